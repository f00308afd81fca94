/*
 * Callbacks that the membership view model uses to drive the member card screen: setters for
 * class, points, progress and background, moves to other pages, and dialogs. MembershipFragment
 * implements them and passes itself to the view model.
 */
package jp.co.wellera.android.thirtyoneclub.fragment.membership;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult;

public interface MembershipNavigation {

    void setClickableBlock(boolean block);
    void gotoTutorial();
    void gotoMileHistory();
    void gotoShopStamp();
    void gotoCampaign(String url);
    void setBackgroundColor(boolean onShopStamp);
    void setClassId(int classId);
    void setClassName(String name);
    void setEffectivePoint(String point);
    /**
     * In MembershipFragment, the second argument becomes the donut's end point and the colour
     * string is parsed as a stroke colour.
     */
    void setDonutProgress(float effectivePoint, int nextClassPoint, String color, GetUserPointResult.Result.ClassUp classUp);
    void setNextClassText(String className, int nextClassPoint, boolean isMaxClass);

    void openNextClassPr(String uri);
    void showClassUpDialog(GetUserPointResult.Result.ClassUp classUp);
    void showErrorDialog(String errorCode);
}
