/*
 * Wraps Glide loading in one-call helpers. Each helper builds request options, in most cases a
 * 10000 ms HTTP timeout, a disk-cache strategy and an error drawable. It then loads a URL,
 * resource id or bitmap into an ImageView or a custom target, or returns a blocking Bitmap. Most
 * helpers return quietly on a null context, but they dereference the ImageView with !!, so callers
 * must pass a non-null view. The only shared state is the ERROR_IMAGE resource id.
 */
package jp.co.calsazo.thirtyoneclub.app.util.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget

import java.util.concurrent.ExecutionException

import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.base.GlideApp
import jp.wasabeef.glide.transformations.ColorFilterTransformation

import me.hgj.jetpackmvvm.ext.util.dp

object ImageLoader {

    /**
     * The fallback drawable shown by every helper that calls error(ERROR_IMAGE) when its load
     * fails.
     */
    private val ERROR_IMAGE = R.drawable.no_image_object

    /**
     * imUrl 为网址
     * imageView 为图片加载控件
     */
    fun loadImage(context: Context?, imUrl: String?, imageView: ImageView?) {
        // DATA keeps only the original downloaded bytes on disk, so each reuse decodes and
        // transforms again. TIMEOUT is in milliseconds and bounds both connecting and reading.
        val options =
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .set(HttpGlideUrlLoader.TIMEOUT, 10000)
                .error(ERROR_IMAGE)

        // A null context returns before any request is made, leaving the view as it was.
        context ?: return

        GlideApp.with(context).load(imUrl).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(imageView!!)
    }

    /**
     * 获取Bitmap
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun loadImage(context: Context?, imUrl: String?): Bitmap? {
        val options =
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .set(HttpGlideUrlLoader.TIMEOUT, 10000)
                .error(ERROR_IMAGE)

        context ?: return null

        // get() blocks until the bitmap is decoded at the 500x500 target size, so this overload
        // must run off the main thread. Load failures surface as ExecutionException.
        return GlideApp.with(context)
            .asBitmap()
            .load(imUrl)
            .apply(options)
            .into(500, 500).get()
    }

    /**
     * fitCenter scales the whole image to fit inside the view without cropping, and the crossfade
     * animates the swap.
     */
    fun loadFitCenterImage(context: Context?, imUrl: String?, imageView: ImageView?) {
        val options =
            RequestOptions()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .set(HttpGlideUrlLoader.TIMEOUT, 10000)
                .error(ERROR_IMAGE)

        context ?: return

        GlideApp.with(context).load(imUrl).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(imageView!!)
    }

    /**
     * centerCrop fills the view and trims the overflow. dontAnimate shows the image at once with
     * no crossfade.
     */
    fun loadCenterCropImage(context: Context?, imUrl: String?, imageView: ImageView?) {
        val options =
            RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .set(HttpGlideUrlLoader.TIMEOUT, 10000)
                .error(ERROR_IMAGE)
                .dontAnimate()

        context ?: return

        GlideApp.with(context).load(imUrl).apply(options).into(imageView!!)
    }

    fun loadImageWithMask(context: Context?, imUrl: String?, imageView: ImageView?) {
        val options =
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .set(HttpGlideUrlLoader.TIMEOUT, 10000)
                .fitCenter()
                .error(ERROR_IMAGE)
                .dontAnimate()

        context ?: return
        // 半透明黑色遮罩
        val colorFilterTransformation = ColorFilterTransformation(0x33000000)

        // 0x33000000 is ARGB black with alpha 0x33 (51 of 255, about 20%), drawn over the bitmap
        // as a dark mask.
        GlideApp.with(context)
            .load(imUrl)
            .apply(options)
            .apply(RequestOptions.bitmapTransform(colorFilterTransformation))
            .into(imageView!!)
    }

    /**
     * The loaded drawable goes to the caller's CustomTarget. On failure, the error drawable is
     * handed to that target's onLoadFailed.
     */
    fun loadImageByCustomTarget(context: Context?, imUrl: String?, target: CustomTarget<Drawable>) {
        val options =
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .set(HttpGlideUrlLoader.TIMEOUT, 10000)
                .error(ERROR_IMAGE)
                .dontAnimate()

        context ?: return

        Glide.with(context)
            .load(imUrl)
            .apply(options)
            .into(target)
    }

    fun loadImage(context: Context?, bitmap: Bitmap?, imageView: ImageView?) {
        // No options are applied, so there is no timeout or error drawable. Both context and view
        // must be non-null.
        GlideApp.with(context!!).load(bitmap).into(imageView!!)
    }

    fun loadImage(context: Context?, imUrl: Int, imageView: ImageView?) {
        val options =
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .set(HttpGlideUrlLoader.TIMEOUT, 10000)
                .error(ERROR_IMAGE)
                .dontAnimate()

        context ?: return

        // imUrl is a drawable resource id here. thumbnail(0.2f) first shows a copy at 20% of the
        // target size while the full image loads.
        GlideApp.with(context).load(imUrl).apply(options).thumbnail(0.2f).into(imageView!!)
    }

