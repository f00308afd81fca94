/*
 * Shows a full-screen popup that can display an image from its arguments; tapping the image opens
 * a link or HTML page, and closing it runs an optional callback. onViewCreated reads the "image",
 * "url" and "html" strings into fields and wires the two click listeners. A tap on the image hands
 * the stored url and html to openWebViewOrBrowser and then dismisses. onDismiss runs the
 * constructor callback after the framework's own dismiss handling.
 */
package jp.co.calsazo.thirtyoneclub.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.util.imageloader.ImageLoader
import jp.co.calsazo.thirtyoneclub.extension.openBrowser
import jp.co.calsazo.thirtyoneclub.ui.fragment.WebViewOldFragment

import me.hgj.jetpackmvvm.base.getAppContext
import me.hgj.jetpackmvvm.ext.navSafe

/**
 * The callback defaults to null, so the class can also be built with no argument, and then nothing
 * extra runs on dismiss.
 */
class PopupDialog(private val onDismiss: (() -> Unit)? = null)  : DialogFragment() {

    lateinit var image: String
    lateinit var url: String
    private lateinit var html: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_popup_dialog, container)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // The title feature is turned off here, before the fragment's view becomes the dialog
        // content, so no title bar shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the layout's own drawing visible, with no
        // default dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        args?.let {
            // A missing or empty argument becomes "" rather than null, so the later isNotEmpty and
            // isNullOrBlank checks decide what happens.
            it.getString("image").let { passedImage ->
                image = if (passedImage.isNullOrEmpty()) {
                    ""
                } else {
                    passedImage
                }
            }
            it.getString("url").let { passedUrl ->
                url = if (passedUrl.isNullOrEmpty()) {
                    ""
                } else {
                    passedUrl
                }
            }
            it.getString("html").let { passedHtml ->
                html = if (passedHtml.isNullOrEmpty()) {
                    ""
                } else {
                    passedHtml
                }
            }
        }

        // An empty image leaves the image view as the layout defines it, but its click listener is
        // still attached below.
        if(image.isNotEmpty()) {
            ImageLoader.loadImage(getAppContext(), image, view.findViewById(R.id.popup_image))
        }

        val cancelPopupBtn = view.findViewById<View>(R.id.cancel_popup)
        cancelPopupBtn.setOnClickListener {
            dismiss()
        }

        val popup_image = view.findViewById<View>(R.id.popup_image)
        popup_image.setOnClickListener {
            // The link is opened before dismiss() is called.
            openWebViewOrBrowser(url, html)
            this.dismiss()
        }
    }

    private fun openWebViewOrBrowser(url: String?, html: String?) {
        // A url takes priority: when both url and html are set, only the browser opens. When both
        // are blank, the tap just dismisses.
        if (!url.isNullOrBlank()) {
            context?.openBrowser(url ?: "")
        } else if (!html.isNullOrBlank()) {
            navSafe()?.let {
                with(WebViewOldFragment) { it.navigateToWebViewOld(html = html) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The window size is reset to fill the screen on every resume, overriding the dialog
        // window's default size.
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = params
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
