/*
 * Shows the splash screen: two logos fade in and out in turn while an app version request runs,
 * and the member barcode saved on the device is drawn below them. The animation and the version
 * request each set their own flag and then call gotoMainActivity, which moves on only once both
 * flags are true, so whichever finishes second starts the next screen. A push launch, marked by a
 * type extra, opens the matching screen instead of the main one. When the server reports a version
 * that needs updating, the splash is swapped for a force-update layout whose button opens the
 * store, and navigation never happens.
 */
package jp.co.wellera.android.thirtyoneclub.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.EnumMap;
import java.util.Map;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.adapter.AnimationAdapter;
import jp.co.wellera.android.thirtyoneclub.base.BaseActivity;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpClient;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpService;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetAppVersionResult;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult;
import jp.co.wellera.android.thirtyoneclub.manager.InfoManager;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;
import jp.co.wellera.android.thirtyoneclub.util.StringUtils;
import jp.co.wellera.android.thirtyoneclub.util.VersionCheckUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Splash画面
 */
public class SplashActivity extends BaseActivity implements View.OnClickListener, Callback<GetAppVersionResult> {

    public static final String TAG = "SplashActivity";

    /**
     * Length of each fade in milliseconds; every logo gets a fade-in, a hold and a fade-out of
     * this length, so the two logos take roughly 3 seconds (2 × 3 × 500 ms).
     */
    private static final int ANIMATION_DURATION = 500; //ms
    /**
     * Sent as the OS type argument of the app version request.
     */
    private static final int OS_TYPE_ANDROID = 2;

    /**
     * Set once the last logo has faded out, or on the force-update path; read together with
     * isGetAppVersionFinished in gotoMainActivity.
     */
    private boolean isSplashAnimationFinished;
    /**
     * Reset to false at the start of each version request and set when a response or failure
     * arrives, except on the force-update path, where it stays false.
     */
    private boolean isGetAppVersionFinished;
    private ImageView mSplashImageView = null;
    private Button mOpenStoreButton;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        setDefaultBackKeyEnable(true);

