package app.http;

import com.google.gson.Gson;

import interceptor.RequestInterceptor;
import interceptor.ResponseInterceptor;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 服务工厂
 * <p>
 * The Java system property {@code reader.server} (e.g. "http://127.0.0.1:8080") replaces the scheme,
 * host and port of every base URL the code names; unset, the code's own URLs stay.
 */
public class ServiceFactory {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    public static volatile ServiceFactory instance;
    public HashMap<String, Retrofit> services = new HashMap<>();
    public static Converter.Factory converterFactory;
    public static CallAdapter.Factory callAdapterFactory;

    static {
        // One Gson-backed converter factory and one call adapter factory are shared by every
        // host's Retrofit.
        Gson gson = new Gson();
        converterFactory = GsonConverterFactory.create(gson);
        callAdapterFactory = RxJava2CallAdapterFactory.create();
    }

    public static Retrofit createRetrofit(String host) {
        // OkHttp runs interceptors in the order they are added, so the logging interceptor sees the
        // request after the other two. Every timeout is 120 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(new ResponseInterceptor())
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        Retrofit.Builder builder = new Retrofit.Builder();
        Objects.requireNonNull(client, "client == null");
        builder.client(client);
        builder.baseUrl(host);
        Objects.requireNonNull(converterFactory, "factory == null");
        builder.addConverterFactory(converterFactory);
        Objects.requireNonNull(callAdapterFactory, "factory == null");
        builder.addCallAdapterFactory(callAdapterFactory);
        return builder.build();
    }

    /**
     * The url with scheme, host and port taken from the system property {@code reader.server}, when
     * it is set; else the url itself.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("reader.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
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
    public final synchronized Retrofit getService(String host) {
        // Keeps one Retrofit per exact host string, built on first request and reused after that.
        // One the bridge screen put in place under the code's own URL comes before the setting's.
        if (!services.containsKey(host)) {
            host = serverUrl(host);
        }
        if (services.containsKey(host)) {
            return services.get(host);
        } else {
            Retrofit retrofit = createRetrofit(host);
            services.put(host, retrofit);
            return retrofit;
        }
    }
}
