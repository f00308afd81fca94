/*
 * Member card screen that binds a MembershipViewModel, which loads the user's points and calls
 * back through MembershipNavigation to fill in the class name, medal, points, donut progress and
 * dialogs. While the fragment is started, the window is forced to full brightness, and onStop
 * restores the value read in onCreate. The donut widget reports count-up values and then a finish
 * event. On finish, the fragment picks either a class-up dialog or a next-class PR image dialog,
 * and stores the last PR image URL in preferences so that each URL is shown once. Navigation to
 * point history, shop stamp and campaign pages leaves as a URI passed to the host's
 * FragmentEventListener.
 */
package jp.co.wellera.android.thirtyoneclub.fragment.membership;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.util.Random;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.activity.MembershipActivity;
import jp.co.wellera.android.thirtyoneclub.base.ContainedMenuFragment;
import jp.co.wellera.android.thirtyoneclub.base.DialogEventListener;
import jp.co.wellera.android.thirtyoneclub.base.FragmentEventListener;
import jp.co.wellera.android.thirtyoneclub.binding.BottomMenuViewModel;
import jp.co.wellera.android.thirtyoneclub.binding.membership.MembershipViewModel;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentMembershipBinding;
import jp.co.wellera.android.thirtyoneclub.dialog.BasicDialog;
import jp.co.wellera.android.thirtyoneclub.dialog.ClassUpDialog;
import jp.co.wellera.android.thirtyoneclub.dialog.MembershipNextClassPrDialog;
import jp.co.wellera.android.thirtyoneclub.dialog.MembershipTutorialDialog;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;
import jp.co.wellera.android.thirtyoneclub.util.SPUtils;
import jp.co.wellera.android.thirtyoneclub.widget.DonutProgress;

/*
 * 30クラブ > 会員証
 */
