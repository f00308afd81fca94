/*
 * Switches a FrameLayout between content, loading and empty states by adding state views over its
 * children and setting them to GONE. Each switch first records the new currentState. Then
 * hideAllViews uses that state to hide every state view except the one for it. Finally the loading
 * or empty view is shown or added. The content children are never hidden, so showContent just
 * hides both overlays.
 */
package jp.co.calsazo.thirtyoneclub.ui.widget.state

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import jp.co.calsazo.thirtyoneclub.R

/**
 * Overlays a single loading view and a single empty view on top of its children. The loading view
 * is inflated once and then only toggled; each showEmpty puts its view in place of the last one.
 */
class StateFrameLayout : FrameLayout, StateLayout {

    /**
     * Starts as CONTENT, so no overlay exists until showLoading or showEmpty is called;
     * hideAllViews reads this field, so it must be set before that call.
     */
    private var currentState = StateLayout.State.CONTENT

    private lateinit var loadingView: View
    private lateinit var emptyView: View

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun showLoading() {
        showBaseLoading(R.layout.layout_loading)
    }

    private fun showBaseLoading(layoutRes: Int) {
        // Repeated showLoading calls return here and leave the existing loading view untouched.
        if (currentState == StateLayout.State.LOADING) return

        currentState = StateLayout.State.LOADING
        hideAllViews()
        inflateLoadingView(layoutRes)
    }

    override fun showContent() {
        currentState = StateLayout.State.CONTENT
        hideAllViews()
    }

    override fun showEmptyText(emptyTextId: Int): View {
        val custom = LayoutInflater.from(context).inflate(R.layout.layout_empty_text, null, false)

        val tv = custom.findViewById<TextView>(R.id.container)
        // The text goes on the view with id container, which is the same view inflateEmptyView
        // later adds as the empty view.
        tv?.setText(emptyTextId)

        return showEmpty(custom)
    }

    override fun showEmpty(@LayoutRes layoutRes: Int): View {
        val custom = LayoutInflater.from(context).inflate(layoutRes, null, false)

        return showEmpty(custom)
    }

    override fun showEmpty(view: View): View {
        currentState = StateLayout.State.EMPTY
        hideAllViews()
        inflateEmptyView(view)

        return emptyView
    }

    private fun hideAllViews() {
        // For example, moving to EMPTY hides the loading view, while the old empty view is left
        // for inflateEmptyView to remove; the isInitialized checks skip views never created.
        if (currentState != StateLayout.State.LOADING && ::loadingView.isInitialized) {
            loadingView.visibility = View.GONE
        }
        if (currentState != StateLayout.State.EMPTY && ::emptyView.isInitialized) {
            emptyView.visibility = View.GONE
        }
    }

    private fun inflateLoadingView(@LayoutRes layoutRes: Int) {
        if (::loadingView.isInitialized) {
            loadingView.visibility = View.VISIBLE
            return
        }

        // Only the descendant with id container is kept and added, not the inflated root; later
        // calls just reuse it, so a different layoutRes after the first has no effect.
        loadingView = LayoutInflater.from(context)
                .inflate(layoutRes, null, false)
                .findViewById(R.id.container)
        loadingView.tag = StateLayout.State.LOADING
        addStateView(loadingView)
    }

    private fun inflateEmptyView(layout: View) {
        // A later view or text id passed to showEmpty replaces the earlier empty view.
        if (::emptyView.isInitialized) {
            removeView(emptyView)
        }

        emptyView = layout.findViewById(R.id.container)
        emptyView.tag = StateLayout.State.EMPTY
        addStateView(emptyView)
    }

    private fun addStateView(view: View) {
        // Fills the whole layout and, being added last, draws above the earlier children.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(view, params)
    }
}
