/*
 * Base dialog that ignores touches outside its window, holds an optional BaseDialogListener, and
 * turns a finished API response into success or error callbacks with a user-facing message. It
 * implements every BaseDialogListener callback as a no-op, so subclasses override only the buttons
 * they use.
 */
package jp.co.wellera.android.thirtyoneclub.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.api.model.Response;

public class BaseDialogFragment extends DialogFragment implements
BaseDialogListener {

	protected BaseDialogListener listener = null;
	public BaseDialogFragment() {
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		//外れた位置のタッチを無視
		Dialog dialog = getDialog();
		dialog.setCanceledOnTouchOutside(false);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * DialogFragmentを生成する.
	 * @param id
	 * @return
	 */
	public static BaseDialogFragment newInstance(int id) {
		BaseDialogFragment f = new BaseDialogFragment();
		return f;
	}

	/**
	 * ダイアログのリスナーをセットする.
	 * @param listener
	 */
	public void setDialogListener(BaseDialogListener listener) {
		this.listener = listener;
	}

	/**
	 * ダイアログのリスナーを解除する.
	 */
	public void removeDialogListener() {
		this.listener = null;
	}

	/**
	 * APIコンテクター終了時の後処理
	 * @param response
	 * @param asyncTaskFinish
	 * @param <T>
	 */
	protected <T> void apiConnectorFinishProcess(T response, ApiConnectorFinishInterface asyncTaskFinish) {
		// A null response is treated as a network failure and reported with the common network
		// error string.
		if (response != null) {
			// The caller must pass a Response; any other type throws ClassCastException here.
			Response retParam = (Response) response;

			// API成功
			if (retParam.getHttpStatus() == 200) {
				if (asyncTaskFinish != null) {
					asyncTaskFinish.successProcess();
				}
			// API失敗
			} else {

				// エラー種別の判定
				String errorMsg = null;

				// HTTPエラー　←　5×× エラー
				if (retParam.getHttpStatus() == 500
						|| retParam.getHttpStatus() == 502
						|| retParam.getHttpStatus() == 503) {
					// サーバエラー
					errorMsg = getString(R.string.common_server_error);
				} else
				// エラーメッセージの有無を判定
				if (retParam.getResult() != null
						&& retParam.getResult().getError() != null
						&& retParam.getResult().getError().getMessage() != null) {
					// サーバーからのエラーメッセージを表示する
					errorMsg = retParam.getResult().getError().getMessage();
				}

				if (asyncTaskFinish != null) {
					asyncTaskFinish.errorProcess(errorMsg);
				}
			}
		} else {
			// ネットワークエラー
			String errorMsg = getString(R.string.common_network_error);
			if (asyncTaskFinish != null) {
				asyncTaskFinish.errorProcess(errorMsg);
			}
		}
	}

	/**
	 * Callbacks for apiConnectorFinishProcess; passing null skips them both silently.
	 */
	protected interface ApiConnectorFinishInterface {
		void successProcess();

		void errorProcess(String errorMsg);
	}

	@Override
	public void onClickOkButton(DialogFragment dialog, String title) {}

	@Override
	public void onClickCancelButton(DialogFragment dialog, String title) {}

	@Override
	public void onClickTopButtonListener(DialogFragment dialog, String title) {}

	@Override
	public void onClickRetransmitButtonListener(DialogFragment dialog, String title) {}

	@Override
	public void onClickStoreButtonListener(DialogFragment dialog, String title) {}

	@Override
	public void onClickReSettingButton(DialogFragment dialog, String title) {}

	@Override
	public void onClickRetryButton(DialogFragment dialog, String title) {}

}
