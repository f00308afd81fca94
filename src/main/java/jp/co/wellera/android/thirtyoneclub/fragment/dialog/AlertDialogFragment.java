/*
 * Builds one alert dialog whose title, message and button set all come from the fragment
 * arguments. newInstance stores the button type as its enum ordinal; onCreateDialog reads it to
 * attach labelled buttons, and onActivityCreated reads it again to decide whether the dialog may
 * be cancelled. Every button forwards its press to the inherited listener with this fragment and
 * its tag, so one listener can tell several dialogs apart, and then dismisses. onCreateDialog runs
 * before onActivityCreated in the DialogFragment lifecycle, so getDialog() already returns the
 * built dialog when cancelability is set.
 */
package jp.co.wellera.android.thirtyoneclub.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.base.BaseDialogFragment;

public class AlertDialogFragment extends BaseDialogFragment {
    /**
     * Only the ordinal is saved, so reordering or inserting constants changes which button set an
     * already saved dialog is restored with.
     */
    public enum ALERT_BUTTON_TYPE {
        OK, OK_CANCEL, OK_RETRY, RESETTING, RESETTING_CANCEL, MAILAUTH, STORE, STORE_CANCEL, TOP_CANCEL, OK_FIXCELLPHONE
    }

    private static String TITLE = "TITLE";
    private static String MESSAGE = "MESSAGE";
    private static String TYPE = "TYPE";

    public static AlertDialogFragment newInstance(String title, String message, ALERT_BUTTON_TYPE type) {

        AlertDialogFragment fragment = new AlertDialogFragment();

        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        // type must be non-null, since ordinal() is called on it.
        args.putInt(TYPE, type.ordinal());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only OK_CANCEL, RESETTING_CANCEL and STORE_CANCEL let a back press or outside touch
        // close the dialog; every other type, including TOP_CANCEL and MAILAUTH which also have
        // cancel buttons, can only be closed through a button.
        ALERT_BUTTON_TYPE type = ALERT_BUTTON_TYPE.values()[getArguments().getInt(TYPE)];
        if (type == ALERT_BUTTON_TYPE.OK_CANCEL || type == ALERT_BUTTON_TYPE.RESETTING_CANCEL || type == ALERT_BUTTON_TYPE.STORE_CANCEL) {
            this.getDialog().setCancelable(true);
        }
        else {
            this.getDialog().setCancelable(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder;
        // The custom MyAlertDialogStyle theme is applied only from API 23; older devices get the
        // default alert theme.
        if (Build.VERSION.SDK_INT >= 23) {
            builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);
        }
        else{
            builder = new AlertDialog.Builder(getActivity());
        }

        builder.setTitle(getArguments().getString(TITLE));
        builder.setMessage(getArguments().getString(MESSAGE));

        // The tag and fragment are captured once so every listener below reports which dialog was
        // pressed.
        final String tag = this.getTag();
        final AlertDialogFragment fragment = this;

        final DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The callback runs before dismiss, so the listener is called while the dialog is
                // still showing.
                listener.onClickOkButton((DialogFragment) fragment, tag);
                dismiss();
            }
        };

        final DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClickCancelButton((DialogFragment) fragment, tag);
                dismiss();
            }
        };

        final DialogInterface.OnClickListener retryListener = new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClickRetryButton((DialogFragment) fragment, tag);
                dismiss();
            }
        };

        final DialogInterface.OnClickListener resettingListener = new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClickReSettingButton((DialogFragment) fragment, tag);
                dismiss();
            }
        };

        final DialogInterface.OnClickListener retransmitListener = new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClickRetransmitButtonListener((DialogFragment) fragment, tag);
                dismiss();
            }
        };

        final DialogInterface.OnClickListener storeListener = new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClickStoreButtonListener((DialogFragment) fragment, tag);
                dismiss();
            }
        };

        final DialogInterface.OnClickListener topListener = new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClickTopButtonListener((DialogFragment) fragment, tag);
                dismiss();
            }
        };


            // Maps each type to its buttons. For example OK_RETRY gives OK as positive and retry
            // as neutral, and MAILAUTH gives retransmit as positive and "not now" as neutral.
            // RESETTING_CANCEL, MAILAUTH and STORE_CANCEL put cancel in the neutral slot, while
            // OK_CANCEL, TOP_CANCEL and OK_FIXCELLPHONE use the negative slot; both routes call
            // onClickCancelButton, including the fix-cellphone button.
            ALERT_BUTTON_TYPE type = ALERT_BUTTON_TYPE.values()[getArguments().getInt(TYPE)];
            if(type== ALERT_BUTTON_TYPE.OK) {
                builder.setPositiveButton(getString(R.string.common_dialog_ok), okListener);
            } else if (type== ALERT_BUTTON_TYPE.OK_CANCEL){
                builder.setPositiveButton(getString(R.string.common_dialog_ok), okListener);
                builder.setNegativeButton(getString(R.string.common_dialog_cancel), cancelListener);
            } else if (type== ALERT_BUTTON_TYPE.OK_RETRY){
                builder.setPositiveButton(getString(R.string.common_dialog_ok), okListener);
                builder.setNeutralButton(getString(R.string.common_dialog_retry), retryListener);
            } else if (type ==ALERT_BUTTON_TYPE.RESETTING) {
                builder.setPositiveButton(getString(R.string.common_dialog_resetting), resettingListener);
            } else if (type ==ALERT_BUTTON_TYPE.RESETTING_CANCEL) {
                builder.setPositiveButton(getString(R.string.common_dialog_resetting), resettingListener);
                builder.setNeutralButton(getString(R.string.common_dialog_cancel), cancelListener);
            } else if (type== AlertDialogFragment.ALERT_BUTTON_TYPE.MAILAUTH) {
                builder.setPositiveButton(getString(R.string.common_dialog_retransmit), retransmitListener);
                builder.setNeutralButton(getString(R.string.common_dialog_not_now), cancelListener);
            } else if (type== ALERT_BUTTON_TYPE.STORE) {
                builder.setPositiveButton(getString(R.string.common_dialog_store), storeListener);
            } else if (type== ALERT_BUTTON_TYPE.STORE_CANCEL) {
                builder.setPositiveButton(getString(R.string.common_dialog_store), storeListener);
                builder.setNeutralButton(getString(R.string.common_dialog_cancel), cancelListener);
            } else if (type== ALERT_BUTTON_TYPE.TOP_CANCEL) {
                builder.setPositiveButton(getString(R.string.common_dialog_top), topListener);
                builder.setNegativeButton(getString(R.string.common_dialog_cancel), cancelListener);

            } else if (type== ALERT_BUTTON_TYPE.OK_FIXCELLPHONE) {
                builder.setPositiveButton(getString(R.string.common_dialog_ok), okListener);
                builder.setNegativeButton(getString(R.string.common_dialog_fix_cellphone), cancelListener);
            }
        return builder.create();
    }
}
