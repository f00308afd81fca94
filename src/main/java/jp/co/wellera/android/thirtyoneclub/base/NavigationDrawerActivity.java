/*
 * Abstract activity base that supplies a toolbar plus a start-side navigation drawer listing menu
 * entries. The subclass layout from getRootLayoutId must contain toolbar, drawer_layout,
 * lv_nav_menu and mainContent. Clicking a drawer row turns its list position into a Uri whose
 * authority comes from menuItemMap, then passes it to onPageChanged. onPageChanged either swaps a
 * fragment into mainContent or opens an external URL behind a confirmation dialog. Fragments can
 * also call onPageChanged through FragmentEventListener with their own Uri.
 */
package jp.co.wellera.android.thirtyoneclub.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.activity.SettingActivity;
import jp.co.wellera.android.thirtyoneclub.dialog.BrowserOpenConfirmDialog;
import jp.co.wellera.android.thirtyoneclub.fragment.LicenseFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.PrivacyPolicyFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.TermsFragment;
import jp.co.wellera.android.thirtyoneclub.util.ActivityUtils;

public abstract class NavigationDrawerActivity extends BaseActivity
    implements
    FragmentEventListener,
    AdapterView.OnItemClickListener
{
  public static String TAG = "NavigationDrawerActivity";
  /**
   * Keys are ListView positions, and the header row is position 0, so key 1 matches the first
   * entry of nav_menu_items. The string constants below are compile-time constants, so they
   * already hold their values when this initializer runs. The raw Map type means get() returns
   * Object, which is why callers cast the result.
   */
  public static final Map menuItemMap = new HashMap<Integer, String>() {
    {
      put(0, "ヘッダー");
      put(1, TERMS_OF_USE);
      put(2, PRIVACY_POLICY);
      put(3, FAQ);
      put(4, CONTACT_US);
      put(5, LICENCE);
      put(6, OFFICIAL_SITE);
      put(7, SNS_LINK);
      put(8, E_GIFT);
    }
  };
  /**
   * Passed to replaceFragmentToActivity. Set to 1 whenever a menu authority arrives and never
   * reset in this class.
   */
  protected int animationKind = 0;
  /**
   * Applied on every fragment replacement. When false, the menu icon is removed and the drawer is
   * locked closed.
   */
  protected boolean showNavigationMenu = false;
  private DrawerLayout mDrawer;
  private Toolbar mToolbar;
  protected static final String TERMS_OF_USE = "terms_of_use";
  protected static final String PRIVACY_POLICY = "privacy_policy";
  protected static final String FAQ = "faq";
  protected static final String CONTACT_US = "contact_us";
  protected static final String LICENCE = "licence";
  protected static final String OFFICIAL_SITE = "official_site";
  protected static final String SNS_LINK = "sns_link";
  protected static final String E_GIFT = "e_gift";


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before the findViewById calls that follow.
    setContentView(getRootLayoutId());

    // Find our toolbar and drawer views
    mToolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(mToolbar);
    // The built-in title is hidden, and setToolbarTitle writes to the custom toolbar_title view
    // instead.
    getSupportActionBar().setDisplayShowTitleEnabled(false);

    mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);

    mToolbar.setNavigationIcon(R.drawable.icon_menu);
    mToolbar.setNavigationOnClickListener(new View.OnClickListener()
    {

      @Override
      public void onClick(View view) {
        mDrawer.openDrawer(Gravity.START);
      }
    });
    // ナビゲーションメニュー設定
    setupNavigationMenu();
  }

  /**
   * ナビゲーションメニュー設定
   */
  public void setupNavigationMenu() {
    ListView navMenuListView = (ListView) findViewById(R.id.lv_nav_menu);
    navMenuListView.setOnItemClickListener(this);

    final LayoutInflater in = LayoutInflater.from(this);
    View header = in.inflate(R.layout.nav_menu_header, null, false);

    // add header
    navMenuListView.addHeaderView(header);

    navMenuListView.setAdapter(new
        NavigationMenuAdapter(getResources().getStringArray(R.array.nav_menu_items)));
  }

  @Override
  public void onPageChanged(Uri uri, Fragment fromFragment) {
    // The header authority is also in the map, so clicking the header only sets animationKind and
    // matches no branch below.
    if (menuItemMap.containsValue(uri.getAuthority())) {
      animationKind = 1;
    }
    BaseFragment f = null;
    if (TERMS_OF_USE.equals(uri.getAuthority())) {
      f = TermsFragment.newInstance();
    } else if (PRIVACY_POLICY.equals(uri.getAuthority())) {
      f = PrivacyPolicyFragment.newInstance();
    } else if (FAQ.equals(uri.getAuthority())) {
      // ブラウザで開く
      openBrowser(ThirtyOneClubConstants.WEB.URL.FAQ);
      // The browser branches return early so that no fragment replacement follows.
      return;
    } else if (CONTACT_US.equals(uri.getAuthority())) {
      // ブラウザで開く
      openBrowser(ThirtyOneClubConstants.WEB.URL.SETTING_INQUIRY);
      return;
    } else if (LICENCE.equals(uri.getAuthority())) {
      f = LicenseFragment.newInstance();
    } else if (OFFICIAL_SITE.equals(uri.getAuthority())) {
      // ブラウザで開く
      openBrowser(ThirtyOneClubConstants.WEB.URL.OFFICIAL_SITE);
      return;
    } else if (SNS_LINK.equals(uri.getAuthority())) {
      // ブラウザで開く
      openBrowser(ThirtyOneClubConstants.WEB.URL.OFFICIAL_SNS_LINK);
      return;
    }else if (E_GIFT.equals(uri.getAuthority())) {
      // This branch has no return, but f stays null, so the replacement below is skipped.
      openBrowser(ThirtyOneClubConstants.WEB.URL.GIFTY);
    }

    // Only the three fragment branches set f.
    if (null != f) {
      setNavigationMenuVisibility(showNavigationMenu);
      ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(),
          f, R.id.mainContent, null, animationKind);
    }
  }

  /**
   * toolbar title を設定
   *
   * @param title
   */
  public void setToolbarTitle(String title) {
    AppCompatTextView toolbarTitle = (AppCompatTextView)
        mToolbar.findViewById(R.id.toolbar_title);
    toolbarTitle.setText(title);
  }

  /**
   * Actionbarを表示非表示
   *
   * @param flag 表示の true false
   */
  public void setActionBarVisibility(boolean flag) {
    ActionBar actionBar = getSupportActionBar();
    if (flag) {
      actionBar.show();
      return;
    }
    actionBar.hide();
  }

  /**
   * navigation menuをセット
   *
   * @param visible
   */
  public void setNavigationMenuVisibility(boolean visible) {
    // Shows the menu icon and unlocks swiping, or removes the icon and keeps the drawer shut.
    if (visible) {
      mToolbar.setNavigationIcon(R.drawable.icon_menu);
      mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
      return;
    }
    mToolbar.setNavigationIcon(null);
    mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
  }

  /**
   * ブラウザで開く
   *
   * @param url
   */
  private void openBrowser(ThirtyOneClubConstants.WEB.URL url) {
    // Resolves the URL constant to a string using this context.
    final String urlString = ThirtyOneClubConstants.WEB.UriString(
        this,
        url
    );
    // The user confirms before the external browser opens.
    BrowserOpenConfirmDialog.with(this, Uri.parse(urlString)).show();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.action_settings) {
      Intent intent = new Intent(this, SettingActivity.class);
      startActivity(intent);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
    mDrawer.closeDrawer(Gravity.START);
    Uri.Builder uriBuilder = new Uri.Builder();
    // onPageChanged reads only the authority, so the scheme is just a label.
    uriBuilder.scheme(TAG);
    // A position with no key gives a null authority, which matches no branch.
    uriBuilder.authority((String) menuItemMap.get(position));
    onPageChanged(
        uriBuilder.build(),
        getSupportFragmentManager().findFragmentById(R.id.mainContent)
    );
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back closes an open drawer first, and only otherwise falls through to the default handling.
    DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
    if ((keyCode == KeyEvent.KEYCODE_BACK) && drawer.isDrawerOpen(Gravity.START)) {
      drawer.closeDrawer(Gravity.START);
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  public class NavigationMenuAdapter extends BaseAdapter {
    private String[] mItemList;

    public NavigationMenuAdapter(String[] itemList) {
      this.mItemList = itemList;
    }

    @Override
    public int getCount() {
      // A null array gives an empty list rather than a crash.
      return (null != mItemList) ? mItemList.length : 0;
    }

    @Override
    public Object getItem(int i) {
      // Clicks are handled by position alone, so neither the item object nor its id is needed.
      return null;
    }

    @Override
    public long getItemId(int i) {
      return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder;
      View view;
      // A recycled row reuses its stored ViewHolder, which avoids inflating the layout and calling
      // findViewById again.
      if (convertView == null) {
        holder = new ViewHolder();
        view = LayoutInflater.from(NavigationDrawerActivity.this).inflate(
            R.layout.nav_menu_item,
            parent,
            false
        );
        holder.titleView = (TextView) view.findViewById(R.id.txt_title);
        view.setTag(holder);
      } else {
        view = convertView;
        holder = (ViewHolder) convertView.getTag();
      }
      holder.titleView.setText(mItemList[position]);
      return view;
    }

    public class ViewHolder {
      TextView titleView;
    }

  }

  /**
   * Layout resource id that onCreate passes to setContentView.
   */
  public abstract int getRootLayoutId();

}
