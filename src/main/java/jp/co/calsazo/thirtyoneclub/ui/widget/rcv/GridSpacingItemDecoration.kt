package jp.co.calsazo.thirtyoneclub.ui.widget.rcv

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cells of a grid: horizontal spacing between columns, vertical spacing
 * between rows, and with includeEdge the same gaps around the outside. The column count is read
 * from the list's GridLayoutManager.
 */
class GridSpacingItemDecoration private constructor(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed or not yet bound have no adapter position; they keep zero offsets.
        if (position == RecyclerView.NO_POSITION) return
        // Any other layout manager counts as one column. Every item is taken to span exactly one
        // column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // Each column gives up the same share of the gaps, so all cells keep the same width.
        if (includeEdge) {
            // E.g. 3 columns, spacing 12: left/right are 12/4, 8/8, 4/12. Every cell gives up 16,
            // and the outer edges get the full 12.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount
            outRect.right = (column + 1) * horizontalSpacing / spanCount
            // Only the first row gets a top gap and every row gets a bottom one, so rows sit
            // verticalSpacing apart.
            if (position < spanCount) outRect.top = verticalSpacing
            outRect.bottom = verticalSpacing
        } else {
            // E.g. 3 columns, spacing 12: left/right are 0/8, 4/4, 8/0. Every cell gives up 8, and
            // the outer edges get none.
            outRect.left = column * horizontalSpacing / spanCount
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
            if (position >= spanCount) outRect.top = verticalSpacing
        }
    }

    class Builder {
        private var horizontalSpacing = 0
        private var verticalSpacing = 0
        private var includeEdge = false

        fun horizontalSpacing(spacing: Int) = apply { horizontalSpacing = spacing }

        fun verticalSpacing(spacing: Int) = apply { verticalSpacing = spacing }

        fun includeEdge(include: Boolean) = apply { includeEdge = include }

        fun build() = GridSpacingItemDecoration(horizontalSpacing, verticalSpacing, includeEdge)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}
