/*
 * Shows the sign-in options screen: it puts a custom title view into the host activity's action
 * bar, builds a two-part reminder text whose second part is colored and bold, and wires two
 * buttons. The temporary sign-up button opens SignUpActivity with the action "TEMPORARY_SIGN_UP"
 * and closes the current activity. SignUpConsentFragment checks that action to choose the
 * guest-token path. The cancel button switches to MainActivity through the base class. Setup runs
 * in onActivityCreated, after onCreateView has inflated the layout, so getView() is non-null
 * there.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.activity.MainActivity;
import jp.co.wellera.android.thirtyoneclub.activity.SignOptionsActivity;
import jp.co.wellera.android.thirtyoneclub.activity.SignUpActivity;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;

public class SignOptionsFragment extends BaseFragment {

    /**
     * Takes no arguments; all screen content comes from resources.
     */
    public static SignOptionsFragment newInstance() {
        SignOptionsFragment fragment = new SignOptionsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sign_options, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initActionBar();
        initViews();
    }

    /**
     * Replaces the default title with the custom_action_bar layout. Passing DISPLAY_SHOW_CUSTOM
     * alone to setDisplayOptions turns off the standard title and home display. The blank_view
     * element is hidden and the title text is set from resources. The cast requires a
     * SignOptionsActivity host; any other host throws ClassCastException.
     */
    private void initActionBar() {
        /* アクションバーのタイトル設定 */
        ActionBar actionBar = (((SignOptionsActivity) getActivity())).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            View customView = View.inflate(getContext(), R.layout.custom_action_bar, null);
            TextView btmCoverText = customView.findViewById(R.id.blank_view);
            btmCoverText.setVisibility(View.GONE);
            TextView textView = customView.findViewById(R.id.action_bar_title);
            textView.setText(getString(R.string.sign_options_actionbar));

            // MATCH_PARENT in both directions with center gravity lets the custom view fill the
            // bar, so the custom layout decides where the title sits.
            actionBar.setCustomView(customView,
                    new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
    }

    private void initViews() {
        Button temporaryLanding = (Button)getView().findViewById(R.id.temporary_landing);
        TextView reminderView = (TextView) getView().findViewById(R.id.tv_reminder);
        SpannableStringBuilder spannableDescript1 = new SpannableStringBuilder(getString(R.string.sign_options_description_1));
        SpannableStringBuilder spannableDescript2 = new SpannableStringBuilder(getString(R.string.sign_options_description_2));
        // Both spans cover the whole second part. append copies them into the first builder
        // shifted by its length, so only the appended text is colored and bold. Example: if part
        // one is 10 characters and part two is 5, the styling lands on offsets 10 to 15.
        spannableDescript2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.sign_options_span)), 0, spannableDescript2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableDescript2.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableDescript2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableDescript1.append(spannableDescript2);
        reminderView.setText(spannableDescript1);

        if(temporaryLanding != null) {
            temporaryLanding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // SignUpConsentFragment reads this action from the activity intent to request
                    // a guest token instead of showing the profile form. finish() removes this
                    // options activity, so Back does not return to it.
                    Intent intent = new Intent(getActivity(), SignUpActivity.class);
                    intent.setAction("TEMPORARY_SIGN_UP");
                    startActivity(intent);
                    getActivity().finish();
                }
            });
        }

        Button btn_cancel = getView().findViewById(R.id.btn_cancel);
        if (btn_cancel != null) {
            // Leaves the options screen without signing up by switching to MainActivity through
            // the base class.
            btn_cancel.setOnClickListener(view -> {
                replaceActivity(MainActivity.class);
            });
        }
    }
}
