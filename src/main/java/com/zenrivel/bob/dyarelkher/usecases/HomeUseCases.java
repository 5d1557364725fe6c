/*
 * Connects HomeRepo to the screen layer. Each public method asks the repository for one RxJava
 * stream, subscribes to it on the IO scheduler, switches to the Android main thread and posts each
 * item it receives to one result holder passed in through the constructor. All methods share one
 * failure path: an HttpException posts its HTTP status to a shared status holder, every error then
 * posts false to a shared network holder, and the message is logged. The holders belong to the
 * caller and this class only writes to them, so results reach the UI only through whoever observes
 * them. Methods return before their request finishes, and nothing here waits for, orders or
 * cancels calls that overlap.
 */
package com.zenrivel.bob.dyarelkher.usecases;

import android.util.Log;

import com.zenrivel.bob.dyarelkher.model.MessageResponse;
import com.zenrivel.bob.dyarelkher.model.ads.AdvertisementsResponse;
import com.zenrivel.bob.dyarelkher.model.archive.PhotoArchiveDetailsResponse;
import com.zenrivel.bob.dyarelkher.model.archive.PhotoArchiveResponse;
import com.zenrivel.bob.dyarelkher.model.banks.BanksDetailsResponse;
import com.zenrivel.bob.dyarelkher.model.banks.BanksResponse;
import com.zenrivel.bob.dyarelkher.model.branches.BranchesDetailsResponse;
import com.zenrivel.bob.dyarelkher.model.branches.BranchesResponse;
import com.zenrivel.bob.dyarelkher.model.hij_guides.HijGuidesDetailsResponse;
import com.zenrivel.bob.dyarelkher.model.hij_guides.HijGuidesResponse;
import com.zenrivel.bob.dyarelkher.model.home.HomeResponse;
import com.zenrivel.bob.dyarelkher.model.news.NewsDetailsResponse;
import com.zenrivel.bob.dyarelkher.model.news.NewsResponse;
import com.zenrivel.bob.dyarelkher.model.notification.NotificationResponse;
import com.zenrivel.bob.dyarelkher.model.packages.PackagesDetailsResponse;
import com.zenrivel.bob.dyarelkher.model.packages.PackagesResponse;
import com.zenrivel.bob.dyarelkher.model.packages.ProgramPackagesDetailsResponse;
import com.zenrivel.bob.dyarelkher.model.packages.ProgramPackagesResponse;
import com.zenrivel.bob.dyarelkher.model.reservation.AddReservationResponse;
import com.zenrivel.bob.dyarelkher.model.reservation.MyReservationsDetailsResponse;
import com.zenrivel.bob.dyarelkher.model.reservation.MyReservationsResponse;
import com.zenrivel.bob.dyarelkher.model.resorts.RoyalResortsDetailsResponse;
import com.zenrivel.bob.dyarelkher.model.resorts.RoyalResortsResponse;
import com.zenrivel.bob.dyarelkher.model.social.SocialResponse;
import com.zenrivel.bob.dyarelkher.model.travels.TravelsDetailsResponse;
import com.zenrivel.bob.dyarelkher.model.travels.TravelsResponse;
import com.zenrivel.bob.dyarelkher.model.user.UserResponse;
import com.zenrivel.bob.dyarelkher.repo.HomeRepo;
import com.zenrivel.bob.dyarelkher.utils.SingleMutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.HttpException;

/**
 * Keeps no results itself. Its only state is the repository and the holder references fixed at
 * construction. Every public method follows the same template: make the request, switch threads,
 * then send items to one holder and errors to the two shared holders.
 */
public class HomeUseCases {

    /**
     * Shared by every request. It receives the status code of any call that failed with an
     * HttpException, whichever method made it. A reply with status 404 posts 404 here, so the
     * value alone does not say which request failed.
     */
    private SingleMutableLiveData<Integer> codeStatusSingleMutableLiveData;
    /**
     * Shared by every request and written only with false, on any kind of error. Nothing in this
     * class posts true, so resetting it before the next request is up to the owner of the holder.
     */
    private SingleMutableLiveData<Boolean> networkBooleanSingleMutableLiveData;

