/*
 * Builds the settings screen as a RecyclerView list whose rows depend on guest mode, and runs a
 * logout API request through a Loader. Registered users get a block of rows opening the member,
 * mail, password and shop screens, then a logout row that asks for confirmation and restarts
 * loader 0. Guests get only a back-to-top row, whose confirmation logs out directly, and a visible
 * reminder text. When the loader finishes, its result is posted to a Handler, which hides the
 * progress dialog and logs out whatever the response holds. The list is built in
 * onActivityCreated, so it relies on onViewCreated having already looked up the reminder view.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.adapter.list.SettingListViewAdapter;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiMembersLogout;
import jp.co.wellera.android.thirtyoneclub.api.model.Response;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMembersLogoutResult;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentSettingListBinding;
import jp.co.wellera.android.thirtyoneclub.dialog.BrowserOpenConfirmDialog;
import jp.co.wellera.android.thirtyoneclub.dialog.CancelableMessageDialog;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.RoundCornerDialog;
import jp.co.wellera.android.thirtyoneclub.manager.AuthenticateManager;

/**
 * Acts as its own LoaderCallbacks, so this fragment is passed to restartLoader and receives the
 * logout loader's lifecycle callbacks.
 */
public class SettingFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Response<ApiMembersLogoutResult>> {

    /**
     * Looked up in onViewCreated and made visible only in the guest branch of doSetupListItem; it
     * is never hidden again here.
     */
    private TextView mTvLogoutReminder;


    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    // ログアウト
    private ApiMembersLogout<Response<ApiMembersLogoutResult>> apiMemberLogout;
    /**
     * Id recorded by onCreateLoader and later used by cancelApiConnector to destroy the loader.
     * Before any loader exists it is 0, which is also the only id requestApiMemberLogout uses, so
     * destroyLoader always targets the same loader.
     */
    private int loaderId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentSettingListBinding binding = FragmentSettingListBinding.inflate(inflater, container, false);
        // Uses the binding's root view and falls back to inflating the same layout directly if
        // that root is null.
        return binding.getRoot() == null ? inflater.inflate(R.layout.fragment_setting_list, container, false) : binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored here because doSetupListItem runs later, from onActivityCreated, and needs this
        // view for the guest case.
        mTvLogoutReminder = view.findViewById(R.id.tv_logout_reminder);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onViewCreated, so getView() and mTvLogoutReminder are already set when the
        // list is built below.
        super.onActivityCreated(savedInstanceState);

        // タイトルの設定
        setActionBarTitle(R.string.setting_title);