        //hide ActionBar
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            AppLog.d("TAG","Exception: "+e.getMessage());
        }

        mSplashImageView = findViewById(R.id.splash_image_view);
        mOpenStoreButton = findViewById(R.id.button_store);
        mOpenStoreButton.setOnClickListener(this);

        initWidgets();

        //Splash Animation開始
        isSplashAnimationFinished = false;
        animateSplash(0);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, not only after onCreate, so coming back to this screen, for
        // example from the store, repeats the version check.
        super.onResume();
        // バージョンチェック
        getLatestAppVersion();
    }

    //버코드 변경(Barcode change)
    private void initWidgets() {
        // Member data saved under the key "membership"; when none is stored the whole barcode
        // block is hidden.
        final GetUserPointResult.Result.UserPoint item = (GetUserPointResult.Result.UserPoint) InfoManager.loadData(SplashActivity.this, "membership");
        if (null != item) {
            ImageView barcodeIV = findViewById(R.id.image_barcode);
            TextView barcodeTV = findViewById(R.id.text_barcode);

            try {

                Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
                // CODE_128のマージンを設定
                hints.put(EncodeHintType.MARGIN, 0);
                BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                // Encodes barcode_id as a CODE_128 image 436 by 128 pixels with the zero margin
                // set above; any encoding error lands in the catch below and leaves the barcode
                // views unfilled.
                Bitmap mShortenCodeBitmap = barcodeEncoder.encodeBitmap(item.barcode_id, BarcodeFormat.CODE_128, 436, 128, hints);
                barcodeIV.setImageBitmap(mShortenCodeBitmap);
                // The text under the bars is barcode_id passed through StringUtils.paddingString
                // with 4.
                barcodeTV.setText(StringUtils.paddingString(item.barcode_id, 4));

            } catch (Exception e) {
                AppLog.e(TAG,"Exception: "+e.getMessage());
            }

        } else {
            findViewById(R.id.ll_barcode).setVisibility(View.GONE);
        }
    }

    // インテントの起動種別をチェック
    public Intent handleIntent() {
        Intent intent = null;
        // Only a launch carrying extras is checked; the "type" extra picks the target, "0" main,
        // "1" flavor, "2" coupon, and any other value or no extras gives null.
        if (null != getIntent() && null != getIntent().getExtras()) {
            final String push_type = (String) getIntent().getExtras().get("type");
            if ("0".equals(push_type)) {
                //Home
                intent = new Intent(this, MainActivity.class);
            } else if ("1".equals(push_type)) {
                //FLAVOR
                intent = new Intent(this, FlavorActivity.class);
            } else if ("2".equals(push_type)) {
                //Coupon
                intent = new Intent(this, CouponActivity.class);
            }
            if (null != intent) {
                // Marks the target screen as opened from a received message.
                intent.putExtra("RECEIVE_MESSAGE", true);
            }
        }
        //インテントにデータがない場合、nullを返す
        return intent;
    }

    // App最新により情報を確認
    private void getLatestAppVersion() {
        isGetAppVersionFinished = false;
        // The response and any failure come back through this activity's onResponse and onFailure,
        // since it is passed as the callback.
        ThirtyOneHttpService service = new ThirtyOneHttpClient(this, false).create(ThirtyOneHttpService.class);
        service.getAppVersion(OS_TYPE_ANDROID).enqueue(this);
    }

    /**
     * Called from both the animation end and the version callbacks; the flag check turns the first
     * of the two calls into a no-op.
     */
    public synchronized void gotoMainActivity() {
        //APIとAnimationも終了した時に
        if (isGetAppVersionFinished && isSplashAnimationFinished) {
            Intent intent = handleIntent();
            if (null != intent) {
                startActivity(intent);
                // The splash ends here too, so going back from the push target does not resume it
                // and rerun the version check.
                finish();
            } else {
                replaceActivity(MainActivity.class);
            }
        }
    }

    //ロゴ画像を順番にフェードイン・フェードアウト表示
    private void animateSplash(final int index) {

        ////Step1：リソースIDを設定
        final int[] imageIds = {
                R.drawable.splash_logo_1,
                R.drawable.splash_logo_2,
        };

        //2.リソースを設定、animeにstartアニメーション
        if (imageIds.length > index) {
            mSplashImageView.setImageResource(imageIds[index]);
            AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
            fadeIn.setDuration(ANIMATION_DURATION);
            fadeIn.setStartTime(AnimationUtils.currentAnimationTimeMillis());
            fadeIn.setAnimationListener(new AnimationAdapter() {
                @Override
                public void onAnimationEnd(final Animation animation) {
                    //3.アニメーションFadeInが完了後に、自動的にFadeOutアニメーションを実行
                    AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setDuration(ANIMATION_DURATION);
                    // Starts one duration after the fade-in ends, so the logo stays fully shown
                    // for about 500 ms before it fades out.
                    fadeOut.setStartTime(AnimationUtils.currentAnimationTimeMillis() + ANIMATION_DURATION);
                    fadeOut.setAnimationListener(new AnimationAdapter() {
                        @Override
                        public void onAnimationEnd(final Animation animation) {
                            //FadeOutアニメーションが完了後に、自動的に次の画像を表示
                            animateSplash(index + 1);
                        }
                    });

                    //4.FadeOutアニメーションを実行
                    mSplashImageView.setAnimation(fadeOut);
                    mSplashImageView.invalidate();
                }
            });
            mSplashImageView.setAnimation(fadeIn);
            mSplashImageView.invalidate();
        } else {
            //All images have been played, start next activity here
            mSplashImageView.setVisibility(View.INVISIBLE);
            // Set only after the last logo; with the version flag it lets gotoMainActivity
            // proceed.
            isSplashAnimationFinished = true;
            gotoMainActivity();
        }
    }

    //Google Play Storeへ接続
    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.button_store:
                //Google Play Storeを起動
                VersionCheckUtility.getInstance().showPlayStoreFor31club();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(final Call<GetAppVersionResult> call, final Response<GetAppVersionResult> response) {
        if (!call.isCanceled() && response.isSuccessful()) {
            GetAppVersionResult result = response.body();
            if (null != result && null != result.result) {

                if (null != result.result.app_status) {
                    // Compares the built-in version string "2.6.5" with the server's version; a
                    // negative result takes the force-update branch.
                    if (StringUtils.compareVersions("2.6.5", result.result.app_status.version) < 0) {
                        // アプリはVersionを更新
                        isSplashAnimationFinished = true;
                        findViewById(R.id.ll_splash).setVisibility(View.GONE);
                        findViewById(R.id.ll_force_update).setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
        }
        // Reached on a cancelled, unsuccessful or empty response and on a version that passes the
        // comparison, so any of these lets the app continue.
        isGetAppVersionFinished = true;
        gotoMainActivity();
    }

    @Override
    public void onFailure(final Call<GetAppVersionResult> call, final Throwable t) {

        // A failed request counts as a finished check, so the app continues without a version
        // result.
        isGetAppVersionFinished = true;
        gotoMainActivity();
    }

    //Hide menu button
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent e) {
        // The menu key is consumed so it does nothing here; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else {
            return super.onKeyDown(keyCode, e);
        }
    }

}
