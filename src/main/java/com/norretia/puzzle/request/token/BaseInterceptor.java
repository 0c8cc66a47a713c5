package com.norretia.puzzle.request.token;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs before every request of the plain client (Request, UserRequest). Unlike TokenInterceptor it
 * makes no calls of its own, since TokenInterceptor's lookups go through this client.
 */
public class BaseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Replaces any existing Content-Type; the method and body pass through unchanged.
        Request requestNew = request.newBuilder()
                .header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .method(request.method(), request.body()).build();
        return chain.proceed(requestNew);
    }
}
