package interceptor;

import java.io.IOException;

import app.ReaderApplication;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Keeps each request and its answer in the request log (ReaderApplication.urls) that the bridge
 * screen lists: "请求参数" with the method, URL and form, then "响应参数" with the URL and body.
 */
public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Buffer body = new Buffer();
        if (request.body() != null) {
            request.body().writeTo(body);
        }
        ReaderApplication.urls.add("请求参数 " + request.method() + " " + request.url() + " " + body.readUtf8());
        Response response = chain.proceed(request);
        ReaderApplication.urls.add("响应参数 " + request.url() + " " + response.peekBody(1024 * 1024).string());
        return response;
    }
}