    /**
     * getProfile writes this holder. The field below has the same UserResponse type and is written
     * by both editProfile overloads, so the two constructor arguments can be swapped without a
     * compile error.
     */
    private SingleMutableLiveData<UserResponse> getProfileResponseSingleMutableLiveData;
    private SingleMutableLiveData<UserResponse> editProfileResponseSingleMutableLiveData;
    /**
     * The only SocialResponse holder, written only by getSocial.
     */
    private SingleMutableLiveData<SocialResponse> socialResponseSingleMutableLiveData;
    /**
     * Written by both getAdvertisements and getAdvertisementsRoyal. An observer receives either
     * list here, and the one posted last is the value the holder keeps.
     */
    private SingleMutableLiveData<AdvertisementsResponse> getAdvertisementsResponseSingleMutableLiveData;
    /**
     * Written only by sendMessage. It is one of five MessageResponse holders, so a plain message
     * reply is told apart only by which holder it lands in.
     */
    private SingleMutableLiveData<MessageResponse> sendMessageResponseSingleMutableLiveData;
    private SingleMutableLiveData<NewsResponse> getNewsResponseSingleMutableLiveData;
    private SingleMutableLiveData<NewsDetailsResponse> getNewsDetailsResponseSingleMutableLiveData;
    private SingleMutableLiveData<BranchesResponse> getBranchesResponseSingleMutableLiveData;
    private SingleMutableLiveData<BranchesDetailsResponse> getBranchesDetailsResponseSingleMutableLiveData;
    private SingleMutableLiveData<TravelsResponse> getTravelsResponseSingleMutableLiveData;
    private SingleMutableLiveData<TravelsDetailsResponse> getTravelsDetailsResponseSingleMutableLiveData;
    /**
     * Fed by getPackages with the unfiltered list. It is kept apart from the next field even
     * though both carry a PackagesResponse.
     */
    private SingleMutableLiveData<PackagesResponse> getPackagesResponseSingleMutableLiveData;
    /**
     * Has the same PackagesResponse type as the field above but is fed only by
     * getPackagesTypeList. A type-filtered list therefore never overwrites the full list.
     */
    private SingleMutableLiveData<PackagesResponse> getPackagesTypeListResponseSingleMutableLiveData;
    private SingleMutableLiveData<PackagesDetailsResponse> getPackagesDetailsResponseSingleMutableLiveData;
    /**
     * Receives the ProgramPackagesResponse from getPackagesProgram. It is not the package-details
     * holder, although both requests take an id.
     */
    private SingleMutableLiveData<ProgramPackagesResponse> getPackagesProgramResponseSingleMutableLiveData;
    private SingleMutableLiveData<ProgramPackagesDetailsResponse> getPackagesProgramDetailsResponseSingleMutableLiveData;
    private SingleMutableLiveData<PhotoArchiveResponse> getPhotosArchiveResponseSingleMutableLiveData;
    private SingleMutableLiveData<PhotoArchiveDetailsResponse> getPhotosArchiveDetailsResponseSingleMutableLiveData;
    private SingleMutableLiveData<HijGuidesResponse> getHijGuidesResponseSingleMutableLiveData;
    private SingleMutableLiveData<HijGuidesDetailsResponse> getHijGuidesDetailsResponseSingleMutableLiveData;
    private SingleMutableLiveData<RoyalResortsResponse> getRoyalResortsResponseSingleMutableLiveData;
    private SingleMutableLiveData<RoyalResortsDetailsResponse> getRoyalResortsDetailsResponseSingleMutableLiveData;
    private SingleMutableLiveData<BanksResponse> getBanksResponseSingleMutableLiveData;
    private SingleMutableLiveData<BanksDetailsResponse> getBanksDetailsResponseSingleMutableLiveData;
    /**
     * Target of all five addReservations overloads, whichever form of request they send, so a
     * reply from one overload can replace the reply from another.
     */
    private SingleMutableLiveData<AddReservationResponse> addReservationsResponseSingleMutableLiveData;
    private SingleMutableLiveData<NotificationResponse>getNotificationsResponseSingleMutableLiveData;
    /**
     * Written only by logout. A failed logout leaves it unchanged and reports through the shared
     * holders instead.
     */
    private SingleMutableLiveData<MessageResponse> logoutResponseSingleMutableLiveData;
    private SingleMutableLiveData<HomeResponse> getHomeResponseSingleMutableLiveData;
    /**
     * Written only by editPhone. Its reply is a MessageResponse, so a phone change never updates
     * either UserResponse holder.
     */
    private SingleMutableLiveData<MessageResponse> editPhoneResponseSingleMutableLiveData;
    private SingleMutableLiveData<MyReservationsResponse>myReservationsResponseSingleMutableLiveData;
    private SingleMutableLiveData<MyReservationsDetailsResponse> getReservationsDetailsResponseSingleMutableLiveData;
    /**
     * Written only by cancelReservation. The reservation list and details holders are not touched
     * when a cancel succeeds.
     */
    private SingleMutableLiveData<MessageResponse>cancelReservationResponseSingleMutableLiveData;
    /**
     * Written only by addRateRoyalResorts. It is separate from the resort details holder, so a
     * rating reply does not change resort details already posted.
     */
    private SingleMutableLiveData<MessageResponse>addRateRoyalResortsResponseSingleMutableLiveData;


    /**
     * Assigned once in the constructor and used by every request method. It is the only data
     * source this class talks to.
     */
    private HomeRepo homeRepo;