        // リストのセットアップ
        doSetupListItem();
    }

    private void doSetupListItem() {

        // Rows are shown in insertion order. Registered users get 8 items (separator, four rows,
        // separator, logout, separator); guests get 3 (separator, back-to-top, separator).
        ArrayList<SettingListViewAdapter.SettingItem> settingItemList = new ArrayList<>();

        // This one separator instance is added at the top and again after the member block, so
        // both entries share the same object.
        SettingListViewAdapter.SettingItem blockSeparator =
                new SettingListViewAdapter.SettingItem(
                        SettingListViewAdapter.ItemViewType.ItemViewTypeBlockSeparator,
                        new SettingListViewAdapter.ItemBorderType(
                                SettingListViewAdapter.ItemBorderTopType.ItemBorderTopTypeLong,
                                SettingListViewAdapter.ItemBorderBottomType.ItemBorderBottomTypeLong
                        )
                );

        settingItemList.add(blockSeparator);

        // In the member block, the first row has a long top border, the middle rows short/short,
        // and the last row a long bottom border, which gives the block a continuous outline.
        if (!AuthenticateManager.isGuestMode(getContext())) {
            settingItemList.add(new SettingListViewAdapter.SettingItem(
                    SettingListViewAdapter.ItemViewType.ItemViewTypeContentAlignLeft,
                    new SettingListViewAdapter.ItemBorderType(
                            SettingListViewAdapter.ItemBorderTopType.ItemBorderTopTypeLong,
                            SettingListViewAdapter.ItemBorderBottomType.ItemBorderBottomTypeShort
                    ),
                    getString(R.string.setting_member_title),
                    new SettingListViewAdapter.OnClickListener() {
                        @Override
                        public void onClick() {
                            // Each row swaps the main content area through doOpenFragment.
                            doOpenFragment(MemberInformationChangeFragment.newInstance());
                        }
                    }
            ));

            settingItemList.add(new SettingListViewAdapter.SettingItem(
                    SettingListViewAdapter.ItemViewType.ItemViewTypeContentAlignLeft,
                    new SettingListViewAdapter.ItemBorderType(
                            SettingListViewAdapter.ItemBorderTopType.ItemBorderTopTypeShort,
                            SettingListViewAdapter.ItemBorderBottomType.ItemBorderBottomTypeShort
                    ),
                    getString(R.string.setting_mail_title),
                    new SettingListViewAdapter.OnClickListener() {
                        @Override
                        public void onClick() {
                            doOpenFragment(MailAddressUpdateFragment.newInstance());
                        }
                    }
            ));

            settingItemList.add(new SettingListViewAdapter.SettingItem(
                    SettingListViewAdapter.ItemViewType.ItemViewTypeContentAlignLeft,
                    new SettingListViewAdapter.ItemBorderType(
                            SettingListViewAdapter.ItemBorderTopType.ItemBorderTopTypeShort,
                            SettingListViewAdapter.ItemBorderBottomType.ItemBorderBottomTypeShort
                    ),
                    getString(R.string.setting_password_title),
                    new SettingListViewAdapter.OnClickListener() {
                        @Override
                        public void onClick() {
                            doOpenFragment(PasswordChangeFragment.newInstance());
                        }
                    }
            ));

            settingItemList.add(new SettingListViewAdapter.SettingItem(
                    SettingListViewAdapter.ItemViewType.ItemViewTypeContentAlignLeft,
                    new SettingListViewAdapter.ItemBorderType(
                            SettingListViewAdapter.ItemBorderTopType.ItemBorderTopTypeShort,
                            SettingListViewAdapter.ItemBorderBottomType.ItemBorderBottomTypeLong
                    ),
                    getString(R.string.setting_myshop_title),
                    new SettingListViewAdapter.OnClickListener() {
                        @Override
                        public void onClick() {
                            doOpenFragment(MyShopFragment.newInstance());
                        }
                    }
            ));

            settingItemList.add(blockSeparator);
        }

        // Guest mode is checked a second time to choose between the API logout row and the guest
        // back-to-top row. Both rows use the same title and centred layout.
        if (!AuthenticateManager.isGuestMode(getContext())) {
            settingItemList.add(new SettingListViewAdapter.SettingItem(
                    SettingListViewAdapter.ItemViewType.ItemViewTypeContentAlignCenter,
                    new SettingListViewAdapter.ItemBorderType(
                            SettingListViewAdapter.ItemBorderTopType.ItemBorderTopTypeLong,
                            SettingListViewAdapter.ItemBorderBottomType.ItemBorderBottomTypeLong
                    ),
                    getString(R.string.setting_logout_title),
                    new SettingListViewAdapter.OnClickListener() {
                        @Override
                        public void onClick() {
                            // Only the dialog's positive button starts the logout request;
                            // cancelling leaves everything unchanged.
                            CancelableMessageDialog.with(getContext(),
                                    R.string.logout_confirm_dialog_message,
                                    R.string.logout_confirm_dialog_button,
                                    new CancelableMessageDialog.PositiveButtonCallback() {
                                        @Override
                                        public void onClick() {
                                            requestApiMemberLogout();
                                        }
                                    }).show();
                        }
                    }
            ));
        } else {
            settingItemList.add(new SettingListViewAdapter.SettingItem(
                    SettingListViewAdapter.ItemViewType.ItemViewTypeContentAlignCenter,
                    new SettingListViewAdapter.ItemBorderType(
                            SettingListViewAdapter.ItemBorderTopType.ItemBorderTopTypeLong,
                            SettingListViewAdapter.ItemBorderBottomType.ItemBorderBottomTypeLong
                    ),
                    getString(R.string.setting_logout_title),
                    new SettingListViewAdapter.OnClickListener() {
                        @Override
                        public void onClick() {
                            // トップに戻るかの確認ダイアログ
                            new RoundCornerDialog.Builder(requireContext())
                                    .setContent(getString(R.string.nav_back_to_top_dialog_content))
                                    .setBoldCancel(true)
                                    .setPositiveButton(getString(R.string.nav_back_to_top_dialog_confirm))
                                    .setNegativeButton(getString(R.string.nav_back_to_top_dialog_cancel))
                                    .setOnClickListener(new RoundCornerDialog.Builder.OnClickListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            AuthenticateManager.logout(requireContext());
                                        }

                                        // Nothing happens on cancel.
                                        @Override
                                        public void onNegativeClick() {

                                        }
                                    })
                                    .create()
                                    .show();
                        }
                    }
            ));

            // ログアウトの注意書きを表示
            mTvLogoutReminder.setVisibility(View.VISIBLE);
        }

        // The closing separator is a fresh instance with the same long/long borders as the shared
        // one above.
        settingItemList.add(new SettingListViewAdapter.SettingItem(
                SettingListViewAdapter.ItemViewType.ItemViewTypeBlockSeparator,
                new SettingListViewAdapter.ItemBorderType(
                        SettingListViewAdapter.ItemBorderTopType.ItemBorderTopTypeLong,
                        SettingListViewAdapter.ItemBorderBottomType.ItemBorderBottomTypeLong
                )
        ));

        final SettingListViewAdapter adapter = new SettingListViewAdapter(getContext());
        // The adapter receives the fully built list once; nothing here adds rows later.
        adapter.setSettingItemList(settingItemList);

        // Binds to the view already inflated in onCreateView. The null checks skip list setup when
        // no binding or RecyclerView is present.
        final FragmentSettingListBinding binding = DataBindingUtil.bind(getView());
        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    /**
     * All settings sub-screens open into R.id.mainContent through the base class's
     * replaceFragment.
     */
    private void doOpenFragment(@NonNull Fragment fragment) {
        // Fragmentの切り替え
        replaceFragment(R.id.mainContent, fragment, true);
    }

    @SuppressWarnings({"unused"})
    private void doOpenBrowser(@NonNull Uri uri) {
        // ブラウザ起動の確認
        BrowserOpenConfirmDialog.with(getContext(), uri).show();
    }

    // ログアウトAPIのローダー生成
    @Override
    public Loader<Response<ApiMembersLogoutResult>> onCreateLoader(int id, Bundle args) {
        // Returns no loader when args are null. requestApiMemberLogout always passes a non-null
        // empty Bundle, so each request creates a new ApiMembersLogout.
        if (args == null) {
            return null;
        }
        // Remembers the id and the loader so cancelApiConnector can cancel and destroy this exact
        // request.
        loaderId = id;
        apiMemberLogout = new ApiMembersLogout<>(getActivity());
        return apiMemberLogout;
    }

    @Override
    public void onLoadFinished(final Loader<Response<ApiMembersLogoutResult>> responseLoader, final Response<ApiMembersLogoutResult> responseData) {
        // Defers finishing to a later message on the current thread's looper, so the dialog and
        // logout work runs after this callback returns instead of inside it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                finishApiConnector(responseLoader, responseData);
            }
        });
    }

    /**
     * No cached data is held from the loader, so there is nothing to release on reset.
     */
    @Override
    public void onLoaderReset(Loader<Response<ApiMembersLogoutResult>> loader) {

    }

    // Apiの停止 / 監視の停止
    private void cancelApiConnector() {
        // Cancels any running request and drops the reference, so a stale loader cannot be
        // cancelled twice.
        if (apiMemberLogout != null) {
            apiMemberLogout.cancel();
            apiMemberLogout = null;
        }
        // Runs even when no request was started; loaderId is then 0, the same id restartLoader
        // uses.
        getLoaderManager().destroyLoader(loaderId);
    }

    // ログアウトのリクエスト
    private void requestApiMemberLogout() {
        // Clears any earlier request first, so at most one logout call is in flight.
        cancelApiConnector();

        // Shown here and hidden only in finishApiConnector; if the loader never finishes, the
        // dialog stays up.
        showProgressDialog(null);

        // 開始
        final Bundle args = new Bundle();
        // Uses id 0 with a non-null Bundle, so onCreateLoader builds a new ApiMembersLogout and
        // records 0 as loaderId.
        getLoaderManager().restartLoader(0, args, this);
    }

    // 結果に関わらずログアウト
    private void finishApiConnector(Loader<Response<ApiMembersLogoutResult>> loader, Response<ApiMembersLogoutResult> response) {
        // The response and loader are not inspected. Success and failure both end by hiding the
        // progress dialog and calling logout().
        hideProgressDialog();

        logout();
    }

}
