/*
 * Builds a MaterialDialog-backed DialogFragment that shows an optional title, a body and an OK
 * button, plus a Cancel button only for the OK/Cancel type. newInstance packs title, body and type
 * into the arguments bundle, onCreate reads them back into fields, and onCreateDialog builds the
 * dialog from those fields. The arguments survive recreation of the fragment, but the listener set
 * through setOnclickListener does not and must be set again. Button presses reach onClick, which
 * forwards positive or negative to the listener or, when there is none, dismisses. onKey swallows
 * the back key only for the store type.
 */
package jp.co.wellera.android.thirtyoneclub.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.base.DialogEventListener;

/**
 * 基本メッセージ用ダイアログクラス<br />
 */
public class BasicDialog extends DialogFragment implements DialogInterface.OnKeyListener,
        MaterialDialog.SingleButtonCallback {

	public static final String
			TAG = "BasicDialog";

	/** ボタンタイプ：OK/キャンセル */
	public static final int BUTTON_TYPE_OK_CANCEL = 0;
	/** ボタンタイプ：店舗（バックキー無効） */
	public static final int BUTTON_TYPE_STORE = 1;
	/** ボタンタイプ：OKボタンのみ */
	public static final int BUTTON_TYPE_OK = 2;

	/** 引数：タイトル */
	public static final String ARG_TITLE = "arg_title";
	/** 引数：ボディ */
	public static final String ARG_BODY = "arg_body";
	/** 引数：ボタンタイプ */
	public static final String ARG_BUTTON_TYPE = "arg_button_type";

	/** イベントリスナー */
	private DialogEventListener mDialogEventListener;

	/** タイトル */
	private String mTitle;
	/** ボディ */
	private String mBody;
	/** ボタンタイプ */
	private int mButtonType;

	/**
	 * インスタンス生成
	 * @param body ボディ
	 * @param buttonType ボタンタイプ
	 *
	 * @return このクラスのインスタンス
	 */
	public static BasicDialog
	newInstance(final String body, final int buttonType) {
		// Delegates with a null title, so onCreate later reads null into mTitle.
		return newInstance(null, body, buttonType);
	}

	/**
	 * インスタンス生成
	 * @param title タイトル
	 * @param body ボディ
	 * @param buttonType ボタンタイプ
	 *
	 * @return このクラスのインスタンス
	 */
	public static BasicDialog
	newInstance(final String title, final String body, final int buttonType) {
		final BasicDialog result = new BasicDialog();

		final Bundle args = new Bundle();
		args.putString(ARG_TITLE, title);
		args.putString(ARG_BODY, body);
		args.putInt(ARG_BUTTON_TYPE, buttonType);

		// Storing the values as arguments rather than as fields lets the framework restore them
		// when it recreates the fragment.
		result.setArguments(args);

		return result;
	}

	/**
	 * クリックリスナー設定
	 * @param listener イベントリスナー
	 */
	public void
	setOnclickListener(final DialogEventListener listener) {
		this.mDialogEventListener = listener;
	}

	@Override
	public void
	onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without arguments all three fields keep their defaults: a null title and body, and type
		// 0, which is BUTTON_TYPE_OK_CANCEL.
		if(getArguments() != null) {
			this.mTitle = getArguments().getString(ARG_TITLE);
			this.mBody = getArguments().getString(ARG_BODY);
			this.mButtonType = getArguments().getInt(ARG_BUTTON_TYPE);
		}
	}

	@NonNull
	@Override
	public Dialog
	onCreateDialog(final Bundle savedInstanceState) {

		final MaterialDialog.Builder builder
				= new MaterialDialog.Builder(this.getActivity())
						.cancelable(false)
						.title(this.mTitle)
						.content(this.mBody)
						.positiveText(R.string.common_dialog_ok)
						.positiveColor(getResources().getColor(R.color.dialog_positive))
						.onPositive(this);

		// BUTTON_TYPE_STORE and BUTTON_TYPE_OK both skip this branch, so each gets the single OK
		// button; the two types differ only in onKey.
		if (BUTTON_TYPE_OK_CANCEL == this.mButtonType) {
			builder.negativeText(R.string.common_dialog_cancel)
					.negativeColor(getResources().getColor(R.color.dialog_negative))
					.onNegative(this);
		}

		return builder.build();
	}

	@Override
	public void
	onStart() {
		super.onStart();
		// onCreateDialog has already built the dialog by onStart, so attaching the key listener
		// here routes key events to onKey.
		this.getDialog().setCanceledOnTouchOutside(false);
		this.getDialog().setOnKeyListener(this);
	}

	@Override
	public void
	onClick(@NonNull final MaterialDialog dialog, @NonNull final DialogAction which) {

		/* イベントリスナーがnullの場合 */
		if (null == this.mDialogEventListener) {
			// Without a listener, either button simply closes the dialog.
			dialog.dismiss();
			return;
		}

		// Maps MaterialDialog actions to DialogInterface constants and passes this fragment along;
		// this path makes no dismiss call, and any other action is ignored.
		if (which == DialogAction.POSITIVE) {
			this.mDialogEventListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE, this);
		}
		else if (which == DialogAction.NEGATIVE) {
			this.mDialogEventListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE, this);
		}
	}

	/**
	 * Returns true only for KEYCODE_BACK with BUTTON_TYPE_STORE, which consumes the press; every
	 * other key or type returns false and leaves handling to the dialog.
	 */
	@Override
	public boolean
	onKey(
			final DialogInterface dialogInterface,
			final int keyCode,
			final KeyEvent keyEvent) {
		/* バックキーイベント発生 */
		return keyCode == KeyEvent.KEYCODE_BACK && mButtonType == BUTTON_TYPE_STORE;
	}

	@Override
	public void
	onDetach() {
		super.onDetach();
		// Dropping the listener on detach stops the fragment from referencing the host; a later
		// click then takes the dismiss-only path.
		this.mDialogEventListener = null;
	}

	@Override
	public void
	onDestroy() {
		super.onDestroy();
	}
}
