/*
 * Holds the app's shared constants: URL scheme and flavor names, dialog tags, broadcast and intent
 * keys, preference keys, maintenance codes, QR read states, cache key names with their lifetimes,
 * and shop colors. Most groups are nested classes of string or int constants that callers
 * reference by path, such as the classes under Preferences.Key. Assets.getJsonConstants parses
 * id/value lists out of a bundled JSON asset. The cache-period and shop-color getters each refill
 * and return one shared static map on every call.
 */
package jp.co.calsazo.thirtyoneclub.data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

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
 * 定数クラス。 各機能を実現する共通パラメータを定義する。
 */
public class ThirtyOneClubConstants {

	public static final String SCHEME = "31club";
	
	public static final String PRODUCT_FLAVOR_PRODUCT = "product";
	
	public static final String PRODUCT_FLAVOR_STAGING = "staging";

	/** デバッグ可能フラグ(FLAG_DEBUGGABLE)が立っているか */
	private static boolean isDebuggable(Context context) {
		PackageManager packageManager = context.getPackageManager();
		ApplicationInfo applicationInfo;
		try {
			applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// If the package cannot be looked up, the app is treated as not debuggable.
			return false;
		}
		return (applicationInfo.flags & 2) == 2;
	}

	/**
	 * Dialog and the other non-static nested classes can hold only compile-time constant statics,
	 * so new members there must stay static final with constant values.
	 */
	public class Dialog {
		/** アラートダイアログタグ */
		public static final String ALERT_DIALOG_TAG = "ALERT_DIALOG_TAG";
		/** スピナーダイアログタグ */
		public static final String SPINNER_PROGRESS_DIALOG_TAG = "SPINNER_PROGRESS_DIALOG_TAG";
		/** QRコードダイアログタグ */
		public static final String QRCODE_DIALOG_TAG = "QRCODE_DIALOG_TAG";
		/** シンプルリストダイアログタグ */
		public static final String SIMPLE_LIST_DIALOG_TAG = "SIMPLE_LIST_DIALOG_TAG";
	}

	public class Broadcast {
		/** 各種インテントとのキー名 */
		public class Key {
			/** 接続状態 */
			public static final String CONNECTION_STATUS = "CONNECTION_STATUS";
		}
	}

	/**
	 * Storage key names for preferences, grouped by feature. Renaming a value makes data saved
	 * under the old key unreachable through the new one.
	 */
	public class Preferences {
		public class Key {
			
			public class ReviewInApp {
				public static final String IS_SHOWED = "IS_REVIEW_IN_APP_SHOWED";
			}

			public class AppsFlyer {
				/** Appsflyerへの利用許諾ステータス */
				public static final String APPSFLYER_PERMISSION = "appsflyer_permission";
				/** Appsflyerへの利用許諾ダイアログ */
				public static final String APPSFLYER_PERMISSION_DIALOG = "appsflyer_permission_dialog";
			}
			
			public class MainFragmentDialog {
				/** ログインリマインダを一回だけ出すための変数 */
				public static final String LOGIN_REMINDER_DIALOG_FIRST_TIME = "login_reminder_dialog_first_time";
				/** 前回のログイン日 */
				public static final String LAST_LOGIN_DATE = "last_login_date";
			}
			
			public class Membership {
				/** メンバーシップバックグラウンドカラー */
				public static final String MEMBERSHIP_BACKGROUND_COLOR = "membership_background_color";
				/** アイスマイル次期PR画像URL */
				public static final String ICEMILE_NEXT_PR_IMAGE_URL = "icemile_next_pr_image_url";
				
				/** メンバーシップチュートリアルダイアログ表示 */
				public static final String SHOW_MEMBERSHIP_TUTORIAL_DIALOG = "show_membership_tutorial_dialog";
				
			}

			public class Badge {
				/** バッジの更新状態を保持 */
				public static final String UPDATE_BADGE_COUNT = "update_badge_count";

				/** メッセージ未読数 */
				public static final String MESSAGE_BADGE_COUNT = "message_badge_count";

				/** クーポンのバッジ表示 */
				public static final String SHOW_COUPON_BADGE = "show_coupon_badge";

				/** バッジをつけるかメッセージを保持 */
				public static final String SHOW_MESSAGE_BADGE = "show_message_badge";
			}

			public class Flavor {
				public static final String SHOW_TUTORIAL_DIALOG = "show_tutorial_dialog"; // フレーバーの説明ダイアログ表示
				public static final String SHOW_FAVORITE_TUTORIAL_DIALOG = "show_favorite_tutorial_dialog"; // お気に入りフレーバーの説明ダイアログ表示

			}

			public class Map {
				public static final String LAST_LAT = "LAST_LAT"; // 最終緯度
				public static final String LAST_LNG = "LAST_LNG"; // 最終経度
			}

			/** 各種APIのリクエストヘッダ */
			public class API {
				/** 認証ヘッダ */
				public static final String MAIN_API_REQUEST = "MAIN_API_REQUEST";
			}

