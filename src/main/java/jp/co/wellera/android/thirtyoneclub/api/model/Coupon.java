package jp.co.wellera.android.thirtyoneclub.api.model;

import android.text.format.Time;

import java.io.Serializable;

import jp.co.wellera.android.thirtyoneclub.util.AppLog;

/**
 * Coupon or gift record; the validity checks below depend on level, countNum, the limit fields and
 * the YYYY-MM-DD dates.
 */
public class Coupon implements Serializable {

    public static final String NAME = "COUPON";

    /**
     * 種別
     */
    public static final String KIND_COUPON = "coupon";
    public static final String KIND_GIFT = "gift";

    /* WebAPI COUPON SECURITY_LEVEL */
    public static final int SecurityLevelLook = 0;
    /**
     * The level field is compared against these values; CheckinOnly limits by display count,
     * CheckinSuccess by use count, Look by neither.
     */
    public static final int SecurityLevelCheckinOnly = 1;
    public static final int SecurityLevelCheckinSuccess = 2;

    /* WebAPI COUPON TYPE */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_BIRTHDAY = 1;

    /* Extype */
    public static final int EX_TYPE_NORMAL = 0;
    /**
     * Values for the exType field.
     */
    public static final int EX_TYPE_PREFERRED = 1;
    public static final int EX_TYPE_THANKS_GIVING = 2;

    // Not ex_type
    public static final int DEFAULT_CLASS_ID = -1;

    /* WebAPI COUPON SecurityLevel */
    public enum Level {
        /**
         * Codes run 0 to 2, matching the SecurityLevel* int constants; the checks below use the
         * int constants, not this enum.
         */
        DISPLAYABLE_EVERYONE(0),
        AFTER_CHECK_IN(1),
        BEFORE_CODE_CHECK(2);
        private int value = 0;
        private Level(int value) {
            this.value = value;
        }
    }

    /**
     * 状態判定
     */
    public enum Invalid {
        /**
         * The codes match the InvalidReason* ints, which getInvalidReason returns instead of this
         * enum.
         */
        NONE(0),
        EXPIRED(1),
        OVER(2),
        UNKNOWN(3),
        ;
        private int value = 0;
        private Invalid(int value) {
            this.value = value;
        }
    }

    /**
     * 状態判定（なし）
     *
     */
    public static final int InvalidReasonNone = 0;

    /**
     * 状態判定（期限切れ）
     *
     */
    public static final int InvalidReasonExpired = 1;

    /**
     * 状態判定（回数超え）
     *
     */
    public static final int InvalidReasonUseCountOver = 2;

    /**
     * 状態判定（不明）
     *
     */
    public static final int InvalidReasonUnknown = 3;

    /**
     * クーポンID
     */
    private int id;

    /**
     * クーポンコード
     */
    private String code;

    /**
     * クーポン名
     */
    private String name;

    /**
     * クーポン内容
     */
    private String content;

    /**
     * カスタマイズCSS
     */
    private String color;

    /**
     * 配布方法
     */
    private String distributed;

    /**
     * 使用キーコード
     */
    private String keycode;

    /**
     * 発行店舗チェックコード
     */
    private String checkcode;

    /**
     * クーポン画像
     */
    private String image;

    /**
     * セキュリティーレベル
     */
    private int level;

    /**
     * 有効期間開始日(YYYY-MM-DD)
     */
    private String startOn;

    /**
     * 有効期間終了日(YYYY-MM-DD)
     */
    private String endOn;

    /**
     * 表示可能回数
     */
    private int limitDisplayNum;

    /**
     * 使用可能回数
     */
    private int limitUseNum;

    /**
     * 使用回数
     */
    private int countNum;

    /**
     * クーポン種別
     */
    private int type;

    /**
     * デバッグ情報：クーポンのステータス。
     */
    private int debugUserStatus = 0;

    /**
     * 画像表示（リロード用）
     */
    private boolean isImageShow;

    /*  クーポン・ギフトの区別	String
     *  coupon:クーポン、gift:ギフト
     */
    private String kind;

    /*  クーポン掲載URL	String   */
    private String url;

    /*  クーポン種別ID
     *  EX_TYPE_* の定数
     */
    private int exType;

    /*  クーポンクラスID
     *  クーポンシリーズID。その親を指す
     */
    private int class_id;

    /* ギフトの詳細情報 */
    private String gift_detail_message;

    /**
     * Gets the id value for this Coupon.
     *
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the id value for this Coupon.
     *
     * @param id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Gets the code value for this Coupon.
     *
     * @return code
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the code value for this Coupon.
     *
     * @param code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Gets the name value for this Coupon.
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name value for this Coupon.
     *
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the content value for this Coupon.
     *
     * @return content
     */
    public String getContent() {
        return content;
    }

    /**
     * Sets the content value for this Coupon.
     *
     * @param content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Gets the color value for this Coupon.
     *
     * @return color
     */
    public String getColor() {
        return color;
    }