    /**
     * Takes 35 holders in an order that differs from the field declarations: the network holder
     * comes before the status holder, and the send-message holder before the social one. Holders
     * of the same type can be swapped without a compile error: there are five MessageResponse, two
     * UserResponse and two PackagesResponse holders. A swap would send results to the wrong
     * observer, so arguments must follow this parameter list exactly.
     */
    public HomeUseCases(SingleMutableLiveData<Boolean> networkBooleanSingleMutableLiveData,
                        SingleMutableLiveData<Integer> codeStatusSingleMutableLiveData,
                        SingleMutableLiveData<UserResponse> getProfileResponseSingleMutableLiveData,
                        SingleMutableLiveData<UserResponse> editProfileResponseSingleMutableLiveData,
                        SingleMutableLiveData<MessageResponse> sendMessageResponseSingleMutableLiveData,
                        SingleMutableLiveData<SocialResponse> socialResponseSingleMutableLiveData,
                        SingleMutableLiveData<AdvertisementsResponse> getAdvertisementsResponseSingleMutableLiveData,
                        SingleMutableLiveData<NewsResponse> getNewsResponseSingleMutableLiveData,
                        SingleMutableLiveData<NewsDetailsResponse> getNewsDetailsResponseSingleMutableLiveData,
                        SingleMutableLiveData<BranchesResponse> getBranchesResponseSingleMutableLiveData,
                        SingleMutableLiveData<BranchesDetailsResponse> getBranchesDetailsResponseSingleMutableLiveData,
                        SingleMutableLiveData<TravelsResponse> getTravelsResponseSingleMutableLiveData,
                        SingleMutableLiveData<TravelsDetailsResponse> getTravelsDetailsResponseSingleMutableLiveData,
                        SingleMutableLiveData<PackagesResponse> getPackagesResponseSingleMutableLiveData,
                        SingleMutableLiveData<PackagesResponse> getPackagesTypeListResponseSingleMutableLiveData,
                        SingleMutableLiveData<PackagesDetailsResponse> getPackagesDetailsResponseSingleMutableLiveData,
                        SingleMutableLiveData<ProgramPackagesResponse> getPackagesProgramResponseSingleMutableLiveData,
                        SingleMutableLiveData<ProgramPackagesDetailsResponse> getPackagesProgramDetailsResponseSingleMutableLiveData,
                        SingleMutableLiveData<PhotoArchiveResponse> getPhotosArchiveResponseSingleMutableLiveData,
                        SingleMutableLiveData<PhotoArchiveDetailsResponse> getPhotosArchiveDetailsResponseSingleMutableLiveData,
                        SingleMutableLiveData<HijGuidesResponse> getHijGuidesResponseSingleMutableLiveData,
                        SingleMutableLiveData<HijGuidesDetailsResponse> getHijGuidesDetailsResponseSingleMutableLiveData,
                        SingleMutableLiveData<RoyalResortsResponse> getRoyalResortsResponseSingleMutableLiveData,
                        SingleMutableLiveData<RoyalResortsDetailsResponse> getRoyalResortsDetailsResponseSingleMutableLiveData,
                        SingleMutableLiveData<BanksResponse> getBanksResponseSingleMutableLiveData,
                        SingleMutableLiveData<BanksDetailsResponse> getBanksDetailsResponseSingleMutableLiveData,
                        SingleMutableLiveData<AddReservationResponse> addReservationsResponseSingleMutableLiveData,
                        SingleMutableLiveData<NotificationResponse> getNotificationsResponseSingleMutableLiveData,
                        SingleMutableLiveData<MessageResponse> logoutResponseSingleMutableLiveData,
                        SingleMutableLiveData<HomeResponse> getHomeResponseSingleMutableLiveData,
                        SingleMutableLiveData<MessageResponse> editPhoneResponseSingleMutableLiveData,
                        SingleMutableLiveData<MyReservationsResponse> myReservationsResponseSingleMutableLiveData,
                        SingleMutableLiveData<MyReservationsDetailsResponse>getReservationsDetailsResponseSingleMutableLiveData
            , SingleMutableLiveData<MessageResponse> cancelReservationResponseSingleMutableLiveData
            , SingleMutableLiveData<MessageResponse> addRateRoyalResortsResponseSingleMutableLiveData) {
        // Built here rather than passed in, so each HomeUseCases owns a separate HomeRepo and
        // callers cannot supply one of their own.
        this.homeRepo = new HomeRepo();
        // The assignments only store references. No holder is read or posted to during
        // construction, so building this object sends nothing to any observer.
        this.networkBooleanSingleMutableLiveData = networkBooleanSingleMutableLiveData;
        this.codeStatusSingleMutableLiveData = codeStatusSingleMutableLiveData;
        this.getProfileResponseSingleMutableLiveData = getProfileResponseSingleMutableLiveData;
        this.editProfileResponseSingleMutableLiveData = editProfileResponseSingleMutableLiveData;
        this.sendMessageResponseSingleMutableLiveData = sendMessageResponseSingleMutableLiveData;
        this.socialResponseSingleMutableLiveData = socialResponseSingleMutableLiveData;
        this.getAdvertisementsResponseSingleMutableLiveData = getAdvertisementsResponseSingleMutableLiveData;
        this.getNewsResponseSingleMutableLiveData = getNewsResponseSingleMutableLiveData;
        this.getNewsDetailsResponseSingleMutableLiveData = getNewsDetailsResponseSingleMutableLiveData;
        this.getBranchesResponseSingleMutableLiveData = getBranchesResponseSingleMutableLiveData;
        this.getBranchesDetailsResponseSingleMutableLiveData = getBranchesDetailsResponseSingleMutableLiveData;
        this.getTravelsResponseSingleMutableLiveData = getTravelsResponseSingleMutableLiveData;
        this.getTravelsDetailsResponseSingleMutableLiveData = getTravelsDetailsResponseSingleMutableLiveData;
        this.getPackagesResponseSingleMutableLiveData = getPackagesResponseSingleMutableLiveData;
        this.getPackagesTypeListResponseSingleMutableLiveData = getPackagesTypeListResponseSingleMutableLiveData;
        this.getPackagesDetailsResponseSingleMutableLiveData = getPackagesDetailsResponseSingleMutableLiveData;
        this.getPackagesProgramResponseSingleMutableLiveData = getPackagesProgramResponseSingleMutableLiveData;
        this.getPackagesProgramDetailsResponseSingleMutableLiveData = getPackagesProgramDetailsResponseSingleMutableLiveData;
        this.getPhotosArchiveResponseSingleMutableLiveData = getPhotosArchiveResponseSingleMutableLiveData;
        this.getPhotosArchiveDetailsResponseSingleMutableLiveData = getPhotosArchiveDetailsResponseSingleMutableLiveData;
        this.getHijGuidesResponseSingleMutableLiveData = getHijGuidesResponseSingleMutableLiveData;
        this.getHijGuidesDetailsResponseSingleMutableLiveData = getHijGuidesDetailsResponseSingleMutableLiveData;
        this.getRoyalResortsResponseSingleMutableLiveData = getRoyalResortsResponseSingleMutableLiveData;
        this.getRoyalResortsDetailsResponseSingleMutableLiveData = getRoyalResortsDetailsResponseSingleMutableLiveData;
        this.getBanksResponseSingleMutableLiveData = getBanksResponseSingleMutableLiveData;
        this.getBanksDetailsResponseSingleMutableLiveData = getBanksDetailsResponseSingleMutableLiveData;
        this.addReservationsResponseSingleMutableLiveData = addReservationsResponseSingleMutableLiveData;
        this.getNotificationsResponseSingleMutableLiveData = getNotificationsResponseSingleMutableLiveData;
        this.logoutResponseSingleMutableLiveData = logoutResponseSingleMutableLiveData;
        this.getHomeResponseSingleMutableLiveData = getHomeResponseSingleMutableLiveData;
        this.editPhoneResponseSingleMutableLiveData = editPhoneResponseSingleMutableLiveData;
        this.myReservationsResponseSingleMutableLiveData = myReservationsResponseSingleMutableLiveData;
        this.getReservationsDetailsResponseSingleMutableLiveData=getReservationsDetailsResponseSingleMutableLiveData;
        this.cancelReservationResponseSingleMutableLiveData = cancelReservationResponseSingleMutableLiveData;
        this.addRateRoyalResortsResponseSingleMutableLiveData = addRateRoyalResortsResponseSingleMutableLiveData;

    }

