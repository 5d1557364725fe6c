/*
 * Collects string and integer constants used across the app, most of them final and two that code
 * may reassign, together with static helpers. The helpers are independent of each other. Three
 * turn a Unix time in seconds into localized text using the language the AppController singleton
 * reports. One shifts a Date by whole hours through a Calendar, and one pulls a single frame from
 * a video as a Bitmap. No helper keeps state between calls; only the two non-final statics are
 * shared and writable.
 */
package com.zenrivel.bob.dyarelkher.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.zenrivel.bob.dyarelkher.AppController.AppController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class Config {
    public static final String ADDRESS_TYPE = "address_type";
    public static final String ADDRESS_TYPE_ID = "address_type_id";
    public static final String ADV_NUMBERS = "adv_numbers";
    public static final String APP_Language = "En";
    public static final String Api_Token = "api_token_tech";
    public static final String CHANGE_COUNTRY = "change_country_tech";
    public static final String CHANGE_LANGUAGE = "change_language_tech";
    public static final String CITY = "city";
    public static final String CITY_ID = "city_id";
    public static final String COUNTRY = "country_tech";
    public static final String COUNTRY_ID = "country_id_tech";


    public static final String DEFAULT_LANGUAGE = "En";
    public static final String DEFAULT_LANGUAGE_COUNTRY_CODE = "";

    public static final String FULL_ADDRESS = "full_address";

    public static final String IS_FAST_LOGIN = "IS_FAST_LOGIN";
    public static final String IS_LOGGED_IN = "is_logged_in_tech";
    public static final String LANGUAGE = "language_tech";
    public static final String LANGUAGE_CODE = "En";
    public static final String Lat = "Lat";
    public static final String Longitude = "Longitude";


    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String REGION = "region";
    public static final String REGION_ID = "region_id";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";

    //Shared preferences file name
    public static final String SHARED_PREF_NAME = "dyar_elkher";

    public static final String TAG = "Dyar_Elkher";
    public static final String TOKEN_MOBILE = "token_mobile_tech";
    public static final String TOPIC_GLOBAL = "global";

    public static final String USER_AVAILABILITY = "user_availability";
    public static final String USER_BALANCE = "balance";
    public static final String USER_Code = "RefereeCode_tech";
    public static final String USER_DATE = "date_tech";
    public static final String USER_EMAIL = "email_tech";

    public static final String USER_ID = "userid_tech";
    public static final String USER_NAME = "user_name_tech";
    public static final String USER_PASSWORD = "password_tech";
    public static final String USER_PHONE = "phone";

    public static final String USER_PHOTO = "user_photo_tech";
    public static final String USER_PHOTO_FILE = "user_photo_file_tech";
    public static final String USER_QRCODE = "qrCode";

    public static final String USER_RefereeLink = "RefereeLink_tech";
    public static final String USER_THEME = "theme_tech";

    public static final String USER_TYPE = "user_type";
    public static final String USER_TYPE_ID_PROVIDER = "user_type_id_provider";
    public static final String VEHICLE_ID = "vehicle_id";
    public static final String messagesUnread = "messagesUnread";
    /**
     * Not final, so any code can replace this value at run time, and every reader then sees the
     * new one.
     */
    public static String USER_PendingOrders = "user_pending_orders";
    /**
     * Millisecond spans for a day, hour, minute and second; a day is 86,400,000 ms, which still
     * fits in an int.
     */
    private static final int DAY_MILLIS = 1000 * 60 * 60 * 24;
    private static final int HOUR_MILLIS = 1000 * 60 * 60;
    private static final int MINUTE_MILLIS = 1000 * 60;
    private static final int SECOND_MILLIS = 1000;
    /**
     * Shared mutable counter; it holds 0 until some code assigns it.
     */
    public static int num_of_car_today;

    /**
     * Adds hours through Calendar in the device's default time zone, so the day, month and year
     * roll over as needed. For example, 23:00 plus 2 gives 01:00 the next day, and a negative
     * count moves back in time. The passed Date itself is not changed.
     */
    public static Date addHoursToJavaUtilDate(Date date, int hours) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.HOUR_OF_DAY, hours);
        return cal.getTime();
    }


    /**
     * Formats a Unix time in seconds as month abbreviation, day and year, keeping the pattern's
     * leading space. For example, 0 gives ' Jan 1, 1970' in UTC with an English locale. Month
     * names follow the locale built from the app's current language code.
     */
    public static String getDateTimeFromUnixTimeStampWithoutDay(long unixSeconds) {
        // convert seconds to milliseconds
        Date date = new Date(unixSeconds * 1000L);
        // format of the date
        SimpleDateFormat jdf = new SimpleDateFormat(" MMM d, yyyy", new Locale(AppController.getInstance().getCurrentLanguage()));
        // Sets the device's default zone explicitly, which is also what a new SimpleDateFormat
        // would use; DateUtil.getDateTimeFrom pins GMT+02:00 instead.
        jdf.setTimeZone(TimeZone.getDefault());
        String java_date = jdf.format(date);
        return java_date;
    }

    /**
     * Same as the method above but prefixed with the full weekday name and a space before the
     * comma. For example, 0 gives 'Thursday , Jan 1, 1970' in UTC with an English locale.
     */
    public static String getDateTimeFromUnixTimeStamp(long unixSeconds) {
        // convert seconds to milliseconds
        Date date = new Date(unixSeconds * 1000L);
        // format of the date
        SimpleDateFormat jdf = new SimpleDateFormat("EEEE , MMM d, yyyy", new Locale(AppController.getInstance().getCurrentLanguage()));
        jdf.setTimeZone(TimeZone.getDefault());
        String java_date = jdf.format(date);
        return java_date;
    }


    /**
     * Gives 12-hour clock time with an AM/PM marker and a trailing space, in the default zone. For
     * example, 0 seconds gives '12:00 AM ' in UTC; the marker text depends on the locale of the
     * current language.
     */
    public static String getTime(long unixSeconds) {
        // convert seconds to milliseconds
        Date date = new Date(unixSeconds * 1000L);
        // format of the date
        SimpleDateFormat jdf = new SimpleDateFormat("hh:mm a ", new Locale(AppController.getInstance().getCurrentLanguage()));
        String java_date = jdf.format(date);
        return java_date;
    }


    /**
     * Opens the video at the given path with an empty header map and asks for the frame at time
     * -1. Under the Android API, a negative time lets the retriever return any frame it considers
     * representative.
     */
    public static Bitmap retrieveVideoFrameFromVideo(String videoPath) throws Throwable {
        MediaMetadataRetriever mediaMetadataRetriever = null;
        Bitmap bitmap;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());
            bitmap = mediaMetadataRetriever.getFrameAtTime(-1, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Throwable(
                    "Exception in retriveVideoFrameFromVideo(String videoPath)"
                            + e.getMessage());

        } finally {
            // Runs on both success and failure, so the retriever is released whenever it was
            // created; it is null here only if its constructor threw.
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
            }
        }
        return bitmap;
    }
}