    /**
     * Sets the color value for this Coupon.
     *
     * @param color
     */
    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Gets the distributed value for this Coupon.
     *
     * @return distributed
     */
    public String getDistributed() {
        return distributed;
    }

    /**
     * Sets the distributed value for this Coupon.
     *
     * @param distributed
     */
    public void setDistributed(String distributed) {
        this.distributed = distributed;
    }

    /**
     * Gets the keycode value for this Coupon.
     *
     * @return keycode
     */
    public String getKeycode() {
        return keycode;
    }

    /**
     * Sets the keycode value for this Coupon.
     *
     * @param keycode
     */
    public void setKeycode(String keycode) {
        this.keycode = keycode;
    }

    /**
     * Gets the checkcode value for this Coupon.
     *
     * @return checkcode
     */
    public String getCheckcode() {
        return checkcode;
    }

    /**
     * Sets the checkcode value for this Coupon.
     *
     * @param checkcode
     */
    public void setCheckcode(String checkcode) {
        this.checkcode = checkcode;
    }

    /**
     * Gets the image value for this Coupon.
     *
     * @return image
     */
    public String getImage() {
        return image;
    }

    /**
     * Sets the image value for this Coupon.
     *
     * @param image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Gets the level value for this Coupon.
     *
     * @return level
     */
    public int getLevel() {
        return level;
    }

    /**
     * Sets the level value for this Coupon.
     *
     * @param level
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Gets the startOn value for this Coupon.
     *
     * @return startOn
     */
    public String getStartOn() {
        return startOn;
    }

    /**
     * Sets the startOn value for this Coupon.
     *
     * @param startOn
     */
    public void setStartOn(String startOn) {
        this.startOn = startOn;
    }

    /**
     * Gets the endOn value for this Coupon.
     *
     * @return endOn
     */
    public String getEndOn() {
        return endOn;
    }

    /**
     * Sets the endOn value for this Coupon.
     *
     * @param endOn
     */
    public void setEndOn(String endOn) {
        this.endOn = endOn;
    }

    /**
     * Gets the limit_display_num value for this Coupon.
     *
     * @return limit_display_num
     */
    public int getLimitDisplayNum() {
        return limitDisplayNum;
    }

    /**
     * Sets the limit_display_num value for this Coupon.
     *
     * @param limitDisplayNum
     */
    public void setLimitDisplayNum(int limitDisplayNum) {
        this.limitDisplayNum = limitDisplayNum;
    }

    /**
     * Gets the limitUseNum value for this Coupon.
     *
     * @return limitUseNum
     */
    public int getLimitUseNum() {
        return limitUseNum;
    }

    /**
     * Sets the limitUseNum value for this Coupon.
     *
     * @param limitUseNum
     */
    public void setLimitUseNum(int limitUseNum) {
        this.limitUseNum = limitUseNum;
    }

    /**
     * Gets the countNum value for this Coupon.
     *
     * @return countNum
     */
    public int getCountNum() {
        return countNum;
    }

    /**
     * Sets the countNum value for this Coupon.
     *
     * @param countNum
     */
    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    /**
     * Gets the type value for this Coupon.
     *
     * @return type
     */
    public int getType() {
        return type;
    }

    /**
     * Sets the type value for this Coupon.
     *
     * @param type
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * デバッグ情報：クーポンのステータスを指定する。
     * @param status
     */
    public void setDebugUserStatus(int status) {

        // Any value other than 1 leaves the normal date-based check in place.
        debugUserStatus = status;
    }


    /**
     * 表示可能な残り回数を取得します。
     * @return 残り回数=0,1,2,3...、無制限の場合は-1
     */
    public int getRemainingDisplayNum() {
        // -1 marks "unlimited". Example: limit 3 with countNum 5 gives -2, which is clamped to 0;
        // limit -1 stays -1.
        int count = ( limitDisplayNum == -1) ? -1 : (limitDisplayNum - countNum);
        // Any other negative limit is not treated as unlimited, so it clamps to 0.
        return (limitDisplayNum != -1 && count < 0) ? 0 : count;
    }

    /**
     * 使用可能な残り回数を取得します。
     * @return 残り回数=0,1,2,3...、無制限の場合は-1
     */
    public int getRemainingUseNum() {
        // Same rule as the display count, but against limitUseNum; both limits are measured
        // against the shared countNum.
        int count = ( limitUseNum == -1) ? -1 : (limitUseNum - countNum);
        return (limitUseNum != -1 && count < 0) ? 0 : count;
    }

