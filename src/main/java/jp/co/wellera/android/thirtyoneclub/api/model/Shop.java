package jp.co.wellera.android.thirtyoneclub.api.model;

import java.io.Serializable;

/**
 * Shop record with snake_case fields that appear to mirror the API's key names; renaming a field
 * could break how the data is mapped.
 */
public class Shop implements Serializable {

    /* API Request SHOPS TYPE */
    public static final int TYPE_SUGGEST = 0;
    /**
     * Values for the type field; -1 marks an unregistered shop.
     */
    public static final int TYPE_FAVORITE = 1;
    public static final int TYPE_UNREGISTERED = -1;

    /* WebAPI SHOP ENABLE */
    public static final int SELL_CREPE_ENABLE = 1;
    /**
     * The enable_* fields use 1 for available and 0 for not available.
     */
    public static final int SELL_CREPE_INVALID = 0;
    public static final int PARKING_SPACE_ENABLE = 1;
    public static final int PARKING_SPACE_INVALID = 0;

    private int id;
    private int prefecture_id;
    /**
     * The shop code is an int here, while CheckinCoupon returns its shop code as a String.
     */
    private int code;
    private String name;
    private String zipcode;
    private String address;
    private String telephone;
    /**
     * 緯度
     */
    private double latitude;
    /**
     * 経度
     */
    private double longitude;
    private String open_on;
    private String close_on;
    private String opening_hours;
    private String close_day;
    private String renewal_open_on;
    /**
     * The date fields are kept as raw strings; this class does no parsing or validation.
     */
    private String down_start_on;
    private String down_end_on;
    private int enable_sell_crepe;
    private int enable_parking_space;
    private int type;

    /**
     * Fields from here on use camelCase accessors while the fields themselves stay snake_case.
     */
    private String show_information_start;
    private String show_information_end;
    private String information_title;
    private String information_body;
    private String information_color_code;
    private String remark;
    private String remark_url;

    /**
     * get id.
     *
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * set id.
     *
     * @param id
     *            the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * get prefectureId.
     *
     * @return prefectureId
     */
    public int getPrefecture_id() {
        return prefecture_id;
    }

    /**
     * set prefecture_id.
     *
     * @param prefecture_id
     *            the prefecture_id to set
     */
    public void setPrefecture_id(int prefecture_id) {
        this.prefecture_id = prefecture_id;
    }

    /**
     * get code.
     *
     * @return code
     */
    public int getCode() {
        return code;
    }

    /**
     * set code.
     *
     * @param code
     *            the code to set
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * get name.
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * set name.
     *
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * get zipcode.
     *
     * @return zipcode
     */
    public String getZipcode() {
        return zipcode;
    }

    /**
     * set zipcode.
     *
     * @param zipcode
     *            the zipcode to set
     */
    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    /**
     * get address.
     *
     * @return address
     */
    public String getAddress() {
        return address;
    }

    /**
     * set address.
     *
     * @param address
     *            the address to set
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * get telephone.
     *
     * @return telephone
     */
    public String getTelephone() {
        return telephone;
    }

    /**
     * set telephone.
     *
     * @param telephone
     *            the telephone to set
     */
    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * get latitude.
     *
     * @return latitude
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * set latitude.
     *
     * @param latitude
     *            the latitude to set
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * get longitude.
     *
     * @return longitude
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * set longitude.
     *
     * @param longitude
     *            the longitude to set
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * get open_on.
     *
     * @return open_on
     */
    public String getOpen_on() {
        return open_on;
    }

    /**
     * set open_on.
     *
     * @param open_on
     *            the open_on to set
     */
    public void setOpen_on(String open_on) {
        this.open_on = open_on;
    }

    /**
     * get close_on.
     *
     * @return close_on
     */
    public String getClose_on() {
        return close_on;
    }

    /**
     * set close_on.
     *
     * @param close_on
     *            the close_on to set
     */
    public void setClose_on(String close_on) {
        this.close_on = close_on;
    }

    /**
     * get openingHours.
     *
     * @return openingHours
     */
    public String getOpening_hours() {
        return opening_hours;
    }

    /**
     * set opening_hours.
     *
     * @param opening_hours
     *            the opening_hours to set
     */
    public void setOpening_hours(String opening_hours) {
        this.opening_hours = opening_hours;
    }

    /**
     * get close_day.
     *
     * @return close_day
     */
    public String getClose_day() {
        return close_day;
    }

