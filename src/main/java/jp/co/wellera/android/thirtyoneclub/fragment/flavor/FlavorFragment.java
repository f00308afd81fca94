/*
 * Presents three flavor categories as ViewPager pages under a row of header buttons, keeping the
 * highlighted button and divider colours in step with the current page, whether it changes by
 * swipe, by button or by the start index in the arguments. Navigation is handed off: detail,
 * favorite list and update list requests become URIs with scheme TAG passed to the host through
 * FragmentEventListener. While resumed, a local "RECEIVE_MESSAGE" broadcast opens an alert whose
 * positive button leads to the update list. A screen event is sent for each new page, except the
 * first change after the view is rebuilt.
 */
package jp.co.wellera.android.thirtyoneclub.fragment.flavor;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.activity.FlavorActivity;
import jp.co.wellera.android.thirtyoneclub.activity.SignUpActivity;
import jp.co.wellera.android.thirtyoneclub.adapter.FlavorPagerAdapter;
import jp.co.wellera.android.thirtyoneclub.base.AdapterEventListener;
import jp.co.wellera.android.thirtyoneclub.base.ContainedMenuFragment;
import jp.co.wellera.android.thirtyoneclub.base.DialogEventListener;
import jp.co.wellera.android.thirtyoneclub.base.FragmentEventListener;
import jp.co.wellera.android.thirtyoneclub.binding.BottomMenuViewModel;
import jp.co.wellera.android.thirtyoneclub.binding.FlavorViewModel;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentFlavorBinding;
import jp.co.wellera.android.thirtyoneclub.dialog.BasicDialog;
import jp.co.wellera.android.thirtyoneclub.dialog.TutorialDialog;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.RoundCornerDialog;
import jp.co.wellera.android.thirtyoneclub.manager.AuthenticateManager;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;
import jp.co.wellera.android.thirtyoneclub.util.SPUtils;

import me.leolin.shortcutbadger.ShortcutBadger;

