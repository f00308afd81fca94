/*
 * Shows one coupon, lets the user pick how many to use through a number picker that starts hidden,
 * and redeems the coupon after a confirmation dialog. The arguments carry the coupon and an
 * optional shop: onCreateView reads them and wires up the picker, and onActivityCreated binds a
 * view model that calls back into onUseCouponButtonClicked. That callback opens the nested
 * confirmation dialog, whose OK handler sends one of three useCoupon requests, chosen by coupon
 * type and whether a shop is present. On success, the new remaining count is written into the
 * coupon, the cached "coupons" list is updated, and this screen is replaced by the finish screen.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.api.model.Coupon;
import jp.co.wellera.android.thirtyoneclub.base.BaseDialogFragment;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.binding.CouponDisplayViewModel;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpClient;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpErrorDialog;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpService;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.CheckShopResult;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.UseCouponResult;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentCouponDisplayBinding;
import jp.co.wellera.android.thirtyoneclub.dialog.ConfirmMessageDialog;
import jp.co.wellera.android.thirtyoneclub.manager.FirebaseAnalyticsManager;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;
import jp.co.wellera.android.thirtyoneclub.widget.NumberPickerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CouponDisplayFragment extends BaseFragment
        implements CouponDisplayViewModel.Listener, NumberPickerView.NumberPickerViewListener, View.OnClickListener {

    private final String TAG = CouponDisplayFragment.class.getSimpleName();

    /**
     * The binding is created in onCreateView, but its view model is only attached in
     * onActivityCreated, once the activity exists.
     */
    private FragmentCouponDisplayBinding myBinding;
    private Coupon myCoupon;
    /**
     * Null when the fragment was built with the one-argument newInstance; onResume and the request
     * choice check for this.
     */
    private CheckShopResult.Result.Shop myShop;

    private TextView mCouponCountText;
    private NumberPickerView mNumberPickerView;
    /**
     * Labels for the picker rows, loaded from resources; a picker selection is used directly as an
     * index into this array.
     */
    private String[] mCouponCountItems;
    private Button mUseCouponButton;

    /**
     * Index of the chosen row in mCouponCountItems, sent as the count in the counted useCoupon
     * request.
     */
    private int mCouponCount;

    public static final int DEFAULT_COUPON_COUNT = 0;

    /**
     * Stores the shop under its simple class name; onCreateView reads it back with the same key,
     * so the two keys must stay in step.
     */
    public static CouponDisplayFragment newInstance(Coupon coupon, CheckShopResult.Result.Shop shop) {
        final Bundle arguments = new Bundle();
        arguments.putSerializable("COUPON", coupon);
        arguments.putSerializable(CheckShopResult.Result.Shop.class.getSimpleName(), shop);
        final CouponDisplayFragment fragment = new CouponDisplayFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Leaves the shop out, so myShop stays null and redemption sends the coupon id alone unless
     * the counted branch applies.
     */
    public static CouponDisplayFragment newInstance(Coupon coupon) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("COUPON", coupon);

        CouponDisplayFragment fragment = new CouponDisplayFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // myCoupon must be present: it is dereferenced a few lines below with no null check.
            myCoupon = (Coupon) arguments.getSerializable("COUPON");
            myShop = (CheckShopResult.Result.Shop) arguments.getSerializable(CheckShopResult.Result.Shop.class.getSimpleName());
        }
        myBinding = FragmentCouponDisplayBinding.inflate(inflater, container, false);
        View view = myBinding.getRoot();
        // Inflates the layout directly if the binding returns no root, so the findViewById calls
        // below still have a view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_coupon_display, container, false);
        }

        mCouponCountText = (TextView) view.findViewById(R.id.text_coupon_count);
        mUseCouponButton = (Button) view.findViewById(R.id.btn_use_coupon);
        mNumberPickerView = (NumberPickerView) view.findViewById(R.id.number_picker_view);
        mNumberPickerView.setNumberPickerViewListener(this);

        // 枚数プルダウンの要素を設定
        try {
            mCouponCountItems = getResources().getStringArray(R.array.coupon_count_items);
            mNumberPickerView.setPickerValues(mCouponCountItems);
        } catch (Resources.NotFoundException e) {
            AppLog.d(TAG, "Exception: " + e.getMessage());
        }

        // あらかじめ隠す
        mNumberPickerView.hide();

        // For kind "coupon" with ex type 2, resets the selection to row 0. This shows the first
        // label and disables the use button until a count above zero is picked.
        if ("coupon".equals(myCoupon.getKind()) && 2 == myCoupon.getExType()) {
            onOkButtonClicked(DEFAULT_COUPON_COUNT);
        }

        // ナンバーピッカーをタップすると数字が選択できるようにする
        View numberPicker = view.findViewById(R.id.rl_number_picker);
        numberPicker.setOnClickListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // ナビゲーションバーのタイトル設定
        setActionBarTitle(R.string.coupon_list_title);

        // Passes this fragment as the listener, so the view model's use button reaches
        // onUseCouponButtonClicked.
        myBinding.setVm(new CouponDisplayViewModel(getActivity(), this, myCoupon, myShop));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // スクリーン情報を送信
        final Bundle params = new Bundle();

        Map<String, String> customParams = new HashMap<>();
        // Shop and coupon ids are packed into one analytics parameter only when a shop exists;
        // otherwise the screen event is sent with an empty bundle.
        if (myShop != null) {
            customParams.put("shop_id", String.valueOf(myShop.id));
            customParams.put("coupon_id", String.valueOf(myCoupon.getId()));
            params.putString("shop_id_and_coupon_id_detail", FirebaseAnalyticsManager.getCustomParameterValue(customParams));
        }

        sendScreenEvent(getActivity(), this, params, null);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * クーポン数のViewクリック時に呼び出し
     */
    @Override
    public void onClick(final View v) {
        // Reopens the picker that onCreateView hid; the picker's OK and cancel buttons come back
        // through the listener methods below.
        mNumberPickerView.show();
    }

    @Override
    public void onOkButtonClicked(int selection) {
        mCouponCount = selection;
        // Index 0 is a valid selection: for example, selection 0 shows mCouponCountItems[0] and
        // falls to the disabled branch, while selection 2 shows the third label and enables the
        // button.
        mCouponCountText.setText(mCouponCountItems[mCouponCount]);

        if (mCouponCount > 0) {
            mUseCouponButton.setEnabled(true);
        } else {
            mUseCouponButton.setEnabled(false);
        }
    }

    @Override
    public void onCancelButtonClicked() {
    }

    @Override
    public void onUseCouponButtonClicked() {
        // The request is built only inside the dialog's OK callback, so cancelling the dialog
        // sends nothing.
        final UseCouponConfirmDialogFragment useCouponFragment = UseCouponConfirmDialogFragment.newInstance();
        useCouponFragment.setOnConfirmedClickListener(new UseCouponConfirmDialogFragment.OnConfirmedClickListener() {
            @Override
            public void OnClick() {
                showProgressDialog();

                // The client is built from getContext() when OK is pressed, not when the fragment
                // is created.
                ThirtyOneHttpService service = ThirtyOneHttpClient.with(getContext(), true).create(ThirtyOneHttpService.class);

                Call<UseCouponResult> call;
                // This branch reads myShop.code without a null check, so coupons of kind "coupon"
                // with ex type 2 rely on the two-argument newInstance having supplied a shop.
                if ("coupon".equals(myCoupon.getKind()) && 2 == myCoupon.getExType()) {
                    call = service.useCoupon(myCoupon.getId(), String.valueOf(myShop.code), mCouponCount);
                } else if (myShop != null) {
                    call = service.useCoupon(myCoupon.getId(), String.valueOf(myShop.code));
                } else {
                    call = service.useCoupon(myCoupon.getId());
                }

                call.enqueue(new Callback<UseCouponResult>() {
                    @Override
                    public void onResponse(Call<UseCouponResult> call, Response<UseCouponResult> response) {
                        // A screen left while the request was pending has no activity to show the
                        // answer in.
                        if (!isAdded()) {
                            hideProgressDialog();
                            return;
                        }
                        if (response.isSuccessful()) {
                            // The server's remaining count replaces the local one before the cache
                            // write, so the list screen sees the updated number when it reloads
                            // "coupons".
                            final int couponCountNum = response.body().result.coupon.couponCountNum;
                            myCoupon.setCountNum(couponCountNum);
                            updateCachedCoupon();
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Pushes the finish screen onto the back stack with the
                                    // updated coupon and the same shop, which may be null.
                                    replaceFragment(R.id.mainContent, CouponUseFinishFragment.newInstance(myCoupon, myShop), true);
                                }
                            });
                        } else {
                            // Starts from a generic message and switches to the server's message
                            // only when the error body parses.
                            String errorMessage = getString(R.string.common_get_error);
                            jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Error error =
                                    ThirtyOneHttpClient.parseError(response.errorBody());
                            if (error != null) {
                                errorMessage = error.result.errors.message;
                            }
                            ConfirmMessageDialog.with(getContext(), errorMessage).show();
                        }
                        // Runs after both the success and error branches, so the spinner is hidden
                        // once for each response.
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<UseCouponResult> call, Throwable t) {
                        // Hides the spinner before the isAdded check, so it is dismissed even when
                        // no error dialog can be shown.
                        hideProgressDialog();
                        if (!isAdded()) {
                            return;
                        }
                        ThirtyOneHttpErrorDialog.with(getContext(), t).show();
                    }
                });
            }
        });
        useCouponFragment.show(getFragmentManager(), "TAG");
    }

    @Override
    public void onBitmapLoaded() {
    }

    public void onResponseCheck() {
    }

    /**
     * クーポン使用確認ダイアログ
     */
    public static class UseCouponConfirmDialogFragment extends BaseDialogFragment {
        public static UseCouponConfirmDialogFragment newInstance() {
            return new UseCouponConfirmDialogFragment();
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // Makes the dialog cancelable; dismissing it this way calls no listener, just like the
            // cancel button.
            getDialog().setCancelable(true);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final AlertDialog.Builder builder;
            // On Android M and later the dialog uses the app's alert style; earlier versions use
            // the default theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);
            } else {
                builder = new AlertDialog.Builder(getActivity());
            }

            // titleを設定
            builder.setTitle(R.string.coupon_use_dialog_title);

            // messageを設定
            builder.setMessage(R.string.coupon_use_dialog_message);

            builder.setPositiveButton(getString(R.string.common_dialog_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    // If no listener was set, pressing OK only closes the dialog.
                    if (listener != null) {
                        listener.OnClick();
                    }
                }
            });

            // 「キャンセル」ボタンの追加
            builder.setNegativeButton(getString(R.string.common_dialog_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    dismiss();
                }
            });
            return builder.create();
        }

        /**
         * A plain field, not saved in arguments, so it is set only on the instance that
         * onUseCouponButtonClicked creates.
         */
        private OnConfirmedClickListener listener;

        interface OnConfirmedClickListener {
            void OnClick();
        }

        public void setOnConfirmedClickListener(final OnConfirmedClickListener listener) {
            this.listener = listener;
        }

    }

    /**
     * Swaps the updated coupon into the cached "coupons" list by matching id, replacing only the
     * first match, and saves the list back. If no id matches, the list is saved unchanged.
     */
    private void updateCachedCoupon() {
        final ArrayList<Coupon> coupons = loadData("coupons");
        for (Coupon c : coupons) {
            if (c.getId() == myCoupon.getId()) {
                final int index = coupons.indexOf(c);
                coupons.set(index, myCoupon);
                break;
            }
        }

        saveData("coupons", coupons);
    }

}
