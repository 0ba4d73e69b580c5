/*
 * Callback contract with separate handlers for a tap and a long press on an item.
 */
package com.zalteto.music.interfaces

interface OnItemClickLongClickListener {
    fun onItemClicked()
    fun onItemLongClick()
}
