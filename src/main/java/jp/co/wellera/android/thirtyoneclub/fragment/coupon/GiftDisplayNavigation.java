/*
 * Lets the gift screen hand a clicked gift URL to its host; GiftDisplayFragment implements it.
 */
package jp.co.wellera.android.thirtyoneclub.fragment.coupon;

public interface GiftDisplayNavigation {

    void onGiftButtonClick(String url);
}
