/*
 * Callback contract for moving to a campaign screen given its URL.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

public interface MainNavigation {

    /**
     * キャンペーン画面への遷移
     */
    public void gotoCampaign(String campaignUrl);

}
