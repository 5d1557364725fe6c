/*
 * Wraps the account endpoints: login, registration, password changes, phone and token checks, plus
 * the usage policy and about texts. Each method passes its arguments unchanged to the API service
 * and returns that service's Observable. The repository has no fields, and every call goes through
 * ApiClient.getInstanceApiClient() instead of a stored reference.
 */
package com.zenrivel.bob.dyarelkher.repo;

import com.zenrivel.bob.dyarelkher.internet.ApiClient;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;
import com.zenrivel.bob.dyarelkher.model.about_policy.PolicyAboutResponse;
import com.zenrivel.bob.dyarelkher.model.user.UserResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;

public class AuthRepo {

    public Observable<UserResponse> login(String phone, String password, String fcm_token) {
        return ApiClient.getInstanceApiClient().getApiService().login(phone, password, fcm_token);
    }

    /**
     * The two register overloads differ only by the image part. This one sends a file, while the
     * five-argument one below registers without it.
     */
    public Observable<UserResponse> register(String name, String email, String phone, MultipartBody.Part image, String password, String fcm_token) {
        return ApiClient.getInstanceApiClient().getApiService().register(name, email, phone, image, password, fcm_token);
    }

    public Observable<UserResponse> register(String name, String email, String phone, String password, String fcm_token) {
        return ApiClient.getInstanceApiClient().getApiService().register(name, email, phone, password, fcm_token);
    }

    public Observable<MessageResponse> forgetPassword(String phone, String password) {
        return ApiClient.getInstanceApiClient().getApiService().forgetPassword(phone, password);
    }

    /**
     * Both the new password and its confirmation are forwarded with no match check here. Unlike
     * forgetPassword, this call answers with a UserResponse rather than a MessageResponse.
     */
    public Observable<UserResponse> changePassword(String phone, String password, String passwordConfirmation, String oldPassword) {
        return ApiClient.getInstanceApiClient().getApiService().changePassword(phone, password, passwordConfirmation, oldPassword);
    }

    public Observable<MessageResponse> checkPhone(String phone) {
        return ApiClient.getInstanceApiClient().getApiService().checkPhone(phone);
    }


    public Observable<MessageResponse> checkToken(String token) {
        return ApiClient.getInstanceApiClient().getApiService().checkToken(token);
    }


    public Observable<PolicyAboutResponse> getUsagePolicy() {
        return ApiClient.getInstanceApiClient().getApiService().getUsagePolicy();
    }

    public Observable<PolicyAboutResponse> getAbout() {
        return ApiClient.getInstanceApiClient().getApiService().getAbout();
    }


}
