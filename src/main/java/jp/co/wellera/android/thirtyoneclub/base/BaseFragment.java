/*
 * Base class for the app's fragments. It ties each fragment to its host activity, wraps fragment
 * transactions, dialogs, action bar and keyboard handling, and passes storage, logout and
 * analytics calls to manager classes with the activity as context. The host must implement
 * showedFragmentListener: onAttach stores it and onActivityCreated uses it to re-enable the back
 * key. A single static progress dialog is shared by every instance, so showing one spinner
 * dismisses any other. API results go through apiConnectorFinishProcess, which maps the HTTP
 * status onto the success or error callback of ApiConnectorFinishInterface.
 */
package jp.co.wellera.android.thirtyoneclub.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.Serializable;
import java.net.HttpURLConnection;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.model.Response;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.AlertDialogFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.SpinnerProgressDialogFragment;
import jp.co.wellera.android.thirtyoneclub.manager.AuthenticateManager;
import jp.co.wellera.android.thirtyoneclub.manager.FirebaseAnalyticsManager;
import jp.co.wellera.android.thirtyoneclub.manager.InfoManager;

public abstract class BaseFragment extends Fragment implements BaseDialogListener {

    /**
     * Static, so it is shared across every BaseFragment instance. At most one spinner is tracked
     * at a time, and hideProgressDialog called from any fragment dismisses it.
     */
    private static SpinnerProgressDialogFragment progressDialog;
    /**
     * Set from the host activity in onAttach and null until then, so onActivityCreated relies on
     * attach having run first.
     */
    protected showedFragmentListener baseFragmentListener = null;

    /**
     * Implemented by host activities so a fragment can turn handling of the back key on or off.
     */
    public interface showedFragmentListener{
        void enableBackKey();

        void disableBackKey();
    }

    /**
     * Callbacks passed to apiConnectorFinishProcess. Exactly one of them runs per call when a
     * callback object is given, and errorProcess may receive null.
     */
    public interface ApiConnectorFinishInterface {

        void successProcess();

        void errorProcess(String errorMessage);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //ActionBar
        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        // Each newly created fragment re-enables the back key on the host, whatever state the
        // previous screen left it in.
        baseFragmentListener.enableBackKey();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends a screen-view event on every start, including a return from the back stack, with
        // no extra bundle and no display name.
        sendScreenEvent(getActivity(), this, null, null);

    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // showedFragmentListener.
        baseFragmentListener = (showedFragmentListener)activity;
    }

    public void replaceActivity(Class<?> intentClass) {
        Intent intent = new Intent(getActivity(), intentClass);
        startActivity(intent);
        // Finishing after startActivity takes the current activity off the back stack, so Back
        // from the new screen does not return here.
        getActivity().finish();
    }

    public void replaceFragment(int layoutId, Fragment fragment, boolean isAddBackstack) {
        fragmentTransactionReplace(layoutId, fragment, null, isAddBackstack);
    }

    public void replaceFragment(int layoutId, Fragment fragment, Bundle bundle, boolean isAddBackstack) {
        fragmentTransactionReplace(layoutId, fragment, bundle, isAddBackstack);
    }

    protected void addFragment(int layoutId, Fragment fragment) {
        addFragment(layoutId, fragment, null);
    }

    protected void addFragment(int layoutId, Fragment fragment, Bundle bundle) {
        // Adds on top of the current content instead of replacing it. It always records a
        // back-stack entry, so Back removes the added fragment.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        if (bundle != null) {
            fragment.setArguments(bundle);
        }

