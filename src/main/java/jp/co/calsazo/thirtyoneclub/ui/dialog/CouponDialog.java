/*
 * Shows a full-screen coupon dialog with a title, content and optional OK, cancel and checkbox
 * controls. Each static show overload creates an instance, stores the texts through chained
 * setData overloads, attaches listeners and shows it under the tag "dialogFragmentCoupon".
 * initViews fills the view fields and reveals each optional control only when its text is
 * non-empty; initListeners uses those fields, so it must run after initViews. A click on OK,
 * cancel or close dismisses the dialog, while checkbox changes go straight to the checkbox
 * listener.
 */
package jp.co.calsazo.thirtyoneclub.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.app.base.BaseFullScreenDialogFragment;

public class CouponDialog extends BaseFullScreenDialogFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Filled by initViews; they are null until then, so initListeners depends on it having run.
     */
    TextView tvTitle, tvContent, tvOk, tvCancel;
    CheckBox checkbox;
    /**
     * Set before the dialog is shown so initViews can read them; a null or empty okText,
     * cancelText or checkboxText leaves that control at its layout visibility.
     */
    String title, content, okText, cancelText, checkboxText;

    public static CouponDialog newInstance() {
        return new CouponDialog();
    }

    public static void show(FragmentManager manager, String title, String content,
                            String okText, String cancelText,
                            OnCustomAlertListener onCustomAlertListener) {
        CouponDialog dialog = CouponDialog.newInstance();
        dialog.setData(title, content, okText, cancelText);
        dialog.setOnCustomAlertListener(onCustomAlertListener);
        dialog.show(manager, "dialogFragmentCoupon");
    }

    /**
     * cancelText stays null here, so the cancel button is not made visible.
     */
    public static void show(FragmentManager manager, String title, String content,
                            String okText, OnCustomAlertListener onCustomAlertListener) {
        CouponDialog dialog = CouponDialog.newInstance();
        dialog.setData(title, content, okText);
        dialog.setOnCustomAlertListener(onCustomAlertListener);
        dialog.show(manager, "dialogFragmentCoupon");
    }

    public static void show(FragmentManager manager, String title, String content,
                            OnCustomAlertListener onCustomAlertListener) {
        CouponDialog dialog = CouponDialog.newInstance();
        dialog.setData(title, content);
        dialog.setOnCustomAlertListener(onCustomAlertListener);
        dialog.show(manager, "dialogFragmentCoupon");
    }

    /**
     * The only overload that sets checkbox text and a checkbox listener; the others leave the
     * checkbox unrevealed and its changes unreported.
     */
    public static void show(FragmentManager manager, String title, String content,
                            String okText, String cancelText, String checkboxText,
                            OnCustomAlertListener onCustomAlertListener,
                            OnCheckBoxSelectListener onCheckBoxSelectListener) {
        CouponDialog dialog = CouponDialog.newInstance();
        dialog.setData(title, content, okText, cancelText, checkboxText);
        dialog.setOnCustomAlertListener(onCustomAlertListener);
        dialog.setOnCheckBoxSelectListener(onCheckBoxSelectListener);
        dialog.show(manager, "dialogFragmentCoupon");
    }

    @Override
    protected int setContentViewId() {
        return R.layout.dialog_coupon;
    }

    @Override
    protected void initViews(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvOk = view.findViewById(R.id.tv_ok);
        tvCancel = view.findViewById(R.id.tv_cancel);
        // Looked up even when it stays hidden, because initListeners registers a change listener
        // on it unconditionally.
        checkbox = view.findViewById(R.id.cb_1);

        // 表示・非表示
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);
        tvContent.setText(content);
        if (!TextUtils.isEmpty(okText)) {
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setText(okText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(checkboxText)) {
            checkbox.setVisibility(View.VISIBLE);
            checkbox.setText(checkboxText);
        }
    }

    @Override
    protected void initListeners(View view) {
        tvOk.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // The close icon matches neither branch in onClick, so it dismisses without calling the
        // alert listener.
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        checkbox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_ok) {
            // The listener is optional; a dialog shown without one still dismisses on OK or
            // cancel.
            if (onCustomAlertListener != null) {
                onCustomAlertListener.onOk();
            }
        } else if (id == R.id.tv_cancel) {
            if (onCustomAlertListener != null) {
                onCustomAlertListener.onCancel();
            }
        }
        // Runs after the callback for every click, so listeners fire before the dialog goes away.
        dismiss();
    }

    /**
     * Each setData overload delegates to the next shorter one and then sets its own field, so the
     * five-argument call fills all five texts.
     */
    private void setData(String title, String content, String okText, String cancelText, String checkboxText) {
        setData(title, content, okText, cancelText);
        this.checkboxText = checkboxText;
    }

    private void setData(String title, String content, String okText, String cancelText) {
        setData(title, content, okText);
        this.cancelText = cancelText;
    }

    private void setData(String title, String content, String okText) {
        setData(title, content);
        this.okText = okText;
    }

    private void setData(String title, String content) {
        this.title = title;
        this.content = content;
    }

    private OnCustomAlertListener onCustomAlertListener;

    public void setOnCustomAlertListener(OnCustomAlertListener listener) {
        this.onCustomAlertListener = listener;
    }

    private OnCheckBoxSelectListener onCheckBoxSelectListener;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (onCheckBoxSelectListener != null)
            onCheckBoxSelectListener.onStateChange(b);
    }

    public void setOnCheckBoxSelectListener(OnCheckBoxSelectListener listener) {
        this.onCheckBoxSelectListener = listener;
    }

    public interface OnCustomAlertListener {
        void onOk();

        void onCancel();
    }

    public interface OnCheckBoxSelectListener {
        void onStateChange(boolean isChecked);
    }
}
