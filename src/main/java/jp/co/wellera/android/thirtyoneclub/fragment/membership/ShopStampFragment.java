/*
 * Shows the user's shop stamp card with the activity's action bar hidden for as long as the
 * fragment exists. The fragment passes itself to ShopStampViewModel as its ShopStampNavigation and
 * asks it for stamp data on every onStart. Data comes back through setUserStamp, which redraws the
 * StampViewGroup and the total count text. The StampViewGroup reports through onShowGiftDialog,
 * and the gift dialog's buttons come back to onClick, where the positive button opens the coupon
 * screen. The host must be a MembershipActivity, because several steps cast getActivity() to it.
 */
package jp.co.wellera.android.thirtyoneclub.fragment.membership;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.activity.MembershipActivity;
import jp.co.wellera.android.thirtyoneclub.base.FragmentEventListener;
import jp.co.wellera.android.thirtyoneclub.binding.membership.ShopStampViewModel;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserStampResult;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentShopStampBinding;
import jp.co.wellera.android.thirtyoneclub.dialog.GiftDialog;
import jp.co.wellera.android.thirtyoneclub.widget.StampViewGroup;

public class ShopStampFragment extends Fragment implements ShopStampNavigation, DialogInterface.OnClickListener, StampViewGroup.StampGroupListener {
    public static final String TAG = "ShopStampFragment";

    private FragmentShopStampBinding mBinding;
    private ShopStampViewModel mShopStampViewModel;
    /**
     * Set only when the host activity implements FragmentEventListener; otherwise it stays null.
     */
    private FragmentEventListener mFragmentEventListener;


    public ShopStampFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof FragmentEventListener) {
            mFragmentEventListener = (FragmentEventListener) activity;
        }
    }

    public static ShopStampFragment newInstance() {
        return new ShopStampFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentShopStampBinding.inflate(inflater, container, false);

        // Created once and kept when the view is recreated, so the same view model keeps this
        // fragment as its navigation target.
        if (mShopStampViewModel == null) mShopStampViewModel = new ShopStampViewModel(getContext(), this);
        mBinding.setVm(mShopStampViewModel);

        setupView();

        View view = mBinding.getRoot();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Asks for stamp data on every start, not only on first creation.
        mShopStampViewModel.getUserStamp();//Get user stamp
    }

    public void setupView() {
        // hide ActionBar
        MembershipActivity activity = (MembershipActivity) getActivity();
        if (activity != null) {
            // Hidden here and shown again in onDestroy rather than onDestroyView, so the bar stays
            // hidden while this fragment sits in the back stack without a view.
            activity.setActionBarVisibility(false);
        }

        mBinding.stampViewGroup.setListener(this);//Add stamp view group callback
    }

    //****************************************************************
    //StampViewGroup.StampGroupListener
    //****************************************************************

    @Override
    public void onShowGiftDialog() {
        GiftDialog giftDialog = GiftDialog.newInstance();
        giftDialog.setOnClickListener(this);
        // Shown through the activity's fragment manager with no tag; this fragment receives the
        // dialog's button clicks in onClick.
        giftDialog.show(getActivity().getSupportFragmentManager(), null);

    }

    //****************************************************************
    //ShopStampNavigation
    //****************************************************************

    @Override
    public void setUserStamp(GetUserStampResult.Result.UserStamp userStamp) {
        //Update stamps
        mBinding.stampViewGroup.update(userStamp, true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // The count is put into label_stamp as text and the result is parsed as HTML. From API
            // 24 the flagged form is used, and older versions use the single-argument one.
            mBinding.textStampCount.setText(Html.fromHtml(getString(R.string.label_stamp, String.valueOf(userStamp.ground_total_stamp_count)), Html.FROM_HTML_MODE_LEGACY));
        } else {
            mBinding.textStampCount.setText(Html.fromHtml(getString(R.string.label_stamp, String.valueOf(userStamp.ground_total_stamp_count))));
        }
    }

    @Override
    public void onCloseButtonClicked() { getActivity().onBackPressed();}

    //****************************************************************
    //GiftDialog
    //****************************************************************
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the button is handled, so it closes on every choice. Only
        // BUTTON_POSITIVE goes on to the coupon screen; any other button just closes it.
        dialog.dismiss();

        if (DialogInterface.BUTTON_POSITIVE == which) {
            MembershipActivity membershipActivity = (MembershipActivity) getActivity();
            membershipActivity.gotoCouponActivity();
        }
    }

    //Lifecycle

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes the hiding done in setupView; getActivity() can be null at this point, so the
        // call is guarded.
        MembershipActivity activity = (MembershipActivity) getActivity();
        if (activity != null) {
            activity.setActionBarVisibility(true);
        }
    }
}
