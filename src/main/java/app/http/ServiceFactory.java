package app.http;

import com.google.gson.Gson;

import interceptor.LoggingInterceptor;
import interceptor.RequestInterceptor;
import interceptor.ResponseInterceptor;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import r8.c_2;
import r8.d_2;
import r8.o_2;

import s8.g_2;

import t8.a;

/**
 * 服务工厂
 */
public class ServiceFactory {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    public static volatile ServiceFactory instance;
    public HashMap<String, o_2> services = new HashMap<>();
    public static d_2.a converterFactory;
    public static c_2.a callAdapterFactory;

    static {
        // One Gson-backed converter factory and one call adapter factory are shared by every
        // host's o_2.
        Gson gson = new Gson();
        converterFactory = new a(gson);
        callAdapterFactory = new g_2(null, false);
    }

    public static o_2 createRetrofit(String host) {
        // OkHttp runs interceptors in the order they are added, so LoggingInterceptor sees the
        // request after the other two. Every timeout is 120 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(new ResponseInterceptor())
                .addInterceptor(new LoggingInterceptor())
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        o_2.b_2 builder = new o_2.b_2();
        Objects.requireNonNull(client, "client == null");
        builder.b = client;
        builder.a(host);
        Objects.requireNonNull(converterFactory, "factory == null");
        builder.d.add(converterFactory);
        Objects.requireNonNull(callAdapterFactory, "factory == null");
        builder.e.add(callAdapterFactory);
        return builder.b();
    }

    public static ServiceFactory getInstance() {
        if (instance == null) {
            synchronized (ServiceFactory.class) {
                if (instance == null) {
                    instance = new ServiceFactory();
                }
            }
        }
        return instance;
    }

    /**
     * 用于获取服务接口实例
     *
     * @param host 基础Url
     */
    public final o_2 getService(String host) {
        // Keeps one o_2 per exact host string, built on first request and reused after that.
        if (services.containsKey(host)) {
            return services.get(host);
        } else {
            o_2 retrofit = createRetrofit(host);
            services.put(host, retrofit);
            return retrofit;
        }
    }
}
