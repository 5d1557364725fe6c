/*
 * A ViewModel that fronts HomeUseCases for the home area of the app, covering profile, content
 * lists and details, reservations, notifications and logout. Every public request method works the
 * same way: it passes its arguments to the matching homeUseCases method, then returns one of the
 * SingleMutableLiveData holders as a read-only LiveData. The constructor creates all holders and
 * hands them to HomeUseCases, so the ViewModel and the use case object share them. Two holders,
 * for network state and status code, are not returned by any method and are read through their
 * public fields.
 */
package com.zenrivel.bob.dyarelkher.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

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
import com.zenrivel.bob.dyarelkher.usecases.HomeUseCases;
import com.zenrivel.bob.dyarelkher.utils.SingleMutableLiveData;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Because this extends the Android ViewModel, an instance is kept across configuration changes, so
 * the holders and the homeUseCases built in the constructor outlive a single Activity or Fragment
 * instance.
 */
public class HomeViewModel extends ViewModel {

    /**
     * Package-private and assigned once in the constructor; every request method below forwards to
     * it and does no other work.
     */
    HomeUseCases homeUseCases;
    /**
     * Not returned by any method, so screens observe this public field directly; it is one holder
     * for all requests, not one per request kind.
     */
    public SingleMutableLiveData<Boolean> networkBooleanSingleMutableLiveData;
    /**
     * Like the network holder, this single Integer holder is passed to HomeUseCases alongside
     * every result holder and is reached only through the public field.
     */
    public SingleMutableLiveData<Integer> codeStatusSingleMutableLiveData;

    /**
     * From here on there is one holder per request kind; each request method returns the holder
     * named after it, so observers of one kind of result stay apart from other kinds.
     */
    public SingleMutableLiveData<UserResponse> getProfileResponseSingleMutableLiveData;
    public SingleMutableLiveData<UserResponse> editProfileResponseSingleMutableLiveData;
    public SingleMutableLiveData<MessageResponse> sendMessageResponseSingleMutableLiveData;
    public SingleMutableLiveData<SocialResponse> socialResponseSingleMutableLiveData;
    /**
     * getAdvertisements and getAdvertisementsRoyal both return this holder, so an observer cannot
     * tell which of the two requests produced a value.
     */
    public SingleMutableLiveData<AdvertisementsResponse> getAdvertisementsResponseSingleMutableLiveData;
    public SingleMutableLiveData<NewsResponse> getNewsResponseSingleMutableLiveData;
    public SingleMutableLiveData<NewsDetailsResponse> getNewsDetailsResponseSingleMutableLiveData;
    public SingleMutableLiveData<BranchesResponse> getBranchesResponseSingleMutableLiveData;
    public SingleMutableLiveData<BranchesDetailsResponse> getBranchesDetailsResponseSingleMutableLiveData;
    public SingleMutableLiveData<TravelsResponse> getTravelsResponseSingleMutableLiveData;
    public SingleMutableLiveData<TravelsDetailsResponse> getTravelsDetailsResponseSingleMutableLiveData;
    public SingleMutableLiveData<PackagesResponse> getPackagesResponseSingleMutableLiveData;
    /**
     * It has the same PackagesResponse type as the plain package list but is a separate object, so
     * type-list results and the full package list do not overwrite each other.
     */
    public SingleMutableLiveData<PackagesResponse> getPackagesTypeListResponseSingleMutableLiveData;
    public SingleMutableLiveData<PackagesDetailsResponse> getPackagesDetailsResponseSingleMutableLiveData;
    public SingleMutableLiveData<ProgramPackagesResponse> getPackagesProgramResponseSingleMutableLiveData;
    public SingleMutableLiveData<ProgramPackagesDetailsResponse> getPackagesProgramDetailsResponseSingleMutableLiveData;
    public SingleMutableLiveData<PhotoArchiveResponse> getPhotosArchiveResponseSingleMutableLiveData;
    public SingleMutableLiveData<PhotoArchiveDetailsResponse> getPhotosArchiveDetailsResponseSingleMutableLiveData;
    public SingleMutableLiveData<HijGuidesResponse> getHijGuidesResponseSingleMutableLiveData;
    public SingleMutableLiveData<HijGuidesDetailsResponse> getHijGuidesDetailsResponseSingleMutableLiveData;
    public SingleMutableLiveData<RoyalResortsResponse> getRoyalResortsResponseSingleMutableLiveData;
    public SingleMutableLiveData<RoyalResortsDetailsResponse> getRoyalResortsDetailsResponseSingleMutableLiveData;
    public SingleMutableLiveData<BanksResponse> getBanksResponseSingleMutableLiveData;
    public SingleMutableLiveData<BanksDetailsResponse> getBanksDetailsResponseSingleMutableLiveData;
    /**
     * All five addReservations overloads return this one holder, whichever set of reservation
     * fields they send.
     */
    public SingleMutableLiveData<AddReservationResponse> addReservationsResponseSingleMutableLiveData;
    public SingleMutableLiveData<NotificationResponse> getNotificationsResponseSingleMutableLiveData;
    /**
     * Logout, edit phone, send message, cancel reservation and rate resort all carry
     * MessageResponse but each has its own holder, so a message from one action never reaches an
     * observer of another.
     */
    public SingleMutableLiveData<MessageResponse> logoutResponseSingleMutableLiveData;
    public SingleMutableLiveData<HomeResponse> getHomeResponseSingleMutableLiveData;
    public SingleMutableLiveData<MessageResponse> editPhoneResponseSingleMutableLiveData;
    public SingleMutableLiveData<MyReservationsResponse> myReservationsResponseSingleMutableLiveData;
    public SingleMutableLiveData<MyReservationsDetailsResponse> getReservationsDetailsResponseSingleMutableLiveData;
    public SingleMutableLiveData<MessageResponse> cancelReservationResponseSingleMutableLiveData;
    public SingleMutableLiveData<MessageResponse> addRateRoyalResortsResponseSingleMutableLiveData;

