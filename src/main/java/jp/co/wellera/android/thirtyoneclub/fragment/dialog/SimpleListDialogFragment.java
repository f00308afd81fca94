/*
 * Shows a titled list of choices and reports which row was tapped. newInstance copies the labels
 * into a CharSequence array in the arguments together with a cancel flag; onCreateDialog reads
 * them back and, when the flag is set, appends a localized cancel row after the last label. The
 * click listener maps the tapped index back: with the flag set, the index equal to the original
 * label count is the cancel row and goes to onClickCancelButton, and any other index goes to
 * onClickListButton as the label's position. With no ListDialogListener set, taps are ignored.
 */
package jp.co.wellera.android.thirtyoneclub.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.List;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.base.BaseDialogFragment;
import jp.co.wellera.android.thirtyoneclub.util.ListDialogListener;

public class SimpleListDialogFragment extends BaseDialogFragment {

    private static final String TITLE = "TITLE";
    private static final String BUTTONS = "BUTTONS";
    private static final String ISCANCEL = "ISCANCEL";

    /**
     * buttons must be non-null; its size is read to build the array.
     */
    public static SimpleListDialogFragment newInstance(String title, List<String> buttons, boolean isCancel) {
        SimpleListDialogFragment fragment = new SimpleListDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putCharSequenceArray(BUTTONS, castButtonList(buttons));
        args.putBoolean(ISCANCEL, isCancel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= 23) {
            builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);
        }
        else {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setTitle(getArguments().getString(TITLE));

        CharSequence[] buttons = getArguments().getCharSequenceArray(BUTTONS);

        // For example labels ["A", "B"] with the flag set become ["A", "B", cancel], three rows.
        if (getArguments().getBoolean(ISCANCEL)) {
            buttons = addCancelButton(buttons);
        }
        builder.setItems(buttons, createOnClickListener());
        return builder.create();
    }

    private static CharSequence[] castButtonList(List<String> list) {
        CharSequence[] ret = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ret[i] = list.get(i);
        }
        return ret;
    }

    private CharSequence[] addCancelButton(CharSequence[] orig) {
        CharSequence[] ret = new CharSequence[orig.length+1];
        // The loop runs one past the last original index; that extra slot, orig.length, gets the
        // cancel label. With two labels, j = 0 and 1 copy, and j = 2 is cancel.
        for (int j = 0; j <= orig.length; j++) {
            if (j == orig.length) {
                ret[j] = getString(R.string.common_dialog_cancel);
            }
            else {
                ret[j] = orig[j];
            }
        }
        return ret;
    }

    private DialogInterface.OnClickListener createOnClickListener() {
        final String tag = this.getTag();
        final SimpleListDialogFragment fragment = this;
        final boolean isCancel = getArguments().getBoolean(ISCANCEL);
        // Read again from the arguments, so this is the array without the cancel row and
        // buttons.length equals the cancel row's index. With two labels, which = 2 reports cancel
        // and which = 0 or 1 reports that list position.
        final CharSequence[] buttons = getArguments().getCharSequenceArray(BUTTONS);

        return new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener == null) {
                    return;
                }
                if (isCancel && which == buttons.length) {
                    listener.onClickCancelButton((DialogFragment) fragment, tag);
                }
                else {
                    listener.onClickListButton((DialogFragment) fragment, tag, which);
                }
            }
        };
    }

    /**
     * Kept only in this field, not in the arguments, so a fragment the framework recreates starts
     * with null and ignores taps until a listener is set again.
     */
    public ListDialogListener listener = null;
    public void setListDialogListener(ListDialogListener listener) {
        this.listener = listener;
    }
}
