/*
 * Full-screen dialog fragment that loads a URL into a WebView and offers a close button. create
 * stores the URL in the fragment arguments, and onCreate reads it back before onCreateView loads
 * it. onCreateDialog removes the title bar and the window background, and onStart stretches the
 * window to fill the screen.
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
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import jp.co.calsazo.thirtyoneclub.R

/**
 * ポイントに関して
 */
class AboutPointDialog : DialogFragment() {

    /**
     * Empty until onCreate runs. It stays empty when no URL was passed, and onCreateView still
     * hands it to loadUrl.
     */
    private var aboutPointUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty string when there are no arguments or the key is missing, so the
        // field is never null.
        aboutPointUrl = if (arguments != null) requireArguments().getString(ARG_POINT_URL) ?: ""
        else ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_about_point_dialog, container)

        view.findViewById<WebView>(R.id.webView)?.loadUrl(aboutPointUrl)

        view.findViewById<ImageView>(R.id.closeButton)?.setOnClickListener {
            dismiss()
        }

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent window background means only the inflated layout draws anything behind
        // the content.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists by then. Match-parent on both axes
        // makes it fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss lets the dialog be added even after the host saved its state,
        // where a plain commit would throw.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Removes the fragment with state loss allowed, so a dismissal that happens after state
        // saving does not throw.
        dismissAllowingStateLoss()
    }

    companion object {

        private const val ARG_POINT_URL = "ARG_POINT_URL"

        /**
         * Create new instance
         *
         * @param aboutPointUrl URL shown in the web view
         * @return AboutPointDialog instance
         */
        fun create(aboutPointUrl: String): AboutPointDialog {
            val dialog = AboutPointDialog()
            val bundle = Bundle()
            // Kept in the arguments so the URL survives fragment recreation; onCreate reads it
            // back from there.
            bundle.putString(ARG_POINT_URL, aboutPointUrl)
            dialog.arguments = bundle
            return dialog
        }

    }
}
