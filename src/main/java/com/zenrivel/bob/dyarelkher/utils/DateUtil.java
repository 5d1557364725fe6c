/*
 * Converts times between numeric and text forms for display: Unix seconds, epoch milliseconds and
 * server date strings go in, and day, month or clock text comes out. Units and zones differ by
 * method. Most take seconds, but convertDate and convertTimeHoursTimeStamp take milliseconds, and
 * some methods pin the zone to GMT+02:00 while the rest use the device default. Localized methods
 * build their Locale from the AppController language, while the month-name variant reads string
 * resources from the given Activity. Every formatter is created inside its call, so nothing is
 * shared between calls.
 */
package com.zenrivel.bob.dyarelkher.utils;

import android.app.Activity;
import android.os.Build;

import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.R;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {


    /**
     * Gives weekday, month abbreviation, day and year in a fixed GMT+02:00 zone, whatever the
     * device zone is. For example, 0 gives 'Thursday , Jan 1, 1970' in English, while 79200 (22:00
     * UTC) already shows 'Friday , Jan 2, 1970'.
     */
    public static String getDateTimeFrom(long unixSeconds) {
        // convert seconds to milliseconds

        Date date = new Date(unixSeconds * 1000L);
        // format of the date
        SimpleDateFormat jdf = new SimpleDateFormat("EEEE , MMM d, yyyy", new Locale(AppController.getInstance().getCurrentLanguage()));
        jdf.setTimeZone(TimeZone.getTimeZone("GMT+02:00"));
        String java_date = jdf.format(date);
        return java_date;
    }

    /**
     * Unlike getDateTimeFrom, this uses the device's default zone, so the two can disagree near
     * midnight. Output is 12-hour time with AM/PM and a trailing space.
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
     * Takes milliseconds. convertDateMonthAndDay takes seconds with the same pattern.
     */
    public static String convertDate(long date) {
        // A backslash is not a pattern letter, so SimpleDateFormat copies it as is: the 5th of
        // March gives '05\3', with a two-digit day and an unpadded month. Default zone and locale
        // apply.
        SimpleDateFormat sdf = new SimpleDateFormat("dd\\M");
        Date resultdate = new Date(date);
        System.out.println(sdf.format(resultdate));
        return sdf.format(resultdate);
    }

    /**
     * Seconds version of convertDate: it multiplies by 1000 and uses the same pattern, so equal
     * instants give equal text.
     */
    public static String convertDateMonthAndDay(long unixSeconds) {
        // convert seconds to milliseconds

        Date date = new Date(unixSeconds * 1000L);
        // format of the date
        SimpleDateFormat sdf = new SimpleDateFormat("dd\\M");
        System.out.println(sdf.format(date));
        return sdf.format(date);
    }


    /**
     * Full month name and day in GMT+02:00, in the app's language; for example, 0 seconds gives
     * 'January 1' in English.
     */
    public static String convertDateMonth(long unixSeconds) {
        Date date = new Date(unixSeconds * 1000L);
        // format of the date
        SimpleDateFormat jdf = new SimpleDateFormat("MMMM d", new Locale(AppController.getInstance().getCurrentLanguage()));
        jdf.setTimeZone(TimeZone.getTimeZone("GMT+02:00"));
        String java_date = jdf.format(date);
        System.out.println(java_date);
        return java_date;
    }

    public static String getTodayDate() {
        final Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so it is shifted to 1-based here before building the
        // string.
        month = month + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        return makeDateString(day, month, year);
    }

    /**
     * Day-month-year with no zero padding; for example, makeDateString(5, 3, 2024) returns
     * '5-3-2024'.
     */
    public static String makeDateString(int day, int month, int year) {

        return day + "-" + month + "-" + year;
    }

    /**
     * Puts the month first: dateDashString(5, 3) returns '3-5', unpadded.
     */
    public static String dateDashString(int day, int month) {

        return month + "-" + day;
    }

    /**
     * Month must be 1-based; for example, (activity, 3, 2024) returns the R.string.mar text
     * followed by ' 2024'.
     */
    public static String makeDateString(Activity activity, int month, int year) {
        return getMonthFormat(activity, month) + " " + year;
    }

    /**
     * Any month outside 1 to 12, including a raw 0-based Calendar.MONTH value of 0, falls back to
     * the January string.
     */
    private static String getMonthFormat(Activity activity, int month) {
        if (month == 1) {
            return activity.getString(R.string.jan);
        }
        if (month == 2) {
            return activity.getString(R.string.feb);
        }
        if (month == 3) {
            return activity.getString(R.string.mar);
        }
        if (month == 4) {
            return activity.getString(R.string.apr);
        }
        if (month == 5) {
            return activity.getString(R.string.may);
        }
        if (month == 6) {
            return activity.getString(R.string.jun);
        }
        if (month == 7) {
            return activity.getString(R.string.jul);
        }
        if (month == 8) {
            return activity.getString(R.string.aug);
        }
        if (month == 9) {
            return activity.getString(R.string.sep);
        }
        if (month == 10) {
            return activity.getString(R.string.oct);
        }
        if (month == 11) {
            return activity.getString(R.string.nov);
        }
        if (month == 12) {
            return activity.getString(R.string.dec);
        }
        return activity.getString(R.string.jan);

    }

    /**
     * Turns a 'yyyy-MM-dd HH:mm:ss' string into 12-hour clock text, dropping the date and doing no
     * zone conversion. For example, '2024-05-01 14:30:00' becomes '02:30 PM' in an English locale.
     */
    public static String convertTimeHours(String date) {
        String newDate = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // java.time is available only from API 26. Parsing uses Locale.US and throws unless
            // the string matches the pattern exactly, while the output formatter takes the default
            // locale for the AM/PM text.
            LocalDateTime dateObject = LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.US));
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("hh:mm a");
            System.out.println(dateObject.format(formatter));
            newDate = dateObject.format(formatter);
        } else {
            // Older devices parse and then format with a single SimpleDateFormat, switching its
            // pattern in between; a ParseException is caught and printed.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d = null;
            try {
                d = sdf.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            sdf.applyPattern("hh:mm a");
            newDate = sdf.format(d);
            System.out.println(newDate);
        }
        return newDate;
    }

    /**
     * Expects epoch milliseconds as a decimal string, unlike the seconds-based methods;
     * Long.parseLong throws NumberFormatException for anything else. The Timestamp and the Date
     * hold the same instant, so both printed lines match. The result is 12-hour time in the
     * default zone.
     */
    public static String convertTimeHoursTimeStamp(String time) {
        Timestamp ts = new Timestamp(Long.parseLong(time));
        Date date = new Date(ts.getTime());
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
        System.out.println(formatter.format(ts));
        System.out.println(formatter.format(date));

        return formatter.format(date);
    }

    public static String getFormattedDateFromZone(String dateString, String dateFormat) {
        // The server sends UTC with microseconds, e.g. "2024-05-01T10:00:00.123456Z". Parsing stops
        // after the seconds (SimpleDateFormat would take the six digits as milliseconds), and the
        // time is read in UTC, as the Z says.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // If parsing fails, this current-time value is what gets formatted, so the call still
        // returns text.
        Date date = new Date();
        try {
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // No zone is set on this formatter, so the UTC instant is shown in the device's default
        // zone. With 'HH:mm', the sample above prints '12:00' on a device at UTC+2. The caller
        // supplies the pattern, and an invalid one throws IllegalArgumentException.
        format = new SimpleDateFormat(dateFormat);
        return format.format(date);
    }

}
