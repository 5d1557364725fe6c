package com.zenrivel.bob.dyarelkher.internet;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit service. The base URL is the system property "dyarelkher.baseUrl" (default
 * http://localhost:8080/api/), read on every call; the service is rebuilt only when it changes.
 */
public class RetrofitInstanceServer {

    private static final String DEFAULT_BASE_URL = "http://localhost:8080/api/";

    private static String baseUrl;
    private static RestApiService apiService;

    public static synchronized RestApiService getApiService() {
        String url = System.getProperty("dyarelkher.baseUrl", DEFAULT_BASE_URL);
        if (apiService == null || !url.equals(baseUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new OkHttpClient())
                    // scalars first: a String part (the register password) goes as plain text, not JSON
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
            apiService = retrofit.create(RestApiService.class);
            baseUrl = url;
        }
        return apiService;
    }
}
