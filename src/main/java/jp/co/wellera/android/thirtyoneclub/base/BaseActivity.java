/*
 * Base activity that replaces the framework's back handling with its own navigation and manages
 * the single fragment container R.id.mainContent. Two flags drive onKeyDown: BackKeyEnable, which
 * fragments toggle through the listener callbacks, and defaultBackKeyEnable, which subclasses set
 * and which survives recreation through onSaveInstanceState. The toolbar home button feeds into
 * the same path by calling onKeyDown with a null event. Resume and pause are reported to App.
 */
package jp.co.wellera.android.thirtyoneclub.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import jp.co.wellera.android.thirtyoneclub.App;
import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.activity.CouponActivity;
import jp.co.wellera.android.thirtyoneclub.activity.CouponDisplayActivity;
import jp.co.wellera.android.thirtyoneclub.activity.FlavorActivity;
import jp.co.wellera.android.thirtyoneclub.activity.MainActivity;
import jp.co.wellera.android.thirtyoneclub.activity.MembershipActivity;
import jp.co.wellera.android.thirtyoneclub.activity.MessageActivity;
import jp.co.wellera.android.thirtyoneclub.activity.SettingActivity;
import jp.co.wellera.android.thirtyoneclub.activity.ShopSearchActivity;
import jp.co.wellera.android.thirtyoneclub.activity.SignUpActivity;
import jp.co.wellera.android.thirtyoneclub.fragment.CouponUseFinishFragment;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;
import jp.co.wellera.android.thirtyoneclub.util.VersionCheckUtility;

/**
 * アクティビティ基底アクティビティ.
 *
 */
