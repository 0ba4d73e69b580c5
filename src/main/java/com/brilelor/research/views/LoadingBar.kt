/*
 * Custom view that only inflates the loading layout into itself and has no state or methods of its
 * own.
 */
package com.brilelor.research.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.brilelor.research.R

class LoadingBar(context: Context, attributes: AttributeSet) : LinearLayout(context, attributes) {

    init {
        inflate(context, R.layout.loading_layout, this)
    }

}
