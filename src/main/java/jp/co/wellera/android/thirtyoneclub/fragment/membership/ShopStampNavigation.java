/*
 * ShopStampFragment implements these two callbacks: one shows user stamp data, the other handles
 * the close button.
 */
package jp.co.wellera.android.thirtyoneclub.fragment.membership;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserStampResult;

public interface ShopStampNavigation {
    void setUserStamp(GetUserStampResult.Result.UserStamp userStamp);

    void onCloseButtonClicked();
}
