/*
 * Maps Android layout resource ids and view tags to typed binding objects for this module's 45
 * layouts, and hands three further mappers to the caller for everything else. A layout id first
 * passes through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a dense internal number from 1 to
 * 45. getDataBinder switches on that number, checks the root view's tag against the single string
 * expected for that layout, and constructs the matching binding. getLayoutId runs the other way,
 * from a tag string back to a layout resource id, through InnerLayoutIdLookup, while
 * convertBrIdToString names binding variable ids through InnerBrLookup. All tables are static,
 * filled once in static initializers and only read afterwards, so the layout id table, the switch
 * cases and the tag table must be changed together whenever a layout is added or renamed.
 */
package jp.co.calsazo.thirtyoneclub;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.calsazo.thirtyoneclub.databinding.ActivityCaptureBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.ActivityMainBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.ActivitySplashBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentAnniversaryCouponListBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentAnniversaryListBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentAnniversarySettingBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentClassBenefitsBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentCouponBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentCouponDisplayBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentCouponListBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentCouponShopCodeInputBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentCouponUseFinishBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentFlavorBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentFlavorCollectBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentFlavorDetailsBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentFlavorTopBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentFrequentedShopsBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentGiftDisplayBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentHomeBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentLicenceBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentLoginBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentManagementMemberBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentMenuBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentMessageBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentPointsHistoryBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentPointsIndexBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentPointsStampBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentProductIntroductionFlavorTagSearchBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentRegisterBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentShopDetailsBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentShopSearchBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentShopSearchResultBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentSmsCertificationBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentSmsVerificationBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentStampCampaignBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentTelCertificationBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentTermsBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentWebviewBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentWebviewOldBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.FragmentWithdrawBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.ItemAnniversaryFooterBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.ItemFlavorDetailsPicBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.LicenceItemBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.PointHistoryItemBindingImpl;
import jp.co.calsazo.thirtyoneclub.databinding.PointStampItemBindingImpl;

