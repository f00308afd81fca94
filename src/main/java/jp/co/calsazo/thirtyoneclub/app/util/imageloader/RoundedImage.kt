package jp.co.calsazo.thirtyoneclub.app.util.imageloader

import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import jp.co.calsazo.thirtyoneclub.app.base.GlideApp

/**
 * Like ImageLoader.LoadRoundImage, with the corner radius taken from a dimension resource; the
 * placeholder also stands in when the image fails to load.
 */
fun loadRoundedImage(
    imageView: ImageView,
    url: String?,
    @DimenRes radius: Int,
    @DrawableRes placeholder: Int
) {
    // The radius is converted to whole pixels; 10000 is the HTTP timeout in milliseconds.
    val options = RequestOptions.bitmapTransform(RoundedCorners(imageView.resources.getDimensionPixelSize(radius)))
        .set(HttpGlideUrlLoader.TIMEOUT, 10000)
        .placeholder(placeholder)
        .error(placeholder)
        .dontAnimate()

    // A null url shows the error drawable, which here is the same placeholder.
    GlideApp.with(imageView).load(url).apply(options).into(imageView)
}
