/*
 * Fragment base for screens with the bottom menu. It handles the message, flavor, shop, membership
 * and coupon buttons and inflates the main options menu. Each handler either asks the current
 * activity to switch pages through onPageChanged, using a Uri whose authority names the page, or
 * starts the target activity with a hold animation and finishes the current one unless it is
 * MainActivity, which stays underneath. Guest users who tap membership or coupon get a sign-up
 * reminder dialog instead. A subclass can set clickableBlock so that every menu button ignores
 * taps.
 */
package jp.co.wellera.android.thirtyoneclub.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.activity.CouponActivity;
import jp.co.wellera.android.thirtyoneclub.activity.FlavorActivity;
import jp.co.wellera.android.thirtyoneclub.activity.MainActivity;
import jp.co.wellera.android.thirtyoneclub.activity.MembershipActivity;
import jp.co.wellera.android.thirtyoneclub.activity.ShopSearchActivity;
import jp.co.wellera.android.thirtyoneclub.activity.SignUpActivity;
import jp.co.wellera.android.thirtyoneclub.binding.BottomMenuViewModel;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentFlavorBinding;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentFlavorDetailBinding;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentMainBinding;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.RoundCornerDialog;
import jp.co.wellera.android.thirtyoneclub.fragment.flavor.FlavorDetailFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.flavor.FlavorFragment;
import jp.co.wellera.android.thirtyoneclub.manager.AuthenticateManager;
import jp.co.wellera.android.thirtyoneclub.manager.InfoManager;
import jp.co.wellera.android.thirtyoneclub.util.SPUtils;

public class ContainedMenuFragment extends BaseFragment implements BottomMenuViewModel.BottomMenuViewHandler {

