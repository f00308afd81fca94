/*
 * Holds the app's shared constants, plus a few lookups that turn them into values at run time.
 * Most nested classes only hold string or number keys for intents, dialog tags, preference
 * entries, broadcasts and cache names, so the writer and the reader of a value must use the same
 * constant. Two tables, cache lifetimes and shop colours, are static maps that are refilled on
 * every getter call and handed back as the same shared instance. API.UriString and WEB.UriString
 * map an enum value to a URL, mostly by formatting a string resource with a base address, and
 * return null when a resource is missing. Assets.getJsonConstants reads a bundled JSON asset and
 * turns one named array into a list of id/value maps.
 */
package jp.co.wellera.android.thirtyoneclub;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定数
 */
public class ThirtyOneClubConstants {

    /** プロダクトフレーバー：productionビルド */
    public static final String PRODUCT_FLAVOR_PRODUCT = "product";

    /** プロダクトフレーバー：stagingビルド */
    public static final String PRODUCT_FLAVOR_STAGING = "staging";
    
    /**
     * トラッキングIDの取得
     *
     * @return トラッキングID
     */
    public static String getTrackingId(Context context) {
    	// Returns a fixed literal. The context argument is never read, so every call gives the
    	// same value.
    	return "UA-00000000-0";
    }

    /**
     * Smsのサービスセンターの取得
     *
     * @return SMSサービスセンター
     */
    public static String getSmsServiceCenter(Context context) {
        // The value comes from string resources, so it follows the resource set the context
        // resolves. A missing resource id throws Resources.NotFoundException, which is not caught
        // here.
        return context.getResources().getString(R.string.signup_transmission_sms_serivce_center_retail);
    }

