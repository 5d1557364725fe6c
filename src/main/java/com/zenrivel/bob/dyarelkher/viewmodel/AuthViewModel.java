/*
 * Each public method starts one request in AuthUseCases and returns, as read-only LiveData, the
 * holder that request's result is put into, so a screen can observe the return value at once. The
 * holders are all created in the constructor and handed to AuthUseCases, and every later call
 * reuses the same objects. The network flag, the code status and the register error body have no
 * method of their own and are read from their public fields.
 */
package com.zenrivel.bob.dyarelkher.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zenrivel.bob.dyarelkher.model.MessageResponse;
import com.zenrivel.bob.dyarelkher.model.about_policy.PolicyAboutResponse;
import com.zenrivel.bob.dyarelkher.model.user.UserResponse;
import com.zenrivel.bob.dyarelkher.usecases.AuthUseCases;
import com.zenrivel.bob.dyarelkher.utils.SingleMutableLiveData;

import okhttp3.MultipartBody;

/**
 * Holds one SingleMutableLiveData for each auth request and passes them all to AuthUseCases,
 * which fills them in. Same pattern as HomeViewModel.
 */
public class AuthViewModel extends ViewModel {

    /**
     * Built last in the constructor, because it receives every holder made before it.
     */
    AuthUseCases authUseCases;

    /**
     * Public so screens can watch it directly, as VerifyOTPFragment does with the HomeViewModel
     * field of this name, where false means a failed connection.
     */
    public SingleMutableLiveData<Boolean> networkBooleanSingleMutableLiveData;
    public SingleMutableLiveData<Integer> codeStatusSingleMutableLiveData;

    public SingleMutableLiveData<UserResponse> loginResponseSingleMutableLiveData;
    public SingleMutableLiveData<UserResponse> registerResponseSingleMutableLiveData;
    /**
     * Shared by checkPhone and checkToken (AuthUseCases).
     */
    public SingleMutableLiveData<MessageResponse> checkResponseSingleMutableLiveData;
    /**
     * Shared by getUsagePolicy and getAbout.
     */
    public SingleMutableLiveData<PolicyAboutResponse> policyAboutResponseSingleMutableLiveData;
    public SingleMutableLiveData<MessageResponse> forgetPasswordResponseSingleMutableLiveData;
    public SingleMutableLiveData<UserResponse> changePasswordResponseSingleMutableLiveData;
    /**
     * Raw error body (or exception message) of a failed register.
     */
    public SingleMutableLiveData<String> errorBodyResponseSingleMutableLiveData;

    public AuthViewModel() {
        networkBooleanSingleMutableLiveData = new SingleMutableLiveData<>();
        codeStatusSingleMutableLiveData = new SingleMutableLiveData<>();

        loginResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        registerResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        checkResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        policyAboutResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        forgetPasswordResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        changePasswordResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        errorBodyResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        // Positional, in the order of the AuthUseCases constructor.
        authUseCases = new AuthUseCases(networkBooleanSingleMutableLiveData, codeStatusSingleMutableLiveData,
                loginResponseSingleMutableLiveData, registerResponseSingleMutableLiveData, checkResponseSingleMutableLiveData,
                policyAboutResponseSingleMutableLiveData, forgetPasswordResponseSingleMutableLiveData,
                changePasswordResponseSingleMutableLiveData, errorBodyResponseSingleMutableLiveData);
    }

    /**
     * Returns the same holder on every call, so observing each return value adds one observer per
     * login; SingleMutableLiveData hands each value only to the newest.
     */
    public LiveData<UserResponse> login(String phone, String password, String fcmToken) {
        authUseCases.login(phone, password, fcmToken);
        return loginResponseSingleMutableLiveData;
    }

    /**
     * Takes a picture part; the overload below sends no picture. Both report through the same
     * holder.
     */
    public LiveData<UserResponse> register(String name, String email, String phone, MultipartBody.Part picture,
                                           String password, String fcmToken) {
        authUseCases.register(name, email, phone, picture, password, fcmToken);
        return registerResponseSingleMutableLiveData;
    }

    public LiveData<UserResponse> register(String name, String email, String phone, String password, String fcmToken) {
        authUseCases.register(name, email, phone, password, fcmToken);
        return registerResponseSingleMutableLiveData;
    }

    /**
     * Returns checkResponseSingleMutableLiveData, so a screen that runs both checks has to tell
     * their results apart itself.
     */
    public LiveData<MessageResponse> checkPhone(String phone) {
        authUseCases.checkPhone(phone);
        return checkResponseSingleMutableLiveData;
    }

    /**
     * Nothing is checked here; both values go to AuthUseCases as given.
     */
    public LiveData<MessageResponse> forgetPassword(String phone, String password) {
        authUseCases.forgetPassword(phone, password);
        return forgetPasswordResponseSingleMutableLiveData;
    }

    /**
     * The four values pass through in the same order, and password and confirmation are not
     * compared here.
     */
    public LiveData<UserResponse> changePassword(String phone, String password, String passwordConfirmation,
                                                 String oldPassword) {
        authUseCases.changePassword(phone, password, passwordConfirmation, oldPassword);
        return changePasswordResponseSingleMutableLiveData;
    }

    public LiveData<PolicyAboutResponse> getUsagePolicy() {
        authUseCases.getUsagePolicy();
        return policyAboutResponseSingleMutableLiveData;
    }

    /**
     * Fills the same holder as getUsagePolicy, so one observer can serve both pages.
     */
    public LiveData<PolicyAboutResponse> getAbout() {
        authUseCases.getAbout();
        return policyAboutResponseSingleMutableLiveData;
    }
}
