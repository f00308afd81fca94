/*
 * Formats strings and numbers for display and compares dotted version strings. The three methods
 * are independent and share only the constants.
 */
package jp.co.wellera.android.thirtyoneclub.util;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StringUtils {

	public static final String TAG = "StringUtils";

	public static final String SPACE = " ";
	public static final String SIGN_MINUS = "-";
	public static final String SIGN_PLUS = "+";

	/**
	 * 数字をn桁おきに空白でパディング.
	 * @param str
	 * @param division
	 * @return
	 */
	public static String paddingString(String str, int division) {
		StringBuilder sbuild = new StringBuilder();
		if (!TextUtils.isEmpty(str)) {
			for (int i = 0; i < str.length(); i++) {
				sbuild.append(str.charAt(i));
				// The second condition keeps a space off the end. For example, "12345678" with
				// division 4 gives "1234 5678". A division of 0 throws ArithmeticException when
				// str is not empty.
				if ((i + 1) % division == 0 && i < str.length() - 1) {
					sbuild.append(SPACE);
				}
			}
		}
		return sbuild.toString();
	}

	/**
	 * 数字に頭にプラスマイナスをつける.
	 * @param number
	 * @return
	 */
	public static String numberWithSign(int number) {
		// Grouping is added by the pattern, so 1234 gives "+ 1,234" and -1234 gives "- 1,234",
		// while 0 gives "0" with no sign.
		DecimalFormat decf = new DecimalFormat("###,###");
		if(number > 0) {
			return SIGN_PLUS + SPACE + decf.format(number);
		}
		else if(number < 0) {
			return SIGN_MINUS + SPACE + decf.format(Math.abs(number));
		}
		return String.valueOf(number);
	}

	/**
	 * バージョン番号の比較.
	 * @param version1
	 * @param version2
	 * @return 1:ver1 > ver2, 0:ver1 = ver2, -1:ver1 < ver2
	 */
	public static int compareVersions(String version1, String version2) {
		// バージョンを.で区切る
		String[] v1 = version1.split("\\.");
		String[] v2 = version2.split("\\.");
		List<Integer> i1 = new ArrayList<>();
		List<Integer> i2 = new ArrayList<>();

        try {
            // Integerに変換
            for (String tmp : v1) {
                i1.add(Integer.parseInt(tmp));
            }
            for (String tmp : v2) {
                i2.add(Integer.parseInt(tmp));
            }

            int len1 = i1.size();
            int len2 = i2.size();
            int len = Math.max(len1, len2);

            // 桁数比較
            for (int i = 0; i < len; i++) {
                // Missing parts count as 0, so "1.2" equals "1.2.0". Parts are compared as
                // numbers, so "1.10" is greater than "1.9".
                int tmp1 = i < len1 ? i1.get(i) : 0;
                int tmp2 = i < len2 ? i2.get(i) : 0;

                if (tmp1 > tmp2) {
                    return 1;
                } else if (tmp1 < tmp2) {
                    return -1;
                }
            }
        } catch (Exception e) {
            // Every part is parsed before any comparison, so a non-numeric part in either string,
            // such as "1.2a", is logged and the method returns 0.
            AppLog.e(TAG, "Exception: " + e.getMessage());
        }

		return 0;
	}

}
