package interceptor;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;

import account.GoLogoutEvent;
import bus.EventBusHelper;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * Hands each response on unchanged; callers read the code and message in its body. A JSON body
 * whose code is -1 (the server refused the login token) also posts GoLogoutEvent, which logs the user
 * out and opens the login screen.
 */
public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        MediaType type = response.body() == null ? null : response.body().contentType();
        if (type == null || !"json".equals(type.subtype())) {
            return response;
        }
        try {
            JsonElement body = JsonParser.parseString(response.peekBody(1024 * 1024).string());
            if (body.isJsonObject() && body.getAsJsonObject().has("code")
                    && body.getAsJsonObject().get("code").getAsInt() == -1) {
                EventBusHelper.getDefault().post(new GoLogoutEvent());
            }
        } catch (RuntimeException notJson) {
            // a body that is not a JSON answer carries no code
        }
        return response;
    }
}
