/*
 * Converts between dates, calendars and text, and measures gaps between dates. The format methods
 * render through Android's DateFormat patterns, and format(String, String, String) first parses
 * with a SimpleDateFormat. changeDateFormat chains stringToDate into dateToString, so a parse
 * failure ends as an empty string. The difference methods subtract epoch milliseconds.
 */
package jp.co.calsazo.thirtyoneclub.app.util;

import android.text.format.DateFormat;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

	public static String now(String format) {
		Calendar cl = Calendar.getInstance();
		return DateFormat.format(format, cl).toString();
	}

	public static String format(Calendar calendar, String format) {
		return DateFormat.format(format, calendar).toString();
	}

	public static String format(String dateTime, String before, String after) {
		final Calendar calendar = Calendar.getInstance();
		// Parsing uses the Japanese locale whatever the device locale is. A string that does not
		// match before makes the method log and return null.
		SimpleDateFormat sdf = new SimpleDateFormat(before, Locale.JAPAN);
		try {
			calendar.setTime(sdf.parse(dateTime));
			return format(calendar, after);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

    /** Date型をString型に変換します */
    public static  String dateToString(Date date, String form) {
        String res = "";
        if ((date != null) && (form != null) && !form.equals("")) {
            // form is used as a SimpleDateFormat-style pattern inside the MessageFormat date
            // element; a null date or a null or empty form leaves the result as the empty string.
            MessageFormat mf = new MessageFormat("{0,date," + form + "}" );
            res = mf.format(new Object[]{date});
        }
        return res;
    }

    /** 文字列を指定フォーマットでDate型に変換します */
    public static Date stringToDate(String sObject, String sCol) {
        Date ret = null;
        // Unlike format(String, String, String), this parser uses the default locale.
        SimpleDateFormat inputSdf = new SimpleDateFormat(sCol); //受け取ったフォーマットで対応
        if (sObject != null) {
            try {
                inputSdf.parse(sObject);
                // The parsed instant is read back from the formatter's calendar; on a
                // ParseException ret stays null.
                ret = inputSdf.getCalendar().getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    public static String changeDateFormat(String before, String currentForm, String beforeForm) {

        Date date = stringToDate(before, currentForm);
        String res = dateToString(date, beforeForm);
        // res cannot be null here, because dateToString returns "" for a null date, so an
        // unparseable input ends as "".
        if (res == null || res.equals("")) {
            return "";
        }
        return res;
    }

    /** 2つのDate型の日時の間のミリ秒を返します
     * 	date2がdate1より未来の日付ならプラスの値が返ります */
    public static long diffDateMilliSecond(Date date1, Date date2) {
        // A null argument counts as the epoch (0 ms), so with date1 null the result is date2's raw
        // millisecond value.
        long datetime1=0;
        long datetime2=0;
        if(date1 != null){
            datetime1 = date1.getTime();
        }
        if(date2 != null){
            datetime2 = date2.getTime();
        }
        return (datetime2 - datetime1); // ミリ秒の差
    }

    /**
     * ２つの日付の日数差を取得する
     *
     * @param start
     *            開始日付
     * @param end
     *            終了日付
     * @return 日数差
     * @throws ParseException
     */
    public static int differenceDays(String start, String end)
            throws ParseException {

        // Both strings must match the default locale's medium date style; a mismatch throws
        // ParseException to the caller.
        Date startDate = java.text.DateFormat.getDateInstance().parse(
                start);
        Date endDate = java.text.DateFormat.getDateInstance().parse(end);

        return differenceDays(startDate, endDate);
    }

    /**
     * ２つの日付の日数差を取得する
     *
     * @param start
     *            開始日付
     * @param end
     *            終了日付
     * @return 日数差
     */
    public static int differenceDays(Date start, Date end) {

        final long startDay = start.getTime();
        final long endDay = end.getTime();

        // Integer division truncates toward zero: 36 hours gives 1 and minus 36 hours gives -1.
        // The 86,400,000 ms in a day fits in an int. A null argument throws NullPointerException
        // at getTime.
        return (int) ((endDay - startDay) / (1000 * 60 * 60 * 24));
    }
}
