/*
 * Shows the thank-you screen after a coupon is used, for a coupon and an optional checked shop
 * taken from the fragment arguments. onCreateView reads both and inflates a data binding.
 * onActivityCreated gives the binding a CouponUsedViewModel built from them, with this fragment as
 * its listener. onResume reports a screen event that merges the shop id and coupon id into one
 * custom parameter.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.api.model.Coupon;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.binding.CouponUsedViewModel;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.CheckShopResult;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentCouponThanksBinding;
import jp.co.wellera.android.thirtyoneclub.manager.FirebaseAnalyticsManager;
import jp.co.wellera.android.thirtyoneclub.vm.coupon.Shop;

/**
 * クーポン利用完了画面
 */
public class CouponUseFinishFragment extends BaseFragment implements CouponUsedViewModel.Listener {

    private Coupon myCoupon;
    /**
     * Shop returned by the shop-code check; it may be null, which onResume reports as なし.
     */
    private CheckShopResult.Result.Shop myShop;
    /**
     * Binding kept from onCreateView so onActivityCreated can attach the view model to it.
     */
    private FragmentCouponThanksBinding myBinding;


    public static CouponUseFinishFragment newInstance(Coupon coupon, CheckShopResult.Result.Shop shop) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("COUPON", coupon);
        // The shop key is the nested class's simple name, "Shop", which onCreateView reads back
        // with the same expression.
        bundle.putSerializable(CheckShopResult.Result.Shop.class.getSimpleName(), shop);
        CouponUseFinishFragment fragment = new CouponUseFinishFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public class Handler {
        public void onUseCouponButtonClick(View view, Shop shop) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            myCoupon = (Coupon) bundle.getSerializable("COUPON");
            myShop = (CheckShopResult.Result.Shop) bundle.getSerializable(CheckShopResult.Result.Shop.class.getSimpleName());
        }
        myBinding = FragmentCouponThanksBinding.inflate(inflater, container, false);
        View view = myBinding.getRoot();
        // Falls back to inflating the layout directly if the binding's root is null.
        return view != null ? view : inflater.inflate(R.layout.fragment_coupon_thanks, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        myBinding.setVm(new CouponUsedViewModel(getActivity(), this, myCoupon, myShop));
        setActionBarTitle(R.string.coupon_thanks_title);
    }

    @Override
    public void onCloseButtonClicked() {
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle eventParams = new Bundle();
        Map<String, String> params = new HashMap<>();
        // With a shop of id 7 and coupon 42, the map holds shop_id "7" and coupon_id "42"; without
        // a shop, shop_id is the fixed text なし. FirebaseAnalyticsManager turns the map into the
        // single string value that is sent.
        if (myShop != null) {
            params.put("shop_id", String.valueOf(myShop.id));
        } else {
            params.put("shop_id", "なし");
        }

        params.put("coupon_id", String.valueOf(myCoupon.getId()));
        eventParams.putString("shop_id_and_coupon_id_thanks", FirebaseAnalyticsManager.getCustomParameterValue(params));
        sendScreenEvent(getActivity(), this, eventParams, null);
    }
}