    /**
     * Every holder is created before homeUseCases because HomeUseCases receives the holder objects
     * themselves; building it first would pass nulls.
     */
    public HomeViewModel() {
        networkBooleanSingleMutableLiveData = new SingleMutableLiveData<>();
        codeStatusSingleMutableLiveData = new SingleMutableLiveData<>();

        getProfileResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        editProfileResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        sendMessageResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        socialResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getAdvertisementsResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getNewsResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getNewsDetailsResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getBranchesResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getBranchesDetailsResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getTravelsResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getTravelsDetailsResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getPackagesResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getPackagesTypeListResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getPackagesDetailsResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getPackagesProgramResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getPackagesProgramDetailsResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getPhotosArchiveResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getPhotosArchiveDetailsResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getHijGuidesResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getHijGuidesDetailsResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getRoyalResortsResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getRoyalResortsDetailsResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getBanksResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getBanksDetailsResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        addReservationsResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getNotificationsResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        logoutResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getHomeResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        editPhoneResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        myReservationsResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        getReservationsDetailsResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        cancelReservationResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        addRateRoyalResortsResponseSingleMutableLiveData = new SingleMutableLiveData<>();
        // Arguments are matched by position to the HomeUseCases constructor. Several neighbours
        // share a type, such as the two UserResponse holders, the two PackagesResponse holders and
        // the MessageResponse holders, so a swap still compiles but sends results to the wrong
        // observer. Keep this order in step with that constructor.
        homeUseCases = new HomeUseCases(networkBooleanSingleMutableLiveData, codeStatusSingleMutableLiveData,
                getProfileResponseSingleMutableLiveData, editProfileResponseSingleMutableLiveData, sendMessageResponseSingleMutableLiveData,
                socialResponseSingleMutableLiveData, getAdvertisementsResponseSingleMutableLiveData, getNewsResponseSingleMutableLiveData,
                getNewsDetailsResponseSingleMutableLiveData, getBranchesResponseSingleMutableLiveData,
                getBranchesDetailsResponseSingleMutableLiveData, getTravelsResponseSingleMutableLiveData, getTravelsDetailsResponseSingleMutableLiveData,
                getPackagesResponseSingleMutableLiveData, getPackagesTypeListResponseSingleMutableLiveData, getPackagesDetailsResponseSingleMutableLiveData,
                getPackagesProgramResponseSingleMutableLiveData, getPackagesProgramDetailsResponseSingleMutableLiveData, getPhotosArchiveResponseSingleMutableLiveData,
                getPhotosArchiveDetailsResponseSingleMutableLiveData, getHijGuidesResponseSingleMutableLiveData, getHijGuidesDetailsResponseSingleMutableLiveData,
                getRoyalResortsResponseSingleMutableLiveData, getRoyalResortsDetailsResponseSingleMutableLiveData, getBanksResponseSingleMutableLiveData,
                getBanksDetailsResponseSingleMutableLiveData, addReservationsResponseSingleMutableLiveData, getNotificationsResponseSingleMutableLiveData,
                logoutResponseSingleMutableLiveData, getHomeResponseSingleMutableLiveData, editPhoneResponseSingleMutableLiveData,
                myReservationsResponseSingleMutableLiveData, getReservationsDetailsResponseSingleMutableLiveData, cancelReservationResponseSingleMutableLiveData,
                addRateRoyalResortsResponseSingleMutableLiveData);
    }

