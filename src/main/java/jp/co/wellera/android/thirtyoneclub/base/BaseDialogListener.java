package jp.co.wellera.android.thirtyoneclub.base;

import androidx.fragment.app.DialogFragment;

import java.util.EventListener;

/**
 * ダイアログコールバックリスナー
 *
 */
public interface BaseDialogListener extends EventListener {

	/**
	 * ＯＫボタンを押した時のコールバック
	 */
	public void onClickOkButton(DialogFragment dialog, String title);

	/**
	 * キャンセルボタンを押した時のコールバック
	 */
	public void onClickCancelButton(DialogFragment dialog, String title);

	/**
	 * ＴＯＰ画面へボタンのコールバック
	 */
	public void onClickTopButtonListener(DialogFragment dialog, String title);

	/**
	 * 再送ボタン
	 */
	public void onClickRetransmitButtonListener(DialogFragment dialog, String title);

	/**
	 * ストアボタン
	 */
	public void onClickStoreButtonListener(DialogFragment dialog, String title);

	/**
	 * 再設定ボタン
	 */
	public void onClickReSettingButton(DialogFragment dialog, String title);

	/**
	 * 再取得ボタン
	 */
	public void onClickRetryButton(DialogFragment dialog, String title);
}
