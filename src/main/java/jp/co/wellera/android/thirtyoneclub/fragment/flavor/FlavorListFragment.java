/*
 * Shows the flavors of one category, named by the type string in the arguments, in a RecyclerView
 * grid. A type equal to the FLAVOR_MONTH value of FlavorFragment.FLAVOR_MAP gets one column, any
 * other three, and view type 1 spans a whole row. The view model survives view rebuilds and is
 * started only when no scroll state was saved, so coming back from the back stack restores the old
 * position instead of reloading. Item clicks reach the listener set before the view is built.
 */
package jp.co.wellera.android.thirtyoneclub.fragment.flavor;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.adapter.list.FlavorListViewAdapter;
import jp.co.wellera.android.thirtyoneclub.base.AdapterEventListener;
import jp.co.wellera.android.thirtyoneclub.binding.FlavorListViewModel;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentFlavorListBinding;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

public class FlavorListFragment extends Fragment {
    public static final String TAG = "FlavorListFragment";

    public static final String ARG_FLAVOR_TYPE = "arg_flavor_type";
    private String mFlavorType;
    private RecyclerView mFlavorRecyclerView;
    private FlavorListViewAdapter mFlavorListViewAdapter;
    private FlavorListViewModel mViewModel;
    private AdapterEventListener mAdapterEventListener;

    /**
     * Saved in onDestroyView and cleared in onResume; non-null only between them, which is how
     * onViewCreated tells a rebuilt view from a first one.
     */
    private Parcelable mLayoutManagerState;

    public static FlavorListFragment newInstance(String flavorType) {
        FlavorListFragment fragment = new FlavorListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_FLAVOR_TYPE, flavorType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must be called before onCreateView, since setupWidgets passes the current value to a new
     * adapter; a later call does not reach it.
     */
    public void setAdapterEventListener(AdapterEventListener l) {
        mAdapterEventListener = l;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the type stays null and the list gets three columns.
            mFlavorType = getArguments().getString(ARG_FLAVOR_TYPE);
        }
        AppLog.d(TAG, "On create");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        FragmentFlavorListBinding binding = FragmentFlavorListBinding.inflate(inflater, container, false);
        // Reused across view rebuilds, so data already loaded stays with the fragment.
        if (mViewModel == null) {
            mViewModel = new FlavorListViewModel(this.getActivity(), mFlavorType);
        }
        binding.setVm(mViewModel);

        View view = binding.getRoot();
        mFlavorRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_flavor);
        setupWidgets();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppLog.d(TAG, "On view created: " + (mLayoutManagerState == null));
        // Example: first display, state null, so start() runs; after the back stack, state saved,
        // so nothing reloads and onResume restores the position.
        if (mViewModel != null && mLayoutManagerState == null) {
            mViewModel.start();
        }
    }

    public void setupWidgets() {
        int spanCount;
        // Example: type "fom" gives a single column; "season" or "standard" gives three.
        if (FlavorFragment.FLAVOR_MAP.get(FlavorFragment.FLAVOR_MONTH).equals(mFlavorType)) {
            spanCount = 1;
        } else {
            spanCount = 3;
        }
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        // The lookup reads mFlavorListViewAdapter, assigned a few lines below; it is queried only
        // during layout, after the adapter is set.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 1 spans the full row, everything else takes one cell
                switch (mFlavorListViewAdapter.getItemViewType(position)) {
                    case 0:
                        return 1;
                    case 1:
                        return gridLayoutManager.getSpanCount();
                    default:
                        return 1;
                }
            }
        });
        mFlavorRecyclerView.setLayoutManager(gridLayoutManager);
        mFlavorRecyclerView.setHasFixedSize(true);

        mFlavorListViewAdapter = new FlavorListViewAdapter(getContext(), mFlavorType);
        mFlavorRecyclerView.setAdapter(mFlavorListViewAdapter);
        mFlavorListViewAdapter.setAdapterEventListener(mAdapterEventListener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the position saved by onDestroyView, then clears it so a later first-time
        // onViewCreated starts the model.
        mFlavorRecyclerView.getLayoutManager().onRestoreInstanceState(mLayoutManagerState);
        mLayoutManagerState = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs before the view is dropped, so the scroll position survives while the fragment sits
        // on the back stack.
        mLayoutManagerState = mFlavorRecyclerView.getLayoutManager().onSaveInstanceState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