    /**
     * The use case is started before the holder is returned, and the method does not wait for a
     * response. The returned object is the same holder on every call, so a caller that observes it
     * on each call adds another observer to one object.
     */
    public LiveData<UserResponse> getProfile(String auth) {
        homeUseCases.getProfile(auth);
        return getProfileResponseSingleMutableLiveData;
    }

    /**
     * The image travels as a ready multipart part; the overload below, without an image, writes to
     * the same holder, so an observer can't tell which variant produced a result.
     */
    public LiveData<UserResponse> editProfile(String auth, String name, String email, MultipartBody.Part image) {
        homeUseCases.editProfile(auth, name, email, image);
        return editProfileResponseSingleMutableLiveData;
    }

    public LiveData<UserResponse> editProfile(String auth, String name, String email) {
        // Same request without an image part; the result still comes through the editProfile
        // holder shared with the overload above.
        homeUseCases.editProfile(auth, name, email);
        return editProfileResponseSingleMutableLiveData;
    }

    public LiveData<MessageResponse> editPhone(String auth, String phone) {
        // Answered through its own MessageResponse holder rather than the profile holder, even
        // though it also changes the user's data.
        homeUseCases.editPhone(auth, phone);
        return editPhoneResponseSingleMutableLiveData;
    }

    /**
     * Unlike the profile calls, no auth token is passed here; type is a primitive int, so a value
     * is always sent and it can't be null.
     */
    public LiveData<MessageResponse> sendMessage(String name, String email, String message, int type) {
        homeUseCases.sendMessage(name, email, message, type);
        return sendMessageResponseSingleMutableLiveData;
    }

    public LiveData<SocialResponse> getSocial() {
        // Takes no arguments; each call starts a new request, and its result goes to the same
        // social holder.
        homeUseCases.getSocial();
        return socialResponseSingleMutableLiveData;
    }

    public LiveData<AdvertisementsResponse> getAdvertisements() {
        homeUseCases.getAdvertisements();
        return getAdvertisementsResponseSingleMutableLiveData;
    }

    public LiveData<AdvertisementsResponse> getAdvertisementsRoyal() {
        // Starts a different use-case call from getAdvertisements but returns the same holder, so
        // calling both leaves the holder with whichever result is set last.
        homeUseCases.getAdvertisementsRoyal();
        return getAdvertisementsResponseSingleMutableLiveData;
    }

    public LiveData<NewsResponse> getNews() {
        homeUseCases.getNews();
        return getNewsResponseSingleMutableLiveData;
    }

    /**
     * The id is passed as a String and forwarded unchanged; all detail methods below follow this
     * pattern with their own holders.
     */
    public LiveData<NewsDetailsResponse> getNewsDetails(String id) {
        homeUseCases.getNewsDetails(id);
        return getNewsDetailsResponseSingleMutableLiveData;
    }

