/*
 * Connects Android data-binding layouts to the binding classes generated for them. A static table
 * turns each R.layout resource id into a local number from 1 to 30. getDataBinder switches on that
 * number, checks that the root view's tag is the exact "layout/<name>_0" string for that layout,
 * and builds the matching *BindingImpl. getLayoutId goes the other way, from such a tag back to
 * the resource id. Two nested holder classes hold the tag-to-layout map and the map from
 * binding-variable id to name, and collectDependencies adds the library's base-adapter mapper. All
 * tables are filled in static initializers, and the methods shown only read them.
 */
package jp.co.wellera.android.thirtyoneclub;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.databinding.FragmentCouponDisplayBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentCouponListBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentCouponShopCodeInputBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentCouponThanksBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentFavoriteListBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentFlavorBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentFlavorDetailBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentFlavorListBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentGiftDisplayBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentMainBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentMembershipBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentPointHistoryBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentSettingListBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentShopStampBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentUpdateListBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.IncWidgetBottomMenuBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.ItemFavoriteBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.ItemFlavorFooterBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.ItemFlavorMonthBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.ItemFlavorOtherBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.ItemPointHistoryBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.ItemUpdateBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.ListEmptyCouponBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.ListItemCouponBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.ListItemMemberOnlyBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.ListItemMessageBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.ListItemNewsIcemileBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.ListItemSettingBlockSpaceBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.ListItemSettingContentCenterBindingImpl;
import jp.co.wellera.android.thirtyoneclub.databinding.ListItemSettingContentLeftBindingImpl;

