/*
 * Lists daily analysis posts, each with an optional title, a formatted date and an image. setData
 * copies the given items into the adapter's own list and rebinds everything, so later changes to
 * the caller's list do not show. Tapping a card passes the image address to BaseActivity's
 * openImageViewActivity. The share button screenshots the row's main layout.
 */
package com.brilelor.research.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brilelor.research.R
import com.brilelor.research.activities.BaseActivity
import com.brilelor.research.databinding.RowDailyAnalysisBinding
import com.brilelor.research.interfaces.OnItemClickListener
import com.brilelor.research.models.dailyanalysisdata.DailyAnalysisData
import com.brilelor.research.utils.ClickListener
import com.brilelor.research.utils.Common

class DailyAnalysisListAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own copy of the items. clear then addAll keeps the same list instance that
     * bindData indexes.
     */
    private val dataList = ArrayList<DailyAnalysisData>()

    fun setData(dataList: List<DailyAnalysisData>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * There is a single row layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_daily_analysis, parent, false)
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
        private val binding = RowDailyAnalysisBinding.bind(itemView)

        fun bindData(position: Int) {
            val data = dataList[position]
            val title = data.title
            // A null or empty title hides the view. A real title sets it visible again, because a
            // recycled row may have been hidden.
            if (title != null && title.isNotEmpty()) {
                binding.tvTitle.text = title
                binding.tvTitle.visibility = View.VISIBLE
            } else {
                binding.tvTitle.visibility = View.GONE
            }
            binding.tvDate.text = Common.formatDateTime(data.created_at)
            // Built once so the Glide load and the tap handler use the same address.
            val url = "https://api.stockdesk.example/public${data.image}"
            Glide.with(context.applicationContext).load(url).into(binding.imageView)
            // Handlers are set again on every bind so they use this row's address rather than a
            // previous item's.
            binding.mainCardView.setOnClickListener {
                (context as? BaseActivity)?.openImageViewActivity(url)
            }
            ClickListener.setItemClickListener(binding.btnShare, object : OnItemClickListener {
                override fun onItemClicked() {
                    Common.takeViewScreenshotAndShare(context, binding.mainLayout)
                }
            })
        }
    }
}