    public LiveData<BranchesResponse> getBranches() {
        homeUseCases.getBranches();
        return getBranchesResponseSingleMutableLiveData;
    }

    public LiveData<BranchesDetailsResponse> getBranchesDetails(String id) {
        homeUseCases.getBranchesDetails(id);
        return getBranchesDetailsResponseSingleMutableLiveData;
    }

    public LiveData<TravelsResponse> getTravels() {
        homeUseCases.getTravels();
        return getTravelsResponseSingleMutableLiveData;
    }

    public LiveData<TravelsDetailsResponse> getTravelsDetails(String id) {
        homeUseCases.getTravelsDetails(id);
        return getTravelsDetailsResponseSingleMutableLiveData;
    }

    public LiveData<PackagesResponse> getPackages() {
        homeUseCases.getPackages();
        return getPackagesResponseSingleMutableLiveData;
    }

    /**
     * The id selects a type list; the result goes to the type-list holder, not the one getPackages
     * returns, even though both hold PackagesResponse.
     */
    public LiveData<PackagesResponse> getPackagesTypeList(String id) {
        homeUseCases.getPackagesTypeList(id);
        return getPackagesTypeListResponseSingleMutableLiveData;
    }

    public LiveData<PackagesDetailsResponse> getPackagesDetails(String id) {
        homeUseCases.getPackagesDetails(id);
        return getPackagesDetailsResponseSingleMutableLiveData;
    }

    /**
     * The program list and program details each have their own holder, separate from the plain
     * package holders above.
     */
    public LiveData<ProgramPackagesResponse> getPackagesProgram(String id) {
        homeUseCases.getPackagesProgram(id);
        return getPackagesProgramResponseSingleMutableLiveData;
    }

    public LiveData<ProgramPackagesDetailsResponse> getPackagesProgramDetails(String id) {
        homeUseCases.getPackagesProgramDetails(id);
        return getPackagesProgramDetailsResponseSingleMutableLiveData;
    }

    /**
     * Photo archive list and details are separate holders, so opening a details screen does not
     * replace the archive list an observer holds.
     */
    public LiveData<PhotoArchiveResponse> getPhotosArchive() {
        homeUseCases.getPhotosArchive();
        return getPhotosArchiveResponseSingleMutableLiveData;
    }

    public LiveData<PhotoArchiveDetailsResponse> getPhotosArchiveDetails(String id) {
        homeUseCases.getPhotosArchiveDetails(id);
        return getPhotosArchiveDetailsResponseSingleMutableLiveData;
    }

    public LiveData<HijGuidesResponse> getHijGuides() {
        homeUseCases.getHijGuides();
        return getHijGuidesResponseSingleMutableLiveData;
    }

    public LiveData<HijGuidesDetailsResponse> getHijGuidesDetails(String id) {
        homeUseCases.getHijGuidesDetails(id);
        return getHijGuidesDetailsResponseSingleMutableLiveData;
    }

    /**
     * The resort list and details are separate from the rating result, which comes through
     * addRateRoyalResorts.
     */
    public LiveData<RoyalResortsResponse> getRoyalResorts() {
        homeUseCases.getRoyalResorts();
        return getRoyalResortsResponseSingleMutableLiveData;
    }

    public LiveData<RoyalResortsDetailsResponse> getRoyalResortsDetails(String id) {
        homeUseCases.getRoyalResortsDetails(id);
        return getRoyalResortsDetailsResponseSingleMutableLiveData;
    }

    public LiveData<BanksResponse> getBanks() {
        homeUseCases.getBanks();
        return getBanksResponseSingleMutableLiveData;
    }

    public LiveData<BanksDetailsResponse> getBanksDetails(String id) {
        homeUseCases.getBanksDetails(id);
        return getBanksDetailsResponseSingleMutableLiveData;
    }

    /**
     * Fields are sent as a map of ready RequestBody parts keyed by name, with the reservation type
     * as a separate String.
     */
    public LiveData<AddReservationResponse> addReservations(String authorization, String type, Map<String, RequestBody> map, MultipartBody.Part image) {
        homeUseCases.addReservations(authorization, type, map, image);
        return addReservationsResponseSingleMutableLiveData;
    }

