/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, resolved against the base URL of
 * whatever Retrofit instance creates it. Each method returns an RxJava 3 Observable, which needs
 * the matching call adapter on that instance; every subscription sends the request, emits the
 * decoded body on success and signals an error otherwise. Signed-in calls take the Authorization
 * value from the caller, while register, login and the password and phone checks send none.
 * register, editProfile and addReservations are overloaded to send the same path as a form, as
 * multipart with a file, or with query parameters.
 */
package com.zenrivel.bob.dyarelkher.internet;

import com.zenrivel.bob.dyarelkher.model.MessageResponse;
import com.zenrivel.bob.dyarelkher.model.about_policy.PolicyAboutResponse;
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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Header values go out exactly as given, so any scheme prefix must already be in the token string;
 * Retrofit skips a header, query, field or part whose value is null, but a null path value makes
 * it throw.
 */
public interface RestApiService {

    /**
     * Sends all five values as a url-encoded form body; overload resolution picks this one when
     * the fourth argument is a String rather than a MultipartBody.Part.
     */
    @FormUrlEncoded
    @POST("register")
    Observable<UserResponse> register(@Field("name") String name,
                                      @Field("email") String email,
                                      @Field("phone") String phone,
                                      @Field("password") String password,
                                      @Field("device_id") String device_id
    );

    /**
     * name, email, phone and device_id travel in the URL query string, not the body, and only the
     * image and password form the multipart body; the MultipartBody.Part carries its own part
     * name, while the password String is encoded by the Retrofit converter for String.
     */
    @Multipart
    @POST("register")
    Observable<UserResponse> register(
            @Query("name") String name,
            @Query("email") String email,
            @Query("phone") String phone,
            @Part MultipartBody.Part part,
            @Part("password") String password,
            @Query("device_id") String device_id
    );

    /**
     * Needs no Authorization header and yields the same UserResponse type that register returns.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<UserResponse> login(@Field("phone") String phone,
                                   @Field("password") String password,
                                   @Field("device_id") String device_id
    );

    /**
     * Sets a new password using the phone alone, with no token or old password in the request.
     */
    @FormUrlEncoded
    @POST("forgetPassword")
    Observable<MessageResponse> forgetPassword(@Field("phone") String phone,
                                               @Field("password") String password
    );

    /**
     * Sends only the phone and yields a MessageResponse, not user data.
     */
    @FormUrlEncoded
    @POST("checkPhone")
    Observable<MessageResponse> checkPhone(@Field("phone") String phone
    );

    /**
     * Carries no Authorization header; the account is chosen by phone, and the old password
     * travels alongside the new one and its confirmation.
     */
    @FormUrlEncoded
    @POST("changePassword")
    Observable<UserResponse> changePassword(@Field("phone") String phone,
                                            @Field("password") String password,
                                            @Field("password_confirmation") String passwordConfirm,
                                            @Field("old_password") String oldPass
    );

    /**
     * Form edit of name and email under the caller's token; the multipart overload below adds an
     * image and moves name and email into the query string.
     */
    @FormUrlEncoded
    @POST("clients/profile/edit")
    Observable<UserResponse> editProfile(@Header("Authorization") String token,
                                         @Field("name") String name,
                                         @Field("email") String email
    );

    //with image
    @Multipart
    @POST("clients/profile/edit")
    Observable<UserResponse> editProfile(@Header("Authorization") String token,
                                         @Query("name") String name,
                                         @Query("email") String email,
                                         @Part MultipartBody.Part part
    );

    /**
     * Changes the phone under the token, apart from editProfile.
     */
    @FormUrlEncoded
    @POST("clients/profile/editPhone")
    Observable<MessageResponse> editPhone(
            @Header("Authorization") String token,
            @Field("phone") String phone
    );


    /**
     * Plain GET, so the token header is the only input.
     */
    @GET("clients/profile")
    Observable<UserResponse> getProfile(@Header("Authorization") String token
    );

