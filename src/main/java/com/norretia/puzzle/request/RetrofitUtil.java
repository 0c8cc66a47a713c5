/*
 * Builds Retrofit service instances for the app's endpoint interfaces. Each getter creates a fresh
 * OkHttpClient and Retrofit with nothing cached, and every base URL passes through host so the
 * puzzle.server property can redirect it. Request and UserRequest instances get BaseInterceptor,
 * while ADRequest instances get TokenInterceptor instead. All three Retrofit builders share the
 * Gson converter and the MAIN callback executor, so enqueue callbacks arrive on the main looper.
 */
package com.norretia.puzzle.request;

import com.norretia.puzzle.request.token.BaseInterceptor;
import com.norretia.puzzle.request.token.TokenInterceptor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {
    /**
     * Applied only as the connect timeout; read and write timeouts keep OkHttp's defaults.
     */
    private static final int DEFAULT_TIMEOUT = 10;

    /**
     * Callbacks run on the main thread, as Retrofit does on a device, also where it does not detect
     * Android (Robolectric on a JVM).
     */
    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    /**
     * The setting puzzle.server (a system property) points every server host at one server, such as
     * the stand-in in stubs/server; unset, the URL stays as written.
     */
    public static String host(String url) {
        String server = System.getProperty("puzzle.server");
        return server == null ? url : url.replaceFirst("^https?://[^/]+/", server.replaceFirst("/?$", "/"));
    }
    /**
     * Uses the fixed default host; the overload taking a url reaches another host with the same
     * interface.
     */
    public static Request getRequest(){
        Retrofit retrofit=getRetrofit();
        Request request=retrofit.create(Request.class);
        return request;
    }
    public static Request getRequest(String url){
        Retrofit retrofit=getRetrofit(url);
        Request request=retrofit.create(Request.class);
        return request;
    }
    public static UserRequest getUserRequest(){
        Retrofit retrofit=getRetrofit();
        UserRequest request=retrofit.create(UserRequest.class);
        return request;
    }
    public static UserRequest getUserRequest(String url){
        Retrofit retrofit=getRetrofit(url);
        UserRequest request=retrofit.create(UserRequest.class);
        return request;
    }
    private static Retrofit getRetrofit() {
        OkHttpClient.Builder builder=initOkHttp();

        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(host("https://app.example/"))
                .callbackExecutor(MAIN)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;
    }

    private static Retrofit getRetrofit(String url) {
        OkHttpClient.Builder builder=initOkHttp();

        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(host(url))
                .callbackExecutor(MAIN)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;
    }
    public static ADRequest getADRequest(String url) {
        Retrofit retrofit=getTokenRetrofit(url);
        return retrofit.create(ADRequest.class);
    }
    /**
     * Matches getRetrofit(url) except for the client, which is why ADRequest needs its own
     * builder.
     */
    private static Retrofit getTokenRetrofit(String url) {
        OkHttpClient.Builder builder=initOkHttpToken();

        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(host(url))
                .callbackExecutor(MAIN)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;
    }
    /**
     * TokenInterceptor makes blocking user and VIP lookups before each call, so calls through this
     * client wait on those as well as on their own connect timeout.
     */
    private static OkHttpClient.Builder initOkHttpToken(){

        OkHttpClient.Builder builder=new OkHttpClient.Builder();
        builder.addInterceptor(new TokenInterceptor());
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        return builder;
    }
    private static OkHttpClient.Builder initOkHttp(){

        OkHttpClient.Builder builder=new OkHttpClient.Builder();
        builder.addInterceptor(new BaseInterceptor());
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        return builder;
    }
}
