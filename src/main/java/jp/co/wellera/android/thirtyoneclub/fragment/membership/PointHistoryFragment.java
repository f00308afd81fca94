/*
 * Shows a member's point history as a scrolling list that loads more as it scrolls, under a header
 * built from query parameters of a Uri. newInstance stores the Uri in the arguments and onCreate
 * reads it back. onCreateView builds the binding, the bottom menu and the list view model, then
 * setupWidgets wires up the RecyclerView. onStart asks the view model for the list and, when a Uri
 * was given, setUserInfo fills in the medal, the class name and the point texts. The scroll
 * position is kept in a field from onDestroyView to the next onResume, so it survives a recreated
 * view while this fragment object lives.
 */
package jp.co.wellera.android.thirtyoneclub.fragment.membership;

import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.DecimalFormat;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.activity.MembershipActivity;
import jp.co.wellera.android.thirtyoneclub.adapter.EndlessRecyclerOnScrollListener;
import jp.co.wellera.android.thirtyoneclub.adapter.list.PointHistoryViewAdapter;
import jp.co.wellera.android.thirtyoneclub.base.ContainedMenuFragment;
import jp.co.wellera.android.thirtyoneclub.binding.BottomMenuViewModel;
import jp.co.wellera.android.thirtyoneclub.binding.membership.PointHistoryViewModel;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentPointHistoryBinding;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

public class PointHistoryFragment extends ContainedMenuFragment {
    public static final String TAG = "PointHistoryFragment";

    public static final String ARG_URI = "arg_uri";
    public static final String ARG_CLASS_ID = "arg_class_id";
    public static final String ARG_CLASS_NAME = "arg_class_name";
    public static final String ARG_EFFECT_POINT = "arg_effect_point";
    public static final String ARG_NEXT_CLASS_POINT = "arg_next_class_point";
    /**
     * Unlike ARG_URI, which is a Bundle key, this and the other ARG_ constants are read as query
     * parameter names on the Uri; this one alone has no arg_ prefix.
     */
    public static final String ARG_GROUND_TOTAL_POINT = "ground_total_point";

    private FragmentPointHistoryBinding mBinding;
    private Uri mUri;

    /**
     * Created once per fragment object and reused when the view is recreated, so a new view binds
     * to the same object.
     */
    private PointHistoryViewModel mMileHistoryViewModel;
    /**
     * Layout manager state saved in onDestroyView and handed back in onResume; it is null until
     * the view has been destroyed once.
     */
    private Parcelable mLayoutManagerState;

    //With Arguments
    public static PointHistoryFragment newInstance(Uri uri) {
        PointHistoryFragment fragment = new PointHistoryFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_URI, uri);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mUri = getArguments().getParcelable(ARG_URI);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates through the activity's own MenuInflater rather than the one passed in.
        getActivity().getMenuInflater().inflate(R.menu.main, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPointHistoryBinding.inflate(inflater, container, false);
        BottomMenuViewModel viewModel = new BottomMenuViewModel(getContext());
        viewModel.setMenuViewHandler(this);
        mBinding.menu.setVm(viewModel);

        if (mMileHistoryViewModel == null) mMileHistoryViewModel = new PointHistoryViewModel(getContext());
        mBinding.setVm(mMileHistoryViewModel);

        setupWidgets();

        View view = mBinding.getRoot();
        return view;
    }

    public void setupWidgets() {
        // action bar title
        MembershipActivity activity = (MembershipActivity) getActivity();
        if (activity != null) {
            activity.setToolbarTitle(activity.getResources().getString(R.string.title_point_history));
        }

        // recycler view
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerPointHistory.setLayoutManager(linearLayoutManager);
        mBinding.recyclerPointHistory.setHasFixedSize(true);
        mBinding.recyclerPointHistory.setAdapter(new PointHistoryViewAdapter());

        //Load more on scroll
        EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                mMileHistoryViewModel.getPointHistory(true);
            }
        };
        mBinding.recyclerPointHistory.addOnScrollListener(endlessRecyclerOnScrollListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from the back stack or the background, so the
        // request repeats each time. The view model exists here because onCreateView runs before
        // onStart.
        mMileHistoryViewModel.getPointHistory(false);
        if (mUri != null) setUserInfo();
    }

    public void setUserInfo() {
        // Groups digits in threes using the default locale's separator; for example, 1234567
        // becomes "1,234,567" where that separator is a comma.
        DecimalFormat formatter = new DecimalFormat("###,###");
        try {
            // Every parameter goes through Integer.parseInt, so a missing or non-numeric one
            // throws. The catch below logs it, and any texts set before that point stay as they
            // are.
            int currentClass = Integer.parseInt(mUri.getQueryParameter(ARG_CLASS_ID));
            TypedArray medalItems = getResources().obtainTypedArray(R.array.medal_items);
            // Class IDs start at 1 and the array starts at 0, so class ID 3 picks entry 2 of
            // medal_items.
            mBinding.imageMedal.setImageResource(medalItems.getResourceId(currentClass - 1, 0));
            medalItems.recycle();
            mBinding.textClassName.setText(mUri.getQueryParameter(ARG_CLASS_NAME));
            mBinding.textEffectivePoint.setText(formatter.format(Integer.parseInt(mUri.getQueryParameter(ARG_EFFECT_POINT))));

            //If current class is the last class
            if (6 <= currentClass) {
                // Html.fromHtml with a flags argument exists from API 24 (N), and older versions
                // use the single-argument form; both branches format the same string.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    mBinding.textNextClass.setText(Html.fromHtml(getString(R.string.label_point_history_max_class, formatter.format(Integer.parseInt(mUri.getQueryParameter(ARG_GROUND_TOTAL_POINT)))), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    mBinding.textNextClass.setText(Html.fromHtml(getString(R.string.label_point_history_max_class, formatter.format(Integer.parseInt(mUri.getQueryParameter(ARG_GROUND_TOTAL_POINT))))));
                }
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    mBinding.textNextClass.setText(Html.fromHtml(getString(R.string.label_point_history_next_class, formatter.format(Integer.parseInt(mUri.getQueryParameter(ARG_NEXT_CLASS_POINT))), formatter.format(Integer.parseInt(mUri.getQueryParameter(ARG_GROUND_TOTAL_POINT)))), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    mBinding.textNextClass.setText(Html.fromHtml(getString(R.string.label_point_history_next_class, formatter.format(Integer.parseInt(mUri.getQueryParameter(ARG_NEXT_CLASS_POINT))), formatter.format(Integer.parseInt(mUri.getQueryParameter(ARG_GROUND_TOTAL_POINT))))));
                }
            }

        } catch (Exception E) {
            AppLog.e("TAG", "Exception: " + E.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // restore scroll position
        mBinding.recyclerPointHistory.getLayoutManager().onRestoreInstanceState(mLayoutManagerState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // save scroll position
        mLayoutManagerState = mBinding.recyclerPointHistory.getLayoutManager().onSaveInstanceState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
