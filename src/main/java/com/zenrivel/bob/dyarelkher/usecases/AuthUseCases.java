/*
 * Runs the authentication and info requests of AuthRepo and turns their outcomes into values on
 * LiveData holders supplied by the caller. Every public method follows one path. The repository
 * call is subscribed on the RxJava IO scheduler and its callbacks are moved to the Android main
 * thread. A success is posted to the holder for that request. A failure is split into an HTTP
 * status code, a log line and a false on the shared network flag. Callers own and observe all
 * holders, while this class only writes to them and keeps no other state besides its repository.
 */
package com.zenrivel.bob.dyarelkher.usecases;

import android.util.Log;

import com.zenrivel.bob.dyarelkher.model.MessageResponse;
import com.zenrivel.bob.dyarelkher.model.about_policy.PolicyAboutResponse;
import com.zenrivel.bob.dyarelkher.model.user.UserResponse;
import com.zenrivel.bob.dyarelkher.repo.AuthRepo;
import com.zenrivel.bob.dyarelkher.utils.SingleMutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MultipartBody;

import retrofit2.HttpException;

/**
 * Methods return as soon as the request is subscribed, so results never come back as return
 * values, only later through the matching holder.
 */
public class AuthUseCases {

    /**
     * A new repository per instance; every request made by this class goes through it.
     */
    private AuthRepo authRepo = new AuthRepo();

    private SingleMutableLiveData<UserResponse> loginResponseSingleMutableLiveData;
    private SingleMutableLiveData<UserResponse> registerResponseSingleMutableLiveData;
    /**
     * Shared by checkPhone and checkToken, so an observer cannot tell from the value alone which
     * of the two produced it.
     */
    private SingleMutableLiveData<MessageResponse> checkResponseSingleMutableLiveData;
    /**
     * Shared by getUsagePolicy and getAbout in the same way; if both are in flight, observers may
     * see only the later arrival.
     */
    private SingleMutableLiveData<PolicyAboutResponse> policyAboutResponseSingleMutableLiveData;
    private SingleMutableLiveData<MessageResponse> forgetPasswordResponseSingleMutableLiveData;
    private SingleMutableLiveData<UserResponse> changePasswordResponseSingleMutableLiveData;
    /**
     * Receives the HTTP status of a failed request from every method; non-HTTP failures post
     * nothing here.
     */
    private SingleMutableLiveData<Integer> codeStatusSingleMutableLiveData;
    /**
     * Set to false on every failure, HTTP or not; nothing in this class ever posts true.
     */
    private SingleMutableLiveData<Boolean> networkBooleanSingleMutableLiveData;
    /**
     * Written only by the two register overloads, with the server's error body or the exception
     * message.
     */
    private SingleMutableLiveData<String> errorBodyResponseSingleMutableLiveData;

    /**
     * Parameter order differs from field order, and several parameters share a type (three
     * UserResponse holders, two MessageResponse ones). Swapping arguments at a call site therefore
     * compiles but routes results to the wrong observer.
     */
    public AuthUseCases(SingleMutableLiveData<Boolean> networkBooleanSingleMutableLiveData, SingleMutableLiveData<Integer> codeStatusSingleMutableLiveData, SingleMutableLiveData<UserResponse> loginResponseSingleMutableLiveData, SingleMutableLiveData<UserResponse> registerResponseSingleMutableLiveData, SingleMutableLiveData<MessageResponse> checkResponseSingleMutableLiveData, SingleMutableLiveData<PolicyAboutResponse> policyAboutResponseSingleMutableLiveData, SingleMutableLiveData<MessageResponse> forgetPasswordResponseSingleMutableLiveData, SingleMutableLiveData<UserResponse> changePasswordResponseSingleMutableLiveData, SingleMutableLiveData<String> errorBodyResponseSingleMutableLiveData) {
        this.networkBooleanSingleMutableLiveData = networkBooleanSingleMutableLiveData;
        this.codeStatusSingleMutableLiveData = codeStatusSingleMutableLiveData;
        this.loginResponseSingleMutableLiveData = loginResponseSingleMutableLiveData;
        this.registerResponseSingleMutableLiveData = registerResponseSingleMutableLiveData;
        this.checkResponseSingleMutableLiveData = checkResponseSingleMutableLiveData;
        this.policyAboutResponseSingleMutableLiveData = policyAboutResponseSingleMutableLiveData;
        this.forgetPasswordResponseSingleMutableLiveData = forgetPasswordResponseSingleMutableLiveData;
        this.changePasswordResponseSingleMutableLiveData = changePasswordResponseSingleMutableLiveData;
        this.errorBodyResponseSingleMutableLiveData = errorBodyResponseSingleMutableLiveData;
    }

