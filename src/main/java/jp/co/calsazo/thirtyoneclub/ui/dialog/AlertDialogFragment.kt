/*
 * Shows an AlertDialog built from texts, resource ids and a cancelable flag that the nested
 * Builder packs into the fragment's arguments. onCreate unpacks the arguments into fields, and
 * onCreateDialog turns them into a title, a message and up to three buttons. show stores the click
 * callbacks and then adds the fragment. Every button click goes through onClick to the matching
 * callback and then dismisses the dialog. The dismiss callback runs only when no button callback
 * fired. Callbacks live only in fields, so they must be passed to show rather than to the Builder.
 */
package jp.co.calsazo.thirtyoneclub.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.appsflyer.R

/**
 * The fragment is its own click listener for every button, so all clicks pass through onClick.
 */
class AlertDialogFragment : DialogFragment(), DialogInterface.OnClickListener {

    /**
     * Each text has a string form and a resource-id form. An id of zero and an empty string both
     * mean unset, which matches the defaults of getInt and getString.
     */
    private var titleResId: Int = 0
    private var title: String = ""
    private var messageResId: Int = 0
    private var message: String = ""

    private var btnPositiveResId: Int = 0
    private var btnPositive: String = ""

    private var btnNegativeResId: Int = 0
    private var btnNegative: String = ""

    private var btnNeutralResId = 0
    private var btnNeutral: String = ""

    /**
     * Defaults to false when the Builder never set it, so the dialog is not cancelable unless that
     * was asked for.
     */
    private var isCancelableBundle: Boolean = false

    private var positiveListener: (() -> Unit)? = null
    private var negativeListener: (() -> Unit)? = null
    private var neutralListener: (() -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    /**
     * Becomes true once a non-null button callback has run; onDismiss checks it to skip the
     * dismiss callback.
     */
    private var isResultSent: Boolean = false

    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArguments()
    }

    private fun initArguments() {
        arguments?.also {
            titleResId = it.getInt(BundleConstant.TITLE_RES_ID)
            title = it.getString(BundleConstant.TITLE) ?: ""

            messageResId = it.getInt(BundleConstant.MESSAGE_RES_ID)
            message = it.getString(BundleConstant.MESSAGE) ?: ""

            btnPositiveResId = it.getInt(BundleConstant.BUTTON_POSITIVE_RES_ID)
            btnPositive = it.getString(BundleConstant.BUTTON_POSITIVE) ?: ""

            btnNegativeResId = it.getInt(BundleConstant.BUTTON_NEGATIVE_RES_ID)
            btnNegative = it.getString(BundleConstant.BUTTON_NEGATIVE) ?: ""

            btnNeutralResId = it.getInt(BundleConstant.BUTTON_NEUTRAL_RES_ID)
            btnNeutral = it.getString(BundleConstant.BUTTON_NEUTRAL) ?: ""

            isCancelableBundle = it.getBoolean(BundleConstant.IS_CANCELABLE)
        }
    }

    @Suppress("MoveVariableDeclarationIntoWhen")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an activity the plain default dialog is returned, and none of the arguments are
        // applied.
        val ctx = activity ?: return super.onCreateDialog(savedInstanceState)

        val builder = AlertDialog.Builder(ctx)

        // A non-blank string wins over a resource id, and an id applies only if it is positive.
        // Example: setTitle(" ") plus setTitle(id) shows the id's text, because the blank string
        // fails isNotBlank.
        when {
            title.isNotBlank() -> builder.setTitle(title)
            titleResId > 0 -> builder.setTitle(titleResId)
        }

        when {
            message.isNotBlank() -> builder.setMessage(message)
            messageResId > 0 -> builder.setMessage(messageResId)
        }

        when {
            btnPositive.isNotBlank() -> builder.setPositiveButton(btnPositive, this)
            btnPositiveResId > 0 -> builder.setPositiveButton(btnPositiveResId, this)
        }

        when {
            btnNegative.isNotBlank() -> builder.setNegativeButton(btnNegative, this)
            btnNegativeResId > 0 -> builder.setNegativeButton(btnNegativeResId, this)
        }

        when {
            btnNeutral.isNotBlank() -> builder.setNeutralButton(btnNeutral, this)
            btnNeutralResId > 0 -> builder.setNeutralButton(btnNeutralResId, this)
        }

        // Set on the fragment, which passes the flag on to the dialog it shows.
        isCancelable = isCancelableBundle
        alertDialog = builder.create()