    /**
     * デバッグ処理が行われているか取得する
     *
     * @return デバッグ処理が行われている場合はtrue
     */
    private static boolean isDebuggable(Context context) {
        // The package manager is asked about this app's own package name, so the flags checked
        // below describe the running app itself.
        PackageManager manager = context.getPackageManager();
        ApplicationInfo info = null;

        try {
            // Flags 0 requests no extra metadata, because only ApplicationInfo.flags is read
            // below.
            info = manager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, the build is treated as not debuggable
            // instead of letting the exception escape.
            return false;
        }

        // Masking with FLAG_DEBUGGABLE and comparing the result to the flag isolates that single
        // bit, so other bits set in flags never change the result.
        return ((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE);
    }

    /** URIスキーム定義 */
    public static final String SCHEME = "31club";
    
    /** Intent */
    public static class Intent{

        /**
         * Intent action names. RECEIVE_MESSAGE has the same text as Extra.RECEIVE_MESSAGE, so the
         * two are told apart only by whether they are used as an action or as an extra key.
         */
        public static class Action{
            /** メッセージ受信用アクション */
            public static final String RECEIVE_MESSAGE = "RECEIVE_MESSAGE";
            
            /** 通信状態が変化した時のアクション */
            public static final String CONNECTION_CHANGED = "CONNECTION_CHANGED";
            
            /** smsを受信した時のアクション */
            public static final String RECEIVE_SMS = "RECEIVE_SMS";
        }

        /** Intentに追加する値 */
        public static class Extra{
            /** intent用の受信メッセージ */
            public static final String RECEIVE_MESSAGE = "RECEIVE_MESSAGE";
            
            /** type：メッセージ受信 */
            public static final String GCM_TYPE_MESSAGE = "0";
            
            /** type：アップデート通知 */
            public static final String GCM_TYPE_UPDATE = "1";
            
            /** type：クーポン通知 */
            public static final String GCM_TYPE_COUPON = "2";
            
            /** GCM TYPE キー */
            public static final String GCM_TYPE = "type";
            
            /** GCM メッセージ キー */
            public static final String GCM_MESSAGE = "message";
            
            /**
             * Extra key for an SMS authentication code; the sender and the receiver must both use
             * this constant for the value to be found.
             */
            public static final String SMS_AUTH_CODE = "SMS_AUTH_CODE";
        }
    }

    /** Dialog */
    public class Dialog {
    	/**
    	 * Fragment tags for dialogs. Each must stay distinct, so that a lookup by tag finds the
    	 * intended dialog and not another one already shown.
    	 */
    	public static final String SIMPLE_LIST_DIALOG_TAG = "SIMPLE_LIST_DIALOG_TAG";
    	public static final String ALERT_DIALOG_TAG = "ALERT_DIALOG_TAG";
    	public static final String QRCODE_DIALOG_TAG = "QRCODE_DIALOG_TAG";
    	public static final String SPINNER_PROGRESS_DIALOG_TAG = "SPINNER_PROGRESS_DIALOG_TAG";
    }
    
    /** Preferences */
    public class Preferences {
    	
        /** Key */
        public class Key {
        	
        	/**
        	 * The three tokens are stored under separate preference keys, so writing one never
        	 * overwrites the others.
        	 */
        	public class Auth {
        		/** 本認証トークン */
        		public static final String TOKEN = "TOKEN";
        		/** 登録時用の仮認証トークン */
        		public static final String TEMP_TOKEN = "TEMP_TOKEN";
        		/** ゲストトークン */
        		public static final String GUEST_TOKEN = "GUEST_TOKEN";
            }

            /**
             * Key styles are mixed: most values are upper case, but PUSH_SETTING_STATUS is lower
             * case. Changing any value would leave settings already saved under the old text
             * unreachable.
             */
            public class Notification {
                /** Registration ID */
                public static final String REGISTRATION_ID = "REGISTRATION_ID";
                /** メッセージ受信時の音の設定 */
                public static final String SOUND = "SOUND";
                /** メッセージ受信時のアラートウィンドウの設定 */
                public static final String ALERT = "ALERT";
                /** メッセージ受信時のバッチ表示の設定 */
                public static final String BADGE = "BADGE";
                /** プッシュ通信の設定 */
                public static final String PUSH_SETTING_STATUS = "push_setting_status";
                /** メッセージ受信時の内容格納設定 */
                public static final String RECEIVE_MESSAGE = "RECEIVE_MESSAGE";
            }

            /**
             * The last position's latitude and longitude are kept under two separate preference
             * keys.
             */
            public class Map {
            	public static final String LAST_LAT = "LAST_LAT";
            	public static final String LAST_LNG = "LAST_LNG";
            }
            
            /**
             * Preference keys for flags that control whether the two tutorial dialogs are shown.
             */
            public class Flavor {
            	/** チュートリアルダイアログ表示用プロパティ */
                public static final String SHOW_TUTORIAL_DIALOG = "show_tutorial_dialog";
                /** お気に入りチュートリアルダイアログ表示用プロパティ */
                public static final String SHOW_FAVORITE_TUTORIAL_DIALOG = "show_favorite_tutorial_dialog";
            }
            
            /**
             * Badge keys come in two kinds, SHOW_ flags and _COUNT values. The type stored under
             * each key is set by the code that writes it, not here.
             */
            public class Badge {
            	public static final String SHOW_MESSAGE_BADGE = "show_message_badge";
                public static final String MESSAGE_BADGE_COUNT = "message_badge_count";
                public static final String SHOW_COUPON_BADGE = "show_coupon_badge";
                public static final String UPDATE_BADGE_COUNT = "update_badge_count";
            }
            
            /**
             * Preference keys for the membership screen's image address, background colour and
             * tutorial flag.
             */
            public class Membership {
                public static final String ICEMILE_NEXT_PR_IMAGE_URL = "icemile_next_pr_image_url";
                public static final String MEMBERSHIP_BACKGROUND_COLOR = "membership_background_color";
                public static final String SHOW_MEMBERSHIP_TUTORIAL_DIALOG = "show_membership_tutorial_dialog";
            }
            
            /**
             * LAST_LOGIN_DATE holds a stored date; its format is fixed by the writer and must
             * match what the reader parses.
             */
            public class MainFragmentDialog {
                /** ログインリマイダー表示用プロパティ */
                public static final String LOGIN_REMINDER_DIALOG_FIRST_TIME = "login_reminder_dialog_first_time";
                /** ログインリマイダー表示用プロパティ(前回ログイン日時) */
                public static final String LAST_LOGIN_DATE = "last_login_date";
            }
            
            public class AppsFlyer {
                public static final String APPSFLYER_PERMISSION = "appsflyer_permission";
                public static final String APPSFLYER_PERMISSION_DIALOG = "appsflyer_permission_dialog";
            }
            
            /**
             * This holder shares its simple name with the top-level API class, so refer to it as
             * Preferences.Key.API to avoid picking up the URL lookup by mistake.
             */
            public class API {
                /** メイン画面の情報をリクエストしたかどうか */
                public static final String MAIN_API_REQUEST = "MAIN_API_REQUEST";
            }
        }

    }

    /**
     * Integer maintenance states. Compare values against these constants rather than against the
     * raw numbers 0, 1 and 2.
     */
    public static class Maintenance {
    	public static final int NORMAL = 0;
    	public static final int IN_MAINTENANCE = 1;
    	public static final int MAINTENANCE_ONLY_MEMBERSHIP = 2;
    }
    
    /**
     * Key under which a broadcast carries the connection status.
     */
    public class Broadcast {
    	public class Key {
    		public static final String CONNECTION_STATUS = "CONNECTION_STATUS";
    	}
    }
    
    /**
     * 各種キャッシュ設定の詳細
     */
    public static class Cache {
        /**
         * Durations in milliseconds, built as 1000 ms × 60 s × 60 min and so on; read each product
         * rather than relying on the name.
         */
        public class Interval {

        	/**
        	 * 1000*60*60*8 = 28,800,000 ms, which is eight hours. CachePeriod uses it for both the
        	 * status entry and the top-image entry.
        	 */
        	public static  final long STATUS = 1000 * 60 * 60 * 8;			//ステータス8時間
        	public static final long ONE_DAY = 1000 * 60 * 60 * 24;
        	public static final long ONE_HOUR = 1000 * 60 * 60;
        	/**
        	 * 1000*60*30 = 1,800,000 ms, which is thirty minutes. CachePeriod uses it for the game
        	 * stage list.
        	 */
        	public static final long THIRTEEN_MINUTE = 1000 * 60 * 30;		//30分
            /**
             * 1000*60*60*10 = 36,000,000 ms, which is ten hours. CachePeriod uses it for the score
             * ranking.
             */
            public static final long TEN_MINUTE = 1000 * 60 * 60 * 10;		//10時間
        	/**
        	 * 1000*60*60*24*7 = 604,800,000, which still fits in an int, so the int product is
        	 * exact before it is widened to long.
        	 */
        	public static final long ONE_WEEK = 1000 * 60 * 60 * 24 * 7;
        	/**
        	 * The L suffix makes the product long from the first factor. 1000*60*60*24*30 =
        	 * 2,592,000,000, which is above Integer.MAX_VALUE (2,147,483,647), so pure int
        	 * arithmetic would wrap to -1,702,967,296.
        	 */
        	public static final long ONE_MONTH = 1000L * 60 * 60 * 24 * 30;
        }
        
        public static class CachePeriod {
        	/**
        	 * One map is shared by the whole process. It starts empty and is filled only by
        	 * getCacheTimeTable.
        	 */
        	private static HashMap<String, Long> cacheTimeTable = new HashMap<String, Long>();
        	
        	/**
        	 * Each call puts every entry again and returns the same map instance. A caller's
        	 * change to one of these keys is therefore reset on the next call, while extra keys a
        	 * caller added stay in the map.
        	 */
        	public static HashMap<String, Long> getCacheTimeTable() {
        		// A period of 0 is stored for messages and coupons; whether zero means "always
        		// refetch" or "no expiry" is decided by the caller. KeyName values without an
        		// entry, such as FAVORITES, make get return null.
        		cacheTimeTable.put(KeyName.MESSAGES, 0L);
        		cacheTimeTable.put(KeyName.FLAVORS, Interval.ONE_HOUR);
        		cacheTimeTable.put(KeyName.MESSAGES2, Interval.ONE_HOUR);
        		cacheTimeTable.put(KeyName.COUPONS, 0L);
        		cacheTimeTable.put(KeyName.MYSHOPS, Interval.ONE_MONTH);
        		cacheTimeTable.put(KeyName.MEMBER, Interval.ONE_WEEK);
        		cacheTimeTable.put(KeyName.STATUS, Interval.STATUS);
        		cacheTimeTable.put(KeyName.TOP_IMAGES, Interval.STATUS);
        		cacheTimeTable.put(KeyName.VERSION, Interval.ONE_DAY);
        		cacheTimeTable.put(KeyName.GAME_STAGE_LIST, Interval.THIRTEEN_MINUTE);
        		// This entry's key is the raw pattern containing %09d, not a formatted name, so a
        		// lookup must use KeyName.GAME_SCORE_RANKING itself to find this period.
        		cacheTimeTable.put(KeyName.GAME_SCORE_RANKING, Interval.TEN_MINUTE);
        		
        		return cacheTimeTable;
        	}
        }
        
        /**
         * 画像用キャッシュディレクトリ設定
         */
        public static class Directory {
            /** クーポン画像ディレクトリ */
            public static final String COUPON_IMAGES = "/coupon_images";

        }

        /**
         * CacheKeyに使う名称定義
         */
        public static class KeyName {
        	/**
        	 * Some of these names double as keys of the CachePeriod table, so changing one also
        	 * changes which lifetime it gets.
        	 */
        	public static final String MESSAGES = "messages";
        	public static final String MESSAGES2 = "messages2";
        	public static final String COUPONS = "coupons";
        	public static final String CHECKIN_COUPONS = "checkin_coupon";
        	public static final String MYSHOPS = "myshops";
        	public static final String FAVORITES = "favorites";
        	public static final String MEMBER = "member";
        	public static final String STATUS = "status";
        	public static final String FLAVORS = "flavors";
        	public static final String UPDATES = "updates";
        	public static final String VERSION = "version";
        	public static final String TOP_IMAGES = "top_images";
        	public static final String MEMBERSHIP = "membership";
        	public static final String GAME = "game";
        	public static final String GAME_STAGE_LIST = "game_stage_list";
        	/**
        	 * Format pattern: String.format(GAME_SCORE_RANKING, 42) gives
        	 * game_score_ranking_000000042, padding the number with zeros to nine digits. A number
        	 * with more digits is printed in full.
        	 */
        	public static final String GAME_SCORE_RANKING = "game_score_ranking_%09d";
        }
    }
    
    /** 
     * API 
     * APIのURLを管理
     */
    public static class API {
        /**
         * Api Urlの取得
         * URL列挙型で指定
         *
         * @return UriString
         */
        public static String UriString(Context context, URL url) {
            // A null url makes the switch below throw NullPointerException, which the catch does
            // not handle.
            Resources res = context.getResources();
            try {
                switch (url) {
                    /** ベースパス */
                    case BASE:
                        // BASE returns the base address directly instead of reading a resource.
                        return "https://members.example";
                    /** ログイン */
                    case MEMBERS_LOGIN:
                        // getString with a format argument runs the resource text through
                        // String.format with the base address as argument one. A resource such as
                        // %1$s followed by a path yields the full URL, and a resource without
                        // specifiers comes back unchanged.
                        return res.getString(R.string.api_members_login, "https://members.example");
                    /** ユーザー登録 */
                    case MEMBERS_REG:
                        return res.getString(R.string.api_members_reg, "https://members.example");
                    /** 携帯電話番号登録 */
                    case CELLPHONES_REG:
                        return res.getString(R.string.api_cellphones_reg, "https://members.example");
                    /** 携帯電話番号登録完了 */
                    case CELLPHONES_RESULT:
                        return res.getString(R.string.api_cellphones_result, "https://members.example");
                    /** デバイス登録 */
                    case MEMBERS_DEVICE:
                        return res.getString(R.string.api_members_device, "https://members.example");
                    /** ログアウト */
                    case MEMBERS_LOGOUT:
                        return res.getString(R.string.api_members_logout, "https://members.example");
                    /** メッセージ取得 */
                    case MESSAGES_GET:
                        return res.getString(R.string.api_messages_get, "https://members.example");
                    /** クーポン取得 */
                    case COUPONS_GET:
                        return res.getString(R.string.api_coupons_get, "https://members.example");
                    /** クーポン利用開始 */
                    case COUPONS_CHECKIN:
                        return res.getString(R.string.api_coupons_checkin, "https://members.example");
                    /** ナビ用のショップデータ取得 */
                    case SHOPS_GET:
                        return res.getString(R.string.api_shops_get, "https://members.example");
                    /** 周辺ショップデータ取得 */
                    case SHOPS_SEARCH:
                        return res.getString(R.string.api_shops_search, "https://members.example");
                    /** お気に入りショップ取得 */
                    case MYSHOPS_GET:
                        return res.getString(R.string.api_myshops_get, "https://members.example");
                    /** お気に入りショップ登録 */
                    case MYSHOPS_ADD:
                        return res.getString(R.string.api_myshops_add, "https://members.example");
                    /** お気に入りショップ削除 */
                    case MYSHOPS_DEL:
                        return res.getString(R.string.api_myshops_del, "https://members.example");
                    /** 郵便番号から緯度経度の取得 */
                    case USER_ZIPCODE_LOCATION:
                        return res.getString(R.string.api_user_zipcode_location, "https://members.example");
                    /** メールアドレス変更 */
                    case MEMBERS_CHANGE_EMAIL:
                        return res.getString(R.string.api_members_change_email, "https://members.example");
                    /** パスワード変更 */
                    case MEMBERS_CHANGE_PASSWORD:
                        return res.getString(R.string.api_members_change_password, "https://members.example");
                    /** ユーザー情報取得 */
                    case MEMBERS_GET:
                        return res.getString(R.string.api_members_get, "https://members.example");
                    /** ユーザー情報変更 */
                    case MEMBERS_EDIT:
                        return res.getString(R.string.api_members_edit, "https://members.example");
                    /** 利用規約変更 */
                    case MEMBERS_CONDITION:
                        return res.getString(R.string.api_members_condition, "https://members.example");
                    /** ゲストトークン取得 */
                    case GUESTS_TOKEN:
                        return res.getString(R.string.api_guests_token, "https://members.example");
                    /** ステージリスト取得 */
                    case GAME_STAGES_LIST_GET:
                        return res.getString(R.string.api_game_stages_list, "https://members.example");
                    /** エントリーリスト取得 */
                    case GAME_SCORES_RENTRY:
                        return res.getString(R.string.api_game_scores_entry, "https://members.example");
                    /** ランキング取得 */
                    case GAME_SCORES_RANKING_GET:
                        return res.getString(R.string.api_game_scores_ranking, "https://members.example");
                    /** SMS送信 */
                    case SMS_SEND:
                        return res.getString(R.string.api_sms_send, "https://members.example");
                    /** SMS認証 */
                    case SMS_AUTH:
                        return res.getString(R.string.api_sms_auth, "https://members.example");
                    // Every URL constant has a case above, so this branch runs only if a constant
                    // is added to the enum without a matching case; callers then get null.
                    default:
                        return null;
                }
            } catch (Resources.NotFoundException e) {
                // A missing resource id is logged and turned into null, so callers must check for
                // null before building a request.
                e.printStackTrace();
                return null;
            }
        }

        /**
         * ApiURL列挙型
         */
        public enum URL {
            /**
             * UriString switches on the constant itself, so the order here does not matter. BASE
             * is the only constant not read from a string resource.
             */
            MEMBERS_LOGIN,
            MEMBERS_REG,
            CELLPHONES_REG,
            CELLPHONES_RESULT,
            MEMBERS_DEVICE,
            MEMBERS_LOGOUT,
            MESSAGES_GET,
            COUPONS_GET,
            COUPONS_CHECKIN,
            SHOPS_GET,
            SHOPS_SEARCH,
            MYSHOPS_GET,
            MYSHOPS_ADD,
            MYSHOPS_DEL,
            USER_ZIPCODE_LOCATION,
            MEMBERS_CHANGE_EMAIL,
            MEMBERS_CHANGE_PASSWORD,
            MEMBERS_GET,
            MEMBERS_EDIT,
            MEMBERS_CONDITION,
            GUESTS_TOKEN,
            GAME_STAGES_LIST_GET,
            GAME_SCORES_RANKING_GET,
            GAME_SCORES_RENTRY,
            SMS_SEND,
            SMS_AUTH,
            BASE
        }

    }

    public static class Color {
    	/**
    	 * One colour map is shared by the whole process and filled only by getShopColorTable.
    	 */
    	private static HashMap<String, String> shopColorTable = new HashMap<String, String>();
    	
    	/**
    	 * Uses the same refill-and-return pattern as CachePeriod: sixteen two-digit codes, "01" to
    	 * "16", each mapped to a #RRGGBB string. A code without the leading zero, such as "1", or
    	 * an unlisted code such as "17", gives null from get.
    	 */
    	public static HashMap<String, String> getShopColorTable() {
    		shopColorTable.put("01", "#EE82EE");
    		shopColorTable.put("02", "#9932CC");
    		shopColorTable.put("03", "#6A5ACD");
    		shopColorTable.put("04", "#9370DB");
    		shopColorTable.put("05", "#D2691E");
    		shopColorTable.put("06", "#FFD700");
    		shopColorTable.put("07", "#FFA500");
    		shopColorTable.put("08", "#B22222");
    		shopColorTable.put("09", "#87CEFA");
    		shopColorTable.put("10", "#87CEEB");
    		shopColorTable.put("11", "#4169E1");
    		shopColorTable.put("12", "#1E90FF");
    		shopColorTable.put("13", "#ADFF2F");
    		shopColorTable.put("14", "#98FB98");
    		shopColorTable.put("15", "#9ACD32");
    		shopColorTable.put("16", "#808000");
    		
    		return shopColorTable;
    	}
    }
    
    /**
     * アセットコンテンツ（アプリ内のファイルを読み込み）
     */
    public static class Assets {

        /** json key定義 */
        public static final String JSON_KEY_GENDER = "gender";
        public static final String JSON_KEY_JOB = "job";
        public static final String JSON_KEY_FREQUENCY = "frequency";

        /** id */
        public static final String ID = "id";
        /** value */
        public static final String VALUE = "value";

        /**
         * 定数の取得
         *
         * @return json定数
         */
        public static List<HashMap<String, String>> getJsonConstants(Context context, String key) {
            // The asset is opened and parsed again on every call; nothing is cached between calls.
            String fileName = "constants.json";

            AssetManager assets = context.getResources().getAssets();
            InputStream inputStream;

            StringBuilder fileText = new StringBuilder();
            try {
                inputStream = assets.open(fileName);
                // InputStreamReader without a charset uses the platform default, which on Android
                // is UTF-8.
                BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
                try {
                    String line;
                    // readLine strips line breaks and the lines are joined without them. JSON
                    // allows line breaks only as whitespace between tokens, so the parsed result
                    // stays the same.
                    while ((line = br.readLine()) != null) {
                        fileText.append(line);
                    }
                } finally {
                    // Closing the BufferedReader also closes the asset stream beneath it, and
                    // finally runs even when readLine throws.
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A missing asset or a read error returns null, not an empty list.
                return null;
            }

            JSONObject map;
            try {
                // The whole text must be a single JSON object; anything else throws JSONException
                // and ends in null below.
                map = new JSONObject(fileText.toString());
                // An absent key and a key holding JSON null both return null. A present value that
                // is not an array makes getJSONArray throw, which also ends in null.
                if (map.has(key) && !map.isNull(key)) {
                    JSONArray list = map.getJSONArray(key);
                    List<HashMap<String, String>> ret = new ArrayList<>();
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject o = list.getJSONObject(i);
                        // An element that is not an object makes getJSONObject throw and aborts
                        // the whole list. An object missing id or value, or holding null in
                        // either, is skipped; for example, [{"id":"1","value":"A"},{"id":"2"}]
                        // yields one map, {id=1, value=A}.
                        if (o.has(ID) && !o.isNull(ID) && o.has(VALUE) && !o.isNull(VALUE)) {
                            HashMap<String, String> r = new HashMap<>();
                            r.put(ID, o.getString(ID));
                            r.put(VALUE, o.getString(VALUE));
                            ret.add(r);
                        }
                    }

                    // An array whose elements were all skipped yields an empty list, not null.
                    return ret;
                }

                return null;
            } catch (JSONException e) {
                e.printStackTrace();
                // Parse failures are logged and reported as null, the same result as a missing
                // key.
                return null;
            }
        }
    }

    /**
     * WEBリソース
     */
    public static class WEB {

        /**
         * 自分たちが用意したWEBリソースURLを取得
         * @return WebURL
         */
        public static String UriString(Context context, URL url) {
            // Same pattern as API.UriString: a null url throws NullPointerException at the switch,
            // and a missing resource becomes null through the catch.
            Resources res = context.getResources();
            try {
                switch (url) {
                    case REGISTER_AGREEMENT:
                        return res.getString(R.string.web_url_register_agreement, "https://members.example");
                    case REGISTER_PRIVACY_POLICY:
                        return res.getString(R.string.web_uri_register_privacy_policy, "https://members.example");
                    case PASSWORD_REMINDER:
                        return res.getString(R.string.web_url_password_reminder, "https://members.example");
                    case EMAIL_REMINDER:
                        return res.getString(R.string.web_url_email_reminder, "https://members.example");
                    case SETTING_AGREEMENT:
                        return res.getString(R.string.web_url_setting_agreement, "https://members.example");
                    case SETTING_PRIVACY_POLICY:
                        return res.getString(R.string.web_url_setting_privacy_policy, "https://members.example");
                    case FAQ:
                        return res.getString(R.string.web_url_faq, "https://members.example");
                    case SETTING_INQUIRY:
                        return res.getString(R.string.web_url_setting_inquiry, "https://members.example");
                    case LEAVE_FORM:
                        return res.getString(R.string.web_url_leave_form, "https://members.example");
                    case OFFICIAL_SITE:
                        // OFFICIAL_SITE and THIRTY_ONE_CLUB read their resources without a format
                        // argument, so the resource text must already be the whole URL.
                        return res.getString(R.string.web_url_official_site);
                    case OFFICIAL_SNS_LINK:
                    	return res.getString(R.string.web_url_official_sns, "https://members.example");
                    case GAME_MANUAL:
                        return res.getString(R.string.web_url_game_manual, "https://members.example");
                    case THIRTY_ONE_CLUB:
                        return res.getString(R.string.web_url_thirty_one_club);
                    case TRANSMISSION_PHONE_DESCRIPTION:
                        return res.getString(R.string.web_url_transmission_phone_description, "https://members.example");
                    case FLAVOR_MENU:
                        // FLAVOR_MENU is the only case returning a literal, so its value never
                        // changes with the resource set.
                        return "https://www.shop.example/contents/sp/product/index.html?kind=flavorOpen#flavorOpen";
                    case GIFTY:
                    	return res.getString(R.string.web_url_e_gift, "https://members.example");
                    default:
                        // Reached only if a new constant has no case above; callers then get null.
                        return null;
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                return null;
            }
        }
        /**
         * Each constant needs a case in UriString; otherwise it falls to default and callers get
         * null.
         */
        public enum URL {
            REGISTER_AGREEMENT,
            REGISTER_PRIVACY_POLICY,
            PASSWORD_REMINDER,
            EMAIL_REMINDER,
            SETTING_AGREEMENT,
            SETTING_PRIVACY_POLICY,
            FAQ,
            SETTING_INQUIRY,
            LEAVE_FORM,
            OFFICIAL_SITE,
            OFFICIAL_SNS_LINK,
            GAME_MANUAL,
            THIRTY_ONE_CLUB,
            TRANSMISSION_PHONE_DESCRIPTION,
            FLAVOR_MENU,
            GIFTY
        }
    }

    public static class QrDecode {
        /**
         * States of a QR read. This enum holds no behavior: the difference between QUIT, FAILED
         * and ERROR is fixed by the code that sets and checks them.
         */
        public enum READ_STATUS {
            /** QRを解析中 */
            DECODE,
            QUIT,
            /** QRの解析成功 */
            SUCCEEDED,
            FAILED,
            ERROR
        }
    }
        
        
    
}