public class FlavorFragment extends ContainedMenuFragment implements ViewPager.OnPageChangeListener, AdapterEventListener, FlavorViewModel.FlavorViewListener,
                                                                     DialogEventListener {
    public static final String TAG = "FlavorFragment";
    public static final String ARG_PAGE_INDEX = "arg_page_index";

    /**
     * Page indexes in ViewPager order; they are also the keys of FLAVOR_MAP and the cases handled
     * in onPageSelected.
     */
    public static final int FLAVOR_MONTH = 0;
    public static final int FLAVOR_SEASON = 1;
    public static final int FLAVOR_STANDARD = 2;

    /**
     * Start index that setupWidgets styles directly instead of going through setCurrentItem.
     */
    private final int DEFAULT_VIEW_PAGER_PAGE_INDEX = 0;

    private FragmentFlavorBinding mFlavorBinding;
    private FlavorPagerAdapter mFlavorPagerAdapter;

    private ViewPager mViewPager;
    private ImageView mFlavorMonthButton;
    private ImageView mFlavorSeasonButton;
    private ImageView mFlavorStandardButton;
    private View mHeaderDivider;
    private View mMiddleDivider;

    /**
     * Host activity, set only when it implements the interface; while null, every navigation
     * request below is dropped.
     */
    private FragmentEventListener mFragmentEventListener;

    /**
     * Set in onDestroyView and consumed by the next page change that differs from mPrevPosition,
     * so that change sends no screen event.
     */
    private boolean mIsReturnFromBackStack = false;
    /**
     * Last page weighed for a screen event; -1 makes the very first selection count as a change.
     */
    private int mPrevPosition = -1;

    /**
     * Header button currently shown selected; each goto method deselects it before selecting its
     * own, so at most one button stays selected.
     */
    private ImageView mActiveButton;

    private FlavorViewModel mFlavorViewModel;
    private BottomMenuViewModel mBottomViewModel;

    /**
     * Created once per instance, registered in onResume and unregistered in onPause, so the update
     * alert can appear only while this fragment is resumed.
     */
    private BroadcastReceiver receiver;

    /**
     * Page index to screen name sent with each screen event; its size, three, also sets the page
     * count of the adapter, and FlavorListFragment compares its type with the FLAVOR_MONTH value
     * to pick a single column.
     */
    public static final Map<Integer, String> FLAVOR_MAP = new HashMap<Integer, String>() {
        {
            put(FLAVOR_MONTH, "fom");
            put(FLAVOR_SEASON, "season");
            put(FLAVOR_STANDARD, "standard");
        }
    };

    /**
     * The start page is read back by setupWidgets; an index other than 0 goes to setCurrentItem,
     * which ViewPager clamps to its page range.
     */
    public static FlavorFragment newInstance(int initPage) {
        FlavorFragment fragment = new FlavorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PAGE_INDEX, initPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    public FlavorFragment() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("RECEIVE_MESSAGE")) {
                    AppLog.d("TAG", "Show alert dialog");
                    showGcmMessageAlert();
                }
            }
        };
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof FragmentEventListener) {
            mFragmentEventListener = (FragmentEventListener) activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.d(TAG, "On create !");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mFlavorBinding = FragmentFlavorBinding.inflate(inflater, container, false);

        // The bottom menu model reports menu actions back to this fragment.
        mBottomViewModel = new BottomMenuViewModel(getContext());
        mBottomViewModel.setMenuViewHandler(this);
        mFlavorBinding.menu.setVm(mBottomViewModel);

        // The flavor model forwards header button clicks and page changes to this fragment through
        // the listeners set here.
        mFlavorViewModel = new FlavorViewModel();
        mFlavorViewModel.setFlavorViewListener(this);
        mFlavorViewModel.setOnPageChangeListener(this);
        mFlavorBinding.setVm(mFlavorViewModel);
        return mFlavorBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All these views must be found before setupWidgets, because styling the start page
        // touches the buttons and both dividers.
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);
        mHeaderDivider = view.findViewById(R.id.divider_header);
        mMiddleDivider = view.findViewById(R.id.divider_middle);

        mFlavorMonthButton = (ImageView) view.findViewById(R.id.button_flavor_month);
        mFlavorSeasonButton = (ImageView) view.findViewById(R.id.button_flavor_season);
        mFlavorStandardButton = (ImageView) view.findViewById(R.id.button_flavor_standard);
        setupWidgets();
        showTutorialDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the host is FlavorActivity; title and navigation menu are set again each time
        // the activity is created.
        FlavorActivity activity = (FlavorActivity) getActivity();
        if (activity != null) {
            activity.setToolbarTitle(activity.getResources().getString(R.string.label_flavor));
            activity.setNavigationMenuVisibility(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Uses the activity's inflater rather than the one passed in.
        getActivity().getMenuInflater().inflate(R.menu.main, menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("RECEIVE_MESSAGE");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, filter);

        // Drops the stored update badge count and shows only the message count on the launcher
        // icon, 0 when none is stored.
        SPUtils.remove(getContext(), "update_badge_count");
        int messageBadgeNumber = (int) SPUtils.get(getContext(), "message_badge_count", 0);
        ShortcutBadger.applyCount(getContext(), messageBadgeNumber);
        // clear notification in status bar
        NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(36866);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume so the receiver never outlives the resumed
        // state.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    }

    private void showGcmMessageAlert() {
        // Clicks on the alert go to onClick below, where the positive button opens the update
        // list.
        BasicDialog alertDialog = BasicDialog.newInstance(getString(R.string.push_flavor_update), 0);
        alertDialog.setOnclickListener(this);
        alertDialog.show(getChildFragmentManager(), null);

        // Clears the "RECEIVE_MESSAGE" flag in the default preferences once the alert is shown.
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean("RECEIVE_MESSAGE", false).apply();
    }

    public void setupWidgets() {
        // One page per FLAVOR_MAP entry, three in all, held as child fragments of this fragment.
        mFlavorPagerAdapter = new FlavorPagerAdapter(getChildFragmentManager(), FLAVOR_MAP.size());
        mFlavorPagerAdapter.setAdapterEventListener(this);
        mViewPager.setAdapter(mFlavorPagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        // Without arguments no button is highlighted and the dividers keep their layout colour
        // until the first page change.
        if (getArguments() != null) {
            int page_index = getArguments().getInt(ARG_PAGE_INDEX);
            // Example: index 0 applies month styling here; index 2 goes through setCurrentItem,
            // whose onPageSelected callback selects the standard button and turns the dividers
            // pink.
            if (page_index == DEFAULT_VIEW_PAGER_PAGE_INDEX) {
                gotoFlavorMonth();
            } else {
                mViewPager.setCurrentItem(getArguments().getInt(ARG_PAGE_INDEX));
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        AppLog.d(TAG, "On page selected: " + position);
        // Positions outside the three cases change no styling but still reach the screen event
        // logic.
        switch (position) {
            case FLAVOR_MONTH:
                gotoFlavorMonth();
                break;
            case FLAVOR_SEASON:
                gotoFlavorSeason();
                break;
            case FLAVOR_STANDARD:
                gotoFlavorStandard();
                break;
        }

        // Trace: mPrevPosition is 0, the view was rebuilt so the flag is true, page 1 is selected:
        // the flag is cleared and the method returns with mPrevPosition still 0, so a later
        // selection of page 1 sends "season". Reselecting the same page never sends an event.
        if (mPrevPosition != position) {
            if (mIsReturnFromBackStack) {
                // returning from the back stack: skip the screen event and keep the previous position
                mIsReturnFromBackStack = false;
                return;
            }
            // The screen name is the FLAVOR_MAP value of the page, for example "season" for page
            // 1.
            sendScreenEvent(getActivity(), this, null, FLAVOR_MAP.get(position));
        }
        mPrevPosition = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onFlavorMonthButtonClicked() {
        // Button clicks only move the pager; styling follows from onPageSelected.
        mViewPager.setCurrentItem(FLAVOR_MONTH);
    }

    @Override
    public void onFlavorSeasonButtonClicked() {
        mViewPager.setCurrentItem(FLAVOR_SEASON);
    }

    @Override
    public void onFlavorStandardButtonClicked() {
        mViewPager.setCurrentItem(FLAVOR_STANDARD);
    }

    /**
     * The three goto methods differ only in button and divider colour: month blue_dark, season
     * pale_blue, standard pink.
     */
    public void gotoFlavorMonth() {
        AppLog.d(TAG, "Go to flavor month");
        if (mActiveButton != null) {
            mActiveButton.setSelected(false);
        }
        mFlavorMonthButton.setSelected(true);
        mActiveButton = mFlavorMonthButton;
        mHeaderDivider.setBackgroundColor(getResources().getColor(R.color.blue_dark));
        mMiddleDivider.setBackgroundColor(getResources().getColor(R.color.blue_dark));
    }

    public void gotoFlavorSeason() {
        AppLog.d(TAG, "Go to flavor season");
        if (mActiveButton != null) {
            mActiveButton.setSelected(false);
        }
        mFlavorSeasonButton.setSelected(true);
        mActiveButton = mFlavorSeasonButton;
        mHeaderDivider.setBackgroundColor(getResources().getColor(R.color.pale_blue));
        mMiddleDivider.setBackgroundColor(getResources().getColor(R.color.pale_blue));
    }

    public void gotoFlavorStandard() {
        AppLog.d(TAG, "Go to flavor standard");
        if (mActiveButton != null) {
            mActiveButton.setSelected(false);
        }
        mFlavorStandardButton.setSelected(true);
        mActiveButton = mFlavorStandardButton;
        mHeaderDivider.setBackgroundColor(getResources().getColor(R.color.pink));
        mMiddleDivider.setBackgroundColor(getResources().getColor(R.color.pink));
    }

    @Override
    public void onItemClicked(View view, Object item, Object data) {
        // The item must be a GetFlavorListResult.Result.Flavor, or this cast throws.
        AppLog.d(TAG, String.format("On item click %s", ((GetFlavorListResult.Result.Flavor) item).id));

        Uri.Builder builder = new Uri.Builder();
        builder.scheme(TAG);
        builder.authority("flavor_detail");
        GetFlavorListResult.Result.Flavor flavor = (GetFlavorListResult.Result.Flavor) item;
        builder.appendQueryParameter("flavor_id", String.valueOf(flavor.id));
        if (mFragmentEventListener != null) {
            mFragmentEventListener.onPageChanged(builder.build(), this);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which, Object data) {
        // Every dialog is dismissed; only the positive button of a BasicDialog opens the update
        // list, so clicks from other dialogs or buttons only dismiss.
        dialog.dismiss();
        if (data instanceof BasicDialog && which == DialogInterface.BUTTON_POSITIVE) {
            onUpdateListButtonClicked();
        }
        AppLog.d(TAG, "On dialog click: " + which);
    }

    @Override
    public void onFavoriteFlavorButtonClicked() {
        // Guests get a sign-up prompt instead of the favorite list.
        if (AuthenticateManager.isGuestMode(requireContext())) {
            showDialog();
        } else {
            Uri.Builder builder = new Uri.Builder();
            builder.scheme(TAG);
            builder.authority("favorite_flavor_list");
            if (mFragmentEventListener != null) {
                mFragmentEventListener.onPageChanged(builder.build(), this);
            }
        }
    }

    @Override
    public void onUpdateListButtonClicked() {
        // Reached both from the update list button and from the positive button of the update
        // alert.
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(TAG);
        builder.authority("update_list");
        if (mFragmentEventListener != null) {
            mFragmentEventListener.onPageChanged(builder.build(), this);
        }
        AppLog.d(TAG, "On update list button clicked!");
    }

    public void showTutorialDialog() {
        // Shown while "show_tutorial_dialog" is true or unset; it goes on the activity's fragment
        // manager, not this fragment's child manager, and nothing here sets the preference to
        // false.
        if ((boolean) SPUtils.get(getContext(), "show_tutorial_dialog", true)) {
            TutorialDialog tutorialDialog = TutorialDialog.getInstance();
            tutorialDialog.setOnClickListener(this);
            tutorialDialog.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Makes the next differing page change after the view is rebuilt skip its screen event.
        mIsReturnFromBackStack = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog.d(TAG, "On destroy!");
    }

    private void showDialog() {
        // Prompts a guest to sign up; the positive button starts SignUpActivity with action
        // "GENUINE_SIGN_UP", the negative button does nothing here.
        new RoundCornerDialog.Builder(requireContext())
                .setContent(getString(R.string.menu_back_to_top_dialog_content))
                .setBoldCancel(true)
                .setPositiveButton(getString(R.string.menu_back_to_top_dialog_confirm))
                .setNegativeButton(getString(R.string.menu_back_to_top_dialog_cancel))
                .setOnClickListener(new RoundCornerDialog.Builder.OnClickListener() {
                    @Override
                    public void onPositiveClick() {
                        Intent intent = new Intent(getActivity(), SignUpActivity.class);
                        intent.setAction("GENUINE_SIGN_UP");
                        startActivity(intent);
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                }).create().show();
    }
}