/**
 * Has no instance fields; every override answers from the static tables, so any instance gives the
 * same results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 30 and are used only as switch keys in getDataBinder. 0 is
   * left unused because SparseIntArray.get returns 0 for an absent key, and that is how an unknown
   * layout is recognised. Adding a layout needs a constant here, a put in the static block below,
   * a case in the switch and a tag in InnerLayoutIdLookup, all with the same name.
   */
  private static final int LAYOUT_FRAGMENTCOUPONDISPLAY = 1;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 2;

  private static final int LAYOUT_FRAGMENTCOUPONSHOPCODEINPUT = 3;

  private static final int LAYOUT_FRAGMENTCOUPONTHANKS = 4;

  private static final int LAYOUT_FRAGMENTFAVORITELIST = 5;

  private static final int LAYOUT_FRAGMENTFLAVOR = 6;

  private static final int LAYOUT_FRAGMENTFLAVORDETAIL = 7;

  private static final int LAYOUT_FRAGMENTFLAVORLIST = 8;

  private static final int LAYOUT_FRAGMENTGIFTDISPLAY = 9;

  private static final int LAYOUT_FRAGMENTMAIN = 10;

  private static final int LAYOUT_FRAGMENTMEMBERSHIP = 11;

  private static final int LAYOUT_FRAGMENTPOINTHISTORY = 12;

  private static final int LAYOUT_FRAGMENTSETTINGLIST = 13;

  private static final int LAYOUT_FRAGMENTSHOPSTAMP = 14;

  private static final int LAYOUT_FRAGMENTUPDATELIST = 15;

  private static final int LAYOUT_INCWIDGETBOTTOMMENU = 16;

  private static final int LAYOUT_ITEMFAVORITE = 17;

  private static final int LAYOUT_ITEMFLAVORFOOTER = 18;

  private static final int LAYOUT_ITEMFLAVORMONTH = 19;

  private static final int LAYOUT_ITEMFLAVOROTHER = 20;

  private static final int LAYOUT_ITEMPOINTHISTORY = 21;

  private static final int LAYOUT_ITEMUPDATE = 22;

  private static final int LAYOUT_LISTEMPTYCOUPON = 23;

  private static final int LAYOUT_LISTITEMCOUPON = 24;

  private static final int LAYOUT_LISTITEMMEMBERONLY = 25;

  private static final int LAYOUT_LISTITEMMESSAGE = 26;

  private static final int LAYOUT_LISTITEMNEWSICEMILE = 27;

  private static final int LAYOUT_LISTITEMSETTINGBLOCKSPACE = 28;

  private static final int LAYOUT_LISTITEMSETTINGCONTENTCENTER = 29;

  private static final int LAYOUT_LISTITEMSETTINGCONTENTLEFT = 30;

  /**
   * Keyed by R.layout resource id, valued by the local ids above. The initial capacity of 30
   * equals the number of puts below, so the array does not have to grow during class
   * initialisation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Resource ids are large values assigned at build time and are not contiguous, so they are
    // translated to small local numbers before the switch. For example, R.layout.fragment_main is
    // stored against 10.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.fragment_coupon_display, LAYOUT_FRAGMENTCOUPONDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.fragment_coupon_shop_code_input, LAYOUT_FRAGMENTCOUPONSHOPCODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.fragment_coupon_thanks, LAYOUT_FRAGMENTCOUPONTHANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.fragment_favorite_list, LAYOUT_FRAGMENTFAVORITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.fragment_flavor, LAYOUT_FRAGMENTFLAVOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.fragment_flavor_detail, LAYOUT_FRAGMENTFLAVORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.fragment_flavor_list, LAYOUT_FRAGMENTFLAVORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.fragment_gift_display, LAYOUT_FRAGMENTGIFTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.fragment_membership, LAYOUT_FRAGMENTMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.fragment_point_history, LAYOUT_FRAGMENTPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.fragment_setting_list, LAYOUT_FRAGMENTSETTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.fragment_shop_stamp, LAYOUT_FRAGMENTSHOPSTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.fragment_update_list, LAYOUT_FRAGMENTUPDATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.inc_widget_bottom_menu, LAYOUT_INCWIDGETBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.item_flavor_footer, LAYOUT_ITEMFLAVORFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.item_flavor_month, LAYOUT_ITEMFLAVORMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.item_flavor_other, LAYOUT_ITEMFLAVOROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.item_point_history, LAYOUT_ITEMPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.item_update, LAYOUT_ITEMUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.list_empty_coupon, LAYOUT_LISTEMPTYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.list_item_coupon, LAYOUT_LISTITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.list_item_member_only, LAYOUT_LISTITEMMEMBERONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.list_item_message, LAYOUT_LISTITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.list_item_news_icemile, LAYOUT_LISTITEMNEWSICEMILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.list_item_setting_block_space, LAYOUT_LISTITEMSETTINGBLOCKSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.list_item_setting_content_center, LAYOUT_LISTITEMSETTINGCONTENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.wellera.android.thirtyoneclub.R.layout.list_item_setting_content_left, LAYOUT_LISTITEMSETTINGCONTENTLEFT);
  }

  /**
   * Builds the binding for a single root view. It returns null for a layout id this class does not
   * know, and throws RuntimeException when the view has no tag. It throws IllegalArgumentException
   * when the tag is not the expected string. Otherwise it returns a newly constructed binding on
   * each call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout this mapper does not own yields 0, so the call skips the tag check and reaches the
    // null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails the same way for every known
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A RuntimeException here separates a view with no tag from one whose tag is wrong, which
        // is reported below with IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: accept only the exact tag string of its layout, construct
      // the binding from the given component and view, or throw. Because the test is
      // "expected".equals(tag), a tag that is not a String also fails. So does a String naming
      // another layout, for example "layout/fragment_main_0" arriving with fragment_flavor's id.
      // Both end in that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCOUPONDISPLAY: {
          if ("layout/fragment_coupon_display_0".equals(tag)) {
            return new FragmentCouponDisplayBindingImpl(component, view);
          }
          // The message includes the received tag, so the layout the view came from can be
          // compared with the layout that was requested.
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
        case  LAYOUT_FRAGMENTCOUPONTHANKS: {
          if ("layout/fragment_coupon_thanks_0".equals(tag)) {
            return new FragmentCouponThanksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_thanks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITELIST: {
          if ("layout/fragment_favorite_list_0".equals(tag)) {
            return new FragmentFavoriteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLAVOR: {
          if ("layout/fragment_flavor_0".equals(tag)) {
            return new FragmentFlavorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flavor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLAVORDETAIL: {
          if ("layout/fragment_flavor_detail_0".equals(tag)) {
            return new FragmentFlavorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flavor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLAVORLIST: {
          if ("layout/fragment_flavor_list_0".equals(tag)) {
            return new FragmentFlavorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flavor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTDISPLAY: {
          if ("layout/fragment_gift_display_0".equals(tag)) {
            return new FragmentGiftDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_display is invalid. Received: " + tag);
        }
        // fragment_main maps to local id 10. A view tagged "layout/fragment_main_0" gives a
        // FragmentMainBindingImpl, and the same view passed with any other known layout id throws
        // in that other case.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIP: {
          if ("layout/fragment_membership_0".equals(tag)) {
            return new FragmentMembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTHISTORY: {
          if ("layout/fragment_point_history_0".equals(tag)) {
            return new FragmentPointHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGLIST: {
          if ("layout/fragment_setting_list_0".equals(tag)) {
            return new FragmentSettingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSTAMP: {
          if ("layout/fragment_shop_stamp_0".equals(tag)) {
            return new FragmentShopStampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_stamp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATELIST: {
          if ("layout/fragment_update_list_0".equals(tag)) {
            return new FragmentUpdateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCWIDGETBOTTOMMENU: {
          if ("layout/inc_widget_bottom_menu_0".equals(tag)) {
            return new IncWidgetBottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_widget_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITE: {
          if ("layout/item_favorite_0".equals(tag)) {
            return new ItemFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLAVORFOOTER: {
          if ("layout/item_flavor_footer_0".equals(tag)) {
            return new ItemFlavorFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flavor_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLAVORMONTH: {
          if ("layout/item_flavor_month_0".equals(tag)) {
            return new ItemFlavorMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flavor_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLAVOROTHER: {
          if ("layout/item_flavor_other_0".equals(tag)) {
            return new ItemFlavorOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flavor_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTHISTORY: {
          if ("layout/item_point_history_0".equals(tag)) {
            return new ItemPointHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPDATE: {
          if ("layout/item_update_0".equals(tag)) {
            return new ItemUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_update is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTEMPTYCOUPON: {
          if ("layout/list_empty_coupon_0".equals(tag)) {
            return new ListEmptyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_empty_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOUPON: {
          if ("layout/list_item_coupon_0".equals(tag)) {
            return new ListItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMEMBERONLY: {
          if ("layout/list_item_member_only_0".equals(tag)) {
            return new ListItemMemberOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_member_only is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGE: {
          if ("layout/list_item_message_0".equals(tag)) {
            return new ListItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNEWSICEMILE: {
          if ("layout/list_item_news_icemile_0".equals(tag)) {
            return new ListItemNewsIcemileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_news_icemile is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSETTINGBLOCKSPACE: {
          if ("layout/list_item_setting_block_space_0".equals(tag)) {
            return new ListItemSettingBlockSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_setting_block_space is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSETTINGCONTENTCENTER: {
          if ("layout/list_item_setting_content_center_0".equals(tag)) {
            return new ListItemSettingContentCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_setting_content_center is invalid. Received: " + tag);
        }
        // This is the last case, local id 30. A layout added after it would take 31 and needs its
        // own case, or the switch would fall through to null.
        case  LAYOUT_LISTITEMSETTINGCONTENTLEFT: {
          if ("layout/list_item_setting_content_left_0".equals(tag)) {
            return new ListItemSettingContentLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_setting_content_left is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. The switch covers all
    // 30 local ids, and each case either returns or throws.
    return null;
  }

  /**
   * Variant for several root views. A null or empty array gives null, and a known layout whose
   * first view has no tag throws. No binding is constructed here, so every other path returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so the views[0] access below never meets a null array or an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder: turns a root tag back into an R.layout id. For example,
   * "layout/item_update_0" gives R.layout.item_update. A null tag, or one not registered in
   * InnerLayoutIdLookup, gives 0, the same value INTERNAL_LAYOUT_ID_LOOKUP returns for unknown
   * layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is tested for null before it is unboxed, because unboxing an absent entry would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup; for example, 8 gives "vm". Ids
   * without an entry, such as 12 or any negative number, give null, because SparseArray.get
   * returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the library's base-adapter mapper as this mapper's only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list and the mapper in it are created anew on every call, so a caller may change the
    // returned list without affecting later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable ids to names. Java runs a nested class's static initializer on first
   * use, so this table is filled the first time convertBrIdToString is called. Keys 0 through 11
   * are filled.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Names are returned exactly as stored here, so an id put against a different string changes
      // what convertBrIdToString reports for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "fragment");
      sKeys.put(3, "item");
      sKeys.put(4, "shop");
      sKeys.put(5, "code");
      sKeys.put(6, "coupon");
      sKeys.put(7, "func");
      sKeys.put(8, "vm");
      sKeys.put(9, "couponExpirationDate");
      sKeys.put(10, "message");
      sKeys.put(11, "barcodeId");
    }
  }

  /**
   * Tag-to-layout map read only by getLayoutId, and filled on the first getLayoutId call with a
   * non-null tag. Its 30 keys must match the strings getDataBinder compares against. A tag renamed
   * in one place but not the other makes the two methods disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each value is the same R.layout constant used as a key in INTERNAL_LAYOUT_ID_LOOKUP. So
      // getLayoutId(tag) followed by getDataBinder with that id reaches the case that accepts the
      // same tag.
      sKeys.put("layout/fragment_coupon_display_0", jp.co.wellera.android.thirtyoneclub.R.layout.fragment_coupon_display);
      sKeys.put("layout/fragment_coupon_list_0", jp.co.wellera.android.thirtyoneclub.R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_coupon_shop_code_input_0", jp.co.wellera.android.thirtyoneclub.R.layout.fragment_coupon_shop_code_input);
      sKeys.put("layout/fragment_coupon_thanks_0", jp.co.wellera.android.thirtyoneclub.R.layout.fragment_coupon_thanks);
      sKeys.put("layout/fragment_favorite_list_0", jp.co.wellera.android.thirtyoneclub.R.layout.fragment_favorite_list);
      sKeys.put("layout/fragment_flavor_0", jp.co.wellera.android.thirtyoneclub.R.layout.fragment_flavor);
      sKeys.put("layout/fragment_flavor_detail_0", jp.co.wellera.android.thirtyoneclub.R.layout.fragment_flavor_detail);
      sKeys.put("layout/fragment_flavor_list_0", jp.co.wellera.android.thirtyoneclub.R.layout.fragment_flavor_list);
      sKeys.put("layout/fragment_gift_display_0", jp.co.wellera.android.thirtyoneclub.R.layout.fragment_gift_display);
      sKeys.put("layout/fragment_main_0", jp.co.wellera.android.thirtyoneclub.R.layout.fragment_main);
      sKeys.put("layout/fragment_membership_0", jp.co.wellera.android.thirtyoneclub.R.layout.fragment_membership);
      sKeys.put("layout/fragment_point_history_0", jp.co.wellera.android.thirtyoneclub.R.layout.fragment_point_history);
      sKeys.put("layout/fragment_setting_list_0", jp.co.wellera.android.thirtyoneclub.R.layout.fragment_setting_list);
      sKeys.put("layout/fragment_shop_stamp_0", jp.co.wellera.android.thirtyoneclub.R.layout.fragment_shop_stamp);
      sKeys.put("layout/fragment_update_list_0", jp.co.wellera.android.thirtyoneclub.R.layout.fragment_update_list);
      sKeys.put("layout/inc_widget_bottom_menu_0", jp.co.wellera.android.thirtyoneclub.R.layout.inc_widget_bottom_menu);
      sKeys.put("layout/item_favorite_0", jp.co.wellera.android.thirtyoneclub.R.layout.item_favorite);
      sKeys.put("layout/item_flavor_footer_0", jp.co.wellera.android.thirtyoneclub.R.layout.item_flavor_footer);
      sKeys.put("layout/item_flavor_month_0", jp.co.wellera.android.thirtyoneclub.R.layout.item_flavor_month);
      sKeys.put("layout/item_flavor_other_0", jp.co.wellera.android.thirtyoneclub.R.layout.item_flavor_other);
      sKeys.put("layout/item_point_history_0", jp.co.wellera.android.thirtyoneclub.R.layout.item_point_history);
      sKeys.put("layout/item_update_0", jp.co.wellera.android.thirtyoneclub.R.layout.item_update);
      sKeys.put("layout/list_empty_coupon_0", jp.co.wellera.android.thirtyoneclub.R.layout.list_empty_coupon);
      sKeys.put("layout/list_item_coupon_0", jp.co.wellera.android.thirtyoneclub.R.layout.list_item_coupon);
      sKeys.put("layout/list_item_member_only_0", jp.co.wellera.android.thirtyoneclub.R.layout.list_item_member_only);
      sKeys.put("layout/list_item_message_0", jp.co.wellera.android.thirtyoneclub.R.layout.list_item_message);
      sKeys.put("layout/list_item_news_icemile_0", jp.co.wellera.android.thirtyoneclub.R.layout.list_item_news_icemile);
      sKeys.put("layout/list_item_setting_block_space_0", jp.co.wellera.android.thirtyoneclub.R.layout.list_item_setting_block_space);
      sKeys.put("layout/list_item_setting_content_center_0", jp.co.wellera.android.thirtyoneclub.R.layout.list_item_setting_content_center);
      sKeys.put("layout/list_item_setting_content_left_0", jp.co.wellera.android.thirtyoneclub.R.layout.list_item_setting_content_left);
    }
  }
}
