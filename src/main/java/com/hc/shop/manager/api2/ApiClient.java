/*
 * Builds two ShopApi proxies once, in a static initializer, over one shared OkHttpClient, and
 * exposes them through static fields and getters. They differ in base URL and in whether scalar
 * responses are read before the JSON chain.
 */
package com.hc.shop.manager.api2;

import com.hc.shop.manager.util.ShopConstants;
import com.xs.util.StorageUtil;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {

    public static ShopApi api;
    public static ShopApi appApi;

    static {
        // 10 * 1024 * 1024 = 10,485,760 bytes, shared by both services because they use the same
        // client.
        Cache cache = new Cache(new File(StorageUtil.getCachePath()), 10 * 1024 * 1024);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .cache(cache)
                .build();

        // Retrofit takes the first factory that returns a converter, so String and other scalar
        // types go to the scalars converter and skip the null-safe step; other types reach
        // NullSafeConverterFactory, which wraps Gson.
        api = new Retrofit.Builder()
                .baseUrl(ShopConstants.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(new NullSafeConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ShopApi.class);

        // No scalars factory here, so String results also pass through the null-safe wrapper to
        // Gson; relative endpoint paths resolve under "app/".
        appApi = new Retrofit.Builder()
                .baseUrl(ShopConstants.BASE_URL + "app/")
                .client(okHttpClient)
                .addConverterFactory(new NullSafeConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ShopApi.class);

    }

    public static ShopApi getApi() {
        return api;
    }

    public static ShopApi getAppApi() {
        return appApi;
    }

    // Yields null for empty response bodies instead of handing them to the next converter.
    public static class NullSafeConverterFactory extends Converter.Factory {


        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // nextResponseBodyConverter skips this factory, so the delegate is what the later
            // factories pick: Gson in both chains above.
            final Converter delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
            return new Converter() {
                @Override
                public Object convert(Object value) throws IOException {
                    return read((ResponseBody) value);
                }

                public Object read(ResponseBody value) throws IOException {
                    // Only a known length of zero gives null; an unknown length (-1) still goes to
                    // the delegate.
                    return value.contentLength() == 0 ? null : delegate.convert(value);
                }
            };
        }
    }
}
