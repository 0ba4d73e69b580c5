/*
 * Shows notification records as cards. setData replaces the whole list and redraws it, and each
 * bind fills in the title, an optional HTML description and the formatted creation date. Tapping a
 * card opens its link or, when there is none, passes its action to Common; when both are set, the
 * link wins.
 */
package com.brilelor.research.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.research.R
import com.brilelor.research.databinding.RowNotificationBinding
import com.brilelor.research.models.notificationsdata.NotificationData
import com.brilelor.research.utils.Common

/**
 * The user's notifications; a row with a link opens it, one with an action opens the screen the
 * action names, as the push notification would.
 */
class NotificationsListAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val dataList = ArrayList<NotificationData>()

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * appear until setData runs again; notifyDataSetChanged then rebinds every visible row.
     */
    fun setData(dataList: List<NotificationData>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_notification, parent, false)
        return MainViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MainViewHolder) {
            holder.bindData(position)
        }
    }

    inner class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: RowNotificationBinding = RowNotificationBinding.bind(itemView)

        fun bindData(position: Int) {
            val data = dataList[position]
            binding.tvTitle.text = data.title
            val description = data.description
            // A null or "" description both hide the line.
            if (description.isNullOrEmpty()) {
                binding.tvDesc.visibility = View.GONE
            } else {
                binding.tvDesc.text = Common.getHtmlText(description)
                // Set back to visible because rows are recycled: a row that last held an item with
                // no description would otherwise stay hidden.
                binding.tvDesc.visibility = View.VISIBLE
            }
            binding.tvDate.text = Common.formatDateTime(data.created_at)
            // The listener is replaced on each bind, so it always reads the item now in this row.
            // With neither a link nor an action, a tap does nothing.
            binding.mainCardView.setOnClickListener {
                val link = data.link
                val action = data.action
                if (!link.isNullOrEmpty()) {
                    Common.openUrl(context, link)
                } else if (!action.isNullOrEmpty()) {
                    Common.handleNotificationAction(context, action)
                }
            }
        }
    }
}
