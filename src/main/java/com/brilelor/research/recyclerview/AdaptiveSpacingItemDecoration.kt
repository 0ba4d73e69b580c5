package com.brilelor.research.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spacing px between the items of a vertical list; with includeEdge the list's outer edges
 * get the same spacing.
 */
class AdaptiveSpacingItemDecoration(private val spacing: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // For example, with spacing 16 and includeEdge, the first item gets 16 above and every
        // item gets 16 below and on both sides. Gaps and edges then all measure 16.
        val position = parent.getChildAdapterPosition(view)
        if (includeEdge) {
            outRect.left = spacing
            outRect.right = spacing
            if (position == 0) outRect.top = spacing
            outRect.bottom = spacing
        } else if (position > 0) {
            outRect.top = spacing
        }
    }
}
