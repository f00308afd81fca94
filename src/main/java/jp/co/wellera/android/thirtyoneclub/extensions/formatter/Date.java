/*
 * Formats dates as text with Android's DateFormat: the current time, a given Calendar, or a string
 * parsed first with its own input pattern. The string version returns null when parsing fails.
 */
package jp.co.wellera.android.thirtyoneclub.extensions.formatter;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Date {

    public static String now(String pattern) {
        return DateFormat.format(pattern, Calendar.getInstance()).toString();
    }

    public static String format(Calendar param, String pattern) {
        return DateFormat.format(pattern, param).toString();
    }

    public static String format(String param, String inputPattern, String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Input parsing uses the Japanese locale, so month or weekday names in the input must
        // match that locale.
        SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputPattern, Locale.JAPAN);
        try {
            calendar.setTime(inputDateFormat.parse(param));
            return Date.format(calendar, pattern);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

}
