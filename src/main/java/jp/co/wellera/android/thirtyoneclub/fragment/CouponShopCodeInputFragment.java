/*
 * Lets the user enter a shop code for a coupon and checks that code with the server before moving
 * on to the coupon display screen. The coupon arrives serialized in the fragment arguments. It is
 * read in onCreateView and shown in onActivityCreated, where the data binding also gets an empty
 * Shop model and a Handler. The Handler's check method validates the code locally, shows a
 * progress dialog and calls checkShopCode asynchronously. On success it swaps in
 * CouponDisplayFragment with the coupon and the returned shop; failures end in one of several
 * message dialogs.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.model.Coupon;
import jp.co.wellera.android.thirtyoneclub.base.BaseDialogFragment;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpClient;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpErrorDialog;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpService;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.CheckShopResult;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Error;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentCouponShopCodeInputBinding;
import jp.co.wellera.android.thirtyoneclub.dialog.BrowserOpenConfirmDialog;
import jp.co.wellera.android.thirtyoneclub.dialog.ConfirmMessageDialog;
import jp.co.wellera.android.thirtyoneclub.dialog.ErrorMessageDialog;
import jp.co.wellera.android.thirtyoneclub.vm.coupon.Shop;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CouponShopCodeInputFragment extends BaseFragment {

    /**
     * Coupon read from the "COUPON" argument; it stays null when no arguments were set, in which
     * case the coupon text is hidden and no screen event is sent.
     */
    private Coupon myCoupon;

    /**
     * Stores the coupon under the "COUPON" key, the same key onCreateView reads, so the framework
     * can recreate the fragment from its arguments.
     */
    public static CouponShopCodeInputFragment newInstance(Coupon coupon) {
        Bundle args = new Bundle();
        args.putSerializable("COUPON", coupon);
        return newInstance(args);
    }

    private static CouponShopCodeInputFragment newInstance(Bundle args) {
        CouponShopCodeInputFragment f = new CouponShopCodeInputFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read here so myCoupon is set before onActivityCreated and onResume use it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            myCoupon = (Coupon) bundle.getSerializable("COUPON");
        }
        return inflater.inflate(R.layout.fragment_coupon_shop_code_input, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binds to the view already inflated in onCreateView, so that view must be non-null by
        // now.
        FragmentCouponShopCodeInputBinding bind = FragmentCouponShopCodeInputBinding.bind(getView());

        // The Shop model starts from null; the code it later holds is what
        // onShopCodeCheckButtonClick checks.
        Shop shop = new Shop(null);
        bind.setShop(shop);
        bind.setHandler(new Handler());

        setActionBarTitle(R.string.coupon_list_title);

        if (myCoupon != null) {
            bind.couponContent.setText(myCoupon.getContent());
        } else {
            bind.couponContent.setVisibility(View.GONE);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen event is sent only when a coupon is present, with its id as a string under
        // "coupon_id", so id 42 becomes "42".
        if (myCoupon != null) {
            Bundle eventParams = new Bundle();
            eventParams.putString("coupon_id", String.valueOf(myCoupon.getId()));
            sendScreenEvent(getActivity(), this, eventParams, null);
        }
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
     * Click handler set on the binding; as an inner class it reaches the fragment's dialogs, HTTP
     * client and fragment navigation.
     */
    public class Handler {
        public void onShopCodeCheckButtonClick(View view, Shop shop) {
            // A null or empty code stops here with an error dialog and no request; a code made
            // only of spaces is not empty and is sent as is.
            if (shop.getCode() == null || shop.getCode().equals("")) {
                ErrorMessageDialog.with(getContext())
                        .message(R.string.shop_code_no_input_error).show();
                return;
            }

            // The progress dialog shown here is hidden in both onResponse and onFailure.
            showProgressDialog();
            hideKeyboard();

            ThirtyOneHttpClient.with(getContext(), true)
                    .create(ThirtyOneHttpService.class)
                    .checkShopCode(shop.getCode()).enqueue(new Callback<CheckShopResult>() {
                @Override
                public void onResponse(Call<CheckShopResult> call, final Response<CheckShopResult> response) {
                    // On a 2xx status, the body's result.shop is passed along with the coupon to
                    // CouponDisplayFragment.
                    if (response.isSuccessful()) {
                        final CheckShopResult body = response.body();
                        // The replacement is posted through the activity's UI thread so the
                        // fragment transaction runs on the main thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                replaceFragment(R.id.mainContent, CouponDisplayFragment.newInstance(myCoupon, body.result.shop), true);
                            }
                        });
                    } else {
                        int code = response.code();
                        // A status of 500 or above shows the generic HTTP error dialog for that
                        // code. Lower statuses, such as 400 or 404, have their error body parsed
                        // for a server message.
                        if (code >= 500) {
                            ThirtyOneHttpErrorDialog.with(getContext(), code).show();
                        } else {
                            // Default text used when parseError returns null, so the dialog always
                            // has a message.
                            String errorMessage = getString(R.string.common_get_error);
                            Error error = ThirtyOneHttpClient.parseError(response.errorBody());
                            if (error != null) {
                                errorMessage = error.result.errors.message;
                            }
                            ConfirmMessageDialog.with(getContext(), errorMessage)
                                    .show();
                        }
                    }
                    // Runs after either branch; on success it runs right after the replacement is
                    // posted, which may not have happened yet.
                    hideProgressDialog();
                }

                @Override
                public void onFailure(Call<CheckShopResult> call, Throwable t) {
                    // A network or conversion failure has no response code, so the error dialog is
                    // built from the Throwable instead.
                    hideProgressDialog();
                    ThirtyOneHttpErrorDialog.with(getContext(), t).show();
                }
            });
        }

        /**
         * Resolves the inquiry page URL and asks the user to confirm before it opens in a browser.
         */
        public void onClickContactLink() {
            Uri uri = Uri.parse(getWebUrl(ThirtyOneClubConstants.WEB.URL.SETTING_INQUIRY));
            BrowserOpenConfirmDialog.with(getContext(), uri).show();
        }
    }

    public static class CheckCouponFailMessageDialogFragment extends BaseDialogFragment {
        public static CheckCouponFailMessageDialogFragment with() {
            return new CheckCouponFailMessageDialogFragment();
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // getDialog only returns the dialog after onCreateDialog has run, which happens before
            // onActivityCreated for a dialog fragment.
            getDialog().setCancelable(true);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder;
            // From Android 6.0 (API 23) on, the builder uses the app's MyAlertDialogStyle theme;
            // older versions get the default dialog theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);
            } else {
                builder = new AlertDialog.Builder(getActivity());
            }
            // The OK button has no listener, so pressing it just dismisses the dialog.
            return builder
                    .setMessage(getString(R.string.coupon_shop_code_input_fail_dialog_message))
                    .setPositiveButton(getString(R.string.common_dialog_ok), null)
                    .create();
        }
    }
}