    /**
     * 表示可能期間（有効期間終了日から2週間後まで）内の場合trueを返す。
     * @return 表示可能=true, 表示不可=false
     */
    public boolean isValidDisplay() {
        // True from startOn through endOn plus 14 days, both ends inclusive, compared by calendar
        // day.
        boolean valid = false;
        if (startOn == null || endOn == null) {
            return false;
        }
        Time todayT = new Time("Asia/Tokyo");
        todayT.setToNow();
        Time startT = new Time();
        // Dates are parsed as UTC midnight, while "today" is taken in Asia/Tokyo time.
        startT.parse3339(startOn + "T00:00:00.000Z");
        Time endT = new Time();
        endT.parse3339(endOn + "T00:00:00.000Z");
        // 1,209,600,000 ms is 14 days, which still fits in an int, so the multiplication does not
        // overflow.
        long twoWeeks = 60 * 60 * 24 * 14 * 1000; // 2週間分のミリ秒
        // normalize returns epoch milliseconds; set(long) moves the date forward, so endOn
        // 2020-01-01 becomes 2020-01-15.
        endT.set(endT.normalize(false) + twoWeeks);
        String todayBymd = todayT.format("%Y%m%d");
        String startBymd = startT.format("%Y%m%d");
        String endBymd = endT.format("%Y%m%d");
        // Fixed-width %Y%m%d strings sort in date order, so string comparison gives a date
        // comparison.
        if (startBymd.compareTo(todayBymd) <= 0 && endBymd.compareTo(todayBymd) >= 0) {
            valid = true;
        }
        return valid;
    }

     /**
     * 有効なクーポンの場合trueを返す。
     * @return 有効=true, 無効=false
     */
    public boolean isValid() {

         // Only InvalidReasonNone counts as valid; the expired, over-count and unknown reasons all
         // give false.
         int reason = getInvalidReason();
         if (reason == InvalidReasonNone) {
             return true;
         }

        return false;
    }

    /**
     * 無効の理由を取得します。
     * @return 無効の理由=InvalidReason* の定数
     */
    private int getInvalidReason() {

        // Starts as Unknown, so an exception inside the try block returns Unknown and the coupon
        // counts as invalid.
        int reason = InvalidReasonUnknown;
        try {
            // When set to 1, the date window is skipped and only the use-count rule applies.
            if (debugUserStatus == 1) { // デバッグ情報があればそれを優先する
                reason = getCouponUseCountReason();
            } else {
                if (startOn == null || endOn == null) {
                    // A missing date gives Unknown, not Expired.
                    return InvalidReasonUnknown;
                }

                Time todayT = new Time("Asia/Tokyo");
                todayT.setToNow();

                Time startT = new Time();
                startT.parse3339(startOn + "T00:00:00.000Z");
                Time endT = new Time();
                endT.parse3339(endOn + "T00:00:00.000Z");

                String todayBymd = todayT.format("%Y%m%d");
                String startBymd = startT.format("%Y%m%d");
                String endBymd = endT.format("%Y%m%d");

                // Unlike isValidDisplay, there is no two-week grace period here: the window ends
                // on endOn itself.
                if (startBymd.compareTo(todayBymd) <= 0 && endBymd.compareTo(todayBymd) >= 0) {
                    reason = getCouponUseCountReason();
                } else {
                    reason = InvalidReasonExpired;
                }
            }
        } catch (Exception e) {
            AppLog.e("TAG", "Exception: " + e.getMessage());
        }

        return reason;
    }

    private int getCouponUseCountReason() {
        int reason;
        int count = -1;
        // Any level other than 1 or 2 leaves count at -1, which is read as "unlimited".
        if (level == SecurityLevelCheckinOnly) {
            // 表示可能回数
            count = getRemainingDisplayNum();
        } else if (level == SecurityLevelCheckinSuccess) {
            // 使用可能回数
            count = getRemainingUseNum();
        }

        // Only an exact count of 0 makes the coupon over its limit; -1 (unlimited) and any
        // positive count pass.
        if ((level == SecurityLevelLook) || (count != 0)) {
            reason = InvalidReasonNone;
        } else {
            reason = InvalidReasonUseCountOver;
        }
        return reason;
    }

    /**
     * Gets the isImageShow value for this Coupon.
     *
     * @return isImageShow
     */
    public boolean getIsImageShow() {
         return isImageShow;
    }

    /**
     * Sets the isImageShow value for this Coupon.
     *
     * @param isShow isImageShow
     */
    public void setIsImageShow(boolean isShow) {
        this.isImageShow = isShow;
    }

    /**
     *  クーポン・ギフトの区別
     *  coupon:クーポン、gift:ギフト
     */
    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     *  クーポン掲載URL
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * クーポン種別ID
     */
    public int getExType() {
        return exType;
    }

    public void setExType(int exType) {
        this.exType = exType;
    }

    /**
     * クーポンクラスID
     */
    public int getClassId() {
        return class_id;
    }

    public void setClassId(int class_id) {
        this.class_id = class_id;
    }

    public String getGiftDetailMessage() {
        return gift_detail_message;
    }

    public void setGiftDetailMessage(String gift_detail_message) {
        this.gift_detail_message = gift_detail_message;
    }
}
