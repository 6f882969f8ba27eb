// Stand-in for stetho-okhttp3's StethoInterceptor, which no registry serves here. Stetho itself (served)
// is a debugging bridge; this network interceptor only passes each request through unchanged.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