    /**
     * NONE skips the disk cache, but the memory cache still serves repeats, unlike the overload
     * below. No error drawable is set.
     */
    fun loadNoCacheImage(context: Context?, imUrl: String?, imageView: ImageView?) {
        val options =
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .set(HttpGlideUrlLoader.TIMEOUT, 10000)

        context ?: return

        GlideApp.with(context).load(imUrl).apply(options).into(imageView!!)
    }

    fun loadNoCacheImage(
        context: Context?,
        imUrl: String?,
        imageView: ImageView?,
        errorImg: Int
    ) {
        // errorImg serves as both placeholder and error image. Both caches are bypassed, so every
        // call fetches again.
        val options =
            RequestOptions()
                .set(HttpGlideUrlLoader.TIMEOUT, 10000)
                .placeholder(errorImg)
                .error(errorImg)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()

        context ?: return

        GlideApp.with(context).load(imUrl).apply(options).thumbnail(0.2f).into(imageView!!)
    }

    /**
     * 获取资源
     */
    fun loadResource(
        context: Context?,
        imUrl: String?
    ): RequestBuilder<Drawable>? {
        // dontTransform() clears the centerCrop set just before it, so the returned builder has no
        // transformation. Nothing loads until the caller calls into(). A null context yields null.
        val options =
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .set(HttpGlideUrlLoader.TIMEOUT, 10000)
                .centerCrop()
                .dontTransform()
                .dontAnimate()

        context ?: return null

        return GlideApp.with(context).load(imUrl).apply(options)
    }

    /**
     * 圆角图片
     */
    fun LoadRoundImage(context: Context?, imUrl: Any?, imageView: ImageView?, defaultImg: Int) {
        // RoundedCorners takes a radius in pixels, so 6 is first converted with the dp extension.
        // imUrl is Any? so any model Glide accepts can be passed. No disk strategy is set, so
        // Glide's default applies.
        val options = RequestOptions.bitmapTransform(RoundedCorners(6.dp))
            .set(HttpGlideUrlLoader.TIMEOUT, 10000)
            .placeholder(defaultImg)
            .error(defaultImg)
            .dontAnimate()

        context ?: return

        GlideApp.with(context).load(imUrl).apply(options).thumbnail(0.2f).into(imageView!!)
    }

    /**
     * 加载圆形图片
     */
    fun loadCircleImage(context: Context?, imgUrl: String?, imageView: ImageView?) {
        // The context is not null-checked here, and no disk strategy or error image is set.
        val options = RequestOptions
            .bitmapTransform(CircleCrop())
            .set(HttpGlideUrlLoader.TIMEOUT, 10000)
            .dontAnimate()
        GlideApp.with(context!!).load(imgUrl).apply(options).into(imageView!!)
    }

    /**
     * 加载圆形图片
     */
    fun loadCircleImage(
        context: Context?,
        imgUrl: String?,
        imageView: ImageView?,
        defaultImg: Int
    ) {
        // Glide does not transform placeholders, so defaultImg shows uncropped while loading or
        // after an error.
        val options = RequestOptions.bitmapTransform(CircleCrop())
            .set(HttpGlideUrlLoader.TIMEOUT, 10000)
            .placeholder(defaultImg)
            .error(defaultImg)
            .dontAnimate()
        GlideApp.with(context!!).load(imgUrl).apply(options).into(imageView!!)
    }

    /**
     * 加载圆形图片
     */
    fun loadCircleNoCacheImage(
        context: Context?,
        imgUrl: String?,
        imageView: ImageView?,
        defaultImg: Int
    ) {
        // These options set no cache flags, so the request matches the four-argument
        // loadCircleImage, with Glide's default caching.
        val options =
            RequestOptions.bitmapTransform(CircleCrop())
                .set(HttpGlideUrlLoader.TIMEOUT, 10000)
                .placeholder(defaultImg)
                .error(defaultImg)
                .dontAnimate()
        GlideApp.with(context!!)
            .load(imgUrl)
            .apply(options)
            .into(imageView!!)
    }

    /**
     * 加载圆角图片
     */
    fun loadOrderImage(
        context: Context,
        url: String?,
        imageView: ImageView?
    ) {
        // Unlike the other helpers, the context is non-null here and a null ImageView simply
        // returns.
        imageView ?: return
        // The corner radius is the space_16 dimension, converted by getDimensionPixelSize to whole
        // pixels for the current density.
        GlideApp.with(context)
            .load(url)
            .centerCrop()
            .transform(
                RoundedCorners(
                    context.resources.getDimensionPixelSize(R.dimen.space_16)
                )
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    fun loadCenterCropImageWithRadius(
        context: Context?,
        imUrl: String?,
        imageView: ImageView?
    ) {
        // transforms runs CenterCrop first and then rounds the cropped bitmap. The 4 is raw pixels
        // with no dp conversion, so the corners look smaller on denser screens.
        val options =
            RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(4))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .set(HttpGlideUrlLoader.TIMEOUT, 10000)
                .error(ERROR_IMAGE)
                .dontAnimate()

        context ?: return

        GlideApp.with(context).load(imUrl).apply(options).into(imageView!!)
    }
}
