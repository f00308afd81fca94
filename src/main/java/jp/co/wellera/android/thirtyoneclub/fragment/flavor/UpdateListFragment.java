package jp.co.wellera.android.thirtyoneclub.fragment.flavor;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.activity.FlavorActivity;
import jp.co.wellera.android.thirtyoneclub.adapter.list.UpdateListViewAdapter;
import jp.co.wellera.android.thirtyoneclub.base.AdapterEventListener;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.base.FragmentEventListener;
import jp.co.wellera.android.thirtyoneclub.binding.UpdateListViewModel;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentUpdateListBinding;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

public class UpdateListFragment extends BaseFragment implements AdapterEventListener {
    public static final String TAG = FavoriteListFragment.class.getSimpleName();
    private UpdateListViewModel mViewModel;

    /**
     * Host activity when it implements FragmentEventListener; cleared in onDetach so no request
     * goes to a detached host.
     */
    private FragmentEventListener mFragmentEventListener;

    private RecyclerView mUpdateRecycleView;
    private UpdateListViewAdapter mUpdateListViewAdapter;

    /**
     * Saved in onDestroyView, restored and cleared in onResume; non-null in between, which keeps
     * onViewCreated from reloading.
     */
    private Parcelable mLayoutManagerState;

    public static UpdateListFragment newInstance() {
        return new UpdateListFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checks getActivity() rather than the context argument; the listener stays null when the
        // host lacks the interface.
        if (getActivity() instanceof FragmentEventListener) {
            mFragmentEventListener = (FragmentEventListener) getActivity();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set here through the base class and again on the FlavorActivity toolbar in
        // onActivityCreated.
        setActionBarTitle(R.string.title_update);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentUpdateListBinding binding = FragmentUpdateListBinding.inflate(inflater, container, false);
        // Created once and reused when the view is rebuilt.
        if (mViewModel == null) {
            mViewModel = new UpdateListViewModel(this.getActivity());
        }
        binding.setVm(mViewModel);

        View view = binding.getRoot();
        mUpdateRecycleView = (RecyclerView) view.findViewById(R.id.recycler_update);
        setupView();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppLog.d(TAG, "On view created");
        // Example: first display, state null, so start() loads the list; after the back stack,
        // state saved, so nothing reloads.
        if (mViewModel != null && mLayoutManagerState == null) {
            mViewModel.start();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the host is FlavorActivity; a null activity skips the title.
        FlavorActivity activity = (FlavorActivity) getActivity();
        if (activity != null) {
            activity.setToolbarTitle(activity.getResources().getString(R.string.title_update));
        }
    }

    public void setupView() {
        mUpdateRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mUpdateRecycleView.setHasFixedSize(true);

        mUpdateListViewAdapter = new UpdateListViewAdapter(getContext());
        // This fragment handles item clicks itself.
        mUpdateListViewAdapter.setAdapterEventListener(this);
        mUpdateRecycleView.setAdapter(mUpdateListViewAdapter);
    }

    @Override
    public void onItemClicked(View view, Object item, Object data) {
        AppLog.d(TAG, "On update item clicked: " + ((GetFlavorListResult.Result.Flavor) item).id);
        // The item must be a Flavor or the cast throws; it is marked read before the listener
        // check, so it is marked even when no navigation follows.
        mViewModel.setHasRead((GetFlavorListResult.Result.Flavor) item);
        if (mFragmentEventListener == null) {
            return;
        }

        Uri.Builder builder = new Uri.Builder();
        builder.scheme("31club");
        builder.authority("flavor_detail");
        builder.appendQueryParameter("flavor_id", String.valueOf(((GetFlavorListResult.Result.Flavor) item).id));
        mFragmentEventListener.onPageChanged(builder.build(), this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restores the position saved by onDestroyView; clearing it lets the next first-time
        // onViewCreated start the model.
        mUpdateRecycleView.getLayoutManager().onRestoreInstanceState(mLayoutManagerState);
        mLayoutManagerState = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saves the position while the fragment may stay on the back stack without a view.
        mLayoutManagerState = mUpdateRecycleView.getLayoutManager().onSaveInstanceState();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentEventListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
