package jp.co.calsazo.thirtyoneclub.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import jp.co.calsazo.thirtyoneclub.R

/**
 * Full-screen dialog base: the subclass names its layout, then finds its views and sets its
 * listeners on the inflated view; taps come back through onClick.
 */
abstract class BaseFullScreenDialogFragment : DialogFragment(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it belongs in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)
    }

    /**
     * attachToRoot is false because the fragment manager adds the view to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(setContentViewId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners come second, so they can use the views initViews has found.
        initViews(view)
        initListeners(view)
    }

    /**
     * Must return a layout resource id; it is inflated on every onCreateView.
     */
    protected abstract fun setContentViewId(): Int

    protected abstract fun initViews(view: View)

    protected abstract fun initListeners(view: View)
}
