package jp.co.wellera.android.thirtyoneclub.fragment.flavor;

import android.content.Context;
import android.content.DialogInterface;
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
import jp.co.wellera.android.thirtyoneclub.adapter.list.FavoriteListViewAdapter;
import jp.co.wellera.android.thirtyoneclub.base.AdapterEventListener;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.base.DialogEventListener;
import jp.co.wellera.android.thirtyoneclub.base.FragmentEventListener;
import jp.co.wellera.android.thirtyoneclub.binding.FavoriteItemViewModel;
import jp.co.wellera.android.thirtyoneclub.binding.FavoriteListViewModel;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentFavoriteListBinding;
import jp.co.wellera.android.thirtyoneclub.dialog.BasicDialog;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

public class FavoriteListFragment extends BaseFragment implements AdapterEventListener {

  public static final String TAG = "FavoriteListFragment";

  private FragmentEventListener mFragmentEventListener;
  private FavoriteListViewAdapter mFavoriteListViewAdapter;
  /**
   * Created once and reused when the view is rebuilt, for example on return from the back stack,
   * so the same instance and its state are bound to each new binding.
   */
  private FavoriteListViewModel mViewModel;
  private RecyclerView mFavoriteFlavorRecycleView;
  /**
   * Null until the first onDestroyView; onViewCreated uses this to tell a first display from a
   * rebuilt view.
   */
  private Parcelable mLayoutManagerState;

  public FavoriteListFragment() {
  }


  public static FavoriteListFragment newInstance() {
    FavoriteListFragment fragment = new FavoriteListFragment();
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host is used only when it implements FragmentEventListener; otherwise the field stays
    // null and item taps do not navigate.
    if (getActivity() instanceof FragmentEventListener) {
      mFragmentEventListener = (FragmentEventListener) getActivity();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setActionBarTitle(R.string.title_favorite);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      Bundle savedInstanceState) {
    FragmentFavoriteListBinding binding = FragmentFavoriteListBinding.inflate(inflater, container,
        false);

    if (mViewModel == null) {
      mViewModel = new FavoriteListViewModel(getActivity());
    }
    binding.setVm(mViewModel);
    View root = binding.getRoot();
    mFavoriteFlavorRecycleView = root.findViewById(R.id.recycler_favorite);
    setupWidgets();
    return root;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    AppLog.d(TAG,"On view created: "+(mLayoutManagerState==null));
    // Starts the view model only on the first view; after a back-stack return the saved state is
    // non-null and the list keeps what the view model already holds.
    if (mViewModel != null && mLayoutManagerState == null) {
      mViewModel.start();
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The cast requires the host to be a FlavorActivity.
    FlavorActivity activity = (FlavorActivity) getActivity();
    if (activity != null) {
      activity.setToolbarTitle(activity.getResources().getString(R.string.title_favorite));
    }
  }

  public void setupWidgets() {
    mFavoriteFlavorRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
        false));
    mFavoriteFlavorRecycleView.setHasFixedSize(true);

    mFavoriteListViewAdapter = new FavoriteListViewAdapter(getContext());
    // Both item taps and action taps from the adapter come back through onItemClicked.
    mFavoriteListViewAdapter.setAdapterEventListener(this);
    mFavoriteFlavorRecycleView.setAdapter(mFavoriteListViewAdapter);
  }

  @Override
  public void onItemClicked(View view, Object data, Object innerData) {
    // A non-null innerData is an Integer action index for the item in data; null means the item
    // itself was tapped and data is the flavor id.
    if (innerData != null) {
      Integer position = (Integer) innerData;
      // 1 is the delete action; it asks for confirmation first
      if (position == 1) {
        BasicDialog basicDialog = BasicDialog.newInstance(getString(R.string.dialog_delete_favorite), 0);
        basicDialog.setOnclickListener(new DialogEventListener() {
          @Override
          public void onClick(DialogInterface dialog, int which, Object dialogData) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
              // Runs only on the positive button; innerData is the same 1 captured from the tap.
              mViewModel.onItemClicked((FavoriteItemViewModel)data,(Integer)innerData);
            }
            dialog.dismiss();
          }
        });
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        basicDialog.show(getChildFragmentManager(), null);
        return;
      } else {
        mViewModel.onItemClicked((FavoriteItemViewModel) data, position);
      }
    } else {
      if (mFragmentEventListener != null) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("31club");
        builder.authority("flavor_detail");
        builder.appendQueryParameter(FlavorDetailFragment.ARG_FLAVOR_ID,
            String.valueOf(data));
        mFragmentEventListener.onPageChanged(builder.build(), this);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Restores the scroll state saved in onDestroyView; before any view has been destroyed the
    // saved state is null.
    mFavoriteFlavorRecycleView.getLayoutManager().onRestoreInstanceState(mLayoutManagerState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Captured while the RecyclerView field still points at the old view; the value lives on the
    // fragment, so it is still there when the view is rebuilt and onResume restores it.
    mLayoutManagerState = mFavoriteFlavorRecycleView.getLayoutManager().onSaveInstanceState();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Cleared so that a tap arriving after detach cannot reach the old activity; onItemClicked
    // checks for null before navigating.
    mFragmentEventListener = null;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    AppLog.d(TAG, "On destroy");
  }
}
