/*
 * Shows a message dialog drawn by a custom layout instead of the default dialog frame. onCreate
 * makes the window background transparent so only the layout's own background is visible. The
 * nested Builder creates the dialog, inflates dialog_roundcorner_msg once and keeps its title,
 * content, two buttons and divider; each setter writes straight into those views and returns the
 * builder for chaining. The builder itself receives clicks on both buttons, calls the registered
 * OnClickListener and then dismisses.
 */
package jp.co.wellera.android.thirtyoneclub.fragment.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import jp.co.wellera.android.thirtyoneclub.R;

/**
 * 角丸ダイアログ
 */
public class RoundCornerDialog extends AlertDialog {
    public RoundCornerDialog(@NonNull Context context) {
        super(context);
    }

    public RoundCornerDialog(@NonNull Context context,
                             int themeResId) {
        super(context, themeResId);
    }

    public RoundCornerDialog(@NonNull Context context, boolean cancelable,
                             @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a transparent window background the default dialog frame would be painted behind
        // the layout and cover its edges.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static class Builder implements View.OnClickListener {
        private RoundCornerDialog mDialog;
        private View view;
        private TextView mTvTitle;
        private TextView mTvContent;
        private TextView mTvCancel;
        private TextView mTvConfirm;
        private View mVerticalLine;

        private OnClickListener mOnClickListener;

        public Builder(Context context) {
            mDialog = new RoundCornerDialog(context, R.style.Theme_AppCompat_Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent; the dialog becomes its container through setView and
            // setContentView.
            view = inflater.inflate(R.layout.dialog_roundcorner_msg, null, false);
            mDialog.setView(view);

            mTvTitle = view.findViewById(R.id.tv_title);
            mTvContent = view.findViewById(R.id.tv_content);
            mTvCancel = view.findViewById(R.id.btn_cancel);
            mTvConfirm = view.findViewById(R.id.btn_confirm);
            mVerticalLine = view.findViewById(R.id.v_vertical);
        }

        /**
         * The title view is made visible only here, so a dialog built without setTitle keeps the
         * visibility the layout gives it.
         */
        public RoundCornerDialog.Builder setTitle(String title) {
            mTvTitle.setText(title);
            mTvTitle.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setContent(String msg) {
            mTvContent.setText(msg);
            return this;
        }

        public Builder setPositiveButton(String btn) {
            mTvConfirm.setText(btn);
            mTvConfirm.setOnClickListener(this);
            return this;
        }

        /**
         * The cancel button and the vertical divider are made visible only here, so a dialog
         * without a negative button keeps the layout's visibility for both.
         */
        public Builder setNegativeButton(String btn) {
            mTvCancel.setText(btn);
            mTvCancel.setVisibility(View.VISIBLE);
            mTvCancel.setOnClickListener(this);
            mVerticalLine.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * Passing false leaves the current typeface unchanged rather than resetting it to normal.
         */
        public Builder setBoldConfirm(boolean isBold) {
            if (isBold) {
                mTvConfirm.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            return this;
        }

        public Builder setBoldCancel(boolean isBold) {
            if (isBold) {
                mTvCancel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            return this;
        }

        public Builder setOnClickListener(OnClickListener onClickListener) {
            mOnClickListener = onClickListener;
            return this;
        }

        /**
         * The builder holds a single dialog, so calling create() twice returns the same instance.
         */
        public RoundCornerDialog create() {
            mDialog.setContentView(view);
            return mDialog;
        }

        @Override
        public void onClick(View v) {
            // mOnClickListener must be set before either button is tapped; the callback runs
            // before the dialog is dismissed.
            int id = v.getId();
            if (id == R.id.btn_cancel) {
                mOnClickListener.onNegativeClick();
                mDialog.dismiss();
            } else if (id == R.id.btn_confirm) {
                mOnClickListener.onPositiveClick();
                mDialog.dismiss();
            }
        }

        public interface OnClickListener {
            void onNegativeClick();

            void onPositiveClick();
        }
    }
}
