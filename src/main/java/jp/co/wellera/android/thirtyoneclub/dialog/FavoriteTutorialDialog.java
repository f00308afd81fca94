/*
 * Shows a favorites tutorial in an untitled, transparent dialog window with an HTML body, a close
 * button, a next button and a checkbox. Close reports BUTTON_NEGATIVE and next reports
 * BUTTON_POSITIVE to a DialogInterface.OnClickListener. Next also writes the
 * show_favorite_tutorial_dialog preference as the inverse of the checkbox. The fragment never
 * dismisses itself; closing is left to the listener, while the key handler leaves the back key to
 * the dialog's default behaviour.
 */
package jp.co.wellera.android.thirtyoneclub.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;
import jp.co.wellera.android.thirtyoneclub.util.SPUtils;
import jp.co.wellera.android.thirtyoneclub.util.ScreenConfig;

public class FavoriteTutorialDialog extends DialogFragment implements DialogInterface.OnKeyListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	private final String TAG = TutorialDialog.class.getSimpleName();

	// Listener
	private DialogInterface.OnClickListener mOnClickListener;

	private ImageButton mCloseButton;
	private Button mNextButton;
	private CheckBox mCheckbox;
	private TextView mBody;

	public static FavoriteTutorialDialog getInstance() {
		return new FavoriteTutorialDialog();
	}

	public void setOnClickListener(final DialogInterface.OnClickListener listener) {
		this.mOnClickListener = listener;
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		/* ヘッダーを表示しない */
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		/* 背景を透明にする */
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setOnKeyListener(this);
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, final Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_favorite_tutorial, container, false);
		mCloseButton = (ImageButton) view.findViewById(R.id.button_close);
		mCheckbox = (CheckBox) view.findViewById(R.id.checkbox_confirm);
		mNextButton = (Button) view.findViewById(R.id.btn_next);
		mBody = (TextView) view.findViewById(R.id.text_body);
		// setupWidgets reads the four fields assigned just above, so it must run after these
		// lookups.
		setupWidgets();
		return view;
	}

	public void setupWidgets() {
		mCloseButton.setOnClickListener(this);
		mCheckbox.setOnCheckedChangeListener(this);
		mNextButton.setOnClickListener(this);
		// On N and later, the two-argument fromHtml is used with FROM_HTML_MODE_LEGACY; older
		// versions only have the one-argument form.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
			mBody.setText(Html.fromHtml(getString(R.string.body_favorite_tutorial),Html.FROM_HTML_MODE_LEGACY));
		} else {
			mBody.setText(Html.fromHtml(getString(R.string.body_favorite_tutorial)));
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		if(dialog != null && dialog.getWindow() != null) {
			// 90% of screen width by 80% of screen height; for example, 1080 by 1920 gives 972 by
			// 1536.
			dialog.getWindow().setLayout((int) (ScreenConfig.SCREEN_W * 0.9), (int) (ScreenConfig.SCREEN_H * 0.8));
		}
		dialog.setCanceledOnTouchOutside(false);
	}

	@Override
	public Dialog getDialog() {
		return super.getDialog();
	}

	@Override
	public void onClick(final View view) {
		int id = view.getId();
		if (id == R.id.button_close) {
			if (this.mOnClickListener != null) {
				// Close leaves the preference untouched and makes no dismiss call here.
				this.mOnClickListener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
			}
		} else if (id == R.id.btn_next) {
			AppLog.i(TAG, "On next button clicked: " + mCheckbox.isChecked());
			if (this.mOnClickListener != null) {
				// The listener runs before the preference is written, and the stored flag is the
				// inverse of the checkbox state at click time.
				this.mOnClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
			}
			/* チェックが付いていなければ次回もチュートリアルを表示する */
			SPUtils.put(getContext(), "show_favorite_tutorial_dialog", !mCheckbox.isChecked());
		}
	}

	@Override
	public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {

		// Only logs the change; the checkbox state is read again when next is clicked, not stored
		// here.
		if (compoundButton == mCheckbox) {
			AppLog.i(TAG, "On checked change: " + b);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Clearing the listener on detach stops the fragment from referencing the host after it
		// leaves.
		this.mOnClickListener = null;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent) {
		// Returning false for every key leaves back and all other keys to the dialog's default
		// handling.
		return false;
	}
}
