/*
 * Exposes the app's content, profile and reservation endpoints as one-line methods. Each forwards
 * its arguments unchanged to the API service obtained through ApiClient.getInstanceApiClient() and
 * returns that service's Observable. Most content sections come in pairs: a list call with no
 * arguments and a details call keyed by a String id. User-specific calls such as profile,
 * reservations, notifications, rating and logout take a token as their first argument. The class
 * has no fields, so instances are interchangeable and share no state.
 */
package com.zenrivel.bob.dyarelkher.repo;

import com.zenrivel.bob.dyarelkher.internet.ApiClient;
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

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HomeRepo {


    /**
     * Returns the same UserResponse type as login and register in AuthRepo, so one user parsing
     * path serves all of them.
     */
    public Observable<UserResponse> getProfile(String token) {
        return ApiClient.getInstanceApiClient().getApiService().getProfile(token);
    }

    /**
     * Overload with a new image. The three-argument version below edits name and email without
     * sending a file part.
     */
    public Observable<UserResponse> editProfile(String token, String name, String email, MultipartBody.Part image) {
        return ApiClient.getInstanceApiClient().getApiService().editProfile(token, name, email, image);
    }

    public Observable<UserResponse> editProfile(String token, String name, String email) {
        return ApiClient.getInstanceApiClient().getApiService().editProfile(token, name, email);
    }

    /**
     * Only the token and the new number are sent. The reply is a MessageResponse rather than a
     * user, so an updated user has to be fetched separately, for example with getProfile.
     */
    public Observable<MessageResponse> editPhone(String token, String phone) {
        return ApiClient.getInstanceApiClient().getApiService().editPhone(token, phone);
    }


    /**
     * No token is passed, unlike the profile calls. The int type is forwarded as is, with no range
     * check here.
     */
    public Observable<MessageResponse> sendMessage(String name, String email, String message, int type) {
        return ApiClient.getInstanceApiClient().getApiService().sendMessage(name, email, message, type);
    }


    public Observable<SocialResponse> getSocial() {
        return ApiClient.getInstanceApiClient().getApiService().getSocial();
    }

    /**
     * This call and getAdvertisementsRoyal share AdvertisementsResponse, so one banner parsing
     * path serves both lists.
     */
    public Observable<AdvertisementsResponse> getAdvertisements() {
        return ApiClient.getInstanceApiClient().getApiService().getAdvertisements();
    }

    public Observable<AdvertisementsResponse> getAdvertisementsRoyal() {
        return ApiClient.getInstanceApiClient().getApiService().getAdvertisementsRoyal();
    }

    public Observable<NewsResponse> getNews() {
        return ApiClient.getInstanceApiClient().getApiService().getNews();
    }

    /**
     * Ids are Strings in every details call here, so a numeric id must be converted first; for
     * example, String.valueOf(12) gives "12".
     */
    public Observable<NewsDetailsResponse> getNewsDetails(String id) {
        return ApiClient.getInstanceApiClient().getApiService().getNewsDetails(id);
    }

    public Observable<BranchesResponse> getBranches() {
        return ApiClient.getInstanceApiClient().getApiService().getBranches();
    }

    public Observable<BranchesDetailsResponse> getBranchesDetails(String id) {
        return ApiClient.getInstanceApiClient().getApiService().getBranchesDetails(id);
    }

    public Observable<TravelsResponse> getTravels() {
        return ApiClient.getInstanceApiClient().getApiService().getTravels();
    }

    public Observable<TravelsDetailsResponse> getTravelsDetails(String id) {
        return ApiClient.getInstanceApiClient().getApiService().getTravelsDetails(id);
    }

    public Observable<PackagesResponse> getPackages() {
        return ApiClient.getInstanceApiClient().getApiService().getPackages();
    }

    /**
     * type is forwarded unchanged. The result type is the same PackagesResponse as getPackages, so
     * the same parsing applies to both.
     */
    public Observable<PackagesResponse> getPackagesTypeList(String type) {
        return ApiClient.getInstanceApiClient().getApiService().getPackagesTypeList(type);
    }


    public Observable<PackagesDetailsResponse> getPackagesDetails(String id) {
        return ApiClient.getInstanceApiClient().getApiService().getPackagesDetails(id);
    }

    /**
     * Both program calls take a String id like the other details calls, but they return program
     * response types rather than PackagesDetailsResponse.
     */
    public Observable<ProgramPackagesResponse> getPackagesProgram(String id) {
        return ApiClient.getInstanceApiClient().getApiService().getPackagesProgram(id);
    }

    public Observable<ProgramPackagesDetailsResponse> getPackagesProgramDetails(String id) {
        return ApiClient.getInstanceApiClient().getApiService().getPackagesProgramDetails(id);
    }

    public Observable<PhotoArchiveResponse> getPhotosArchive() {
        return ApiClient.getInstanceApiClient().getApiService().getPhotosArchive();
    }

    public Observable<PhotoArchiveDetailsResponse> getPhotosArchiveDetails(String id) {
        return ApiClient.getInstanceApiClient().getApiService().getPhotosArchiveDetails(id);
    }

    public Observable<HijGuidesResponse> getHijGuides() {
        return ApiClient.getInstanceApiClient().getApiService().getHijGuides();
    }

    public Observable<HijGuidesDetailsResponse> getHijGuidesDetails(String id) {
        return ApiClient.getInstanceApiClient().getApiService().getHijGuidesDetails(id);
    }

    public Observable<RoyalResortsResponse> getRoyalResorts() {
        return ApiClient.getInstanceApiClient().getApiService().getRoyalResorts();
    }

    public Observable<RoyalResortsDetailsResponse> getRoyalResortsDetails(String id) {
        return ApiClient.getInstanceApiClient().getApiService().getRoyalResortsDetails(id);
    }

    public Observable<BanksResponse> getBanks() {
        return ApiClient.getInstanceApiClient().getApiService().getBanks();
    }

    public Observable<BanksDetailsResponse> getBanksDetails(String id) {
        return ApiClient.getInstanceApiClient().getApiService().getBanksDetails(id);
    }


    /**
     * Here type is a String, and the remaining fields arrive as prebuilt RequestBody values keyed
     * by name, alongside the image part.
     */
    public Observable<AddReservationResponse> addReservations(String token, String type, Map<String, RequestBody> params, MultipartBody.Part image) {
        return ApiClient.getInstanceApiClient().getApiService().addReservations(token, type, params, image);
    }

    /**
     * Map<String, RequestBody> is not a Map<String, Object> in Java generics, so a map built for
     * the overload above cannot be passed here as is. This form also takes no separate type
     * argument.
     */
    public Observable<AddReservationResponse> addReservations(String token, Map<String, Object> params, MultipartBody.Part image) {
        return ApiClient.getInstanceApiClient().getApiService().addReservations(token, params, image);
    }

    /**
     * This is the only reservation overload without an image part. It sends the program, price and
     * travel ids but no bank id.
     */
    public Observable<AddReservationResponse> addReservations(String token, Integer type, Integer programId, Integer programPriceId, Integer travelId) {
        // The Integer parameters accept plain int arguments through autoboxing. With five
        // arguments, this overload cannot clash with the seven-argument ones.
        return ApiClient.getInstanceApiClient().getApiService().addReservations(token, type, programId, programPriceId, travelId);
    }

    /**
     * The two seven-argument overloads differ only in the fifth and sixth parameters: Integer
     * programPriceId and travelId here, String days and priceDeposit below. A call with literal
     * null in both positions will not compile, so cast at least one of them.
     */
    public Observable<AddReservationResponse> addReservations(String token, Integer type, Integer bankId, Integer programId, Integer programPriceId, Integer travelId, MultipartBody.Part image) {
        return ApiClient.getInstanceApiClient().getApiService().addReservations(token, type, bankId, programId, programPriceId, travelId, image);
    }

    /**
     * Resort variant. days and priceDeposit are forwarded as raw strings, with no format check
     * here.
     */
    public Observable<AddReservationResponse> addReservations(String token, Integer type, Integer bankId, Integer royalResortId, String days, String priceDeposit, MultipartBody.Part image) {
        return ApiClient.getInstanceApiClient().getApiService().addReservations(token, type, bankId, royalResortId, days, priceDeposit, image);
    }


    /**
     * Notifications are requested with the token alone; no paging arguments are passed.
     */
    public Observable<NotificationResponse> getNotifications(String token) {
        return ApiClient.getInstanceApiClient().getApiService().getNotifications(token);
    }


    /**
     * Only the server call happens here. Nothing local, such as a stored token, is cleared by this
     * method, so any local sign-out state is left to the caller.
     */
    public Observable<MessageResponse> logout(String token) {
        return ApiClient.getInstanceApiClient().getApiService().logout(token);
    }

    /**
     * No token is passed, so the home response is requested the same way whether or not a user is
     * signed in.
     */
    public Observable<HomeResponse> getHome() {
        return ApiClient.getInstanceApiClient().getApiService().getHome();
    }


    /**
     * type is a String here, while several addReservations overloads take it as an Integer, so
     * moving a value between them needs a conversion.
     */
    public Observable<MyReservationsResponse> myReservations(String token, String type) {
        return ApiClient.getInstanceApiClient().getApiService().myReservations(token, type);
    }

    public Observable<MyReservationsDetailsResponse> getReservationsDetails(String token, String id) {
        return ApiClient.getInstanceApiClient().getApiService().getReservationsDetails(token, id);
    }

    /**
     * The reply is a MessageResponse, not an updated reservation, so a refreshed list has to be
     * fetched again with myReservations.
     */
    public Observable<MessageResponse> cancelReservation(String token, String id) {
        return ApiClient.getInstanceApiClient().getApiService().cancelReservation(token, id);
    }

    /**
     * rate and comment are Strings forwarded with no range or length check here. A numeric rating
     * must be converted first; for example, String.valueOf(4) gives "4".
     */
    public Observable<MessageResponse> addRateRoyalResorts(String token, String id, String rate, String comment) {
        return ApiClient.getInstanceApiClient().getApiService().addRateRoyalResorts(token, id, rate, comment);
    }


}
