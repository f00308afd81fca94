// Stand-in for BannerViewPager (com.zhpan.bannerview, JitPack-only): a ViewPager2 banner with page dots, click callback, side reveal and auto-play while its lifecycle is resumed.
package com.zhpan.bannerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), DefaultLifecycleObserver {

    private val pager = ViewPager2(context)
    private val dots = Dots(context)
    private var adapter: BaseBannerAdapter<T>? = null
    private var pageMargin = 0
    private var defaultTransformer = true
    private var pageClick: ((View, Int) -> Unit)? = null
    private val autoPlay = Runnable { showNext() }

    /** The items given to create(), one per page. */
    val data: List<T> get() = adapter?.data ?: emptyList()

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The dots always sit at the bottom centre here, while the library lets their gravity be
        // set.
        addView(dots, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                dots.current = position
                dots.invalidate()
            }
        })
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>) = apply { this.adapter = adapter }

    /** Auto-play runs only while lifecycle is resumed. */
    fun registerLifecycleObserver(lifecycle: Lifecycle) = apply { lifecycle.addObserver(this) }

    fun setIndicatorSliderColor(normalColor: Int, checkedColor: Int) = apply {
        dots.normal.color = normalColor
        dots.checked.color = checkedColor
    }

    fun setOnPageClickListener(listener: (clickedView: View, position: Int) -> Unit) = apply { pageClick = listener }

    fun setPageMargin(margin: Int) = apply { pageMargin = margin }

    /** Lets the neighbouring pages show leftWidth/rightWidth pixels at the sides. */
    fun setRevealWidth(leftWidth: Int, rightWidth: Int) = apply {
        (pager.getChildAt(0) as RecyclerView).apply { setPadding(leftWidth, 0, rightWidth, 0); clipToPadding = false }
        pager.offscreenPageLimit = 1
    }

    /** Drops the default effect (side pages shrunk to 85%); the page margin stays. */
    fun removeDefaultPageTransformer() = apply {
        defaultTransformer = false
        applyTransformers()
    }

    /** Shows the pages for items, starting at the first. */
    fun create(items: List<T>?) {
        val adapter = checkNotNull(adapter) { "setAdapter before create" }
        adapter.data = items ?: emptyList()
        adapter.onPageClick = pageClick
        pager.adapter = adapter
        dots.count = adapter.data.size
        dots.requestLayout()
        applyTransformers()
        restartAutoPlay()
    }

    private fun applyTransformers() {
        val transformers = CompositePageTransformer()
        if (pageMargin > 0) transformers.addTransformer(MarginPageTransformer(pageMargin))
        if (defaultTransformer) transformers.addTransformer { page, position -> page.scaleY = 1f - 0.15f * min(1f, abs(position)) }
        pager.setPageTransformer(transformers)
    }

    private fun showNext() {
        // From the last page, auto-play jumps straight back to the first here. The library, which
        // loops by default, scrolls on to the first page as the next one.
        if (data.size > 1) pager.currentItem = (pager.currentItem + 1) % data.size
        restartAutoPlay()
    }

    private fun restartAutoPlay() {
        removeCallbacks(autoPlay)
        if (data.size > 1) postDelayed(autoPlay, AUTO_PLAY_MS)
    }

    override fun onResume(owner: LifecycleOwner) = restartAutoPlay()

    override fun onPause(owner: LifecycleOwner) {
        removeCallbacks(autoPlay)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(autoPlay)
        super.onDetachedFromWindow()
    }

    /** One dot per page, the current page's in the checked colour; nothing for a single page. */
    private class Dots(context: Context) : View(context) {
        val normal = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x66FFFFFF }
        val checked = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }
        var count = 0
        var current = 0
        private val size = 6 * resources.displayMetrics.density

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val n = if (count > 1) count else 0
            setMeasuredDimension((size * (2 * n)).toInt(), if (n > 0) (size * 3).toInt() else 0)
        }

        override fun onDraw(canvas: Canvas) {
            if (count < 2) return
            for (i in 0 until count) {
                canvas.drawCircle(size * (2 * i + 1), size * 1.5f, size / 2, if (i == current) checked else normal)
            }
        }
    }

    private companion object {
        const val AUTO_PLAY_MS = 3000L
    }
}
