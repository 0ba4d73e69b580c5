/*
 * Callback with no arguments, run when an item is clicked.
 */
package com.brilelor.research.interfaces

interface OnItemClickListener {
    fun onItemClicked()
}
