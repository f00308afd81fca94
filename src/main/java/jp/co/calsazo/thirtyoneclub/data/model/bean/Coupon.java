/*
 * A Serializable coupon or gift record mapped from JSON by Gson, together with the display and
 * validity rules built on it. Keys differ from field names only where @SerializedName is given;
 * otherwise Gson matches the field name, as with class_id. The derived methods read only these
 * fields: level and limitUseNum choose the badge drawable, colour and label, class_id chooses the
 * class-benefit artwork, and countNum is subtracted from the two limits to give remaining counts.
 * isValidDisplay and isValid both compare startOn and endOn with today's date in Asia/Tokyo, but
 * only isValid then checks remaining counts through getInvalidReason and getCouponUseCountReason.
 */
package jp.co.calsazo.thirtyoneclub.data.model.bean;

import android.content.Context;
import android.text.format.Time;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.calsazo.thirtyoneclub.R;

public class Coupon implements Serializable {
    public static final String NAME = "COUPON";

    public static final int DEFAULT_CLASS_ID = -1; //クラスID

    public static final int SecurityLevelLook = 0;
    public static final int SecurityLevelCheckinOnly = 1;
    public static final int SecurityLevelCheckinSuccess = 2;

    private int id;
    private String code;
    private String name;
    private String content;
    private String color;
    private String distributed; // 発行日
    public String created;
    private String image;
    /**
     * Expected as a date-only RFC 3339 string (year-month-day), because the validity checks append
     * "T00:00:00.000Z" before parsing.
     */
    @SerializedName("start_on")
    private String startOn; // 有効期間の開始日
    @SerializedName("end_on")
    private String endOn; // 有効期限
    /**
     * 期間内ユーザーの表示上限枚数。
     */
    @SerializedName("limit_display_num")
    private int limitDisplayNum;

    /**
     * ユーザーの利用可能回数。
     */
    @SerializedName("limit_use_num")
    private int limitUseNum;

    @SerializedName("count_num")
    private int countNum; // 表示回数
    private boolean isNextCoupon = false;

    @SerializedName("coupon_count_num")
    private int couponCountNum;

    private String keycode;

    private String checkcode;
    private String gift_detail_message;

    public boolean isNextCoupon() {
        return isNextCoupon;
    }

