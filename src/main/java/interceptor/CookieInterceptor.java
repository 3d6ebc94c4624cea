/*
 * An OkHttp interceptor keeping one Cookie header per host in a static map shared by every
 * instance. Before each request it attaches that host's stored value. After the response it
 * replaces that value with the name=value parts of the response's Set-Cookie headers.
 */
package interceptor;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends back to each host the cookies it last set.
 */
public class CookieInterceptor implements Interceptor {

    /**
     * ConcurrentHashMap, because requests can run on several OkHttp threads at once.
     */
    private static final Map<String, String> cookies = new ConcurrentHashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String host = request.url().host();
        if (cookies.containsKey(host)) {
            request = request.newBuilder().header("Cookie", cookies.get(host)).build();
        }
        Response response = chain.proceed(request);
        List<String> set = response.headers("Set-Cookie");
        if (!set.isEmpty()) {
            StringBuilder value = new StringBuilder();
            for (String cookie : set) {
                // Keeps only what precedes the first ';' of each header, dropping attributes such
                // as Path; e.g. "a=1; Path=/" and "b=2" give "a=1; b=2".
                value.append(value.length() == 0 ? "" : "; ").append(cookie.split(";", 2)[0]);
            }
            cookies.put(host, value.toString());
        }
        return response;
    }
}