public class MembershipFragment extends ContainedMenuFragment implements MembershipNavigation,
                                                                     DonutProgress.DonutProgressListener, DialogEventListener {
    /**
     * Also used as the URI scheme of every navigation request, so the receiver can tell which
     * screen sent it.
     */
    public static String TAG = MembershipFragment.class.getSimpleName();
    public static final float MAX_BRIGHTNESS            = 1.0f;
    public static final String URI  = "URI";
    public static final String ARG_DONUT_PROGRESS_ANIMATION = "arg_donut_progress_animation";

    /**
     * This is the window's value before the screen takes over; a negative value means no
     * brightness override, so putting it back returns control to the system setting.
     */
    private float                    mCurrentBrightness;
    private FragmentMembershipBinding mMembershipBinding;
    private FragmentEventListener mFragmentEventListener;

    private MembershipViewModel mMembershipViewModel;
    /**
     * Rounds to whole numbers and groups by thousands, for example 12345.6 becomes "12,346".
     */
    private DecimalFormat       mDecimalFormat;

    /**
     * Cleared in onStop, so a view rebuilt after returning from another page does not replay the
     * donut animation.
     */
    private boolean mDonutAnimation;
    /**
     * Only used when no usable background color is stored, so the random pick happens once and is
     * kept in preferences.
     */
    private Random  mRnd = new Random();

    public static MembershipFragment newInstance(boolean donutAnimation) {
        MembershipFragment fragment = new MembershipFragment();
        Bundle             args     = new Bundle();
        args.putSerializable(ARG_DONUT_PROGRESS_ANIMATION, donutAnimation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener is set only when the activity implements the interface; otherwise the goto
        // methods do nothing.
        if (activity instanceof FragmentEventListener) {
            mFragmentEventListener = (FragmentEventListener) activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDecimalFormat      = new DecimalFormat("###,###");
        // Read before changeBrightness runs in onStart, so it holds the real prior brightness.
        mCurrentBrightness  = getActivity().getWindow().getAttributes().screenBrightness;

        if (getArguments() != null) {
            mDonutAnimation = getArguments().getBoolean(ARG_DONUT_PROGRESS_ANIMATION);
        }
    }

    @Override
    public void onStart() {
        // Relies on the binding that onCreateView created; onStop detaches the donut listener, so
        // it is attached again here.
        super.onStart();

        // 会員証表示中は画面を最大輝度にする
        mMembershipBinding.donutProgress.attachListener(this);
        changeBrightness(MAX_BRIGHTNESS);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        mMembershipBinding = FragmentMembershipBinding.inflate(layoutInflater, viewGroup, false);

        BottomMenuViewModel bottomMenuViewModel = new BottomMenuViewModel(getContext());
        bottomMenuViewModel.setMenuViewHandler(this);
        mMembershipBinding.menu.setVm(bottomMenuViewModel);

        // The view model is kept when the view is rebuilt, so loaded data survives back
        // navigation.
        if (mMembershipViewModel == null) {
            mMembershipViewModel = new MembershipViewModel(getContext(), this);
        }
        mMembershipBinding.setVm(mMembershipViewModel);

        setupWidgets();
        // Must run right after inflation, while the label still holds the plain String from the
        // layout.
        setTextUnderLineNextClassPrivilegePr();
        return mMembershipBinding.getRoot();
    }

    public void setupWidgets() {
        mMembershipBinding.donutProgress.attachListener(this);
        mMembershipBinding.donutProgress.setAnimation(mDonutAnimation);
        setBackgroundColor(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MembershipActivity activity = (MembershipActivity) getActivity();
        if (activity != null) {
            activity.setToolbarTitle(activity.getResources().getString(R.string.top_menu_membership));
            activity.setNavigationMenuVisibility(true);
        }
        // Points are requested again each time the view is created.
        mMembershipViewModel.loadUserPoint();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        getActivity().getMenuInflater().inflate(R.menu.main, menu);
    }

    /*
     * 画面の明るさ調整
     * @param screenBrightness
     */
    private void changeBrightness(float screenBrightness) {
        // The attributes are changed and then set back, because the window applies a change only
        // through setAttributes.
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.screenBrightness = screenBrightness;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void setClickableBlock(boolean block) {
        clickableBlock = block;
    }

    @Override
    public void gotoTutorial() {
        showMembershipTutorialDialog();
    }

    @Override
    public void gotoMileHistory() {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(TAG);
        builder.authority("point_history");
        // Nothing happens until the points have loaded, so a tap before that is ignored.
        if (mMembershipViewModel.userPoint.get() != null) {
            builder.appendQueryParameter("arg_class_id",          String.valueOf(mMembershipViewModel.userPoint.get().class_id));
            builder.appendQueryParameter("arg_effect_point",      String.valueOf(mMembershipViewModel.userPoint.get().effective_point));
            builder.appendQueryParameter("arg_class_name",        mMembershipViewModel.userPoint.get().class_name);
            builder.appendQueryParameter("arg_next_class_point",  String.valueOf(mMembershipViewModel.userPoint.get().next_class_point));
            builder.appendQueryParameter("ground_total_point",    String.valueOf(mMembershipViewModel.userPoint.get().ground_total_point));
            if (mFragmentEventListener != null) {
                mFragmentEventListener.onPageChanged(builder.build(), this);
            }
        }
    }

    @Override
    public void gotoShopStamp() {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(TAG);
        builder.authority("shop_stamp");
        if (mFragmentEventListener != null) {
            mFragmentEventListener.onPageChanged(builder.build(), this);
        }
    }

    @Override
    public void gotoCampaign(String url) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(TAG);
        builder.authority("campaign");
        // Uri.Builder encodes the URL as a query value, so reserved characters in it survive the
        // trip.
        builder.appendQueryParameter("arg_url", url);
        if (mFragmentEventListener != null) {
            mFragmentEventListener.onPageChanged(builder.build(), this);
        }
    }

    @Override
    public void onProgressUpdated(float progress) {
        // NaN values are skipped, so the label keeps the last valid number.
        if (Float.isNaN(progress)) {
            return;
        }
        mMembershipBinding.textEffectivePoint.setText(mDecimalFormat.format(progress));
    }

    private String getNextClassPrImageUri() {
        // Returns an empty string when the points have not loaded, and onProgressFinished treats
        // that as having no PR image.
        return (mMembershipViewModel.userPoint.get() != null) ? mMembershipViewModel.userPoint.get().notice_class_up_push_img : "";
    }

    @Override
    public void onProgressFinished(GetUserPointResult.Result.ClassUp classUp) {
        String nextClassPrImageUri  = getNextClassPrImageUri();

        String savedIcemilePrImageUrl = "";
        if (getContext() != null) {
            // Without a context this stays "", so any non-empty image URL counts as new.
            savedIcemilePrImageUrl = String.valueOf(SPUtils.get(getContext(), "icemile_next_pr_image_url", ""));
        }

        // 1. クラスアップがある場合、クラスアップダイアログを表示し、
        //    notice_class_up_push_img をPreferenceに保存する。
        if (classUp != null) {
            showClassUpDialog(classUp);
            if (!TextUtils.isEmpty(nextClassPrImageUri) && getContext() != null) {
                SPUtils.put(getContext(), "icemile_next_pr_image_url", nextClassPrImageUri);
            }
            // Storing the URL here marks it as seen. For example, with "a" saved and a class-up
            // carrying "b", the dialog shows and "b" is stored, so the next finish without a
            // class-up finds "b" equal and shows no PR dialog.
            return;
        }

        // 2. クラスアップがない場合、notice_class_up_push_img を確認する。
        //    Preferenceに保存されている image_uri と違い、class_up_list が空であればダイアログ表示。
        if (!TextUtils.isEmpty(nextClassPrImageUri)) {
            if (!savedIcemilePrImageUrl.equals(nextClassPrImageUri)) {
                GetUserPointResult.Result result = mMembershipViewModel.userPoint.get();
                // A null class_up_list also suppresses the dialog; only a list that is present and
                // empty allows it.
                if (result != null && result.class_up_list != null && result.class_up_list.isEmpty()) {
                    openNextClassPr(nextClassPrImageUri);
                }
            }
        }
    }

    @Override
    public void setClassId(int classId) {
        TypedArray medals = getResources().obtainTypedArray(R.array.medal_items);
        // classId is 1-based, so class 1 uses the first entry of medal_items.
        mMembershipBinding.imageMedal.setImageResource(medals.getResourceId(classId - 1, 0));
        medals.recycle();
    }

    @Override
    public void setBackgroundColor(boolean onShopStamp) {
        if (onShopStamp) {
            mMembershipBinding.llBody.setBackgroundResource(R.color.shop_stamp_background);
        } else {
            // The stored value is a color resource id, with -1 meaning nothing is stored yet.
            int color = (int) SPUtils.get(getContext(), "membership_background_color", -1);
            TypedArray drawables = getResources().obtainTypedArray(R.array.class_background_items);
            boolean known = false;
            // The stored id is checked against the current array, so an id that is no longer in
            // the list is replaced instead of being applied.
            for (int i = 0; i < drawables.length(); i++) {
                if (drawables.getResourceId(i, 0) == color) {
                    known = true;
                }
            }
            if (color == -1 || !known) {
                // The random pick is persisted, so the same background returns on later visits.
                color = drawables.getResourceId(mRnd.nextInt(drawables.length()), 0);
                SPUtils.put(getContext(), "membership_background_color", color);
            }
            drawables.recycle();
            mMembershipBinding.llBody.setBackgroundResource(color);
        }
    }

    @Override
    public void setClassName(String className) {
        mMembershipBinding.textClassName.setText(className);
    }

    @Override
    public void setEffectivePoint(String point) {
        mMembershipBinding.textEffectivePoint.setText(point);
    }

    @Override
    public void setDonutProgress(float progress, int endPoint, String color, GetUserPointResult.Result.ClassUp classUp) {
        // The end point is set before the progress, so the widget already knows its target when
        // progress arrives.
        mMembershipBinding.donutProgress.setEndPoint(endPoint);
        mMembershipBinding.donutProgress.setProgress(progress);
        mMembershipBinding.donutProgress.setClassUp(classUp);
        try {
            // parseColor throws on a malformed or null string; the catch logs it and keeps the
            // widget's previous stroke color.
            int finishedStrokeColor = Color.parseColor(color);
            mMembershipBinding.donutProgress.setFinishedStrokeColor(finishedStrokeColor);
        } catch (Exception e) {
            AppLog.e(TAG, "Exception: " + e.getMessage());
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setNextClassText(String nextClassName, int nextClassPoint, boolean isMaxClass) {
        TextView textView = mMembershipBinding.textNextClass;
        if (isMaxClass) {
            textView.setText(getString(R.string.label_max_class));
            return;
        }

        if (Float.isNaN(nextClassPoint) || TextUtils.isEmpty(nextClassName)) {
            textView.setText("");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The formatted resource text is parsed as HTML; API 24 and above need the mode flag,
            // and older versions only have the one-argument form.
            textView.setText(Html.fromHtml(getString(R.string.label_next_class, nextClassName, mDecimalFormat.format(nextClassPoint)), Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(getString(R.string.label_next_class, nextClassName, mDecimalFormat.format(nextClassPoint))));
        }
    }

    /*
    下線つけてみる
     */
    public void setTextUnderLineNextClassPrivilegePr (){
        // The cast needs getText to return a plain String, so this method must run only once per
        // inflated view, before the span is applied.
        String textNextClassThis =(String) mMembershipBinding.textNextClassThis.getText();
        SpannableString spannableString = new SpannableString(textNextClassThis);
        // The underline spans the whole text, from index 0 to its length.
        spannableString.setSpan(new UnderlineSpan(), 0, textNextClassThis.length(), 0);
        mMembershipBinding.textNextClassThis.setText(spannableString);
    }

    @Override
    public void openNextClassPr(String uri) {
        //30クラブのイメージダイアログ
        Bundle bundle = new Bundle();
        bundle.putString(URI, uri);
        MembershipNextClassPrDialog dialog = MembershipNextClassPrDialog.getInstance();
        dialog.setArguments(bundle);
        dialog.setOnClickListener(this);
        if (getActivity() != null) {
            // No tag is given, so nothing stops repeat calls from stacking dialogs;
            // onProgressFinished limits this through the saved URL.
            dialog.show(getActivity().getSupportFragmentManager(), null);
        }
        if (getContext() != null) {
            // The URL is recorded even when no activity was present to show the dialog, so it
            // still counts as seen.
            SPUtils.put(getContext(), "icemile_next_pr_image_url", uri);
        }
    }

    public void showMembershipTutorialDialog() {
        // The donut is paused while the tutorial is open, and onClick resumes it when that dialog
        // is dismissed.
        forceDonutAnimation(true);
        MembershipTutorialDialog dialog = MembershipTutorialDialog.getInstance();
        dialog.setOnClickListener(this);
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void showClassUpDialog(GetUserPointResult.Result.ClassUp classUp) {
        // The class name is used as the tag, so a second finish event while a class-up dialog is
        // open does not stack another one.
        if (getActivity().getSupportFragmentManager().findFragmentByTag(GetUserPointResult.Result.ClassUp.class.getSimpleName()) != null) {
            return;
        }
        ClassUpDialog classUpDialog = ClassUpDialog.newInstance(classUp);
        classUpDialog.setOnClickListener(this);
        classUpDialog.show(getActivity().getSupportFragmentManager(), GetUserPointResult.Result.ClassUp.class.getSimpleName());
    }

    @Override
    public void showErrorDialog(String message) {
        BasicDialog basicDialog = BasicDialog.newInstance(getString(R.string.title_cm_code),
                getString(R.string.body_cm_error, message),
                2);
        basicDialog.show(getActivity().getSupportFragmentManager(), BasicDialog.class.getSimpleName());
    }

    @Override
    public void onClick(DialogInterface dialog, int which, Object holder) {
        // holder tells which dialog was clicked: the tutorial restarts the donut, and class-up
        // tells the view model it is finished. Any other dialog, such as the PR image, is only
        // dismissed.
        if (holder instanceof MembershipTutorialDialog) {
            forceDonutAnimation(false);
        } else if (holder instanceof ClassUpDialog) {

            mMembershipViewModel.onClassUpFinished();
        }
        dialog.dismiss();
    }

    /**
     * true stops the donut and blocks it from starting; false lets it begin and resumes it.
     */
    public void forceDonutAnimation(boolean flag) {
        if (flag) {
            mMembershipBinding.donutProgress.setBeginAnimation(false);
            mMembershipBinding.donutProgress.pause();
        } else {
            mMembershipBinding.donutProgress.setBeginAnimation(true);
            mMembershipBinding.donutProgress.resume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, so the animation runs only while the fragment is in the foreground.
        mMembershipBinding.donutProgress.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMembershipBinding.donutProgress.pause();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Restores the brightness read in onCreate, then detaches the listener that onStart
        // attaches again.
        changeBrightness(mCurrentBrightness);
        mMembershipBinding.donutProgress.detachListener();
        mDonutAnimation = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The view model was built with this fragment as its navigator and is detached when the
        // fragment leaves its activity.
        mMembershipViewModel.detach();
    }
}