    /**
     * This overload takes a Map of plain Objects and no type argument; turning those values into
     * request data is left to HomeUseCases.
     */
    public LiveData<AddReservationResponse> addReservations(String authorization, Map<String, Object> map, MultipartBody.Part image) {
        homeUseCases.addReservations(authorization, map, image);
        return addReservationsResponseSingleMutableLiveData;
    }

    /**
     * The type and ids are boxed Integer, so null compiles here. HomeUseCases decides what a null
     * value sends.
     */
    public LiveData<AddReservationResponse> addReservations(String authorization, Integer type, Integer programId, Integer programPriceId, Integer travelId) {
        // Returns the shared reservation holder, like every other overload, so observers attached
        // through any overload see this result too.
        homeUseCases.addReservations(authorization, type, programId, programPriceId, travelId);
        return addReservationsResponseSingleMutableLiveData;
    }

    /**
     * Adds a bank id and an image part to the values of the previous overload.
     */
    public LiveData<AddReservationResponse> addReservations(String authorization, Integer type, Integer bankId, Integer programId, Integer programPriceId, Integer travelId, MultipartBody.Part image) {
        // With a bank id and image added, this is the only Integer-based overload that sends a
        // program price and travel id together with a file part.
        homeUseCases.addReservations(authorization, type, bankId, programId, programPriceId, travelId, image);
        return addReservationsResponseSingleMutableLiveData;
    }

    /**
     * Takes royalResortId, days and priceDeposit in place of the program, price and travel ids.
     */
    public LiveData<AddReservationResponse> addReservations(String authorization, Integer type, Integer bankId, Integer royalResortId, String days,
                                                            String priceDeposit, MultipartBody.Part image) {
        // Overload resolution rests on the parameter types: days and priceDeposit are Strings
        // here, so this signature stays distinct from the program one above, which uses Integer
        // values in the same positions.
        homeUseCases.addReservations(authorization, type, bankId, royalResortId, days, priceDeposit, image);
        return addReservationsResponseSingleMutableLiveData;
    }

    /**
     * Needs the auth token, like the other per-user calls below, while the content list calls
     * above take none.
     */
    public LiveData<NotificationResponse> getNotifications(String auth) {
        homeUseCases.getNotifications(auth);
        return getNotificationsResponseSingleMutableLiveData;
    }

    public LiveData<MessageResponse> logout(String auth) {
        // The outcome arrives as a MessageResponse in the logout holder; this method does not
        // clear the profile holders or any other holder itself.
        homeUseCases.logout(auth);
        return logoutResponseSingleMutableLiveData;
    }

    public LiveData<HomeResponse> getHome() {
        // Takes no auth token, so the home request has the same inputs whoever is signed in.
        homeUseCases.getHome();
        return getHomeResponseSingleMutableLiveData;
    }

    /**
     * The type is a String here, while the addReservations overloads take an Integer type; the
     * value is forwarded unchanged to homeUseCases.
     */
    public LiveData<MyReservationsResponse> myReservations(String auth, String type) {
        homeUseCases.myReservations(auth, type);
        return myReservationsResponseSingleMutableLiveData;
    }

    public LiveData<MyReservationsDetailsResponse> getReservationsDetails(String auth, String id) {
        // Uses its own details holder, separate from the reservation list, so refreshing the list
        // does not replace details already shown.
        homeUseCases.getReservationsDetails(auth, id);
        return getReservationsDetailsResponseSingleMutableLiveData;
    }

    public LiveData<MessageResponse> cancelReservation(String auth, String id) {
        // The result comes only through the cancel holder; the reservation list holder is left as
        // it is until myReservations is called again.
        homeUseCases.cancelReservation(auth, id);
        return cancelReservationResponseSingleMutableLiveData;
    }

    public LiveData<MessageResponse> addRateRoyalResorts(String auth, String id, String rate, String comment) {
        // The rate is passed as a String along with the comment, so any parsing or range limit is
        // left to HomeUseCases.
        homeUseCases.addRateRoyalResorts(auth, id, rate, comment);
        return addRateRoyalResortsResponseSingleMutableLiveData;
    }

}
