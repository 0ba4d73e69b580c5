/*
 * Custom error screen whose try-again button forwards each tap to one optional listener. The
 * listener is set after construction, and taps before that do nothing because the call goes
 * through a null-safe reference.
 */
package com.brilelor.research.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import com.brilelor.research.R

class ErrorView(context: Context, attributes: AttributeSet) : LinearLayout(context, attributes) {
    private var tryAgainClickListener: TryAgainClickListener? = null

    init {
        inflate(context, R.layout.error_layout, this)
        findViewById<Button>(R.id.btnTryAgain).setOnClickListener {
            tryAgainClickListener?.onClick()
        }
    }

    /**
     * Replaces any earlier listener, since only one is held at a time.
     */
    fun setTryAgainClickListener(tryAgainClickListener: TryAgainClickListener) {
        this.tryAgainClickListener = tryAgainClickListener
    }

    fun interface TryAgainClickListener {
        fun onClick()
    }
}