/**
 * Instances hold no state of their own; every method reads the static tables or builds new
 * objects, so any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as not one of these layouts; numbering from 0 would make
   * activity_capture indistinguishable from an unknown id.
   */
  private static final int LAYOUT_ACTIVITYCAPTURE = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_FRAGMENTANNIVERSARYCOUPONLIST = 4;

  private static final int LAYOUT_FRAGMENTANNIVERSARYLIST = 5;

  private static final int LAYOUT_FRAGMENTANNIVERSARYSETTING = 6;

  private static final int LAYOUT_FRAGMENTCLASSBENEFITS = 7;

  private static final int LAYOUT_FRAGMENTCOUPON = 8;

  private static final int LAYOUT_FRAGMENTCOUPONDISPLAY = 9;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 10;

  private static final int LAYOUT_FRAGMENTCOUPONSHOPCODEINPUT = 11;

  private static final int LAYOUT_FRAGMENTCOUPONUSEFINISH = 12;

  private static final int LAYOUT_FRAGMENTFLAVOR = 13;

  private static final int LAYOUT_FRAGMENTFLAVORCOLLECT = 14;

  private static final int LAYOUT_FRAGMENTFLAVORDETAILS = 15;

  private static final int LAYOUT_FRAGMENTFLAVORTOP = 16;

  private static final int LAYOUT_FRAGMENTFREQUENTEDSHOPS = 17;

  private static final int LAYOUT_FRAGMENTGIFTDISPLAY = 18;

  /**
   * Used as the worked example below: R.layout.fragment_home is stored against 19, and 19 selects
   * the case that expects the tag "layout/fragment_home_0".
   */
  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTLICENCE = 20;

  private static final int LAYOUT_FRAGMENTLOGIN = 21;

  private static final int LAYOUT_FRAGMENTMANAGEMENTMEMBER = 22;

  private static final int LAYOUT_FRAGMENTMENU = 23;

  private static final int LAYOUT_FRAGMENTMESSAGE = 24;

  private static final int LAYOUT_FRAGMENTPOINTSHISTORY = 25;

  private static final int LAYOUT_FRAGMENTPOINTSINDEX = 26;

  private static final int LAYOUT_FRAGMENTPOINTSSTAMP = 27;

  private static final int LAYOUT_FRAGMENTPRODUCTINTRODUCTIONFLAVORTAGSEARCH = 28;

  private static final int LAYOUT_FRAGMENTREGISTER = 29;

  private static final int LAYOUT_FRAGMENTSHOPDETAILS = 30;

  private static final int LAYOUT_FRAGMENTSHOPSEARCH = 31;

  private static final int LAYOUT_FRAGMENTSHOPSEARCHRESULT = 32;

  private static final int LAYOUT_FRAGMENTSMSCERTIFICATION = 33;

  private static final int LAYOUT_FRAGMENTSMSVERIFICATION = 34;

  private static final int LAYOUT_FRAGMENTSTAMPCAMPAIGN = 35;

  private static final int LAYOUT_FRAGMENTTELCERTIFICATION = 36;

  private static final int LAYOUT_FRAGMENTTERMS = 37;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 38;

  private static final int LAYOUT_FRAGMENTWEBVIEWOLD = 39;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 40;

  private static final int LAYOUT_ITEMANNIVERSARYFOOTER = 41;

  private static final int LAYOUT_ITEMFLAVORDETAILSPIC = 42;

  private static final int LAYOUT_LICENCEITEM = 43;

  private static final int LAYOUT_POINTHISTORYITEM = 44;

  /**
   * The highest internal number, 45, equals the count of puts in the static block, the count of
   * switch cases and the presized capacity of both layout tables; a new layout takes the next free
   * number, 46, and needs an entry in all three places.
   */
  private static final int LAYOUT_POINTSTAMPITEM = 45;

  /**
   * Keyed by R.layout resource id and valued by internal number. The capacity of 45 only presizes
   * the arrays, and get is a binary search over the sorted keys, so 45 entries take at most six
   * comparisons.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs one resource id with one internal number. A layout left out here makes
    // getDataBinder return null for it even though its switch case and tag entry exist; two puts
    // with the same resource id would keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture, LAYOUT_ACTIVITYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anniversary_coupon_list, LAYOUT_FRAGMENTANNIVERSARYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anniversary_list, LAYOUT_FRAGMENTANNIVERSARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anniversary_setting, LAYOUT_FRAGMENTANNIVERSARYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_benefits, LAYOUT_FRAGMENTCLASSBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_display, LAYOUT_FRAGMENTCOUPONDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_shop_code_input, LAYOUT_FRAGMENTCOUPONSHOPCODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_use_finish, LAYOUT_FRAGMENTCOUPONUSEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flavor, LAYOUT_FRAGMENTFLAVOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flavor_collect, LAYOUT_FRAGMENTFLAVORCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flavor_details, LAYOUT_FRAGMENTFLAVORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flavor_top, LAYOUT_FRAGMENTFLAVORTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frequented_shops, LAYOUT_FRAGMENTFREQUENTEDSHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_display, LAYOUT_FRAGMENTGIFTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_licence, LAYOUT_FRAGMENTLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_management_member, LAYOUT_FRAGMENTMANAGEMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_history, LAYOUT_FRAGMENTPOINTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_index, LAYOUT_FRAGMENTPOINTSINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_stamp, LAYOUT_FRAGMENTPOINTSSTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_introduction_flavor_tag_search, LAYOUT_FRAGMENTPRODUCTINTRODUCTIONFLAVORTAGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_details, LAYOUT_FRAGMENTSHOPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_search, LAYOUT_FRAGMENTSHOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_search_result, LAYOUT_FRAGMENTSHOPSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_certification, LAYOUT_FRAGMENTSMSCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_verification, LAYOUT_FRAGMENTSMSVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stamp_campaign, LAYOUT_FRAGMENTSTAMPCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tel_certification, LAYOUT_FRAGMENTTELCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_old, LAYOUT_FRAGMENTWEBVIEWOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anniversary_footer, LAYOUT_ITEMANNIVERSARYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flavor_details_pic, LAYOUT_ITEMFLAVORDETAILSPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.licence_item, LAYOUT_LICENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_history_item, LAYOUT_POINTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_stamp_item, LAYOUT_POINTSTAMPITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home yields 19, so the switch reaches the LAYOUT_FRAGMENTHOME
    // case; any id not put in the table, such as a layout from another module, yields the default
    // 0, skips the whole block and ends at the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a missing tag fails the same way for every
      // known layout: with a RuntimeException, unlike the IllegalArgumentException used when a tag
      // is present but wrong.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed, because localizedLayoutId can only be one of the 45 numbers
      // put in the static table, and each of them has a case.
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string and compares it with equals, so a tag for the
        // right layout with another suffix, such as "layout/activity_capture_1", is rejected, and
        // a tag that is not a String never equals the literal and also lands in the exception.
        case  LAYOUT_ACTIVITYCAPTURE: {
          // The literal on the left of equals keeps the comparison free of a NullPointerException,
          // although the null check above has already excluded a null tag; this string is also the
          // key InnerLayoutIdLookup maps back to R.layout.activity_capture.
          if ("layout/activity_capture_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached, so asking twice
            // for the same view yields two separate binding instances.
            return new ActivityCaptureBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which uses the tag's toString for non-String tags; every case ends in
          // such a throw, so a known layout either yields a binding or fails.
          throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANNIVERSARYCOUPONLIST: {
          if ("layout/fragment_anniversary_coupon_list_0".equals(tag)) {
            return new FragmentAnniversaryCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anniversary_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANNIVERSARYLIST: {
          if ("layout/fragment_anniversary_list_0".equals(tag)) {
            return new FragmentAnniversaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anniversary_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANNIVERSARYSETTING: {
          if ("layout/fragment_anniversary_setting_0".equals(tag)) {
            return new FragmentAnniversarySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anniversary_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSBENEFITS: {
          if ("layout/fragment_class_benefits_0".equals(tag)) {
            return new FragmentClassBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPON: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONDISPLAY: {
          if ("layout/fragment_coupon_display_0".equals(tag)) {
            return new FragmentCouponDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_display is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONLIST: {
          if ("layout/fragment_coupon_list_0".equals(tag)) {
            return new FragmentCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONSHOPCODEINPUT: {
          if ("layout/fragment_coupon_shop_code_input_0".equals(tag)) {
            return new FragmentCouponShopCodeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_shop_code_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONUSEFINISH: {
          if ("layout/fragment_coupon_use_finish_0".equals(tag)) {
            return new FragmentCouponUseFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_use_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLAVOR: {
          if ("layout/fragment_flavor_0".equals(tag)) {
            return new FragmentFlavorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flavor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLAVORCOLLECT: {
          if ("layout/fragment_flavor_collect_0".equals(tag)) {
            return new FragmentFlavorCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flavor_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLAVORDETAILS: {
          if ("layout/fragment_flavor_details_0".equals(tag)) {
            return new FragmentFlavorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flavor_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLAVORTOP: {
          if ("layout/fragment_flavor_top_0".equals(tag)) {
            return new FragmentFlavorTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flavor_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREQUENTEDSHOPS: {
          if ("layout/fragment_frequented_shops_0".equals(tag)) {
            return new FragmentFrequentedShopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frequented_shops is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTDISPLAY: {
          if ("layout/fragment_gift_display_0".equals(tag)) {
            return new FragmentGiftDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_display is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENCE: {
          if ("layout/fragment_licence_0".equals(tag)) {
            return new FragmentLicenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_licence is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEMENTMEMBER: {
          if ("layout/fragment_management_member_0".equals(tag)) {
            return new FragmentManagementMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_management_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTSHISTORY: {
          if ("layout/fragment_points_history_0".equals(tag)) {
            return new FragmentPointsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTSINDEX: {
          if ("layout/fragment_points_index_0".equals(tag)) {
            return new FragmentPointsIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTSSTAMP: {
          if ("layout/fragment_points_stamp_0".equals(tag)) {
            return new FragmentPointsStampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_stamp is invalid. Received: " + tag);
        }
        // The longest layout name follows the same rule as the rest: its tag is the layout name
        // with the "layout/" prefix and "_0" suffix, matching its key in InnerLayoutIdLookup
        // character for character.
        case  LAYOUT_FRAGMENTPRODUCTINTRODUCTIONFLAVORTAGSEARCH: {
          if ("layout/fragment_product_introduction_flavor_tag_search_0".equals(tag)) {
            return new FragmentProductIntroductionFlavorTagSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_introduction_flavor_tag_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPDETAILS: {
          if ("layout/fragment_shop_details_0".equals(tag)) {
            return new FragmentShopDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSEARCH: {
          if ("layout/fragment_shop_search_0".equals(tag)) {
            return new FragmentShopSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSEARCHRESULT: {
          if ("layout/fragment_shop_search_result_0".equals(tag)) {
            return new FragmentShopSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSCERTIFICATION: {
          if ("layout/fragment_sms_certification_0".equals(tag)) {
            return new FragmentSmsCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSVERIFICATION: {
          if ("layout/fragment_sms_verification_0".equals(tag)) {
            return new FragmentSmsVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAMPCAMPAIGN: {
          if ("layout/fragment_stamp_campaign_0".equals(tag)) {
            return new FragmentStampCampaignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stamp_campaign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTELCERTIFICATION: {
          if ("layout/fragment_tel_certification_0".equals(tag)) {
            return new FragmentTelCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tel_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new FragmentTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        // fragment_webview and fragment_webview_old have separate internal numbers, cases and
        // binding classes; their tags differ only in the "_old" part, and exact equals keeps one
        // layout's tag from being accepted by the other's case.
        case  LAYOUT_FRAGMENTWEBVIEWOLD: {
          if ("layout/fragment_webview_old_0".equals(tag)) {
            return new FragmentWebviewOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAW: {
          if ("layout/fragment_withdraw_0".equals(tag)) {
            return new FragmentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
        }
        // The remaining five cases cover layouts whose names start with item_ or end with _item;
        // they pass through the same single-tag check as the screen layouts, and each call builds
        // a fresh binding, once per inflated view.
        case  LAYOUT_ITEMANNIVERSARYFOOTER: {
          if ("layout/item_anniversary_footer_0".equals(tag)) {
            return new ItemAnniversaryFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_anniversary_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLAVORDETAILSPIC: {
          if ("layout/item_flavor_details_pic_0".equals(tag)) {
            return new ItemFlavorDetailsPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flavor_details_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_LICENCEITEM: {
          if ("layout/licence_item_0".equals(tag)) {
            return new LicenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for licence_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTHISTORYITEM: {
          if ("layout/point_history_item_0".equals(tag)) {
            return new PointHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSTAMPITEM: {
          if ("layout/point_stamp_item_0".equals(tag)) {
            return new PointStampItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_stamp_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every switch
    // case either returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout whose content is several root views; it follows the same lookup as the
   * single-view method but builds no binding on any path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // array without elements.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is inspected and a null tag throws; a present
    // tag, or an unknown layout, falls through to null in every case.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: "layout/fragment_home_0" gives R.layout.fragment_home, which fed
   * back into getDataBinder reaches the case whose check that same tag passes; a null or unlisted
   * tag gives 0, matching the miss value of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag returns 0 without touching InnerLayoutIdLookup and
    // without forcing its table to be built.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null on a miss, and checking before unboxing keeps an unlisted tag from
    // raising a NullPointerException when the Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable id in InnerBrLookup: 6 gives "viewModel", 0 gives "_all", and any id
   * without an entry, such as 7 or a negative id, gives null because SparseArray.get returns null
   * for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call; the capacity of 3 matches the three mappers added, each taken
   * from a library package and covering layouts and variables that the tables in this class do not
   * list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose static initializer runs on first access to sKeys, which here happens on
   * the first convertBrIdToString call, so the table is not built when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 6 with no gaps, matching the capacity of 7; id 0 is the data binding
     * "_all" entry that stands for every variable at once, and the other six are the variable
     * names used across these layouts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "invalid");
      sKeys.put(3, "item");
      sKeys.put(4, "position");
      sKeys.put(5, "stampCard");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Like InnerBrLookup, this holder is initialized on first access to sKeys, which only
   * getLayoutId triggers with a non-null tag, so the 45 string keys are not created until a tag is
   * first resolved.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With capacity 45 the HashMap starts with 64 buckets and a resize threshold of 48 at the
     * default load factor of 0.75, so all 45 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Keys are exactly the strings the switch in getDataBinder compares against, each ending in
      // "_0", and values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP; a
      // tag changed in one place but not the other breaks the round trip between getLayoutId and
      // getDataBinder.
      sKeys.put("layout/activity_capture_0", R.layout.activity_capture);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_anniversary_coupon_list_0", R.layout.fragment_anniversary_coupon_list);
      sKeys.put("layout/fragment_anniversary_list_0", R.layout.fragment_anniversary_list);
      sKeys.put("layout/fragment_anniversary_setting_0", R.layout.fragment_anniversary_setting);
      sKeys.put("layout/fragment_class_benefits_0", R.layout.fragment_class_benefits);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_coupon_display_0", R.layout.fragment_coupon_display);
      sKeys.put("layout/fragment_coupon_list_0", R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_coupon_shop_code_input_0", R.layout.fragment_coupon_shop_code_input);
      sKeys.put("layout/fragment_coupon_use_finish_0", R.layout.fragment_coupon_use_finish);
      sKeys.put("layout/fragment_flavor_0", R.layout.fragment_flavor);
      sKeys.put("layout/fragment_flavor_collect_0", R.layout.fragment_flavor_collect);
      sKeys.put("layout/fragment_flavor_details_0", R.layout.fragment_flavor_details);
      sKeys.put("layout/fragment_flavor_top_0", R.layout.fragment_flavor_top);
      sKeys.put("layout/fragment_frequented_shops_0", R.layout.fragment_frequented_shops);
      sKeys.put("layout/fragment_gift_display_0", R.layout.fragment_gift_display);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_licence_0", R.layout.fragment_licence);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_management_member_0", R.layout.fragment_management_member);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_points_history_0", R.layout.fragment_points_history);
      sKeys.put("layout/fragment_points_index_0", R.layout.fragment_points_index);
      sKeys.put("layout/fragment_points_stamp_0", R.layout.fragment_points_stamp);
      sKeys.put("layout/fragment_product_introduction_flavor_tag_search_0", R.layout.fragment_product_introduction_flavor_tag_search);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_shop_details_0", R.layout.fragment_shop_details);
      sKeys.put("layout/fragment_shop_search_0", R.layout.fragment_shop_search);
      sKeys.put("layout/fragment_shop_search_result_0", R.layout.fragment_shop_search_result);
      sKeys.put("layout/fragment_sms_certification_0", R.layout.fragment_sms_certification);
      sKeys.put("layout/fragment_sms_verification_0", R.layout.fragment_sms_verification);
      sKeys.put("layout/fragment_stamp_campaign_0", R.layout.fragment_stamp_campaign);
      sKeys.put("layout/fragment_tel_certification_0", R.layout.fragment_tel_certification);
      sKeys.put("layout/fragment_terms_0", R.layout.fragment_terms);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/fragment_webview_old_0", R.layout.fragment_webview_old);
      sKeys.put("layout/fragment_withdraw_0", R.layout.fragment_withdraw);
      sKeys.put("layout/item_anniversary_footer_0", R.layout.item_anniversary_footer);
      sKeys.put("layout/item_flavor_details_pic_0", R.layout.item_flavor_details_pic);
      sKeys.put("layout/licence_item_0", R.layout.licence_item);
      sKeys.put("layout/point_history_item_0", R.layout.point_history_item);
      sKeys.put("layout/point_stamp_item_0", R.layout.point_stamp_item);
    }
  }
}
