/*
 * Shows a stamp-card campaign screen: it loads campaign data and draws a key visual, a vertically
 * tiled header background, the stamp grid, the exchange history and an HTML notice, and lets the
 * user scan QR codes to add stamps or claim an incentive. The index, add and incentive request
 * results all feed handleResponse. It stores the campaign in mViewModel.campaignStamp and rebuilds
 * every section from it, so that value is the shared state read by the click handlers and the
 * scanner options. A scanned code goes from barcodeLauncher through handleQRCodeContent to the add
 * request, whose response redraws the screen with the new stamp animated. Image loads report back
 * through Glide CustomTarget callbacks, which touch views only while the context is still valid.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Interpolator
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.scaleMatrix
import androidx.fragment.app.viewModels

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.util.imageloader.ImageLoader
import jp.co.calsazo.thirtyoneclub.data.model.response.CampaignStampsResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.Stamp
import jp.co.calsazo.thirtyoneclub.databinding.FragmentStampCampaignBinding
import jp.co.calsazo.thirtyoneclub.ui.activity.CaptureActivity
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.dialog.StampCampaignDialog
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestCampaignStampsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.StampCampaignViewModel

import kotlin.math.pow
import kotlin.math.sin

import me.hgj.jetpackmvvm.base.viewmodel.isLoading
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.ext.util.dp2pxOfDrawing
import me.hgj.jetpackmvvm.ext.util.isValid
import me.hgj.jetpackmvvm.network.model.ForceUpdateKind

import timber.log.Timber

class StampCampaignFragment :
    BaseFragment<StampCampaignViewModel, FragmentStampCampaignBinding>() {

    /**
     * Issues the campaign requests and exposes their results; the parsed campaign data is kept in
     * mViewModel instead.
     */
    private val viewModel: RequestCampaignStampsViewModel by viewModels()

    /**
     * Scanner configuration shared across scans and filled by initOptions after each response. It
     * is launched only after campaign data has arrived, because before that now_stamp and
     * max_stamp are both null and compare equal.
     */
    val options = ScanOptions()
    /**
     * Registered during construction, since the Activity Result API requires registration before
     * the fragment starts; every finished scan, including a cancelled one, goes to
     * handleQRCodeContent.
     */
    val barcodeLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(
            ScanContract()
        ) { result: ScanIntentResult ->
            handleQRCodeContent(result)
        }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.viewModel = mViewModel
        // Sizes and margins are overwritten in code with dp2pxOfDrawing values instead of being
        // taken from the layout file.
        absolutePositionFix()
    }

    /**
     * 各ビューの余白・サイズを描画用の dp 値で設定する。
     */
    private fun absolutePositionFix() {
        // 下部コンテナの余白
        mDatabind.stampCampaignBottomContainer.let {
            // Each cast names the view's parent layout type; moving one of these views into a
            // different kind of parent makes the cast throw.
            val param = it.layoutParams as LinearLayout.LayoutParams
            param.leftMargin = dp2pxOfDrawing(20f)
            param.topMargin = dp2pxOfDrawing(25f)
            param.rightMargin = dp2pxOfDrawing(20f)
        }

        // スキャンボタンの高さ, 下余白
        mDatabind.stampCampaignScan.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.height = dp2pxOfDrawing(80f)
            params.bottomMargin = dp2pxOfDrawing(24f)
        }

        mDatabind.campaignStampContainer.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = dp2pxOfDrawing(12f)
        }

        mDatabind.campaignStampDate.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = dp2pxOfDrawing(24f)
        }

        // スタンプエリア上余白
        mDatabind.stampContainer.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = dp2pxOfDrawing(65f)
        }

        // 上部コンテナのパディング
        mDatabind.stampCampaignTopContainer.let {
            it.setPadding(dp2pxOfDrawing(20f), dp2pxOfDrawing(12f), dp2pxOfDrawing(20f), dp2pxOfDrawing(24f))
        }

        // 交換ボタンの余白
        mDatabind.campaignStampIncentiveButton.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.leftMargin = dp2pxOfDrawing(12f)
            params.topMargin = dp2pxOfDrawing(12f)
            params.rightMargin = dp2pxOfDrawing(12f)
            params.bottomMargin = dp2pxOfDrawing(25f)
        }
    }

    /**
     * Fetches the campaign once on lazy load; later redraws come from the add and incentive
     * responses, which carry the whole campaign again.
     */
    override fun lazyLoadData() {
        viewModel.requestCampaignStampsIndex()
    }

    override fun createObserver() {
        super.createObserver()
        // Index and incentive results redraw without animation; only the add result passes
        // withAnime, so only a newly earned stamp springs in.
        viewModel.resultCampaignStampsIndex.observe(viewLifecycleOwner) {
            parseState(it, {
                handleResponse(it)
            }, {
                handleApiError(it, true)
            })
        }

        viewModel.resultCampaignStampsAdd.observe(viewLifecycleOwner) {
            parseState(it, {
                handleResponse(it, true)
            }, {
                handleApiError(it, true)
            })
        }

        viewModel.resultCampaignStampsIncentive.observe(viewLifecycleOwner) {
            parseState(it, {
                handleResponse(it)
            }, {
                handleApiError(it, true)
            })
        }
    }

    /**
     * Runs on every response, so the permission-denied text handed to CaptureActivity always comes
     * from the latest campaign data; an absent text is passed as an empty string.
     */
    private fun initOptions() {
        options.setCaptureActivity(CaptureActivity::class.java)
        options.setDesiredBarcodeFormats(ScanOptions.QR_CODE)
        options.setBeepEnabled(false)
        options.setPrompt(getString(R.string.stamp_campaign_scan_description))
        options.setCameraId(0)
        // pass parameters to CaptureActivity
        options.addExtra(
            getString(R.string.stamp_campaign_camera_permission_denied_key),
            mViewModel.campaignStamp.value?.camera_permission_denied_str ?: ""
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun handleResponse(response: CampaignStampsResponse, withAnime: Boolean = false) {
        // Stored first because initOptions, the click handlers and every step below read the
        // campaign through this value.
        mViewModel.campaignStamp.value = response.campaign_data
        initOptions()

        /*
         * スタンプ交換履歴
         */
        mViewModel.campaignStamp.value?.incentive_history_list?.let { list ->
            mDatabind.incentiveHistoryContainer.removeAllViews()
            list.forEach {
                val itemView = getHistoryItem(it?.title, it?.date)
                mDatabind.incentiveHistoryContainer.addView(itemView)
            }
        }

        /*
         * KVイメージ読み込み
         */
        ImageLoader.loadImageByCustomTarget(
            requireContext(),
            mViewModel.campaignStamp.value?.kv_image,
            object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The load may finish after the fragment is detached, so the view and the flag
                    // are touched only while the context is still valid.
                    if (context?.isValid() == true) {
                        mDatabind.stampCampaignKvImage.setImageDrawable(resource)
                        // Set on success and on failure alike, so initKvImage only signals that
                        // loading has finished, not that it worked.
                        mViewModel.initKvImage.value = true
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    if (context?.isValid() == true) {
                        // On failure the error drawable, which may be null, is shown, and the
                        // screen stays open.
                        mDatabind.stampCampaignKvImage.setImageDrawable(errorDrawable)
                        mViewModel.initKvImage.value = true
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })

        /*
         * 背景画像読み込み
         */
        ImageLoader.loadImageByCustomTarget(
            requireContext(),
            mViewModel.campaignStamp.value?.background_image,
            object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    if (context?.isValid() == true) {
                        // The header background is scaled to the container width and tiled
                        // downward.
                        mDatabind.stampCampaignTopContainer.background =
                            scaleXAndRepeat(resource)
                        mViewModel.initBackground.value = true
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    if (context?.isValid() == true) {
                        mDatabind.stampCampaignTopContainer.background =
                            errorDrawable?.let { drawable -> scaleXAndRepeat(drawable) }
                        mViewModel.initBackground.value = true
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })

        /*
         * スタンプマウント読み込み
         */
        ImageLoader.loadImageByCustomTarget(
            requireContext(),
            mViewModel.campaignStamp.value?.stamp_mount_image,
            object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    if (context?.isValid() == true) {
                        mDatabind.campaignStampAmountBackground.setImageDrawable(resource)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // Unlike the key visual and the background, a missing stamp mount ends the
                    // screen through resourceLoadFail.
                    resourceLoadFail()
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })

        // The grid is rebuilt on every response; with withAnime, only the stamp at position
        // now_stamp is animated.
        addStamp(
            mViewModel.campaignStamp.value?.now_stamp,
            mViewModel.campaignStamp.value?.max_stamp,
            mViewModel.campaignStamp.value?.stamp_list,
            withAnime
        )

        // A non-null get_incentive opens the reward dialog, so every response that carries it
        // shows the dialog again.
        mViewModel.campaignStamp.value?.get_incentive?.let {
            StampCampaignDialog(it).show(
                parentFragmentManager,
                StampCampaignDialog::class.simpleName
            )
        }

        initWebView()
    }

    private fun initWebView() {
        // The web view is configured and loaded only when attention_str is present; otherwise it
        // keeps whatever it showed before.
        mViewModel.campaignStamp.value?.attention_str?.let {

            val webView = mDatabind.stampCampaignWeb
            val wvc = WebChromeClient()
            webView.webChromeClient = wvc

            val settings = webView.settings
            settings.javaScriptEnabled = true
            webView.isVerticalScrollBarEnabled = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.textZoom = 100
            settings.defaultFontSize = 18

            // The string is loaded as inline HTML in UTF-8, with empty base and history URLs.
            mDatabind.stampCampaignWeb.loadDataWithBaseURL("", it, "text/html", "utf-8", "")
        }

    }

    private fun handleQRCodeContent(result: ScanIntentResult) {
        Timber.tag("QrScanK").d("handleQRCodeContent, contents = ${result.contents}")
        // A cancelled scan yields null contents and is ignored.
        result.contents?.let {
            // The prefix check ignores case; any other QR content shows an error and never reaches
            // the server.
            if (!it.startsWith("https://stamp.example/api", true)) {
                showErrorAlertDialog(
                    context?.getString(R.string.stamp_camp_error_not_31club_url) ?: ""
                )
            } else {
                viewModel.requestCampaignStampsAdd(it)
            }
        }
    }

    inner class ProxyClick {

        fun toScanQRCode() {
            clickNoRepeat {
                // Scanning is allowed only while the card is not full. When now_stamp equals
                // max_stamp, or both are still null, the campaign's exchange text is shown
                // instead, or the default stamp-full message if that text is absent.
                if (mViewModel.campaignStamp.value?.now_stamp != mViewModel.campaignStamp.value?.max_stamp) {
                    barcodeLauncher.launch(options)
                } else {
                    showErrorAlertDialog(
                        mViewModel.campaignStamp.value?.exchange_dialog_str
                            ?: getString(R.string.stamp_campaign_stamp_full)
                    )
                }
            }
        }

        fun commit() {
            clickNoRepeat {
                // The result comes back through resultCampaignStampsIncentive and redraws the
                // whole screen without animation.
                viewModel.requestCampaignStampsIncentive()
            }
        }
    }

    private fun getHistoryItem(title: String?, date: String?): View {
        // Inflated without a parent, so the item root's layout_ attributes are ignored and the
        // container applies its default params on addView. The date is formatted by
        // mViewModel.getHistoryDate.
        return LayoutInflater.from(context)
            .inflate(R.layout.item_stamp_campaign_history, null, false).apply {
                this.findViewById<TextView>(R.id.incentive_history_title).text = title
                this.findViewById<TextView>(R.id.incentive_history_date).text =
                    mViewModel.getHistoryDate(date)
            }
    }

    /**
     * @param nowStamp 現在のスタンプ数
     * @param maxStamp 最大スタンプ数
     * @param stampList スタンプのリスト
     */
    private fun addStamp(
        nowStamp: Int?,
        maxStamp: Int?,
        stampList: List<Stamp?>?,
        withAnime: Boolean = false
    ) {
        // If either count is missing, nothing is drawn and the previous grid stays. A max of zero
        // or less clears the grid and the loop adds no stamps.
        if (nowStamp == null || maxStamp == null) return

        mDatabind.stampContainer.removeAllViews()

        /*
         * スタンプのスタイル調整
         */
        val stampSize = getStampSize(maxStamp)
        // Size and gap shrink as the card grows: up to 2 stamps get 80 and 16, 3 or 4 get 70 and
        // 10, and more get 55 and 9, all in drawing dp.
        val stampMargin = getStampMargin(maxStamp)
        // Applied as top margin to stamps from the second row on. Rows hold 3 stamps for 5–6, 4
        // for 7–8 and 5 otherwise. For 1–4, the value -10 turns off the forced wrapping below.
        val stampUpperMargin = dp2pxOfDrawing(13f)
        /*
         * 横列の数
         */
        val horizontalNumber: Int =
            when (maxStamp) {
                in 1..4 -> -10
                in 5..6 -> 3
                in 7..8 -> 4
                else -> 5
            }

        /*
         * スタンプの配置方法
         */
        mDatabind.stampContainer.justifyContent = if (maxStamp > 10) {
            // More than 10 stamps are aligned to the start, so a short last row lines up under the
            // full rows; up to 10 stamps are centred.
            JustifyContent.FLEX_START
        } else {
            JustifyContent.CENTER
        }

        /*
         * 画像を入れます
         */
        for (number in 1..maxStamp) {
            // Example with maxStamp 7 and horizontalNumber 4: indexes 0 and 4 start rows and get
            // no spacer; indexes 1–3 and 5–6 get a spacer; indexes 4–6 get the upper margin,
            // giving rows of 4 and 3. With -10, index % -10 is nonzero for 1–3, so every stamp
            // after the first gets a spacer.
            val index = number - 1
            // Gaps are separate square views of stampMargin rather than margins, and they are
            // placed only between stamps in the same row.
            if (index > 0 && index % horizontalNumber != 0) {
                mDatabind.stampContainer.addView(View(context).apply {
                    layoutParams = FlexboxLayout.LayoutParams(
                        stampMargin,
                        stampMargin
                    )
                })
            }

            // Inflated without a parent; its layout params are replaced below with Flexbox params.
            @SuppressLint("InflateParams") val stampView =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_stamp_campaign_stamp, null).apply {

                        this.findViewById<ImageView>(R.id.stamp_campaign_stamp_image)
                            .let { imageView ->
                                val params =
                                    imageView.layoutParams as LinearLayout.LayoutParams
                                params.width = stampSize
                                params.height = stampSize
                            }

                        // スタンプ底部の日付配置調整
                        this.findViewById<TextView>(R.id.stamp_campaign_stamp_date)
                            .let { dateView ->
                                (dateView.layoutParams as LinearLayout.LayoutParams).let { param ->
                                    param.topMargin = dp2pxOfDrawing(6f)
                                    param.height = dp2pxOfDrawing(9f)
                                }
                            }

                        // Slots beyond the list's size keep an empty image and date, so a list
                        // shorter than maxStamp leaves blank stamps.
                        stampList?.let {
                            if (number <= it.size) {
                                this.findViewById<TextView>(R.id.stamp_campaign_stamp_date).text =
                                    stampList[number - 1]?.date
                                // Animation is requested only for the slot numbered now_stamp, the
                                // one just earned when withAnime is set.
                                loadImage(
                                    this.findViewById(R.id.stamp_campaign_stamp_image),
                                    stampList[number - 1]?.image,
                                    withAnime && nowStamp != null && number == nowStamp
                                )
                            }
                        }
                    }

            stampView.layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            )

            // The -10 value skips both rules, so the flexbox decides wrapping by itself.
            if (horizontalNumber != -10) {
                if (index % horizontalNumber == 0) {
                    // 行の先頭で折り返す
                    (stampView.layoutParams as FlexboxLayout.LayoutParams).isWrapBefore = true
                }
                // Holds from the second row on; for example, index 4 when rows hold 4.
                if (index + 1 > horizontalNumber) {
                    // 2行目以降は上に余白を付ける
                    (stampView.layoutParams as FlexboxLayout.LayoutParams).topMargin =
                        stampUpperMargin
                }
            }

            /*
             * スタンプをリストに加えます
             */
            mDatabind.stampContainer.addView(stampView)
        }
    }

    /**
     * Takes the total number of stamps, not the current count.
     */
    private fun getStampSize(stampNumber: Int): Int {
        return when (stampNumber) {
            in 0..2 -> dp2pxOfDrawing(80f)
            in 3..4 -> dp2pxOfDrawing(70f)
            else -> dp2pxOfDrawing(55f)
        }
    }

    private fun getStampMargin(stampNumber: Int): Int {
        return when (stampNumber) {
            in 0..2 -> dp2pxOfDrawing(16f)
            in 3..4 -> dp2pxOfDrawing(10f)
            else -> dp2pxOfDrawing(9f)
        }
    }

    /**
     * @param imageString 画像のパス
     * @param imageView <ImageView> 画像ビュー
     */
    private fun loadImage(
        imageView: ImageView?,
        imageString: String?,
        withAnime: Boolean = false
    ) {
        // A missing URL leaves the slot blank without showing an error.
        if (imageString == null || imageView == null) return

        ImageLoader.loadImageByCustomTarget(
            requireContext(),
            imageString,
            object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    if (context?.isValid() == true) {
                        imageView.setImageDrawable(resource)
                        if (withAnime) {
                            // Runs only after the drawable is set, so the spring plays on the real
                            // stamp image.
                            startSpringAnimation(imageView)
                        }
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // A failed stamp image ends the screen, as a failed mount does.
                    resourceLoadFail()
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    /**
     * Scales the view on both axes from 0.6 to 1.0 over one second with a damped-sine curve, and
     * uses a hardware layer while the animation runs.
     */
    private fun startSpringAnimation(view: View) {
        val duration: Long = 1000

        val a1 = 0.6f
        val a2 = 1.0f

        val scaleXA = ObjectAnimator.ofFloat(view, "scaleX", a1, a2)
        val scaleYA = ObjectAnimator.ofFloat(view, "scaleY", a1, a2)

        val animatorSet = AnimatorSet().also {
            it.duration = duration
            it.interpolator =
                Interpolator { input: Float ->
                    val period = 0.5f
                    // With period 0.5 and factor 0.125, the curve is 2^(-10t)·sin((t−0.125)·4π)+1.
                    // At t=0 this gives sin(−π/2)+1 = 0. At t=0.25 it gives about 1.18, so the
                    // scale overshoots to about 1.07. At t=1 it is about 0.999, settling near 1.0.
                    val factor = period / 4

                    (2.0.pow((-10 * input).toDouble()) * sin((input - factor) * 2 * Math.PI / period) + 1).toFloat()
                }
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    // The hardware layer is kept only while the animation runs and is dropped when
                    // it ends.
                    view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                }

                override fun onAnimationEnd(animator: Animator) {
                    view.setLayerType(View.LAYER_TYPE_NONE, null)
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }

            })
        }
        animatorSet.playTogether(scaleXA, scaleYA)

        animatorSet.start()
    }

    /**
     * Scales the bitmap so its width matches the top container, keeping the aspect ratio. For
     * example, a 500×300 bitmap in a 1000-pixel-wide container gives ratio 2 and a 1000×600 tile.
     * The resource must be a BitmapDrawable, or the cast throws.
     */
    private fun scaleXAndRepeat(resource: Drawable): BitmapDrawable {
        val resourceBitmapDrawable = resource as BitmapDrawable
        val ratio = 1 / (resourceBitmapDrawable.bitmap.width.toFloat() / mDatabind.stampCampaignTopContainer.width)
        val width = (resourceBitmapDrawable.bitmap.width * ratio).toInt()
        val height = (resourceBitmapDrawable.bitmap.height * ratio).toInt()

        // A zero size, such as before the container has a width, gives a drawable with no bitmap
        // instead of calling createBitmap, which rejects sizes of zero.
        val bitmap = if (width > 0 && height > 0) {
                scaleBitmap(resourceBitmapDrawable.bitmap, width, height)
            } else {
                null
            }

        val result = BitmapDrawable(resources, bitmap)

        // Only Y is tiled: the scaled width already fills the container, and the image repeats
        // downward.
        result.setTileModeY(Shader.TileMode.REPEAT)

        return result
    }

    private fun scaleBitmap(
        bitmap: Bitmap,
        newWidth: Int,
        newHeight: Int
    ): Bitmap {
        // Draws the source through a scale matrix onto a new ARGB_8888 bitmap, using bitmap
        // filtering for smoother scaling.
        val scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        val ratioX: Float = newWidth / bitmap.width.toFloat()
        val ratioY: Float = newHeight / bitmap.height.toFloat()
        val scaleMatrix = scaleMatrix(sx = ratioX, sy = ratioY)
        val canvas = Canvas(scaledBitmap)
        canvas.setMatrix(scaleMatrix)
        canvas.drawBitmap(bitmap, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        return scaledBitmap
    }

    private fun resourceLoadFail() {
        // Guarded by isAdded because image callbacks can arrive after the fragment has left;
        // closing the dialog pops back off this screen.
        if (isAdded) {
            showErrorAlertDialog(getString(R.string.stamp_campaign_resource_load_fail),
                clickMethod = { nav().popBackStack() })
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the shared app bar shows this screen's title, hides the
        // right icon and uses the back arrow to leave.
        activity?.let {
            if (it is MainActivity) {
                it.showAppbar()
                it.hideAppbarRightIcon()
                it.setAppbarTitle(getString(R.string.stamp_campaign_title))
                it.setAppbarLeftIcon(
                    drawable = AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.icon_left,
                    ),
                ) {
                    nav().popBackStack()
                }
            }
        }
    }

    override fun onBackFromBackground() {
        // On return to the foreground, the campaign force-update check runs only while none of the
        // three requests is loading.
        if (!viewModel.resultCampaignStampsIndex.isLoading()
            && !viewModel.resultCampaignStampsAdd.isLoading()
            && !viewModel.resultCampaignStampsIncentive.isLoading()
        ) {
            checkForceUpdate(ForceUpdateKind.CAMPAIGNS)
        }
    }
}
