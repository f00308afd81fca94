/*
 * Pulls the four-digit code that follows a fixed label out of an SMS body, and returns null when
 * no match is found.
 */
package jp.co.wellera.android.thirtyoneclub.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SMS共通クラス
 */
public class SmsUtil {

    private static final String REGEX_AUTH_CODE = "31club認証コード：([0-9]{4})";

    /**
     * SMS本文から認証コードを取得する
     *
     * @param messageBody SMS本文
     * @return 認証コード
     */
    public static String getAuthCodeFromBody(String messageBody) {
        String code = null;
        Pattern pattern = Pattern.compile(REGEX_AUTH_CODE);
        Matcher matcher = pattern.matcher(messageBody);
        // Each match overwrites code, so with several matches the last one is returned.
        while (matcher.find()) {
            code = matcher.group(1);
        }
        return code;
    }
}