        return alertDialog!!
    }

    /**
     * Clears the button callbacks held by this instance once it leaves its host.
     */
    override fun onDetach() {
        positiveListener = null
        negativeListener = null
        neutralListener = null
        super.onDetach()
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                call(positiveListener)
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                call(negativeListener)
            }
            DialogInterface.BUTTON_NEUTRAL -> {
                call(neutralListener)
            }
            else -> {

            }
        }

        // Dismissal follows every click, so onDismiss runs after a button's callback and returns
        // early when isResultSent is set.
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Example: tapping positive with a callback sets isResultSent, so this returns. Tapping
        // positive with no callback leaves it false, and the dismiss callback runs. A dismissal by
        // cancel also arrives here with the flag false.
        if (isResultSent) return
        call(dismissListener)
    }

    private fun call(listener: (() -> Unit)?) {
        if (listener == null) {
            return
        }
        listener.invoke()
        // Set only after invoke returns, so a callback that throws leaves the flag false.
        isResultSent = true
    }

    fun show(
        fm: FragmentManager,
        tag: String,
        neutralListener: (() -> Unit)? = null,
        negativeListener: (() -> Unit)? = null,
        positiveListener: (() -> Unit)? = null,
        dismissListener: (() -> Unit)? = null
    ) {
        // Callbacks are kept only in fields, not in the arguments, so they are not restored if the
        // system recreates the fragment.
        this.positiveListener = positiveListener
        this.negativeListener = negativeListener
        this.neutralListener = neutralListener
        this.dismissListener = dismissListener

        // commitAllowingStateLoss avoids the exception that a plain commit throws after the host
        // saved its state.
        fm.beginTransaction().add(this, tag).commitAllowingStateLoss()

        alertDialog?.also { dialog ->
            dialog.findViewById<TextView>(R.id.alertTitle)?.typeface = Typeface.DEFAULT_BOLD
        }

        alertDialog?.setOnShowListener {
            (alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE))?.typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Argument keys shared by the Builder, which writes them, and initArguments, which reads them;
     * both sides must use the same constant.
     */
    private object BundleConstant {
        const val TITLE_RES_ID = "TITLE_RES_ID"
        const val TITLE = "TITLE"

        const val MESSAGE_RES_ID = "MESSAGE_ID"
        const val MESSAGE = "MESSAGE"

        const val BUTTON_POSITIVE_RES_ID = "BUTTON_POSITIVE_RES_ID"
        const val BUTTON_POSITIVE = "BUTTON_POSITIVE"

        const val BUTTON_NEGATIVE_RES_ID = "BUTTON_NEGATIVE_RES_ID"
        const val BUTTON_NEGATIVE = "BUTTON_NEGATIVE"

        const val BUTTON_NEUTRAL_RES_ID = "BUTTON_NEUTRAL_RES_ID"
        const val BUTTON_NEUTRAL = "BUTTON_NEUTRAL"

        const val IS_CANCELABLE = "IS_CANCELABLE"
    }

    /**
     * Collects values into one Bundle. Calling both overloads of a setter stores both keys, and
     * onCreateDialog then prefers the string.
     */
    class Builder {
        private val args = Bundle()

        fun setTitle(title: String): Builder {
            args.putString(BundleConstant.TITLE, title)
            return this
        }

        fun setTitle(resId: Int): Builder {
            args.putInt(BundleConstant.TITLE_RES_ID, resId)
            return this
        }

        fun setMessage(message: String): Builder {
            args.putString(BundleConstant.MESSAGE, message)
            return this
        }

        fun setMessage(resId: Int): Builder {
            args.putInt(BundleConstant.MESSAGE_RES_ID, resId)
            return this
        }

        fun setPositiveButton(resId: Int): Builder {
            args.putInt(BundleConstant.BUTTON_POSITIVE_RES_ID, resId)
            return this
        }

        fun setPositiveButton(positiveTitle: String): Builder {
            args.putString(BundleConstant.BUTTON_POSITIVE, positiveTitle)
            return this
        }

        fun setNegativeButton(resId: Int): Builder {
            args.putInt(BundleConstant.BUTTON_NEGATIVE_RES_ID, resId)
            return this
        }

        fun setNegativeButton(negativeTitle: String): Builder {
            args.putString(BundleConstant.BUTTON_NEGATIVE, negativeTitle)
            return this
        }

        fun setNeutralButton(neutralTitle: String): Builder {
            args.putString(BundleConstant.BUTTON_NEUTRAL, neutralTitle)
            return this
        }

        fun setNeutralButton(resId: Int): Builder {
            args.putInt(BundleConstant.BUTTON_NEUTRAL_RES_ID, resId)
            return this
        }

        fun setCancelable(isCancelable: Boolean): Builder {
            args.putBoolean(BundleConstant.IS_CANCELABLE, isCancelable)
            return this
        }

        fun create(): AlertDialogFragment {
            // The same Bundle object becomes the arguments, so Builder calls made after create
            // still change this fragment's arguments.
            return AlertDialogFragment().also { it.arguments = args }
        }
    }
}
