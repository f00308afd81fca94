/*
 * Shows the detail of one flavor, chosen by the id passed to newInstance, and handles its favorite
 * button. A new FlavorDetailViewModel is built for each view with that id and is started on every
 * onStart, while a BottomMenuViewModel drives the contained bottom menu. Each resume sends a
 * screen event that carries the id. The favorite button shows guests a sign-up prompt. For
 * signed-in users it either toggles the favorite at once or first shows a tutorial dialog whose
 * positive button, handled by the DialogInterface onClick, does the toggle.
 */
package jp.co.wellera.android.thirtyoneclub.fragment.flavor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.activity.FlavorActivity;
import jp.co.wellera.android.thirtyoneclub.activity.SignUpActivity;
import jp.co.wellera.android.thirtyoneclub.base.ContainedMenuFragment;
import jp.co.wellera.android.thirtyoneclub.binding.BottomMenuViewModel;
import jp.co.wellera.android.thirtyoneclub.binding.FlavorDetailViewModel;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentFlavorDetailBinding;
import jp.co.wellera.android.thirtyoneclub.dialog.FavoriteTutorialDialog;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.RoundCornerDialog;
import jp.co.wellera.android.thirtyoneclub.manager.AuthenticateManager;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;
import jp.co.wellera.android.thirtyoneclub.util.SPUtils;

public class FlavorDetailFragment extends ContainedMenuFragment implements FlavorDetailViewModel.FlavorDetailListener, DialogInterface.OnClickListener {

  public static final String ARG_FLAVOR_ID = "flavor_id";

  /**
   * Read from the arguments in onCreate; it stays 0 if the fragment was built without arguments.
   */
  private int mFlavorId;

  private FragmentFlavorDetailBinding mFlavorDetailBinding;
  private FlavorDetailViewModel mViewModel;

  public static final String TAG = "FlavorDetailFragment";


  public FlavorDetailFragment() {

  }


  /**
   * The id is stored in the arguments so that onCreate reads it back, including when the system
   * recreates the fragment.
   */
  public static FlavorDetailFragment newInstance(int flavorId) {
    FlavorDetailFragment fragment = new FlavorDetailFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_FLAVOR_ID, flavorId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setActionBarTitle(R.string.title_flavor_detail);
    if (getArguments() != null) {
      mFlavorId = getArguments().getInt(ARG_FLAVOR_ID);
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The cast requires the host to be a FlavorActivity.
    FlavorActivity activity = (FlavorActivity) getActivity();
    if (activity != null) {
      activity.setToolbarTitle(activity.getResources().getString(R.string.label_flavor));
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    mFlavorDetailBinding = FragmentFlavorDetailBinding.inflate(inflater, container, false);

    BottomMenuViewModel menuViewModel = new BottomMenuViewModel(getContext());
    // Events from the bottom menu are handled by this fragment.
    menuViewModel.setMenuViewHandler(this);
    mFlavorDetailBinding.menu.setVm(menuViewModel);
    // mFlavorId is already set here because onCreate runs before onCreateView.
    mViewModel = new FlavorDetailViewModel(getContext(), mFlavorId);
    // The view model reports favorite-button taps through onClick(View, boolean).
    mViewModel.setOnClickListener(this);
    mFlavorDetailBinding.setVm(mViewModel);
    return mFlavorDetailBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Called every time the fragment becomes visible, so start runs again after the user returns
    // from another screen.
    mViewModel.start();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
  }

  @Override
  public void onResume() {
    super.onResume();

    Bundle bundle = new Bundle();
    // The id is sent as a string, so 12 becomes "12", under the same key as ARG_FLAVOR_ID.
    bundle.putString("flavor_id", String.valueOf(mFlavorId));

    sendScreenEvent(getActivity(), this, bundle, null);
  }

  @Override
  public void onClick(View view, boolean isFavorite) {
    if (view.getId() == R.id.btn_favorite) {
      // Guests never reach the toggle; their dialog's positive button opens SignUpActivity with
      // the GENUINE_SIGN_UP action, and its negative button does nothing.
      boolean isGuestMode = AuthenticateManager.isGuestMode(getContext());
      if (isGuestMode){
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
      } else {
        // The flag defaults to true when it is unset, so the first add goes through the tutorial;
        // this fragment never writes the flag itself.
        boolean showTutorialDialog = (boolean) SPUtils.get(getContext(), "show_favorite_tutorial_dialog", true);
        // Removing an existing favorite, or adding once the flag is false, toggles right away;
        // only an add while the flag is true is held back for the tutorial.
        if (isFavorite || !showTutorialDialog) {
          mViewModel.addOrDeleteFavorite();
        } else {
          showFavoriteTutorialDialog();
        }
      }

    }
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    // Dismissed before the switch, so the tutorial dialog closes whichever button was pressed.
    dialogInterface.dismiss();
    switch (which) {
      case DialogInterface.BUTTON_POSITIVE:
        // Confirming the tutorial completes the add that onClick(View, boolean) held back.
        mViewModel.addOrDeleteFavorite();
        break;
      case DialogInterface.BUTTON_NEGATIVE:
        AppLog.d(TAG, "Dismiss alert dialog !");
        break;
    }
  }

  public void showFavoriteTutorialDialog() {
    FavoriteTutorialDialog favoriteTutorialDialog = FavoriteTutorialDialog.getInstance();
    favoriteTutorialDialog.setOnClickListener(this);
    // getActivity() must be non-null here, as it is while the favorite-button tap is handled.
    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
    favoriteTutorialDialog.show(fragmentManager, null);
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