			/** 通知情報を保持 */
			public class Notification {
				/** 受信メッセージ */
				public static final String RECEIVE_MESSAGE = "RECEIVE_MESSAGE";
				/** 通信システムからのレジストレーションID(PUSH受信待ち受け用) */
				public static final String REGISTRATION_ID = "REGISTRATION_ID";
				/** 音声設定 */
				public static final String SOUND = "SOUND";
				/** 通知パーミッションの許可状況 */
				public static final String IS_PERMISSION_ASKED = "IS_ASK_PERMISSION";
				/** 通知音量設定 */
				public static final String ALERT = "ALERT";
				/** バッジ設定 */
				public static final String BADGE = "BADGE";
				/** プッシュ設定のステータス*/
				public static final String PUSH_SETTING_STATUS = "push_setting_status";
			}

			public class Auth {
				/** ユーザトークン */
				public static final String TOKEN = "TOKEN";
				/** ゲストトークン */
				public static final String GUEST_TOKEN = "GUEST_TOKEN";
				/** 仮ユーザトークン */
				public static final String TEMP_TOKEN = "TEMP_TOKEN";
			}

		}

	}

	/**
	 * Maintenance states as the int codes 0, 1 and 2.
	 */
	public static class Maintenance {
		/** 正常 */
		public static final int NORMAL = 0;
		/** メンテナンス中 */
		public static final int IN_MAINTENANCE = 1;
		/** メンバーシップ系のみメンテナンス */
		public static final int MAINTENANCE_ONLY_MEMBERSHIP = 2;
	}

	/** QRコード読み取り時の判定に使用するステータス */
	public static class QrDecode {
		/**
		 * States of a QR read attempt, from decoding through to its outcome.
		 */
		public enum READ_STATUS {
			DECODE, // デコード中
			QUIT, // 読み取り
			SUCCEEDED, // 読み取り成功
			FAILED, // 読み取り失敗
			ERROR // エラー停止
		}
	}

	/**
	 * Intent関連の定数
	 */
	public static class Intent {

		/**
		 * Intentで利用するアクション
		 */
		public static class Action {

			/** ブロードキャスト(受信確認ダイアログ) */
			public static final String RECEIVE_SMS = "RECEIVE_SMS";

			/** ブロードキャスト(ネットワーク状態通知) */
			public static final String CONNECTION_CHANGED = "CONNECTION_CHANGED";

			// mainActivity と popupActivityをまたぐ通信
			public final static String RECEIVE_MESSAGE = "RECEIVE_MESSAGE";
		}

		/**
		 * Intentで利用するキー
		 */
		public static class Extra {
			/** ブロードキャストから通知アクティビティへの受渡し(認証コード) */
			public static final String SMS_AUTH_CODE = "SMS_AUTH_CODE";
			// Message DialogとGoogle Cloud Messagingの通信に使用
			public final static String RECEIVE_MESSAGE = "RECEIVE_MESSAGE";
			/** GCMから渡されるメッセージID */
			public static final String GCM_MESSAGE_ID = "message_id";
			/** GCMから渡されるメッセージの種類(0:メッセージ or 1:バージョンアップ or 2:クーポン) */
			public static final String GCM_TYPE = "type";
			/** GCMメッセージ種別(メッセージ) */
			public static final String GCM_TYPE_MESSAGE = "0";
			/** GCMメッセージ種別(バージョンアップ) */
			public static final String GCM_TYPE_UPDATE = "1";
			/** GCMメッセージ種別(クーポン) */
			public static final String GCM_TYPE_COUPON = "2";
			/** GCMから渡されるメッセージ */
			public static final String GCM_MESSAGE = "message";
			/** GCMから渡されるリンク */
			public static final String GCM_LINK = "link";

		}
	}
	/**
	 * Cache key names, the image directory name, and each key's lifetime in milliseconds.
	 */
	public static class Cache {
		public static class KeyName {
			public static final String VERSION = "version";
			public static final String STATUS = "status";
			public static final String MEMBER = "member";
			public static final String MESSAGES = "messages";
			public static final String MESSAGES2 = "messages2";
			public static final String COUPONS = "coupons";
			public static final String CHECKIN_COUPONS = "checkin_coupon";
			public static final String FAVORITES = "favorites";
			public static final String FLAVORS = "flavors";
			public static final String UPDATES = "updates";
			public static final String TOP_IMAGES = "top_images";

			public static final String GAME = "game"; //持っているゲーム情報。
			public static final String GAME_STAGE_LIST = "game_stage_list"; //ゲームのステージ情報。
			/**
			 * A String.format pattern that pads the stage id to nine digits: stage id 42 yields
			 * "game_score_ranking_000000042".
			 */
			public static final String GAME_SCORE_RANKING = "game_score_ranking_%09d"; //ゲームのランキング。ステージID。
			public static final String MEMBERSHIP ="membership";

			/** 自分の持ってるショップの開始・終了日時を保存 */
			public static final String MYSHOPS = "myshops";
		}

		public static class Directory {
			/**  プリクーポン画像保存ディレクトリ */
			public static final String COUPON_IMAGES = "/coupon_images";
		}

