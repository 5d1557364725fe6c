/*
 * An Application subclass that acts as a process-wide singleton for session, location, address,
 * language and country settings. It also counts started activities to report whether the app is in
 * the foreground, and opens the app's store listing. onCreate stores the instance, registers
 * itself for activity lifecycle callbacks, and starts Lingver with the stored language. Most
 * methods read or write one key in a private preference file named "dyar_elkher", which is created
 * on first use. Writes use apply, so they reach memory at once and disk later. A second store, the
 * default preferences, is touched only through save and getData, and only for the "lang" key;
 * logout does not clear it.
 */
package com.zenrivel.bob.dyarelkher.AppController;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import com.zenrivel.bob.dyarelkher.model.user.UserResponse;
import com.zenrivel.bob.dyarelkher.utils.Config;
import com.yariksoffice.lingver.Lingver;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class AppController extends Application implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = "AppController";


    private SharedPreferences sharedPreferences;

    /**
     * Set in onCreate, so getInstance returns null for any code that runs before the Application
     * is created.
     */
    private static AppController mInstance;

    /**
     * Number of activities started but not yet stopped. It changes only in onActivityStarted and
     * onActivityStopped, which the framework calls on the main thread.
     */
    private int mActivityCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first so that every later call in the process, including those made during the
        // rest of onCreate, can reach this object through getInstance.
        mInstance = this;

        // Needed so that the started/stopped callbacks keep mActivityCount up to date
        registerActivityLifecycleCallbacks(this);

        // getCurrentLanguage reads "En" and falls back to the device language code, so a first
        // launch uses the system language. This call is also what first creates the preference
        // file.
        Lingver.init(this, getCurrentLanguage());


    }


    /**
     * Holds only the dialog most recently built by getDialog; each call overwrites this reference.
     */
    ProgressDialog mDialog;

    /**
     * Changes the JVM default locale and updates the activity's resource configuration in place.
     * Only resources looked up afterwards pick up the new language; views already on screen are
     * not redrawn here.
     */
    public static void setLocale(Activity activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * The lock only guards this read; the field itself is written once in onCreate.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public ProgressDialog getDialog(Context context) {

        // Builds a new dialog on every call without showing it; the caller must call show() and
        // later dismiss().
        mDialog = new ProgressDialog(context);
        mDialog.setMessage("Loading...");
        // Because it cannot be cancelled, the back button does not close the dialog, so the caller
        // is the only one who can dismiss it.
        mDialog.setCancelable(false);
        return mDialog;
    }


    /**
     * Created on first use and reused afterwards.
     */
    public SharedPreferences getSharedPreferences() {
        // Android returns one shared instance per preference name within a process, so caching it
        // here only skips repeated lookups.
        if (sharedPreferences == null) {
            sharedPreferences = this.getSharedPreferences("dyar_elkher", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public void logout() {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // Removes every key in the named file, including language, location, city, country and
        // token. After logout, getCurrentLanguage falls back to the device language. The "lang"
        // key kept by save in the default preferences survives.
        editor.clear();
        editor.apply();
    }

    /**
     * getUserData() must return non-null, or every put below throws before anything is written.
     * All eight values are applied in one batch, so readers see either the old session or the new
     * one.
     */
    public void loginUser(UserResponse userResponse, int userType) {

        SharedPreferences.Editor editor = getSharedPreferences().edit();

        // The numeric id is stored as a string, so getLoginDataId returns, for example, "42" for
        // id 42.
        editor.putString("userid_tech", String.valueOf(userResponse.getUserData().getId()));
        editor.putString("email_tech", userResponse.getUserData().getEmail());
        editor.putString("user_name_tech", userResponse.getUserData().getName());
        editor.putString("phone", userResponse.getUserData().getPhone());
        editor.putString("user_photo_tech", userResponse.getUserData().getImage());
        editor.putString("api_token_tech", userResponse.getUserData().getToken());
        editor.putInt("user_type", userType);
        // This is the flag that isLoggedIn reads; setLoggedIn and logout are the other ways to
        // change it.
        editor.putBoolean("is_logged_in_tech", true);

        editor.apply();
    }

    /**
     * Overwrites only the name, email and phone profile fields; the id, token, photo and user type
     * stay as they were.
     */
    public void updateUserData(String name, String email, String phone) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();

        editor.putString("email_tech", email);
        editor.putString("user_name_tech", name);
        editor.putString("phone", phone);

        editor.apply();

    }

    /**
     * Writes the same keys as setLatitude and setLongitude, but in one batch. Coordinates are kept
     * as strings, and both getters return null until one of these setters runs.
     */
    public void saveLocation(String Lat, String Longitude) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();

        editor.putString("Lat", Lat);
        editor.putString("Longitude", Longitude);
        editor.apply();
    }


    public void setUserAvailability(String availability) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString("user_availability", availability);
        editor.apply();
    }

    public void setFastLogin(boolean isFastLogin) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean("IS_FAST_LOGIN", isFastLogin);
        editor.apply();
    }


    public void setNumberOfPendingOrders(int count) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // The key comes from a Config constant rather than a literal, so the same key must be used
        // wherever it is read.
        editor.putInt(Config.USER_PendingOrders, count);
        editor.apply();
    }

    public int getNumberOfPendingOrders() {
        SharedPreferences preferences = getSharedPreferences();
        return preferences.getInt(Config.USER_PendingOrders, 0);
    }

    public void setAdvNumber(int count) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt("adv_numbers", count);
        editor.apply();
    }

    public int getAdvNumber() {
        SharedPreferences preferences = getSharedPreferences();
        return preferences.getInt("adv_numbers", 0);
    }


    public void setUserTypeId(int usertype) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt("user_type", usertype);
        editor.apply();
    }


    public String getLoginDataAvailability() {
        // Returns "1" when availability has never been set.
        return getSharedPreferences().getString("user_availability", "1");
    }

    public Boolean isFastLogin() {
        return getSharedPreferences().getBoolean("IS_FAST_LOGIN", false);
    }

    /**
     * Reads the key written by setUserCode and returns "" if it is absent.
     */
    public String getLoginDataCode() {
        return getSharedPreferences().getString("RefereeCode_tech", "");
    }


    public String getVehicleId() {
        // No method in this class writes "vehicle_id", so the value here comes from elsewhere or
        // falls back to "0".
        return getSharedPreferences().getString("vehicle_id", "0");
    }

    public String getUUID(Context mContext) {
        // Reads the device's ANDROID_ID secure setting on each call; nothing is cached.
        String android_id = Settings.Secure.getString(mContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Log.e("BOB", "getUUID: " + android_id);

        return android_id;
    }

    public void setTheme(String theme) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString("theme_tech", theme);


        editor.apply();
    }

    public String getLoginDataTheme() {
        return getSharedPreferences().getString("theme_tech", "");
    }


    public String getRefereeLink() {
        return getSharedPreferences().getString("RefereeLink_tech", "");
    }


    /**
     * Stores the value that getLoginDataCode returns.
     */
    public void setUserCode(String code) { // for shared pref
        SharedPreferences.Editor editor = getSharedPreferences().edit();

        editor.putString("RefereeCode_tech", code);

        editor.apply();
    }

    public void setRefereeLink(String code) { // for shared pref
        SharedPreferences.Editor editor = getSharedPreferences().edit();

        editor.putString("RefereeLink_tech", code);

        editor.apply();
    }

    public String getLatitude() { // for shared pref
        return getSharedPreferences().getString("Lat", null);
    }

    public String getLongitude() { // for shared pref
        return getSharedPreferences().getString("Longitude", null);
    }

    public void setLatitude(String lat) { // for shared pref
        SharedPreferences.Editor editor = getSharedPreferences().edit();

        editor.putString("Lat", lat);

        editor.apply();
    }

    public void setLongitude(String lon) { // for shared pref
        SharedPreferences.Editor editor = getSharedPreferences().edit();

        editor.putString("Longitude", lon);

        editor.apply();
    }


    /**
     * Writes the same key as setUserPhoto and loginUser, so whichever runs last wins.
     */
    public void UpdatePhoto(String image) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString("user_photo_tech", image);


        editor.apply();
    }

    public boolean isLoggedIn() {
        return getSharedPreferences().getBoolean("is_logged_in_tech", false);
    }


    public void setUserPhoto(String data) { // for shared pref
        SharedPreferences.Editor editor = getSharedPreferences().edit();

        editor.putString("user_photo_tech", data);

        editor.apply();
    }

    public void setUserPhone(String data) { // for shared pref
        SharedPreferences.Editor editor = getSharedPreferences().edit();

        editor.putString("phone", data);

        editor.apply();
    }

    public void setUserName(String data) { // for shared pref
        SharedPreferences.Editor editor = getSharedPreferences().edit();

        editor.putString("user_name_tech", data);

        editor.apply();
    }

    public void setUserEmail(String data) { // for shared pref
        SharedPreferences.Editor editor = getSharedPreferences().edit();

        editor.putString("email_tech", data);

        editor.apply();
    }

    public void setUserQRCode(String qrCode) { // for shared pref
        SharedPreferences.Editor editor = getSharedPreferences().edit();

        editor.putString("qrCode", qrCode);

        editor.apply();
    }

    public void setUserBalance(String balance) { // for shared pref
        SharedPreferences.Editor editor = getSharedPreferences().edit();

        editor.putString("balance", balance);

        editor.apply();
    }

    public void setLoggedIn(boolean loggedIn) { // for shared pref
        SharedPreferences.Editor editor = getSharedPreferences().edit();

        editor.putBoolean("is_logged_in_tech", loggedIn);

        editor.apply();
    }


    /**
     * Stores language under "En", which is read by getCurrentLanguage and by Lingver at startup,
     * and codeLanguage under "language_tech", which is read by getNameLanguage. It then applies
     * language to the given activity right away. Lingver is not re-initialised here.
     */
    public void setAppLanguage(Activity activity, String language, String codeLanguage) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();

        editor.putString("En", language);
        editor.putString("language_tech", codeLanguage);
        editor.apply();

        setLocale(activity, language);
    }

    public String getCurrentLanguage() {
        // The default is the device language code, for example "en", so this never returns null.
        return getSharedPreferences().getString("En", Locale.getDefault().getLanguage());
    }

    public String getAppCity() {
        return getSharedPreferences().getString("city", null);
    }

    public String getAddressType() {
        return getSharedPreferences().getString("address_type", null);
    }

    public String getUserQRCode() {
        return getSharedPreferences().getString("qrCode", null);
    }

    public String getUserBalance() {
        return getSharedPreferences().getString("balance", "0");
    }

    public Integer getAddressTypeId() {
        return getSharedPreferences().getInt("address_type_id", 0);
    }

    public String getFullAddress() {
        return getSharedPreferences().getString("full_address", null);
    }

    /**
     * -1 means no city has been chosen; region and country use the same sentinel, while the
     * address type id uses 0.
     */
    public int getAppCityID() {
        return getSharedPreferences().getInt("city_id", -1);
    }

    public String getAppRegion() {
        return getSharedPreferences().getString("region", null);
    }

    public int getAppRegionID() {
        return getSharedPreferences().getInt("region_id", -1);
    }


    /**
     * City and region are written in one batch so that a reader never sees a new city paired with
     * the old region.
     */
    public void setAppCityRegion(String cityName, int cityID, String regionName, int regionID) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();


        editor.putString("city", cityName);
        editor.putInt("city_id", cityID);

        editor.putString("region", regionName);
        editor.putInt("region_id", regionID);

        editor.apply();

    }

    public void setAppRegion(String regionName, int regionID) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();

        editor.putString("region", regionName);
        editor.putInt("region_id", regionID);
        editor.apply();

    }

    public void setAddressType(String data, int id) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString("address_type", data);
        editor.putInt("address_type_id", id);
        editor.apply();

    }

    public void setFullAddress(String data) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString("full_address", data);

        editor.apply();

    }

    public void setAppCountry(String countryName, int countryID) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();

        editor.putString("country_tech", countryName);
        editor.putInt("country_id_tech", countryID);
        editor.apply();


    }

    public void setAppChangeLanguage(boolean data) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean("change_language_tech", data);
        editor.apply();

    }

    public void setAppChangeCountry(boolean data) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean("change_country_tech", data);
        editor.apply();

    }


    /**
     * After the key is removed, getChangeLanguage returns false, the same result as
     * setAppChangeLanguage(false).
     */
    public void removeKeyAppChangeLanguage() {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.remove("change_language_tech");
        editor.apply();

    }


    /**
     * With "api_token_tech" gone, getApiToken returns just "Bearer " followed by an empty token.
     */
    public void removeKeyAppTokens() {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.remove("token_mobile_tech");
        editor.remove("api_token_tech");
        editor.apply();

    }

    public void removeKeyAppChangeCountry() {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.remove("change_country_tech");
        editor.apply();

    }


    /**
     * This overload uses a different store from the Activity overload: the language goes to the
     * default preferences under "lang", not to "En". A RuntimeException from the configuration
     * update is caught so that the save below still runs.
     */
    public void setAppLanguage(Context context, String lang) {
        try {
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            context.getResources().updateConfiguration(config, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // Runs before save, so it logs the previously stored language, or "ar" if none was stored.
        Log.d(TAG, "setLanguage: " + getAppLanguage(context));
        save(context, "lang", lang);
    }

    public String getAppLanguage(Context context) {
        return (String) getData(context, "lang", "ar");
    }

    /**
     * Chooses the typed put by the runtime class of data; for example, save(ctx, "lang", "en")
     * calls putString. Null or any other type such as Double writes nothing, although apply still
     * runs.
     */
    public static void save(Context context, String key, Object data) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(new WeakReference<>(context).get());
        SharedPreferences.Editor editor = pref.edit();

        if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof String) {
            editor.putString(key, data.toString());
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        }
        editor.apply();
    }

    /**
     * The type argument is both the default value and the selector for which getter to use; for
     * example, getData(ctx, "lang", "ar") returns the stored string or "ar". If the stored value
     * has a different type, SharedPreferences throws ClassCastException. An unrecognised default
     * type is returned unchanged without reading the store.
     */
    public static Object getData(Context context, String key, Object type) {
        Object res = type;
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(new WeakReference<>(context).get());

        if (type instanceof String) {
            res = pref.getString(key, type.toString());
        } else if (type instanceof Integer) {
            res = pref.getInt(key, (Integer) type);
        } else if (type instanceof Boolean) {
            res = pref.getBoolean(key, (Boolean) type);
        } else if (type instanceof Long) {
            res = pref.getLong(key, (Long) type);
        } else if (type instanceof Float) {
            res = pref.getFloat(key, (Float) type);
        }
        return res;

    }


    public String getNameLanguage() {
        // Falls back to the device language's display name, such as "English", whereas the stored
        // value is the codeLanguage passed to setAppLanguage.
        return getSharedPreferences().getString("language_tech", Locale.getDefault().getDisplayLanguage());
    }

    public String getAppCountry() {
        return getSharedPreferences().getString("country_tech", null);
    }

    public boolean getChangeLanguage() {
        return getSharedPreferences().getBoolean("change_language_tech", false);
    }

    public boolean getChangeCountry() {
        return getSharedPreferences().getBoolean("change_country_tech", false);
    }


    public int getAppCountryID() {
        return getSharedPreferences().getInt("country_id_tech", -1);
    }


    public String getLoginDataId() {
        return getSharedPreferences().getString("userid_tech", null);
    }

    /**
     * Returns -1 when no user type has been stored.
     */
    public Integer getUsertype() {
        return getSharedPreferences().getInt("user_type", -1);
    }

    public String getLoginDataPhoto() {
        return getSharedPreferences().getString("user_photo_tech", null);
    }

    public String getUserName() {
        return getSharedPreferences().getString("user_name_tech", "");
    }

    public String getUserEmail() {
        return getSharedPreferences().getString("email_tech", null);
    }

    public String getUserPhone() {
        return getSharedPreferences().getString("phone", null);
    }

    public String getApiToken() {
        // Always adds the prefix: a token "abc" gives "Bearer abc", and no token gives "Bearer ".
        return "Bearer " + getSharedPreferences().getString("api_token_tech", "");
    }


    public void RateUsInPlayStore() {
        // A market: URI opens an installed store app; if no activity can handle it, the catch
        // below falls back to the web listing URL.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent();
        goToMarket.setAction(Intent.ACTION_VIEW);
        goToMarket.setData(Uri.parse(String.valueOf(uri)));
        // NEW_TASK is required because startActivity is called on the Application context rather
        // than on an Activity.
        goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

        // When moving from activity A to activity B, B is started before A is stopped, so the
        // count goes 1 → 2 → 1 and never reaches 0 during the switch.
        mActivityCount++;

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

        mActivityCount--;

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


    /**
     * True while at least one activity is between onStart and onStop; for example, a count of 0
     * after the last activity stops means the app is in the background.
     */
    public boolean isAppInForeground() {
        return mActivityCount>0;
    }
}