    /**
     * Loads the profile for the token. The token goes to the repository unchanged, and if the
     * stream ends without an item, no holder changes at all.
     */
    public void getProfile(String token) {
        // homeRepo.getProfile itself runs on the caller's thread to build the stream. subscribeOn
        // moves the subscription work to the IO pool and observeOn delivers every callback below
        // on the main thread, so this method returns before any result exists.
        homeRepo.getProfile(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserResponse>() {
            // No setup is needed before the first item arrives, so this callback does nothing.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserResponse userResponse) {
                // Runs on the main thread because of observeOn. Each item from the stream is
                // posted, so a stream with one item posts exactly once per call.
                getProfileResponseSingleMutableLiveData.postValue(userResponse);
            }

            @Override
            public void onError(Throwable e) {
                // Logs before the type check, so every failure is logged under this tag. A failure
                // that is not an HttpException is logged a second time in the else branch.
                Log.e("register error", e.getMessage());
                // Only an HttpException carries a status code. Other failures, such as an I/O
                // error when the server cannot be reached, skip the status holder and post only to
                // the network holder.
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    // For a reply with status 401 the status holder receives 401, and the network
                    // holder still receives false after the if-else.
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    // Second log of a non-HTTP failure, under its own tag, so these failures can
                    // be told apart from HTTP ones in logcat.
                    Log.e("register2 error", e.getMessage());

                }
                // Posted after the status for every kind of error. An HTTP 500 gives 500 then
                // false; a dropped connection gives only false.
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            // Completion adds nothing. After an item there is nothing left to post, and after an
            // empty stream every holder stays as it was.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the new name, email and image part in one request. All four arguments go to HomeRepo
     * unchanged, so any check on them has to happen before this call.
     */
    public void editProfile(String token, String name, String email, MultipartBody.Part fileImage) {
        // Same IO-to-main-thread switch as getProfile. This class never inspects the image part;
        // it only hands it to the repository.
        homeRepo.editProfile(token, name, email, fileImage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserResponse userResponse) {
                // Posts to the same holder as the text-only overload below, so an observer cannot
                // tell from the value which of the two requests produced it.
                editProfileResponseSingleMutableLiveData.postValue(userResponse);
            }

            @Override
            public void onError(Throwable e) {
                // The tag and message are the same as for every other request here. A failed image
                // upload is identified only by the message text.
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                // A failed upload and a failed text-only update look the same to observers: both
                // end with false here and, for HTTP failures, a status in the shared holder.
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Updates name and email without an image. Java picks this overload at compile time because it
     * takes three arguments instead of four.
     */
    public void editProfile(String token, String name, String email) {
        // Hands the three strings to the repository's matching three-argument editProfile; null or
        // empty strings are passed on as given.
        homeRepo.editProfile(token, name, email).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserResponse userResponse) {
                // Writes the editProfile holder, not the getProfile one, even though both carry a
                // UserResponse.
                editProfileResponseSingleMutableLiveData.postValue(userResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                // There is no retry. To repeat the update after a failure, the caller must call
                // editProfile again.
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the token and the new phone string to the repository unchanged. The reply is a
     * MessageResponse, so neither profile holder is refreshed by this call.
     */
    public void editPhone(String token, String phone) {
        homeRepo.editPhone(token, phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MessageResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MessageResponse messageResponse) {
                // Goes only to the edit-phone holder, which is separate from the four other
                // MessageResponse holders.
                editPhoneResponseSingleMutableLiveData.postValue(messageResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    // A status from a phone change lands in the same shared holder as the statuses
                    // from every other request.
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes no arguments, so nothing from the caller shapes this request.
     */
    public void getSocial() {
        homeRepo.getSocial().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SocialResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SocialResponse socialResponse) {
                // Posts the reply to its own holder, the only one of type SocialResponse.
                socialResponseSingleMutableLiveData.postValue(socialResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                // As in every method here, a failure leaves the social holder with its previous
                // value; only the two shared holders change.
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads advertisements with no arguments. Its results share a holder with
     * getAdvertisementsRoyal.
     */
    public void getAdvertisements() {
        homeRepo.getAdvertisements().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AdvertisementsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AdvertisementsResponse advertisementsResponse) {
                // If getAdvertisementsRoyal is also running, whichever reply is posted last is the
                // value the holder keeps.
                getAdvertisementsResponseSingleMutableLiveData.postValue(advertisementsResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Asks the repository for a different advertisement stream than getAdvertisements, but reports
     * through the same result holder and the same shared error holders.
     */
    public void getAdvertisementsRoyal() {
        homeRepo.getAdvertisementsRoyal().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AdvertisementsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AdvertisementsResponse advertisementsResponse) {
                // Same target as getAdvertisements, so an observer of that holder must know which
                // of the two methods was called to interpret the list.
                getAdvertisementsResponseSingleMutableLiveData.postValue(advertisementsResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes no token. The type argument is an int and goes to HomeRepo unchanged, along with
     * the other three values.
     */
    public void sendMessage(String name, String email, String message, int type) {
        // Same thread switch as the methods above. The four values reach the repository in the
        // order received: name, email, message, type.
        homeRepo.sendMessage(name, email, message, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MessageResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MessageResponse messageResponse) {
                // Posts the reply to the send-message holder. Completion is ignored, so only a
                // delivered item signals that the message went through.
                sendMessageResponseSingleMutableLiveData.postValue(messageResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                // A failed send leaves the send-message holder untouched. Observers learn of the
                // failure only from this flag and, for HTTP errors, the shared status.
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches the full news list with no parameters.
     */
    public void getNews() {
        homeRepo.getNews().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NewsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NewsResponse newsResponse) {
                // Each reply replaces the previous list in this holder, so calling getNews again
                // refreshes what observers see.
                getNewsResponseSingleMutableLiveData.postValue(newsResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                // Failure routing matches every other method here: a status for HTTP errors, then
                // false, with the news holder unchanged.
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes the item id as a String and passes it on without checks, so a null or empty id reaches
     * the repository as given.
     */
    public void getNewsDetails(String id) {
        homeRepo.getNewsDetails(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NewsDetailsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NewsDetailsResponse newsDetailsResponse) {
                // Details go to a holder separate from the list, so a list request and a detail
                // request can both be running without one overwriting the other.
                getNewsDetailsResponseSingleMutableLiveData.postValue(newsDetailsResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    // A status here comes from the details request, but it lands in the same
                    // shared holder a concurrent getNews failure would use.
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Branch list with no arguments. Its replies and errors follow the same route as getNews.
     */
    public void getBranches() {
        homeRepo.getBranches().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BranchesResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BranchesResponse branchesResponse) {
                // Only this method writes the branch list holder.
                getBranchesResponseSingleMutableLiveData.postValue(branchesResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The id is passed on as given, as in every other details method here.
     */
    public void getBranchesDetails(String id) {
        homeRepo.getBranchesDetails(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BranchesDetailsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BranchesDetailsResponse branchesDetailsResponse) {
                // Each reply overwrites the previous value in this holder. If two ids are
                // requested back to back, observers end up with whichever reply arrived last, not
                // necessarily the last id asked for.
                getBranchesDetailsResponseSingleMutableLiveData.postValue(branchesDetailsResponse);

            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Travel list with no arguments, written to its own holder.
     */
    public void getTravels() {
        homeRepo.getTravels().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TravelsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TravelsResponse travelsResponse) {
                // Posted on the main thread, so observers of the travel list receive it after the
                // IO work has finished.
                getTravelsResponseSingleMutableLiveData.postValue(travelsResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Details for one travel id. The id string goes to the repository untouched.
     */
    public void getTravelsDetails(String id) {
        homeRepo.getTravelsDetails(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TravelsDetailsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TravelsDetailsResponse travelsDetailsResponse) {
                // Overlapping detail requests for different ids race here: the holder ends with
                // the reply that arrived last.
                getTravelsDetailsResponseSingleMutableLiveData.postValue(travelsDetailsResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads every package. getPackagesTypeList asks for a filtered list and writes a separate
     * holder, so both lists can be shown side by side.
     */
    public void getPackages() {
        homeRepo.getPackages().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PackagesResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PackagesResponse packagesResponse) {
                // Goes only to the unfiltered package holder; the type-list holder is never
                // written here.
                getPackagesResponseSingleMutableLiveData.postValue(packagesResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The String type is a filter passed straight to the repository. The reply has the same type
     * as getPackages but goes to a different holder.
     */
    public void getPackagesTypeList(String type) {
        homeRepo.getPackagesTypeList(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PackagesResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PackagesResponse packagesResponse) {
                // Each call replaces the filtered list. Switching from one type to another, for
                // example, replaces the first list once the second reply arrives.
                getPackagesTypeListResponseSingleMutableLiveData.postValue(packagesResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Details for one package id, posted to the package-details holder.
     */
    public void getPackagesDetails(String id) {
        homeRepo.getPackagesDetails(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PackagesDetailsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PackagesDetailsResponse packagesDetailsResponse) {
                // Kept apart from the program holders, so loading package details does not clear
                // program data already shown.
                getPackagesDetailsResponseSingleMutableLiveData.postValue(packagesDetailsResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes an id and yields a ProgramPackagesResponse. It posts to the program holder, not the
     * package-details holder.
     */
    public void getPackagesProgram(String id) {
        homeRepo.getPackagesProgram(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProgramPackagesResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ProgramPackagesResponse programPackagesResponse) {
                // Only this method writes the program holder; getPackagesProgramDetails uses the
                // next one.
                getPackagesProgramResponseSingleMutableLiveData.postValue(programPackagesResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Details for one program id. The id is a String passed on unchanged.
     */
    public void getPackagesProgramDetails(String id) {
        homeRepo.getPackagesProgramDetails(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProgramPackagesDetailsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ProgramPackagesDetailsResponse programPackagesDetailsResponse) {
                // A reply here replaces any earlier program details, whatever id they were for.
                getPackagesProgramDetailsResponseSingleMutableLiveData.postValue(programPackagesDetailsResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Photo archive list with no arguments.
     */
    public void getPhotosArchive() {
        homeRepo.getPhotosArchive().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PhotoArchiveResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PhotoArchiveResponse photoArchiveResponse) {
                // Written only here; the archive details holder is fed by getPhotosArchiveDetails.
                getPhotosArchiveResponseSingleMutableLiveData.postValue(photoArchiveResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Details for one archive id. Like the other details requests, it takes no token.
     */
    public void getPhotosArchiveDetails(String id) {
        homeRepo.getPhotosArchiveDetails(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PhotoArchiveDetailsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PhotoArchiveDetailsResponse photoArchiveDetailsResponse) {
                // Each reply overwrites the last one, so an observer sees only the newest archive
                // details.
                getPhotosArchiveDetailsResponseSingleMutableLiveData.postValue(photoArchiveDetailsResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Guide list with no arguments, using the same template as the other catalogue lists.
     */
    public void getHijGuides() {
        homeRepo.getHijGuides().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HijGuidesResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HijGuidesResponse hijGuidesResponse) {
                // Only this method writes the guide list holder.
                getHijGuidesResponseSingleMutableLiveData.postValue(hijGuidesResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Details for one guide id. The id goes to the repository unchanged.
     */
    public void getHijGuidesDetails(String id) {
        homeRepo.getHijGuidesDetails(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HijGuidesDetailsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HijGuidesDetailsResponse hijGuidesDetailsResponse) {
                // Replies for overlapping ids replace one another here, the last to arrive
                // winning.
                getHijGuidesDetailsResponseSingleMutableLiveData.postValue(hijGuidesDetailsResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Resort list with no arguments.
     */
    public void getRoyalResorts() {
        homeRepo.getRoyalResorts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RoyalResortsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RoyalResortsResponse royalResortsResponse) {
                // The resort list holder is written only here. Ratings sent with
                // addRateRoyalResorts do not refresh it.
                getRoyalResortsResponseSingleMutableLiveData.postValue(royalResortsResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Details for one resort id, without a token.
     */
    public void getRoyalResortsDetails(String id) {
        homeRepo.getRoyalResortsDetails(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RoyalResortsDetailsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RoyalResortsDetailsResponse royalResortsDetailsResponse) {
                // To show a rating that was just added, the caller has to request these details
                // again, because addRateRoyalResorts writes a different holder.
                getRoyalResortsDetailsResponseSingleMutableLiveData.postValue(royalResortsDetailsResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Bank list with no arguments.
     */
    public void getBanks() {
        homeRepo.getBanks().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BanksResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BanksResponse banksResponse) {
                // Only this method writes the bank list holder.
                getBanksResponseSingleMutableLiveData.postValue(banksResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Details for one bank id. The id string is passed on unchanged.
     */
    public void getBanksDetails(String id) {
        homeRepo.getBanksDetails(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BanksDetailsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BanksDetailsResponse banksDetailsResponse) {
                // The newest reply replaces the previous bank details, whatever id they belonged
                // to.
                getBanksDetailsResponseSingleMutableLiveData.postValue(banksDetailsResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Multipart form: the type String plus fields already wrapped as RequestBody values and one
     * file part. This class converts nothing, so the caller must build each RequestBody before
     * calling.
     */
    public void addReservations(String token, String type, Map<String, RequestBody> map, MultipartBody.Part file) {
        homeRepo.addReservations(token, type, map, file).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddReservationResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddReservationResponse addReservationResponse) {
                // Every addReservations overload posts here, so if two overloads run at once, the
                // reply posted last is the one the holder keeps.
                addReservationsResponseSingleMutableLiveData.postValue(addReservationResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Like the overload above, but without a type and with a map of plain Objects. It is
     * told apart from the RequestBody form by its arity of three.
     */
    public void addReservations(String token, Map<String, Object> map, MultipartBody.Part file) {
        // The Object map goes to the repository as it stands. Nothing here checks its keys or
        // value types.
        homeRepo.addReservations(token, map, file).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddReservationResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddReservationResponse addReservationResponse) {
                // Same holder as the other overloads: observers see a single reservation result
                // whichever form was used.
                addReservationsResponseSingleMutableLiveData.postValue(addReservationResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the type and the program, price and travel ids as Integers and attaches no file.
     * Passing int literals autoboxes to the Integer parameters.
     */
    public void addReservations(String token, Integer type, Integer programId, Integer programPriceId, Integer travelId) {
        // Null Integer arguments pass through as null, because this class never unboxes them.
        homeRepo.addReservations(token, type, programId, programPriceId, travelId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddReservationResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddReservationResponse addReservationResponse) {
                // No file is attached in this form, yet the reply goes to the same holder as the
                // upload overloads.
                addReservationsResponseSingleMutableLiveData.postValue(addReservationResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes seven arguments like the resort overload below, and differs only in positions five
     * and six (Integer here, String there). Posts to the same holder as every other
     * addReservations overload.
     */
    public void addReservations(String token, Integer type, Integer bankId, Integer programId, Integer programPriceId,
                                Integer travelId, MultipartBody.Part proofImage) {
        // Adds bankId and proofImage to the fields of the five-argument overload. All seven values
        // go to the repository unchanged.
        homeRepo.addReservations(token, type, bankId, programId, programPriceId, travelId, proofImage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddReservationResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddReservationResponse addReservationResponse) {
                // A reply here replaces any earlier reservation reply in the shared reservation
                // holder.
                addReservationsResponseSingleMutableLiveData.postValue(addReservationResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                // A failed upload of the proof image is reported like any other failure: a status
                // if HTTP, then false.
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * The days and the price deposit are Strings here, where the overload above takes the program
     * price and travel ids as Integers. A call that passes a bare null in both of those positions
     * does not compile. It also fits the overload above, because that one has Integers in the same
     * slots, so the compiler cannot pick. Cast the null to String to reach this one.
     */
    public void addReservations(String token, Integer type, Integer bankId,
                                Integer royalResortId, String days, String priceDeposit, MultipartBody.Part proofImage) {
        // The resort id, days and deposit take the place of the program and travel ids. Days and
        // deposit are sent as text, so their format is set by the caller.
        homeRepo.addReservations(token, type, bankId, royalResortId, days, priceDeposit, proofImage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddReservationResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddReservationResponse addReservationResponse) {
                // Posts to the same holder as the program reservation overloads, so resort and
                // program bookings are not told apart by holder.
                addReservationsResponseSingleMutableLiveData.postValue(addReservationResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches notifications for the token. A 401 here posts 401 to the shared status holder, just
     * as any other request would.
     */
    public void getNotifications(String token) {
        homeRepo.getNotifications(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NotificationResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NotificationResponse notificationResponse) {
                // Only this method writes the notification holder.
                getNotificationsResponseSingleMutableLiveData.postValue(notificationResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the logout request with the token. This class clears nothing locally, so anything to
     * reset must be done by whoever observes the logout holder.
     */
    public void logout(String token) {
        homeRepo.logout(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MessageResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MessageResponse messageResponse) {
                // The server's reply is posted as is; this class does not inspect whether it
                // reports success.
                logoutResponseSingleMutableLiveData.postValue(messageResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                // A failed logout posts false like any other failure, and the logout holder keeps
                // its previous value.
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads the HomeResponse with no arguments.
     */
    public void getHome() {
        homeRepo.getHome().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HomeResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomeResponse homeResponse) {
                // Only this method writes the home holder, so refreshing the home data means
                // calling getHome again.
                getHomeResponseSingleMutableLiveData.postValue(homeResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The type is a String passed as given, together with the token. The reply fills the list
     * holder that getReservationsDetails and cancelReservation leave alone.
     */
    public void myReservations(String token, String type) {
        homeRepo.myReservations(token, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MyReservationsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyReservationsResponse myReservationsResponse) {
                // Each call replaces the whole list held for observers, so the list changes only
                // when this method is called.
                myReservationsResponseSingleMutableLiveData.postValue(myReservationsResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Needs both the token and the id, whereas the catalogue details methods take only an id.
     */
    public void getReservationsDetails(String token, String id) {
        homeRepo.getReservationsDetails(token, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MyReservationsDetailsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyReservationsDetailsResponse myReservationsDetailsResponse) {
                // Overlapping requests for two reservation ids race here, and the reply that
                // arrives last is what observers see.
                getReservationsDetailsResponseSingleMutableLiveData.postValue(myReservationsDetailsResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Cancels by token and id. On success only the cancel holder receives the message; the
     * reservation list is not refreshed here, so the caller must call myReservations again to see
     * the change.
     */
    public void cancelReservation(String token, String id) {
        homeRepo.cancelReservation(token, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MessageResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MessageResponse messageResponse) {
                // The message reply goes to its own holder, apart from the send-message, logout,
                // edit-phone and rating holders.
                cancelReservationResponseSingleMutableLiveData.postValue(messageResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * rate and comment are Strings passed on unchanged, so a caller with a numeric rating converts
     * it first, for example 4 becomes "4".
     */
    public void addRateRoyalResorts(String token, String id, String rate, String comment) {
        homeRepo.addRateRoyalResorts(token, id, rate, comment).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MessageResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MessageResponse messageResponse) {
                // Separate from the resort details holder, so posting a rating reply leaves resort
                // details already shown unchanged.
                addRateRoyalResortsResponseSingleMutableLiveData.postValue(messageResponse);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("register error", e.getMessage());
                if (e instanceof HttpException) {
                    //We had non-2XX http error
                    int code = ((HttpException) e).code();
                    codeStatusSingleMutableLiveData.postValue(code);
                } else {
                    Log.e("register2 error", e.getMessage());

                }
                // As in every method above, false is posted for all error types, after the status
                // when the failure was an HttpException.
                networkBooleanSingleMutableLiveData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
