/*
 * Routes a view's clicks to an OnItemClickListener, or removes that routing together with the
 * view's clickability.
 */
package com.brilelor.research.utils

import android.view.View
import com.brilelor.research.interfaces.OnItemClickListener

object ClickListener {

    fun setItemClickListener(view: View, listener: OnItemClickListener) {
        view.setOnClickListener { listener.onItemClicked() }
    }

    fun removeItemClickListener(view: View) {
        view.setOnClickListener(null)
        // setOnClickListener, even with null, leaves the view clickable.
        view.isClickable = false
    }
}