public abstract class BaseActivity extends AppCompatActivity implements
		BaseFragment.showedFragmentListener {

	/**
	 * Bundle key under which defaultBackKeyEnable is saved and restored.
	 */
	private static final String BACK_KEY_ENABLE = "BACK_KEY_ENABLE";
	/**
	 * When true, back goes to the framework (or onBackPressed for a null event); when false, the
	 * custom fragment-stack and activity routing in onKeyDown applies.
	 */
	private boolean defaultBackKeyEnable = false;
	/**
	 * Checked before anything else in onKeyDown; only enableBackKey and disableBackKey change it,
	 * and it is not saved, so it starts as true again after recreation.
	 */
	private boolean BackKeyEnable = true;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// VersionCheckUtilityのActivityのセット
		VersionCheckUtility.getInstance().setActivity(this);

		// Restores the subclass's choice; with no saved state the field keeps its current value.
		if (savedInstanceState != null) {
			defaultBackKeyEnable = savedInstanceState.getBoolean(BACK_KEY_ENABLE, defaultBackKeyEnable);
		}

		/* ActionBarの非表示 */
		try{
			// If the title view is absent, findViewById returns null and getParent throws, which
			// the empty catch absorbs.
			View v = (View)findViewById(android.R.id.title).getParent();
			v.setVisibility(View.GONE);
		}catch (Exception e) {
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();

		App.onActivityResumed();
	}

	@Override
	protected void onPause() {
		super.onPause();

		App.onActivityPaused();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * OSのバックキーイベントを監視、アプリ独自のバック処理を行う
	 * @return true:独自の処理を行う, false:OSの処理を行う
	 */
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		// Returns false for back in every custom branch, so callers cannot use the result to tell
		// whether navigation happened.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			//backKeyが無効だった場合、すぐに抜ける
			if(! BackKeyEnable) return false;

			//デフォルト動作のbackKeyの場合
			if (defaultBackKeyEnable) {
				//ActionBarの戻るボタンはKeyEventを持たないため、直接戻る
				if (keyEvent == null) {
					// The home button path passes a null event, which super.onKeyDown cannot take,
					// so onBackPressed is called directly.
					onBackPressed();
					return true;
				}
				return super.onKeyDown(keyCode, keyEvent);
			} else {
				//特別な処理を繰返すActivityは、上記IF分岐を追加すること

				//もしtopFragmentがクーポン使用完了ならアニメーションを行う
				Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.mainContent);
				// A coupon-finish screen closes the whole activity with a slide-down exit instead
				// of popping its stack.
				if(fragment instanceof CouponUseFinishFragment){
					finish();
					overridePendingTransition(0, R.anim.activity_slide_bottom_exit);
					return false;
				}

				int fragmentCount = getSupportFragmentManager().getBackStackEntryCount();
				AppLog.d("TAG", "On key down: " + getSupportFragmentManager().getBackStackEntryCount());
				// True when at least one entry is on the back stack; for example, with 3 entries
				// the entry at index 2 (the newest) is popped.
				if(0 <= (fragmentCount-1)) {
					//FragmentがBackStackに積まれていれば、BackStackの最前Fragmentをpopする
					FragmentManager fm = getSupportFragmentManager();

					int fragmentId = fm.getBackStackEntryAt(fragmentCount-1).getId();
					// POP_BACK_STACK_INCLUSIVE removes that entry itself, not just the entries
					// above it.
					fm.popBackStack(fragmentId, FragmentManager.POP_BACK_STACK_INCLUSIVE);

				}else{
					//BackStackに積まれていなければ、Activityのフローに従って、Activityの遷移を行う
					if(
					     this instanceof CouponActivity
					   ||this instanceof CouponDisplayActivity
					   ||this instanceof MessageActivity
					   ||this instanceof ShopSearchActivity
					   ||this instanceof SettingActivity
					   ||this instanceof FlavorActivity
					   ||this instanceof MembershipActivity

					){
						finish();
						overridePendingTransition(0, R.anim.activity_slide_bottom_exit);
					}else if(this instanceof SignUpActivity){
						//GENUINE_SIGN_UPで起動されていれば終了させる、そうでなければ、メインへ行く
						Intent intent = getIntent();
						String action = intent.getAction();
						// The action is checked for null first, so an intent without an action
						// falls through to MainActivity.
						if ( !(action == null) && action.equals("GENUINE_SIGN_UP")) {
							finish();
							overridePendingTransition(0, R.anim.activity_slide_bottom_exit);
						}else{
							replaceActivity(MainActivity.class);
						}
					}else{
						// Any other activity with an empty back stack is replaced by MainActivity
						// instead of just closing.
						replaceActivity(MainActivity.class);
					}
				}
			}

			//デフォルトACTION利用しない
			return false;
		}else{
			//バックキー以外はデフォルトの処理
			return super.onKeyDown(keyCode, keyEvent);
		}
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		final int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			//ActionBarの戻るボタンも、戻るボタンと動作は同様
			onKeyDown(KeyEvent.KEYCODE_BACK, null);

			// Reports the item as handled whatever onKeyDown returned.
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Only the default flag is persisted; BackKeyEnable is not.
		outState.putBoolean(BACK_KEY_ENABLE, defaultBackKeyEnable);
	}

	//リスナー経由でFragmentからActivityに変更要請を受け取る

	/**
	 * バックキーを有効にします.
	 */
	@Override
	public void enableBackKey()
	{
		BackKeyEnable = true;

	}

	/**
	 * バックキーを無効にします.
	 */
	@Override
	public void disableBackKey(){
		// Makes onKeyDown return false for back straight away, before any popping or routing.
		BackKeyEnable = false;
	}

	/**
	 * finishの上書き
	 */
	@Override
	public void finish() {
		super.finish();
	}

	/**
	 * Forwards the permission result to every non-null fragment currently in the fragment manager,
	 * so each fragment filters by its own requestCode.
	 */
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		if(fragments != null){
			for(Fragment fragment : fragments) {
				if(fragment != null) {
					fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
				}
			}
		}
	}

	/**
	 *	Activityを変更します.
	 * @param cls
	 */
	public void replaceActivity(Class<?> cls) {
		// Starts the target and then finishes this activity, so this one does not stay under it.
		Intent intent = new Intent(this, cls);
		startActivity(intent);
		finish();
	}

	/**
	 *	上位のラウトフラグメントを追加します.(未存在時)
	 * @param fragment  対象のFragment
	 */
	protected void addFirstFragment(Fragment fragment) {
		// Returns without effect if the container already holds a fragment, for example after
		// recreation restored it; the two-argument overload repeats the same check.
		if (getSupportFragmentManager().findFragmentById(R.id.mainContent) == null) {
			addFirstFragment(fragment, null);
		}
	}

	/**
	 * 上位のラウトフラグメントを追加します.(未存在時)
	 *
	 * @param fragment  対象のFragment
	 * @param args      Fragmentに渡す値
	 */
	protected void addFirstFragment(Fragment fragment, Bundle args) {
		if (getSupportFragmentManager().findFragmentById(R.id.mainContent) == null) {
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			// Arguments the fragment already has are kept, and args is applied only when it has
			// none.
			if (fragment.getArguments() == null) {
				fragment.setArguments(args);
			}
			ft.add(R.id.mainContent, fragment);
			ft.commit();
		}
	}

	/**
	 * ラウトフラグメントを変更します.
	 *
	 * @param fragment 適用Fragment
	 */
	protected void replaceFirstFragment(Fragment fragment) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// Not added to the back stack, so back will not bring the replaced fragment back.
		ft.replace(R.id.mainContent, fragment);
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
		ft.commit();
	}

	/**
	 * Back処理になる
	 * @return defaultBackKeyEnable boolean:
	 */
	protected boolean getDefaultBackKeyEnable() {
		return defaultBackKeyEnable;
	}

	/**
	 * バックキー無効設定、デフォルト動作(finish())を変更します
	 * @param defaultBackKeyEnable boolean:
	 */
	protected void setDefaultBackKeyEnable(boolean defaultBackKeyEnable) {
		// Takes effect on the next back press and is saved with the instance state.
		this.defaultBackKeyEnable = defaultBackKeyEnable;
	}

}