    /**
     * The outcome arrives later, on the login holder on success or on the status code and network
     * holders on failure.
     */
    public void login(String phone, String password, String token) {
        // subscribeOn moves the network call off the main thread, and observeOn brings the
        // callbacks back to it so holders are written from the main thread.
        authRepo.login(phone, password, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserResponse>() {
                    // The Disposable is not kept, so this class holds no handle to the running
                    // request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserResponse userResponse) {
                        // Each emitted response is posted unchanged; no check of its content
                        // happens here.
                        loginResponseSingleMutableLiveData.postValue(userResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every method logs under these same tags, so a log line alone does not
                        // show which request failed.
                        Log.e("register error", e.getMessage());
                        // Only Retrofit HTTP errors carry a status code. For example, a 401 reply
                        // posts 401, while a timeout or lost connection posts no code and is only
                        // logged.
                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            codeStatusSingleMutableLiveData.postValue(code);
                        } else
                            Log.e("register2 error", e.getMessage());

                        // Posted in both branches, so an observer of this flag alone cannot tell
                        // an HTTP rejection from a connection failure.
                        networkBooleanSingleMutableLiveData.postValue(false);
                    }

                    // Completion posts nothing; the result has already been delivered through
                    // onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sign-up with a profile image sent as a multipart part; it differs from the other overload
     * only in the repository call it makes.
     */
    public void register(String name, String email, String phone, MultipartBody.Part img, String
            password, String token) {
        authRepo.register(name, email, phone, img, password, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserResponse userResponse) {
                        registerResponseSingleMutableLiveData.postValue(userResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("register error", e.getMessage());
                        if (e instanceof HttpException) {
                            HttpException error = (HttpException) e;
                            String errorMessage = null;
                            try {
                                // Reads the raw error body the server sent, such as a validation
                                // message. OkHttp lets a response body be read only once, so the
                                // text is kept in errorMessage rather than read again.
                                errorMessage = error.response().errorBody().string();
                            } catch (IOException ex) {
                                // A failed read is rethrown unchecked from inside onError, so none
                                // of the holders below are posted in that case.
                                throw new RuntimeException(ex);
                            }
                            Log.e("Error body= ", errorMessage);
                            // Callers get the body text as it came from the server; parsing it is
                            // left to them.
                            errorBodyResponseSingleMutableLiveData.postValue(errorMessage);
                        } else {

                            Log.e("Error body= ", e.getMessage());
                            // For non-HTTP failures the exception message takes the place of a
                            // body, so this holder gets a value on every failure that gets this
                            // far.
                            errorBodyResponseSingleMutableLiveData.postValue(e.getMessage());
                        }


                        // Same status and network reporting as the other methods, done after the
                        // error body has been posted.
                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            codeStatusSingleMutableLiveData.postValue(code);
                        } else
                            Log.e("register2 error", e.getMessage());

                        networkBooleanSingleMutableLiveData.postValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sign-up without an image; success and failure reporting match the multipart overload line
     * for line.
     */
    public void register(String name, String email, String phone, String
            password, String token) {
        authRepo.register(name, email, phone, password, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserResponse userResponse) {
                        registerResponseSingleMutableLiveData.postValue(userResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("register error", e.getMessage());
                        if (e instanceof HttpException) {
                            HttpException error = (HttpException) e;
                            String errorMessage = null;
                            try {
                                errorMessage = error.response().errorBody().string();
                            } catch (IOException ex) {
                                throw new RuntimeException(ex);
                            }
                            Log.e("Error body= ", errorMessage);
                            errorBodyResponseSingleMutableLiveData.postValue(errorMessage);
                        } else {

                            Log.e("Error body= ", e.getMessage());
                            errorBodyResponseSingleMutableLiveData.postValue(e.getMessage());
                        }


                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            codeStatusSingleMutableLiveData.postValue(code);
                        } else
                            Log.e("register2 error", e.getMessage());

                        networkBooleanSingleMutableLiveData.postValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Sends the phone and new password. The server's MessageResponse goes to the forget-password
     * holder, and failures get no error body, only the status and network flag.
     */
    public void forgetPassword(String phone, String password) {
        authRepo.forgetPassword(phone, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessageResponse messageResponse) {
                        forgetPasswordResponseSingleMutableLiveData.postValue(messageResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("register error", e.getMessage());
                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            codeStatusSingleMutableLiveData.postValue(code);
                        } else
                            Log.e("register2 error", e.getMessage());

                        networkBooleanSingleMutableLiveData.postValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Success yields a UserResponse rather than a message, posted to its own holder. The
     * confirmation is passed through to the repository without any local comparison with password.
     */
    public void changePassword(String phone, String password, String
            passwordConfirmation, String oldPassword) {
        authRepo.changePassword(phone, password, passwordConfirmation, oldPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserResponse userResponse) {
                        changePasswordResponseSingleMutableLiveData.postValue(userResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("register error", e.getMessage());
                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            codeStatusSingleMutableLiveData.postValue(code);
                        } else
                            Log.e("register2 error", e.getMessage());

                        networkBooleanSingleMutableLiveData.postValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Writes to the same holder as checkToken, so a screen that issues both must track which one
     * it asked for last.
     */
    public void checkPhone(String phone) {

        authRepo.checkPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessageResponse messageResponse) {
                        // What the message says about the phone is decided entirely by the server;
                        // this method only relays it.
                        checkResponseSingleMutableLiveData.postValue(messageResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("register error", e.getMessage());
                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            codeStatusSingleMutableLiveData.postValue(code);
                        } else
                            Log.e("register2 error", e.getMessage());

                        networkBooleanSingleMutableLiveData.postValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as checkPhone, including the shared result holder and the status code and network
     * flag on failure.
     */
    public void checkToken(String token) {

        authRepo.checkToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessageResponse messageResponse) {
                        checkResponseSingleMutableLiveData.postValue(messageResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("register error", e.getMessage());
                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            codeStatusSingleMutableLiveData.postValue(code);
                        } else
                            Log.e("register2 error", e.getMessage());

                        networkBooleanSingleMutableLiveData.postValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Fetches the usage policy into the holder it shares with getAbout.
     */
    public void getUsagePolicy() {
        authRepo.getUsagePolicy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PolicyAboutResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PolicyAboutResponse policyAboutResponse) {
                        // The whole policy response is posted; callers read whatever fields they
                        // need from it.
                        policyAboutResponseSingleMutableLiveData.postValue(policyAboutResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("register error", e.getMessage());
                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            codeStatusSingleMutableLiveData.postValue(code);
                        } else
                            Log.e("register2 error", e.getMessage());

                        networkBooleanSingleMutableLiveData.postValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the about content into the same holder as getUsagePolicy; observers tell the two
     * apart only by which request they started.
     */
    public void getAbout() {

        authRepo.getAbout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PolicyAboutResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PolicyAboutResponse aboutResponse) {
                        policyAboutResponseSingleMutableLiveData.postValue(aboutResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are reported exactly as in the other methods: a status code for
                        // HTTP errors, a log line otherwise, and false on the network flag in both
                        // cases.
                        Log.e("register error", e.getMessage());
                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            codeStatusSingleMutableLiveData.postValue(code);
                        } else
                            Log.e("register2 error", e.getMessage());

                        networkBooleanSingleMutableLiveData.postValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
