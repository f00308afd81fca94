package jp.co.wellera.android.thirtyoneclub.util;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日付フォーマッター
 */
public class DateFormatter {

	/**
	 * Date==>Stringの変換関数<br>
	 * 
	 * 各種パターンは、SimpleDateFormatで定義されているパターンを使ってください。
	 * 
	 * @param date
	 *            変換したい日付データ
	 * @param pattern
	 *            変換するためのパターン
	 * @return パターンにあわせた文字列型の日付
	 */
	public static String dateToString(Date date, String pattern) {
		// A null date, null pattern or empty pattern all give an empty string rather than an
		// exception.
		if ((date != null) && (pattern != null) && (!pattern.equals(""))) {
			// フォーマットを作成
			MessageFormat format = new MessageFormat("{0,date," + pattern
					+ "}");
			return format.format(new Object[] { date });
		}
		return "";
	}

	/**
	 * String==>Dateの変換関数<br>
	 * 
	 * 各種パターンは、SimpleDateFormatで定義されているパターンを使ってください。
	 * 
	 * @param str
	 *            変換したい日付データ
	 * @param pattern
	 *            対応するパターン
	 * @return 日付型にした日付
	 */
    @SuppressLint("SimpleDateFormat")
	public static Date stringToDate(String str, String pattern) {
		// A null pattern makes the SimpleDateFormat constructor throw before the null check on
		// str.
		SimpleDateFormat datefmt = new SimpleDateFormat(pattern);
		Date returndate = null;

		if (str != null) {
			try {
				// The parsed fields are read back from the formatter's calendar instead of the
				// returned Date; fields the pattern lacks keep the calendar's existing values.
				datefmt.parse(str);
				Calendar cal = datefmt.getCalendar();
				returndate = cal.getTime();
			} catch (ParseException e) {
				// A parse failure is only logged and null is returned.
				e.printStackTrace();
			}

		}

		return returndate;
	}

	/**
	 * 時刻データの日付フォーマットの変更<br>
	 * 
	 * 変換元フォーマットにそった形で時刻文字列を入力し、<br>
	 * 変換先フォーマットの形の時刻文字列を戻す<br>
	 * 
	 * @param time
	 *            時刻文字列
	 * @param oldPatten
	 *            変換元フォーマット
	 * @param newPatten
	 *            変換先フォーマット
	 * @return 変換先フォーマットに基づいた時刻文字列
	 */
	public static String changeDateFormat(String time, String oldPatten,
			String newPatten) {
		Date date = stringToDate(time, oldPatten);
		String dateString = dateToString(date, newPatten);
		// dateToString never returns null, so this only keeps an empty result as empty.
		if (dateString == null || dateString.equals("")) {
			// 時刻のフォーマットに変換できなかった場合のみ、空文字で返却する
			dateString = "";
		}
		return dateString;
	}

	/**
	 * 日付間のミリ秒を計算する関数
	 * 
	 * @param startDate
	 *            開始時間
	 * @param endDate
	 *            終了時間
	 * @return 日付間のミリ秒
	 */
	public static long diffDateMilliSecond(Date startDate, Date endDate) {
		long start = 0;
		// A null date counts as 0 ms, so one null argument yields the other date's full epoch
		// time.
		if (startDate != null) {
			start = startDate.getTime();
		}

		long end = 0;
		if (endDate != null) {
			end = endDate.getTime();
		}

		return end - start;
	}
	
	/**
	 * 文字列で指定された日付間の日数を取得する
	 * @param from 開始日
	 * @param to 終了日
	 * @return 日数
	 */
	public static int differenceDays(String from, String to) throws ParseException {
		  // Both strings are parsed with the default locale's date format; a mismatch throws
		  // ParseException.
		  return differenceDays(DateFormat.getDateInstance().parse(from), DateFormat.getDateInstance().parse(to));
	}
	
	/**
	 * 日付型の日付間の日数を取得する
	 * @param from 開始日
	 * @param to 終了日
	 * @return 日数
	 */
	public static int differenceDays(Date from, Date to) {
		  // Integer division truncates toward zero, so 36 hours gives 1 and -36 hours gives -1;
		  // daylight-saving days are not 24 hours.
		  return (int)((to.getTime() - from.getTime())/(1000 * 60 * 60 * 24));
	}

}