		public static class CachePeriod {
			/**
			 * One map shared by all callers; it is created once and refilled on every
			 * getCacheTimeTable call.
			 */
			private static HashMap<String, Long> cacheTimeTable = new HashMap<String, Long>();
			/**
			 * Each call re-puts the listed entries and returns the same map, so a caller's edits
			 * to listed keys are overwritten while extra keys it adds remain. Keys such as
			 * FAVORITES or GAME have no entry, so get returns null for them.
			 */
			public static HashMap<String, Long> getCacheTimeTable() {
				// MESSAGES and COUPONS are given a lifetime of 0 ms.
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
				cacheTimeTable.put(KeyName.GAME_SCORE_RANKING, Interval.TEN_MINUTE);
				return cacheTimeTable;
			}
		}

		// キャッシュの有効期限
		public class Interval {
			/**
			 * 60 * 1000 * 30 is 1,800,000 ms, which is thirty minutes.
			 */
			public static final long THIRTEEN_MINUTE = 60 * 1000 * 30;
			/**
			 * 60 * 1000 * 10 * 60 is 36,000,000 ms, which is ten hours.
			 */
			public static final long TEN_MINUTE = 60 * 1000 * 10 * 60;
			/**
			 * 28,800,000 ms, which is eight hours.
			 */
			public static final long STATUS = 60 * 1000 * 60 * 8;
			public static final long ONE_HOUR = 60 * 1000 * 60;
			public static final long ONE_DAY = 60 * 1000 * 60 * 24;
			/**
			 * 604,800,000 ms still fits in an int, so this product needs no long literal.
			 */
			public static final long ONE_WEEK = 60 * 1000 * 60 * 24 * 7;
			/**
			 * Thirty days is 2,592,000,000 ms, past Integer.MAX_VALUE (2,147,483,647). The 60L
			 * operand makes the whole product long, so it does not overflow.
			 */
			public static final long ONE_MONTH = 60L * 1000 * 60 * 24 * 30;
		}
	}

    public static class Assets {
        public static final String ID = "id";
        public static final String VALUE = "value";

        public static final String JSON_KEY_FREQUENCY = "frequency";	// アンケートの頻度
        public static final String JSON_KEY_JOB = "job";	// 職業リスト
        public static final String JSON_KEY_GENDER = "gender";    // 性別

        /**
         * assets配下のjsonファイルから各種リスト作成
         * @param jsonKey 取得するリストのキー
         * @return id・valueのリスト。取得できない場合はnull
         */
        public static List<HashMap<String, String>> getJsonConstants(Context context, String jsonKey) {
            // Reads assets/constants.json, looks up the array under jsonKey, and converts each
            // element into a map holding "id" and "value" strings.
            AssetManager assetManager = context.getResources().getAssets();
            String filename = "constants.json";
            StringBuilder jsonStrBuilder = null;
            try {
                InputStream is = assetManager.open(filename);
                BufferedReader br = null;
                try {
                    br = new BufferedReader(new InputStreamReader(is));
                    jsonStrBuilder = new StringBuilder();
                    String str = null;
                    // Lines are joined with their line breaks dropped, which JSON parsing
                    // tolerates between tokens.
                    while ((str = br.readLine()) != null)
                        jsonStrBuilder.append(str);
                } finally {
                    if (br != null)
                        br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A read failure leaves jsonStrBuilder null, so the method returns null.
                jsonStrBuilder = null;
            }

            List<HashMap<String, String>> jsonList = null;
            if (jsonStrBuilder != null) {
                JSONObject json = null;
                try {
                    json = new JSONObject(jsonStrBuilder.toString());
                    // A missing or null key gives a null result; an empty array gives an empty
                    // list.
                    if (json.has(jsonKey) && !json.isNull(jsonKey)) {
                        // getJSONArray throws JSONException if the value is not an array, and that
                        // ends in a null result.
                        JSONArray array = json.getJSONArray(jsonKey);
                        List<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonInfo = array.getJSONObject(i);
                            // Elements that lack id or value, or hold null for either, are
                            // skipped: [{"id":1,"value":"a"},{"id":2}] yields one map.
                            if (jsonInfo.has(ID) && !jsonInfo.isNull(ID) &&
                                    jsonInfo.has(VALUE) && !jsonInfo.isNull(VALUE)) {
                                HashMap<String, String> jsonItem = new HashMap<String, String>();
                                // getString coerces numbers, so id 1 is stored as "1".
                                jsonItem.put(ID, jsonInfo.getString(ID));
                                jsonItem.put(VALUE, jsonInfo.getString(VALUE));
                                items.add(jsonItem);
                            }
                        }
                        // 全要素の解析が成功した場合のみ結果とする
                        jsonList = items;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return jsonList;
        }
    }

	public static class Color {
		/**
		 * Maps the shop codes "01" to "16" to "#RRGGBB" color strings. As with the cache table,
		 * this one static map is refilled and returned on each getShopColorTable call.
		 */
		private static HashMap<String, String> shopColorTable = new HashMap<String, String>();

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
}