    /**
     * Yields a MessageResponse; an error status reaches the subscriber as an error rather than as
     * an emitted item.
     */
    @GET("clients/checkToken")
    Observable<MessageResponse> checkToken(@Header("Authorization") String token
    );

    //messages
    @FormUrlEncoded
    @POST("messages/add")
    Observable<MessageResponse> sendMessage(@Field("name") String name,
                                            @Field("email") String email,
                                            @Field("message") String message,
                                            @Field("type") int type
    );

    //packages
    @POST("packages")
    Observable<PackagesResponse> getPackages();

    /**
     * The id is URL-encoded into the path segment; a null id makes Retrofit throw while building
     * the request, so nothing is sent.
     */
    @GET("packages/show/{id}")
    Observable<PackagesDetailsResponse> getPackagesDetails(@Path("id") String id);

    /**
     * The argument named type fills the {id} placeholder, and the reply reuses the
     * PackagesResponse list type of getPackages.
     */
    @GET("packages/showType/{id}")
    Observable<PackagesResponse> getPackagesTypeList(@Path("id") String type);

    /**
     * POST with package_id as a form field, unlike the detail lookups that put the id in the path.
     */
    @FormUrlEncoded
    @POST("programs")
    Observable<ProgramPackagesResponse> getPackagesProgram(@Field("package_id") String packageId);

    /**
     * Program detail by id, with the same path rules as getPackagesDetails.
     */
    @GET("programs/show/{id}")
    Observable<ProgramPackagesDetailsResponse> getPackagesProgramDetails(@Path("id") String id);

    //photos
    @POST("galleries")
    Observable<PhotoArchiveResponse> getPhotosArchive();

    @GET("galleries/show/{id}")
    Observable<PhotoArchiveDetailsResponse> getPhotosArchiveDetails(@Path("id") String id);

    //travels
    @POST("travels")
    Observable<TravelsResponse> getTravels();

    @GET("travels/show/{id}")
    Observable<TravelsDetailsResponse> getTravelsDetails(@Path("id") String id);

    //Advertisements
    @POST("advertisements")
    Observable<AdvertisementsResponse> getAdvertisements();

    /**
     * Takes no parameters, so this POST goes out with an empty body; it shares
     * AdvertisementsResponse with getAdvertisements.
     */
    @POST("advertisementsRoyal")
    Observable<AdvertisementsResponse> getAdvertisementsRoyal();

    //royal-resorts
    @POST("royalResorts")
    Observable<RoyalResortsResponse> getRoyalResorts();

    @GET("royalResorts/show/{id}")
    Observable<RoyalResortsDetailsResponse> getRoyalResortsDetails(@Path("id") String id);

    /**
     * rate is sent as text, so the form carries whatever string the caller passes, e.g. "4".
     */
    @FormUrlEncoded
    @POST("royalResorts/addRate")
    Observable<MessageResponse> addRateRoyalResorts(@Header("Authorization") String authorization,
                                                    @Field("royal_resort_id") String royal_resort_id,
                                                    @Field("rate") String rate,
                                                    @Field("comment") String comment
    );

    //reservation followup
    @FormUrlEncoded
    @POST("clients/myReservations")
    Observable<MyReservationsResponse> myReservations(@Header("Authorization") String authorization,
                                                      @Field("type") String type
    );

    /**
     * Needs both the token header and the reservation id in the path.
     */
    @GET("clients/myReservationDetails/{id}")
    Observable<MyReservationsDetailsResponse> getReservationsDetails(@Header("Authorization") String authorization,
                                                                     @Path("id") String id);

    /**
     * Cancelling is sent as a GET with the id in the path, so the request has no body.
     */
    @GET("clients/myReservationCancel/{id}")
    Observable<MessageResponse> cancelReservation(@Header("Authorization") String authorization,
                                                  @Path("id") String id);

