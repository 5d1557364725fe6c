/*
 * Hands out one lazily created ApiClient through double-checked locking; each getApiService call
 * builds a fresh RetrofitInstanceServer and returns the service from that class's static
 * getApiService, keeping both only in fields.
 */
package com.zenrivel.bob.dyarelkher.internet;

public class ApiClient {

    /**
     * volatile lets the unlocked first null check see only a fully built instance.
     */
    private static volatile ApiClient mApiClientInstance = null;

    private ApiClient() {
        if (mApiClientInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
    }

    public static ApiClient getInstanceApiClient() {
        if (mApiClientInstance == null) {
            synchronized (ApiClient.class) {
                if (mApiClientInstance == null) {
                    mApiClientInstance = new ApiClient();
                }
            }
        }
        return mApiClientInstance;
    }

    private RetrofitInstanceServer retrofitInstanceServer;
    private RestApiService apiService;

    public RestApiService getApiService() {
        retrofitInstanceServer = new RetrofitInstanceServer();
        apiService = RetrofitInstanceServer.getApiService();
        return apiService;
    }
}
