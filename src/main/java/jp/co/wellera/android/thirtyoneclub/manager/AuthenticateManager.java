/*
 * Stores the user, temporary and guest tokens as strings in the app's default SharedPreferences
 * under fixed keys, and reads them back as null when a key is absent. isAuthenticated and
 * isGuestMode judge the login state only from those stored values. logout and deleteAllData clear
 * every stored preference and the cached user data. After that, isAuthenticated returns false
 * until a token is saved again.
 */
package jp.co.wellera.android.thirtyoneclub.manager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.ActivityCompat;

import jp.co.wellera.android.thirtyoneclub.activity.MainActivity;
import jp.co.wellera.android.thirtyoneclub.base.BaseActivity;
import jp.co.wellera.android.thirtyoneclub.fragment.MainFragment;

/**
 * 認証関連の管理クラス
 */
public class AuthenticateManager {
    /**
     * Userトークン保存
     */
    public static void saveToken(Context context, String token) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("TOKEN", token);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so getToken sees the new value right away.
        editor.apply();
    }

    public static String getToken(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString("TOKEN", null);
    }

    /**
     * 一時トークン保存
     */
    public static void saveTempToken(Context context, String token) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("TEMP_TOKEN", token);
        editor.apply();
    }

    public static String getTempToken(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString("TEMP_TOKEN", null);
    }

    /**
     * ゲストトークン保存
     */
    public static void setGuestToken(Context context, String token) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("GUEST_TOKEN", token);
        editor.apply();
    }

    public static String getGuestToken(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString("GUEST_TOKEN", null);
    }

    /**
     * Is authenticated
     */
    public static boolean isAuthenticated(Context context) {
        // True if any one of the three tokens is non-null and non-empty, so a guest token alone is
        // enough. All three tokens are read even after one matches.
        boolean isValid = false;

        String token = getToken(context);
        if(token != null && !token.equals("")) {
            isValid = true;
        }

        token = getTempToken(context);
        if(token != null && !token.equals("")) {
            isValid = true;
        }

        token = getGuestToken(context);
        if(token != null && !token.equals("")) {
            isValid = true;
        }

        return isValid;
    }

    /**
     * True if current user is guest;
     */
    public static boolean isGuestMode(Context context) {
        String token = getGuestToken(context);
        if(token != null && !token.equals("")) {
            return true;
        }
        return false;
    }


    /**
     * ログアウト
     */
    public static void logout(Context context) {
        // The context must be a BaseActivity or this cast throws ClassCastException, so an
        // application context cannot be passed.
        BaseActivity thisActivity = (BaseActivity)context;

        //全データの削除
        deleteAllData(context);

        //Finish
        Intent intent = new Intent(thisActivity, MainActivity.class);
        thisActivity.startActivity(intent);

        // Activity.finishAffinity exists from API 16 (JELLY_BEAN), and older versions go through
        // ActivityCompat.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            thisActivity.finishAffinity();
        } else {
            ActivityCompat.finishAffinity(thisActivity);
        }
    }

    public static void deleteAllData(Context context) {
        //ログイン情報の削除
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // clear() removes every key in the default preferences, not only the three tokens.
        sharedPreferences.edit().clear().apply();

        //Userのデータを全て削除
        InfoManager.deleteAllCache(context);

        //トップページの表示状態をリセット(GCMの登録を再度促す)
        MainFragment.setIsGCMRegist(true);
    }
}