    //add
    @POST("reservations/add")
    Observable<AddReservationResponse> addReservations(@Header("Authorization") String authorization,
                                                       @Query("type") Integer type,
                                                       @Query("program_id") Integer program_id,
                                                       @Query("program_price_id") Integer program_price_id,
                                                       @Query("travel_id") Integer travel_id
    );

    //with images
    @Multipart
    @POST("reservations/add")
    Observable<AddReservationResponse> addReservations(@Header("Authorization") String authorization,
                                                       @Query("type") Integer type,
                                                       @Query("bank_id") Integer bank_id,
                                                       @Query("program_id") Integer program_id,
                                                       @Query("program_price_id") Integer program_price_id,
                                                       @Query("travel_id") Integer travel_id,
                                                       @Part MultipartBody.Part part
    );

    /**
     * All ids plus days and price_deposit go in the query string and only the image is a part;
     * passing literal null for both String arguments makes the call ambiguous with the Integer
     * overload above, so such nulls need a cast.
     */
    @Multipart
    @POST("reservations/add")
    Observable<AddReservationResponse> addReservations(@Header("Authorization") String authorization,
                                                       @Query("type") Integer type,
                                                       @Query("bank_id") Integer bank_id,
                                                       @Query("royal_resort_id") Integer royal_resort_id,
                                                       @Query("days") String days,
                                                       @Query("price_deposit") String price_deposit,
                                                       @Part MultipartBody.Part part
    );

    /**
     * Each map entry becomes a part named by its key with its RequestBody as content, type stays
     * in the query string, and a null map value makes Retrofit throw.
     */
    @POST("reservations/add")
    @Multipart
    Observable<AddReservationResponse> addReservations
            (@Header("Authorization") String authorization,
             @Query("type") String type,
             @PartMap() Map<String, RequestBody> map,
             @Part MultipartBody.Part part);

    /**
     * Values are typed Object, so each is encoded by whatever converter the Retrofit instance
     * resolves for Object; with no type query here, any type value has to be in the map.
     */
    @POST("reservations/add")
    @Multipart
    Observable<AddReservationResponse> addReservations
            (@Header("Authorization") String authorization,
             @PartMap() Map<String, Object> map,
             @Part MultipartBody.Part part);

    //social
    @GET("social")
    Observable<SocialResponse> getSocial();

    //usagePolicy
    @GET("usagePolicy")
    Observable<PolicyAboutResponse> getUsagePolicy();

    //News
    @POST("news")
    Observable<NewsResponse> getNews();

    @GET("news/show/{id}")
    Observable<NewsDetailsResponse> getNewsDetails(@Path("id") String id);

    //about
    @GET("about")
    Observable<PolicyAboutResponse> getAbout();

    //banks
    @POST("banks")
    Observable<BanksResponse> getBanks();

    @GET("banks/show/{id}")
    Observable<BanksDetailsResponse> getBanksDetails(@Path("id") String id);

    //branches
    @POST("branches")
    Observable<BranchesResponse> getBranches();

    @GET("branches/show/{id}")
    Observable<BranchesDetailsResponse> getBranchesDetails(@Path("id") String id);

    //hijGuides
    @POST("higeGuides")
    Observable<HijGuidesResponse> getHijGuides();

    /**
     * Guide detail by id, under the same path segment as the list call above.
     */
    @GET("higeGuides/show/{id}")
    Observable<HijGuidesDetailsResponse> getHijGuidesDetails(@Path("id") String id);

    //home
    @GET("home")
    Observable<HomeResponse> getHome();

    /**
     * POST carrying only the token header and an empty body.
     */
    @POST("notifications")
    Observable<NotificationResponse> getNotifications(@Header("Authorization") String authorization);
    /**
     * Sends the token as a header and yields a MessageResponse.
     */
    @POST("logout")
    Observable<MessageResponse> logout(@Header("Authorization") String authorization);
}