    public void setNextCoupon(boolean nextCoupon) {
        isNextCoupon = nextCoupon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDistributed() {
        return distributed;
    }

    public void setDistributed(String distributed) {
        this.distributed = distributed;
    }

    public String getKeycode() {
        return keycode;
    }

    public void setKeycode(String keycode) {
        this.keycode = keycode;
    }

    public String getCheckcode() {
        return checkcode;
    }

    public void setCheckcode(String checkcode) {
        this.checkcode = checkcode;
    }

    /**
     * The suffix is added on each read, so the stored value stays without it and passing a
     * getImage result back to setImage would double it.
     */
    public String getImage() {
        return image + "?size=0";
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Compared with Level.value: 0 displayable by everyone, 1 after check-in, 2 before code check.
     */
    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getStartOn() {
        return startOn;
    }

    public void setStartOn(String startOn) {
        this.startOn = startOn;
    }

    public String getEndOn() {
        return endOn;
    }

    public void setEndOn(String endOn) {
        this.endOn = endOn;
    }

    public int getLimitDisplayNum() {
        return limitDisplayNum;
    }

    public void setLimitDisplayNum(int limitDisplayNum) {
        this.limitDisplayNum = limitDisplayNum;
    }

    public int getLimitUseNum() {
        return limitUseNum;
    }

    public void setLimitUseNum(int limitUseNum) {
        this.limitUseNum = limitUseNum;
    }

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    private int type;
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_BIRTHDAY = 1;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @SerializedName("icon_type")
    private int iconType;
    public static final int ICON_TYPE_GIFT = 1;
    public static final int ICON_TYPE_E_GIFT = 2;

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    @SerializedName("icon_title")
    private String iconTitle;

    public String getIconTitle() {
        return iconTitle;
    }

    public void setIconTitle(String iconTitle) {
        this.iconTitle = iconTitle;
    }

    public static final int InvalidReasonNone = 0; // 有効
    public static final int InvalidReasonExpired = 1; // 無効(期限切れ)
    public static final int InvalidReasonUseCountOver = 2; // 無効(使用回数切れ)
    public static final int InvalidReasonUnknown = 3; // 不明

    // デバッグ用
    private int debugUserStatus = 0;

    /**
     * A status of 1 makes getInvalidReason skip the date-range check and judge only by remaining
     * counts.
     */
    public void setDebugUserStatus(int status) {
        debugUserStatus = status;
    }

    /**
     * The constant is the receiver of equals, so a null kind simply yields false instead of
     * throwing.
     */
    public boolean isPreferredCoupon() {
        if (!KIND_COUPON.equals(getKind())) {
            return false;
        }
        return (EX_TYPE_PREFERRED == getExType());
    }

    /**
     * Decision order: level 0 wins first, then limitUseNum 1, then -1, then any other limit.
     * Example: level 2 with limitUseNum 3 gives countabletimes3x. getIconBg, getLabelBgColor and
     * getIconLabelText repeat this branching and need the same changes.
     */
    public int getIconBgNew() {
        if (getLevel() == Level.DISPLAYABLE_EVERYONE.value) {
            return R.drawable.anytimenew3x;
        } else {
            if (getLimitUseNum() == 1) {
                return R.drawable.anytime3x;
            } else if (getLimitUseNum() == -1) {
                return R.drawable.anytimenew3x;
            } else {
                return R.drawable.countabletimes3x;
            }
        }
    }

    /**
     * Same branching as getIconBgNew, with the non-"3x" drawables.
     */
    public int getIconBg() {
        if (getLevel() == Level.DISPLAYABLE_EVERYONE.value) {
            return R.drawable.anytime;
        } else {
            if (getLimitUseNum() == 1) {
                return R.drawable.onetime;
            } else if (getLimitUseNum() == -1) {
                return R.drawable.anytime;
            } else {
                return R.drawable.manytime;
            }
        }
    }

    /**
     * Same branching as getIconBgNew. Level 0 and unlimited use share one colour, single use has
     * its own colour, and counted use has a third.
     */
    public String getLabelBgColor() {
        if (getLevel() == Level.DISPLAYABLE_EVERYONE.value) {
            return "#EA578A";
        } else {
            if (getLimitUseNum() == 1) {
                return "#51BF68";
            } else if (getLimitUseNum() == -1) {
                return "#EA578A";
            } else {
                return "#F7AB31";
            }
        }
    }

    /**
     * Only class ids 2 through 6 have artwork. Any other id, including the default 0 of an unset
     * field and DEFAULT_CLASS_ID (-1), returns a colour resource id rather than a drawable.
     */
    public int getClassBenefitsIconBgNew() {
        if (getClassId() == 2) { // Bronze
            return R.drawable.class_benefit_bronze3x;
        } else if (getClassId() == 3) { // Silver
            return R.drawable.class_benefit_silver3x;
        } else if (getClassId() == 4) { // Gold
            return R.drawable.class_benefit_gold3x;
        } else if (getClassId() == 5) { // Platinum
            return R.drawable.class_benefit_platuim3x;
        } else if (getClassId() == 6) { // Ex-small
            return R.drawable.class_benefit_exsmall3x;
        }
        return R.color.white;
    }

    public int getClassBenefitsIconBg() {
        if (getClassId() == 2) { // Bronze
            return R.drawable.class_benefits_2;
        } else if (getClassId() == 3) { // Silver
            return R.drawable.class_benefits_3;
        } else if (getClassId() == 4) { // Gold
            return R.drawable.class_benefits_4;
        } else if (getClassId() == 5) { // Platinum
            return R.drawable.class_benefits_5;
        } else if (getClassId() == 6) { // Ex-small
            return R.drawable.class_benefits_6;
        }
        return R.color.white;
    }

    /**
     * Ids outside 2 through 6 give an empty label, which matches the white fallback in the icon
     * methods.
     */
    public String getClassBenefitsIconLabelText(Context context) {
        if (getClassId() == 2) { // Bronze
            return context.getString(R.string.class_benefits_name_2);
        } else if (getClassId() == 3) { // Silver
            return context.getString(R.string.class_benefits_name_3);
        } else if (getClassId() == 4) { // Gold
            return context.getString(R.string.class_benefits_name_4);
        } else if (getClassId() == 5) { // Platinum
            return context.getString(R.string.class_benefits_name_5);
        } else if (getClassId() == 6) { // Ex-small
            return context.getString(R.string.class_benefits_name_6);
        }
        return "";
    }

    /**
     * Uses the same order as getIconBgNew. Only the counted-use branch shows a number: the
     * remaining use count when level is BEFORE_CODE_CHECK, otherwise the remaining display count.
     * Example: level 2, limitUseNum 5, countNum 2 shows 3.
     */
    public String getIconLabelText(Context c) {
        // free
        if (getLevel() == Level.DISPLAYABLE_EVERYONE.value) {
            return c.getString(R.string.coupon_list_count_free_text);
        } else {
            if (getLimitUseNum() == 1) {
                return c.getString(R.string.coupon_list_count_egift_text);
            } else if (getLimitUseNum() == -1) {
                return c.getString(R.string.coupon_list_count_free_text);
            } else {
                // Computed before the level test, so it is evaluated even when the use-based count
                // is the one shown.
                int remainingDisplayNum = getRemainingDisplayNum();
                // 残り枚数
                return c.getString(R.string.coupon_list_count_remain_text,
                        getLevel() == Level.BEFORE_CODE_CHECK.value ?
                                getRemainingUseNum() : remainingDisplayNum);
            }
        }
    }

    /**
     * クーポン詳細 利用可能枚数用
     *
     * @param c context
     * @return 利用可能枚数
     */
    public String getLimitUseNumberText(Context c) {
        // Only -1 gets the no-limit text. Single use (1) falls through to the formatted count,
        // unlike in getIconLabelText.
        if (getLimitUseNum() == -1) {
            return c.getString(R.string.coupon_detail_display_num_no_limit);
        } else {
            int remainingDisplayNum = getRemainingDisplayNum();
            return c.getString(R.string.coupon_detail_display_num_format,
                    getLevel() == Level.BEFORE_CODE_CHECK.value ?
                            getRemainingUseNum() : remainingDisplayNum);
        }
    }

    /**
     * 表示可能な残り回数。
     *
     * @return int 表示可能残り回数
     */
    public int getRemainingDisplayNum() {
        // Starts at -1 so an unlimited display limit passes through unchanged. Otherwise it is
        // clamped at zero: limitDisplayNum 3 with countNum 5 gives -2, which is returned as 0.
        int remaining = -1;
        if (limitDisplayNum != -1) {
            remaining = limitDisplayNum - countNum;
            if (remaining < 0) {
                remaining = 0;
            }
        }
        return remaining;
    }

    /**
     * 残り使用可能回数。
     * 制限なしは-1が返ってくるので余計な処理をしない
     *
     * @return int 残り使用可能回数
     */
    public int getRemainingUseNum() {
        // Same rule as getRemainingDisplayNum, applied to limitUseNum. Example: limitUseNum 2,
        // countNum 2 returns 0, which getCouponUseCountReason treats as used up.
        int remaining = -1;
        if (limitUseNum != -1) {
            remaining = limitUseNum - countNum;
            if (remaining < 0) {
                remaining = 0;
            }
        }
        return remaining;
    }

    /**
     * 表示期間内のクーポンのみ表示する条件
     *
     * @return 表示期間内(有効期限後２週間を含む)ならtrue
     */
    public boolean isValidDisplay() {
        // Returns false whenever either date is missing. Unlike getInvalidReason, the end date is
        // pushed two weeks later, so an expired coupon stays listed for 14 more days.
        boolean isValid = false;
        if (startOn != null && endOn != null) {
            // Today is taken in Asia/Tokyo. The start and end dates are parsed with a trailing Z
            // and formatted back in that same zone, so the calendar dates written in the strings
            // are what get compared.
            Time nowTime = new Time("Asia/Tokyo");
            nowTime.setToNow();

            Time sTime = new Time();
            sTime.parse3339(startOn + "T00:00:00.000Z");

            Time eTime = new Time();
            eTime.parse3339(endOn + "T00:00:00.000Z");

          /* ↓２週間分のクーポンも表示する ↓ */
            long longEtime = eTime.normalize(false); // eTimeをミリ秒で取得
            // 1000*60*60*24*14 = 1,209,600,000, which fits in an int (maximum 2,147,483,647)
            // before being added to the long, so no overflow occurs.
            longEtime += (1000 * 60 * 60 * 24 * 14); // ミリ秒で２週間追加する

            eTime.set(longEtime); // eTimeに追加

            // Fixed-width yyyyMMdd strings compare lexicographically in the same order as the
            // dates, so compareTo works as a date comparison.
            String nowString = nowTime.format("%Y%m%d");
            String sString = sTime.format("%Y%m%d");
            String eString = eTime.format("%Y%m%d");

            // Both bounds are inclusive. A coupon is shown on its start day and through the 14th
            // day after its end date.
            if (sString.compareTo(nowString) <= 0 && eString.compareTo(nowString) >= 0) {
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * Only InvalidReasonNone counts as valid, so the Unknown result for missing dates or a thrown
     * exception makes the coupon invalid.
     */
    public boolean isValid() {
        return (getInvalidReason() == InvalidReasonNone);
    }

    private int getInvalidReason() {
        // Stays Unknown when either date is null or when an exception occurs before any state is
        // assigned.
        int state = InvalidReasonUnknown;
        try {
            if (debugUserStatus == 1) {
                state = getCouponUseCountReason(); // 使用状況
            } else {
                if (startOn != null && endOn != null) {
                    Time nowTime = new Time("Asia/Tokyo");
                    nowTime.setToNow();

                    Time sTime = new Time();
                    sTime.parse3339(startOn + "T00:00:00.000Z");

                    Time eTime = new Time();
                    eTime.parse3339(endOn + "T00:00:00.000Z");

                    String nowString = nowTime.format("%Y%m%d");
                    String sString = sTime.format("%Y%m%d");
                    String eString = eTime.format("%Y%m%d");

                    // The range is inclusive, and there is no two-week grace period here. A coupon
                    // past its end date is Expired, even though isValidDisplay may still list it.
                    if (sString.compareTo(nowString) <= 0 && eString.compareTo(nowString) >= 0) {
                        state = getCouponUseCountReason(); // 使用状況
                    } else {
                        state = InvalidReasonExpired; // 期限切れ
                    }
                }
            }
        } catch (Exception e) {
            // The exception is only logged; the method still returns whatever state was reached,
            // normally Unknown.
            Log.e("TAG", "Exception: " + e.getMessage());
        }
        return state;
    }

    /**
     * Each level reads its own remaining count: AFTER_CHECK_IN uses the display limit and
     * BEFORE_CODE_CHECK uses the use limit. Level 0, or any level value not handled, leaves limit
     * at -1 and is treated as valid. Only a remaining count of exactly 0 gives UseCountOver;
     * unlimited (-1) never does.
     */
    private int getCouponUseCountReason() {
        int limit = -1;
        if (level == Level.AFTER_CHECK_IN.value) {
            limit = getRemainingDisplayNum();
        } else if (level == Level.BEFORE_CODE_CHECK.value) {
            limit = getRemainingUseNum();
        }
        if (level == Level.DISPLAYABLE_EVERYONE.value || limit != 0) {
            return InvalidReasonNone;
        }
        return InvalidReasonUseCountOver;
    }

    /**
     * The numbers match the int InvalidReason* constants, which are what getInvalidReason returns.
     */
    public enum Invalid {
        NONE(0),   //0:有効
        EXPIRED(1), //1:無効(期限切れ)
        OVER(2),   //2:無効(使用回数切れ)
        UNKNOWN(3); //3:不明

        private int value;

        Invalid(int value) {
            this.value = value;
        }
    }

    /**
     * value is private, but the outer class can still read it because the enum is nested in it, as
     * the level comparisons do.
     */
    public enum Level {
        DISPLAYABLE_EVERYONE(0), // 誰でも表示可能
        AFTER_CHECK_IN(1), // チェックイン後
        BEFORE_CODE_CHECK(2); // チェックコード入力前

        private int value;

        Level(int value) {
            this.value = value;
        }
    }

    /**
     * The numbers correspond to the raw int returned by getAreaStatus; no shown code converts
     * between the two.
     */
    public enum AreaStatus {
        MOBILE_ORDER_AND_SHOP(1), // mobile_order and shop
        SHOP_ONLY(2), // shop only
        MOBILE_ORDER_ONLY(3); // mobile_order only

        private int value;

        AreaStatus(int value) {
            this.value = value;
        }
    }

    @SerializedName("is_image_show")
    private boolean isImageShow; // 画像を表示する・しない

    public boolean getIsImageShow() {
        return isImageShow;
    }

    public void setIsImageShow(boolean isImageShow) {
        this.isImageShow = isImageShow;
    }

    private String kind;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * Compared with the kind field; isPreferredCoupon requires KIND_COUPON.
     */
    public static final String KIND_COUPON = "coupon";
    public static final String KIND_GIFT = "gift";

    private String url; // クーポンのリンク先

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * isPreferredCoupon checks this field against EX_TYPE_PREFERRED, but only when kind is
     * KIND_COUPON.
     */
    @SerializedName("ex_type")
    private int exType;
    public static final int EX_TYPE_NORMAL = 0; // 通常のクーポン
    public static final int EX_TYPE_PREFERRED = 1; // 優先的に表示するクーポン
    public static final int EX_TYPE_THANKS_GIVING = 2; //thanks giving

    public int getExType() {
        return exType;
    }

    public void setExType(int ex_type) {
        exType = ex_type;
    }

    @SerializedName("gift_type")
    private int giftType;
    public static final int GIFT_TYPE_PREFERRED = 3;

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int gift_type) {
        giftType = gift_type;
    }

    private int class_id; // クラスID
    @SerializedName("area_status")
    private int areaStatus; // 配送エリア

    @SerializedName("mobile_order_url")
    private String mobileOrderUrl; // 配送エリアリンク

    public int getClassId() {
        return class_id;
    }

    public int getAreaStatus() {
        return areaStatus;
    }

    public String getMobileOrderUrl() {
        return mobileOrderUrl;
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

    /**
     * Returns the same blue for every coupon, whatever class_id is.
     */
    public String getClassBenfitsIconColor() {
        return "#5479F7"; //ブルー系カラー
    }
}