    /**
     * set close_day.
     *
     * @param close_day
     *            the close_day to set
     */
    public void setClose_day(String close_day) {
        this.close_day = close_day;
    }

    /**
     * get renewal_open_on.
     *
     * @return renewal_open_on
     */
    public String getRenewal_open_on() {
        return renewal_open_on;
    }

    /**
     * set renewal_open_on.
     *
     * @param renewal_open_on
     *            the renewal_open_on to set
     */
    public void setRenewal_open_on(String renewal_open_on) {
        this.renewal_open_on = renewal_open_on;
    }

    /**
     * get downStartOn.
     *
     * @return downStartOn
     */
    public String getDown_start_on() {
        return down_start_on;
    }

    /**
     * set down_start_on.
     *
     * @param down_start_on
     *            the down_start_on to set
     */
    public void setDown_start_on(String down_start_on) {
        this.down_start_on = down_start_on;
    }

    /**
     * get downEndOn.
     *
     * @return downEndOn
     */
    public String getDown_end_on() {
        return down_end_on;
    }

    /**
     * set down_end_on.
     *
     * @param down_end_on
     *            the down_end_on to set
     */
    public void setDown_end_on(String down_end_on) {
        this.down_end_on = down_end_on;
    }

    /**
     * get enableSellCrepe.
     *
     * @return enableSellCrepe
     */
    public int getEnable_sell_crepe() {
        return enable_sell_crepe;
    }

    /**
     * set enable_sell_crepe.
     *
     * @param enable_sell_crepe
     *            the enable_sell_crepe to set
     */
    public void setEnable_sell_crepe(int enable_sell_crepe) {
        this.enable_sell_crepe = enable_sell_crepe;
    }

    /**
     * get enable_parking_space.
     *
     * @return enable_parking_space
     */
    public int getEnable_parking_space() {
        return enable_parking_space;
    }

    /**
     * set enable_parking_space.
     *
     * @param enable_parking_space
     *            the enable_parking_space to set
     */
    public void setEnable_parking_space(int enable_parking_space) {
        this.enable_parking_space = enable_parking_space;
    }

    /**
     * get type.
     *
     * @return type
     */
    public int getType() {
        return type;
    }

    /**
     * set type.
     *
     * @param type
     *            the type to set
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * get showInformationStart.
     * @return showInformationStart
     */
    public String getShowInformationStart() {
        return show_information_start;
    }

    /**
     * set showInformationStart.
     *
     * @param show_information_start
     *            the show_information_start to set
     */
    public void setShowInformationStart(String show_information_start) {
        this.show_information_start = show_information_start;
    }

    /**
     * get showInformationEnd.
     *
     * @return showInformationEnd
     */
    public String getShowInformationEnd() {
        return show_information_end;
    }

    /**
     * set showInformationEnd.
     * @param showInformationEnd the show_information_end to set
     */
    public void setShowInformationEnd(String showInformationEnd) {
        this.show_information_end = showInformationEnd;
    }

    /**
     * get informationTitle.
     * @return informationTitle
     */
    public String getInformationTitle() {
        return information_title;
    }

    /**
     * set informationTitle.
     * @param informationTitle the information_title to set
     */
    public void setInformationTitle(String informationTitle) {
        this.information_title = informationTitle;
    }

    /**
     * get informationBody.
     * @return informationBody
     */
    public String getInformationBody() {
        return information_body;
    }

    /**
     * set informationBody.
     * @param informationBody the information_body to set
     */
    public void setInformationBody(String informationBody) {
        this.information_body = informationBody;
    }

    /**
     * get informationColorCode.
     * @return informationColorCode
     */
    public String getInformationColorCode() {
        return information_color_code;
    }

    /**
     * set informationColorCode.
     * @param informationColorCode the information_color_code to set
     */
    public void setInformationColorCode(String informationColorCode) {
        this.information_color_code = informationColorCode;
    }

    /**
     * get Remark.
     * @return Remark
     */
    public String getRemark() {
        return remark;
    }

    /**
     * set Remark.
     * @param remark Remark
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * get RemarkUrl.
     * @return RemarkUrl
     */
    public String getRemarkUrl() {
        return remark_url;
    }

    /**
     * set RemarkUrl.
     * @param remarkUrl RemarkUrl
     */
    public void setRemarkUrl(String remarkUrl) {
        this.remark_url = remarkUrl;
    }
}
