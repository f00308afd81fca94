/*
 * Lazily created single instance that shows update alerts and opens the store page through
 * whichever FragmentActivity was last passed to setActivity. Until an activity is set, each
 * display method does nothing. The forced alert registers this object as its listener, so its
 * store button opens the store and then shows the same alert again. The optional alert instead
 * reports to a listener the caller supplies.
 */
package jp.co.wellera.android.thirtyoneclub.util;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.base.BaseDialogListener;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.AlertDialogFragment;

public final class VersionCheckUtility implements BaseDialogListener{
	/**
	 * The static instance keeps a reference to the last activity set until setActivity replaces
	 * it.
	 */
	private static VersionCheckUtility instance = null;
	
	private static final String ALERT_TAG_FORCEUPDATE = "ALERT_TAG_FORCEUPDATE";

	private FragmentActivity activity = null;
	
	private VersionCheckUtility(){
		
	}
	
	public static VersionCheckUtility getInstance(){
		if(instance == null){
			instance = new VersionCheckUtility();
		}
		return instance;
	}
	
	public void setActivity(FragmentActivity activity){
		this.activity = activity;
	}

    /**
     * アップデートをします。アラートを表示します。
     */
    public void showAnyUpdateAlert(BaseDialogListener listener, String tag){
        if(activity != null) {
            // Uses the store-and-cancel button type, and the caller's listener and tag, so presses
            // reach the caller and not this class.
            AlertDialogFragment dialog = AlertDialogFragment.newInstance("", activity.getString(R.string.common_message_any_update), AlertDialogFragment.ALERT_BUTTON_TYPE.STORE_CANCEL);
            dialog.setDialogListener(listener);
            dialog.show(activity.getSupportFragmentManager(), tag);
        }
    }
	
	/**
	 * 強制アップデートをします。アラートを表示します。
	 */
	public void showForceUpdateAlert(){
		if(activity != null){
			//[強制アップデート]アラート
            AlertDialogFragment dialog = AlertDialogFragment.newInstance("", activity.getString(R.string.common_message_force_update), AlertDialogFragment.ALERT_BUTTON_TYPE.STORE);
            dialog.setDialogListener(this);
			dialog.show(activity.getSupportFragmentManager(), ALERT_TAG_FORCEUPDATE);
		}
	}
	
	/**
	 * プレイストア画面を開く.
	 */
	public void showPlayStoreFor31club(){
		if(activity != null){
	        // If no app handles the market scheme, startActivity throws, and the exception is
	        // caught and printed.
	        String url = "market://details?id=jp.co.wellera.android.thirtyoneclub";
	        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	        try{
	        	activity.startActivity(intent);
	        }
	        catch(Exception e){
                e.printStackTrace();
	        }
		}
	}
	
	/**
	 * alertでstoreが押されたときの処理。
	 */
	@Override
	public void onClickStoreButtonListener(DialogFragment dialog, String tag) {
		// プレイストアに飛ばした後にもう一度アラートを表示する
		this.showPlayStoreFor31club();
		// Runs after the store is opened and uses the same activity's fragment manager, so the
		// forced alert keeps reappearing.
		this.showForceUpdateAlert();
	}
	
	/**
	 * Required by BaseDialogListener and left empty, so these buttons trigger nothing here.
	 */
	@Override
	public void onClickCancelButton(DialogFragment dialog, String tag) {
		// 特に何もしない。
	}

	@Override
	public void onClickOkButton(DialogFragment dialog, String tag) {
		// 特に何もしない。
	}

	@Override
	public void onClickReSettingButton(DialogFragment dialog, String tag) {
		// 特に何もしない。
	}

	@Override
	public void onClickTopButtonListener(DialogFragment dialog, String tag) {
		// 特に何もしない
	}
	
	@Override
	public void onClickRetryButton(DialogFragment dialog, String tag) {
		// 特に何もしない
	}

	@Override
	public void onClickRetransmitButtonListener(DialogFragment dialog, String tag) {
		// 特に何もしない。
	}

}