    /**
     * When true, every bottom-menu handler returns at once.
     */
    protected boolean clickableBlock = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set here so onCreateOptionsMenu is called for every subclass as well.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates with the activity's inflater; the inflater passed in is not used.
        getActivity().getMenuInflater().inflate(R.menu.main, menu);
    }
    @Override
    public void onMessageMenuButtonClick(View v) {
        if(clickableBlock) return;
        // On MainActivity the button does nothing. Elsewhere the activity finishes to reveal
        // MainActivity, and if this activity is the task root, MainActivity is started first so
        // finishing does not leave the task empty.
        if(!(getActivity() instanceof  MainActivity) ){
            if(getActivity().isTaskRoot()) {
                startActivity(new Intent(getActivity(), MainActivity.class));
            }
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.activity_hold, R.anim.activity_hold);
        }
    }

    @Override
    public void onFlavorMenuButtonClick(View v) {
        if(clickableBlock) return;
        // Already on FlavorActivity, so the flavor page is switched in place instead of starting
        // another instance.
        if(getActivity() instanceof FlavorActivity){
            Uri.Builder builder = new Uri.Builder();
            builder.authority("flavor");
            ((FlavorActivity)getActivity()).onPageChanged(builder.build(), this);
        }else {
            startActivity(new Intent(getActivity(), FlavorActivity.class));
            getActivity().overridePendingTransition(R.anim.activity_hold, R.anim.activity_hold);
            // MainActivity is kept alive under the new screen. Other menu screens are finished so
            // they do not pile up on the back stack.
            if (!(getActivity() instanceof MainActivity)) {
                getActivity().finish();
            }
        }
    }
    @Override
    public void onShopMenuButtonClick(View v) {
        if(clickableBlock) return;
        startActivity(new Intent(getActivity(), ShopSearchActivity.class));
        getActivity().overridePendingTransition(R.anim.activity_hold, R.anim.activity_hold);
        if(!(getActivity() instanceof  MainActivity) ){
            getActivity().finish();
        }
    }
    @Override
    public void onMembershipMenuButtonClick(View v) {
        if(clickableBlock) return;

        // Guests see the sign-up reminder and never reach the membership screen.
        if (AuthenticateManager.isGuestMode(getContext())) {
            showDialog();
        } else {
            if(getActivity() instanceof MembershipActivity){
                Uri.Builder builder = new Uri.Builder();
                builder.authority("membership");
                ((MembershipActivity)getActivity()).onPageChanged(builder.build(), this);
            }else {
                startActivity(new Intent(getActivity(), MembershipActivity.class));
                getActivity().overridePendingTransition(R.anim.activity_hold, R.anim.activity_hold);
                if (!(getActivity() instanceof MainActivity)) {
                    getActivity().finish();
                }
            }
        }
    }
    @Override
    public void onCouponMenuButtonClick(View v) {
        if(clickableBlock) return;
        // On CouponActivity the tap does nothing.
        if(getActivity() instanceof CouponActivity){
            // already on the coupon screen
        } else if (AuthenticateManager.isGuestMode(getContext())) {
            showDialog();
        } else {

            BottomMenuViewModel vm = null;
            if(getActivity() instanceof FlavorActivity){
                // Matches the exact class, so the badge view model is found only for
                // FlavorFragment and FlavorDetailFragment themselves, not for their subclasses. In
                // any other case vm stays null and only the stored flags are cleared.
                if(FlavorFragment.class.equals(getClass())) {
                    vm = ((FragmentFlavorBinding) DataBindingUtil.bind(getView())).menu.getVm();
                }else if(FlavorDetailFragment.class.equals(getClass())){
                    vm = ((FragmentFlavorDetailBinding) DataBindingUtil.bind(getView())).menu.getVm();
                }
                if(vm != null){
                    vm.isShowBagdgeCoupon.set(false);
                    vm.isShowBagdgeMessage.set(false);
                }
            }else if(getActivity() instanceof MainActivity) {
                // Here the fragment's view is assumed to use the main layout binding.
                vm = ((FragmentMainBinding) DataBindingUtil.bind(getView())).menu.getVm();
                if(vm != null){
                    vm.isShowBagdgeCoupon.set(false);
                    vm.isShowBagdgeMessage.set(false);
                }
            }
            // Clears the stored badge flags too, not only the on-screen view model state.
            SPUtils.put(getContext(), "show_message_badge",false);
            SPUtils.put(getContext(), "show_coupon_badge",false);
            startActivity(new Intent(getActivity(), CouponActivity.class));
            getActivity().overridePendingTransition(R.anim.activity_hold, R.anim.activity_hold);
            if(!(getActivity() instanceof  MainActivity) ){
                getActivity().finish();
            }
        }
    }

    private void showDialog() {
        // The stored membership point data supplies the expiry date for the reminder text. When
        // none is stored, an empty string is formatted in.
        GetUserPointResult.Result.UserPoint expired = (GetUserPointResult.Result.UserPoint) InfoManager.loadData(getContext(), "membership");
        String dateStr = expired!=null?expired.expired_date:"";
		String reminderStr = String.format(getString(R.string.main_login_reminder_dialog_content), dateStr);

        RoundCornerDialog.Builder builder = new RoundCornerDialog.Builder(requireContext());
        // The daily reminder text is appended after the formatted expiry sentence.
        String contentStr = reminderStr + getString(R.string.main_login_reminder_dialog_content_daily);
        builder.setNegativeButton(getString(R.string.main_login_reminder_dialog_cancel_1));
        builder.setTitle(getString(R.string.main_login_reminder_dialog_title)).setContent(contentStr)
                .setBoldCancel(true)
                .setPositiveButton(getString(R.string.main_login_reminder_dialog_confirm))
                .setOnClickListener(
                new RoundCornerDialog.Builder.OnClickListener() {
                    @Override
                    public void onPositiveClick() {
                        // The positive button opens sign-up with the GENUINE_SIGN_UP action. The
                        // negative button has no handler code.
                        Intent intent = new Intent(getActivity(), SignUpActivity.class);
                        intent.setAction("GENUINE_SIGN_UP");
                        startActivity(intent);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                }).create().show();
    }
    @Override
    public void onClickOkButton(DialogFragment dialog, String tag) {
    }
    @Override
    public void onClickTopButtonListener(DialogFragment dialog, String tag) {
    }
}