        transaction.add(layoutId, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    protected void addFragmentWithVertical(int layoutId, Fragment fragment, Bundle bundle) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The enter slot slides the fragment in from the top and the pop-exit slot slides it down
        // when the entry is popped. The exit and pop-enter slots get 0, which means no animation
        // for the fragment underneath.
        transaction.setCustomAnimations(R.anim.fragment_slide_top_enter, 0, 0, R.anim.fragment_slide_bottom_exit);

        // Unlike addFragment, arguments are set even when bundle is null.
        fragment.setArguments(bundle);
        transaction.add(layoutId, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    protected void removeFragment() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Removes only this fragment and records no back-stack entry, so Back cannot bring it
        // back.
        transaction.remove(this);
        transaction.commit();
    }

    protected void popBackStack() {
        // Index of the topmost entry. With 3 entries this is 2, and popping that id inclusively
        // removes only that one entry. With an empty stack it is -1 and nothing happens.
        int backCount = getFragmentManager().getBackStackEntryCount() - 1;
        if ( 0 <= backCount) {
            int id = getFragmentManager().getBackStackEntryAt(backCount).getId();
            getFragmentManager().popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    protected void popBackStackFirst() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            // Popping the oldest entry inclusively also removes every entry above it, so the whole
            // back stack is cleared. With 3 entries all three are popped.
            int id = getFragmentManager().getBackStackEntryAt(0).getId();
            getFragmentManager().popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    protected void showProgressDialog() {
        showProgressDialog(null);
    }

    protected void showProgressDialog(String message) {
        // Dismisses any spinner already held in the shared field first, so a second call does not
        // stack two dialogs.
        hideProgressDialog();
        // A null or empty message falls back to the common loading text.
        String str = (message == null || message.equals(""))?
                getString(R.string.common_dialog_loading) : message;
        progressDialog = SpinnerProgressDialogFragment.newInstance(null,
                str, false);
        progressDialog.show(getFragmentManager(), "SPINNER_PROGRESS_DIALOG_TAG");
    }

    protected void hideProgressDialog() {
        // If show has not yet built the dialog, the fragment itself is dismissed so the queued
        // show does not leave a spinner behind.
        if (progressDialog != null && progressDialog.getDialog() != null) {
            progressDialog.getDialog().dismiss();
            // Clearing the field after dismissal stops a later hide from acting on a dialog that
            // is already gone.
            progressDialog = null;
        } else if (progressDialog != null && progressDialog.getFragmentManager() != null) {
            progressDialog.dismissAllowingStateLoss();
            progressDialog = null;
        }
    }

    /**
     * The overloads without a title pass null, and those without a tag use ALERT_DIALOG_TAG as the
     * fragment-manager tag of the shown dialog.
     */
    protected void showAlertDialog(String message, AlertDialogFragment.ALERT_BUTTON_TYPE button) {
        showAlert(null, message, button, "ALERT_DIALOG_TAG");
    }

    protected void showAlertDialog(String message, AlertDialogFragment.ALERT_BUTTON_TYPE button, String tag) {
        showAlert(null, message, button, tag);
    }

    protected void showAlertDialog(String title, String message, AlertDialogFragment.ALERT_BUTTON_TYPE button) {
        showAlert(title, message, button, "ALERT_DIALOG_TAG");
    }

    protected void showAlertDialog(String title, String message, AlertDialogFragment.ALERT_BUTTON_TYPE button, String tag) {
        showAlert(title, message, button, tag);
    }

    public void setActionBarTitle(int id){
        // Drawer-based hosts show the title in their own toolbar and get a transparent action bar
        // background whenever the string is non-empty. Any other host must be an AppCompatActivity
        // whose support action bar is present.
        if(getActivity() instanceof NavigationDrawerActivity){
            NavigationDrawerActivity navigationDrawerActivity = (NavigationDrawerActivity)getActivity();
            navigationDrawerActivity.setToolbarTitle(getString(id));

            if(!TextUtils.isEmpty(getString(id))) {
                ActionBar actionBar = navigationDrawerActivity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
                }
            }
        }else {
            ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(id);
        }

    }

    public void setDisplayHomeAsUpEnabled(boolean isShow){
        AppCompatActivity appCompatActivity = (AppCompatActivity)getActivity();
        // Enables or disables the up arrow and the home button together. The host must be an
        // AppCompatActivity with a support action bar.
        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(isShow);
        appCompatActivity.getSupportActionBar().setHomeButtonEnabled(isShow);
    }

    public void hideKeyboard() {
        // Does nothing when no view has focus, because the window token is taken from the focused
        // view.
        if (null != getActivity().getCurrentFocus() ) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    private void fragmentTransactionReplace(int layoutId, Fragment fragment, Bundle bundle, boolean isAddBackstack) {
        // A zero container id or a null fragment makes the call a silent no-op rather than an
        // error.
        if (layoutId == 0 ) {
            return;
        }
        if (fragment == null) {
            return;
        }

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // The four slots are enter, exit, pop-enter and pop-exit. Forward navigation uses the
        // left-slide pair and Back uses the right-slide pair.
        transaction.setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit);
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        transaction.replace(layoutId, fragment);
        // Without the back-stack entry, Back cannot return to the replaced fragment.
        if (isAddBackstack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    private void showAlert(String _title, String _message, AlertDialogFragment.ALERT_BUTTON_TYPE _button, String tag) {
        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(_title, _message, _button);
        // This fragment receives the dialog's button events through the BaseDialogListener methods
        // below.
        dialogFragment.setDialogListener(this);
        dialogFragment.show(getFragmentManager(), tag);
    }

    public void logout(){
        AuthenticateManager.logout(getActivity());
    }

    /**
     * This helper and the storage helpers after it pass their arguments straight to InfoManager
     * with the host activity as context, so they need the fragment to be attached.
     */
    public void saveData(String key, Serializable value ){
        InfoManager.saveData(getActivity(), key, value);
    }

    public <T extends Serializable> T loadData(String key){
        return InfoManager.loadData(getActivity(), key);
    }

    public void deleteData(String key){
        InfoManager.deleteData(getActivity(), key);
    }

    public boolean isInThePeriod(String key){
        return InfoManager.isInThePeriod(getActivity(), key);
    }

    public long getCacheTime(String key){
        return InfoManager.getCacheTime(getActivity(), key);
    }

    public void saveCouponImage(String key , Bitmap bitmap){
        InfoManager.saveImage(getActivity(), key, bitmap);
    }
    public Bitmap loadCouponImage(String key ){
        return InfoManager.loadImage(getActivity(), key);
    }

    public void deleteCouponImage(){
        InfoManager.deleteCouponImage(getActivity());
    }

    public void deleteAllCache(){InfoManager.deleteAllCache(getActivity());}

    /**
     * API コール後の結果処理
     * @param response
     * @param apiConnectorFinishInterface
     * @param <T>
     */
    protected <T> void apiConnectorFinishProcess(T response, ApiConnectorFinishInterface apiConnectorFinishInterface) {
        // A null response counts as a network failure and is reported with the common network
        // error text.
        if (response != null) {
            // The response must be a Response. Only status 200 counts as success, so any other 2xx
            // code goes to errorProcess.
            if (((Response)response).getHttpStatus() == HttpURLConnection.HTTP_OK) {
                // A null callback object makes each branch a no-op.
                if (apiConnectorFinishInterface != null) {
                    apiConnectorFinishInterface.successProcess();
                }
            } else {
                String errorMessage = null;
                // For 500, 502 or 503 the common server error text is used whatever the body says.
                // For any other status, such as 404, the server's own error message is used when
                // the result carries one; otherwise errorProcess receives null.
                if (((Response)response).getHttpStatus() == HttpURLConnection.HTTP_INTERNAL_ERROR
                        || ((Response)response).getHttpStatus() == HttpURLConnection.HTTP_BAD_GATEWAY
                        || ((Response)response).getHttpStatus() == HttpURLConnection.HTTP_UNAVAILABLE) {
                    errorMessage = getString(R.string.common_server_error);
                } else if(((Response)response).getResult() != null
                        && ((Response)response).getResult().getError() != null
                        && ((Response)response).getResult().getError().getMessage() != null){
                    errorMessage = ((Response)response).getResult().getError().getMessage();
                }
                if (apiConnectorFinishInterface != null) {
                    apiConnectorFinishInterface.errorProcess(errorMessage);
                }
            }
        } else {
            String errorMessage = getString(R.string.common_network_error);
            if (apiConnectorFinishInterface != null) {
                apiConnectorFinishInterface.errorProcess(errorMessage);
            }
        }
    }

    public String getWebUrl(ThirtyOneClubConstants.WEB.URL url) {
        return ThirtyOneClubConstants.WEB.UriString(getActivity(), url);
    }

    /***********************************************************
     ダイアログイベントリスナー
     ***********************************************************/
    @Override
    public void onClickOkButton(DialogFragment dialog, String tag) {
    }

    /**
     * Every dialog callback here is empty, so a button a subclass does not override has no further
     * effect through this listener.
     */
    @Override
    public void onClickCancelButton(DialogFragment dialog, String tag) {
    }

    @Override
    public void onClickRetransmitButtonListener(DialogFragment dialog, String tag) {
    }

    @Override
    public void onClickTopButtonListener(DialogFragment dialog, String tag) {

    }

    @Override
    public void onClickStoreButtonListener(DialogFragment dialog, String tag) {

    }

    @Override
    public void onClickRetryButton(DialogFragment dialog, String tag) {

    }

    @Override
    public void onClickReSettingButton(DialogFragment dialog, String tag){

    }

    /**
     * Passes through to FirebaseAnalyticsManager. onStart calls it with a null bundle and name,
     * and subclasses can call it again with a display name.
     */
    public void sendScreenEvent(Activity parentActivity, Fragment screenInstance, Bundle bundle, String displayScreenName) {
        FirebaseAnalyticsManager.sendScreenName(parentActivity, screenInstance, bundle, displayScreenName);
    }
}
