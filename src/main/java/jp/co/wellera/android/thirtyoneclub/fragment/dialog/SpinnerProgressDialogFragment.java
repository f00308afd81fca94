/*
 * Shows an indeterminate spinner in a ProgressDialog with an optional title and message and a
 * caller-chosen cancelable flag. newInstance leaves a null or empty title or message out of the
 * arguments, so onCreateDialog reads it back as null and passes null to the dialog. getDialog is
 * overridden to return the ProgressDialog this fragment built, and onDestroy clears that
 * reference.
 */
package jp.co.wellera.android.thirtyoneclub.fragment.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class SpinnerProgressDialogFragment extends DialogFragment {

    private static String TITLE_KEY = "title";
    private static String MESSAGE_KEY = "message";
    private static String CANCELABLE_KEY = "cancelable";

    private ProgressDialog progressDialog;

    public static SpinnerProgressDialogFragment newInstance(String title, String message,boolean cancelable) {
        SpinnerProgressDialogFragment frag = new SpinnerProgressDialogFragment();

        Bundle args = new Bundle();
        if (title != null && !title.equals("")) {
            args.putString(TITLE_KEY, title);
        }
        if (message != null && !message.equals("")) {
            args.putString(MESSAGE_KEY, message);
        }
        args.putBoolean(CANCELABLE_KEY, cancelable);
        frag.setArguments(args);
        return frag;
    }

    public SpinnerProgressDialogFragment(){
        progressDialog = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString(TITLE_KEY);
        String message = getArguments().getString(MESSAGE_KEY);
        boolean cancelable = getArguments().getBoolean(CANCELABLE_KEY);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Set on the fragment rather than on the dialog; DialogFragment then applies it to the
        // dialog it shows.
        this.setCancelable(cancelable);
        return progressDialog;
    }

    @Override
    public Dialog getDialog() {
        // Returns null before onCreateDialog has run and after onDestroy.
        return progressDialog;
    }

    @Override
    public void onDestroy() {
        progressDialog = null;
        super.onDestroy();
    }
}
