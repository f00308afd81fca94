package jp.co.calsazo.thirtyoneclub.ui.widget.rcv

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Returning true for every payload lets DefaultItemAnimator cross-fade or move the same holder
 * rather than binding a second one.
 */
class ReuseItemAnimator : DefaultItemAnimator() {
    // Always animate changes on the existing holder instead of swapping in a new one
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: List<Any>): Boolean {
        return true
    }
}
