/*
 * Shows one coupon as a gift screen. newInstance puts the Coupon into the fragment arguments,
 * onCreate reads it back and sets the action bar title, and onCreateView binds a
 * GiftDisplayViewModel built from the coupon, with this fragment passed as its
 * GiftDisplayNavigation. A gift button URL arrives through onGiftButtonClick and is shown in a
 * BrowserOpenConfirmDialog. Each resume sends a screen event when a coupon is present.
 */
package jp.co.wellera.android.thirtyoneclub.fragment.coupon;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.api.model.Coupon;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.binding.GiftDisplayViewModel;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentGiftDisplayBinding;
import jp.co.wellera.android.thirtyoneclub.dialog.BrowserOpenConfirmDialog;

/**
 * ギフト表示画面
 */
public class GiftDisplayFragment extends BaseFragment implements GiftDisplayNavigation {
    private static final String ARG_COUPON = "arg_coupon";

    private GiftDisplayViewModel mViewModel;
    private Coupon mCoupon;

    public static GiftDisplayFragment newInstance(final Coupon coupon) {
        GiftDisplayFragment coupn = new GiftDisplayFragment();
        Bundle args = new Bundle();
        // Stored as Serializable in the arguments, so the coupon is still there when the framework
        // recreates the fragment from them.
        args.putSerializable(ARG_COUPON, coupon);
        coupn.setArguments(args);

        return coupn;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(R.string.gift_title);
        if (getArguments() != null) {
            mCoupon = (Coupon) getArguments().getSerializable(ARG_COUPON);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FragmentGiftDisplayBinding binding = FragmentGiftDisplayBinding.inflate(inflater, container, false);

        // The view model is built once per fragment instance and reused when only the view is
        // recreated, such as on return from the back stack, so it keeps the coupon it was first
        // given.
        if (mViewModel == null) {
            mViewModel = new GiftDisplayViewModel(this, mCoupon);
        }

        binding.setVm(mViewModel);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no arguments mCoupon stays null and no screen event is sent; otherwise the numeric
        // id is sent as a string under "coupon_id".
        if(mCoupon != null) {
            Bundle params = new Bundle();
            params.putString("coupon_id", String.valueOf(mCoupon.getId()));
            sendScreenEvent(getActivity(), this, params, null);
        }
    }

    @Override
    public void onGiftButtonClick(String url) {
        BrowserOpenConfirmDialog.with(getContext(), Uri.parse(url)).show();
    }
}
