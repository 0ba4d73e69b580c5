/*
 * Custom view showing a message from its layout. The text comes from the textMessage XML attribute
 * at construction and can be replaced later with setText, where null restores the default no-data
 * string.
 */
package com.brilelor.research.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brilelor.research.R

class NoDataFoundView(context: Context, attributes: AttributeSet) : LinearLayout(context, attributes) {
    private lateinit var tvMessage: TextView

    init {
        inflate(context, R.layout.no_data_found_layout, this)
        tvMessage = findViewById(R.id.tvMessage)
        val attributesArray = context.obtainStyledAttributes(attributes, R.styleable.NoDataFoundView)
        // A missing textMessage attribute yields null, which falls back to the default string.
        setText(attributesArray.getString(R.styleable.NoDataFoundView_textMessage))
        // Recycled once read so the typed array goes back to the system pool; it must not be read
        // afterwards.
        attributesArray.recycle()
    }

    fun setText(text: String?) {
        text?.let { tvMessage.text = it } ?: run {
            tvMessage.text = ContextCompat.getString(context, R.string.no_data_found)
        }
    }
}
