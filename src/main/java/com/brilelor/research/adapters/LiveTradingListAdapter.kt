/*
 * Lists live trading videos as thumbnail cards in a RecyclerView. setData swaps the whole list and
 * refreshes it. Each bind loads the item's thumbnail with Glide and makes the card open the item's
 * video_link.
 */
package com.brilelor.research.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brilelor.research.R
import com.brilelor.research.databinding.RowLiveTradingBinding
import com.brilelor.research.models.livetradingdata.LiveTradingData
import com.brilelor.research.utils.Common

class LiveTradingListAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Private copy, replaced wholesale by setData.
     */
    private val dataList = ArrayList<LiveTradingData>()
    fun setData(dataList: List<LiveTradingData>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_live_trading, parent, false)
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
        private val binding: RowLiveTradingBinding = RowLiveTradingBinding.bind(itemView)
        fun bindData(position: Int) {
            val data = dataList[position]
            // Non-YouTube thumbnails are relative paths on the API server
            Glide.with(context.applicationContext)
                .load(
                    when (data.video_image.contains("youtube.com")) {
                        // Any value containing "youtube.com" is loaded unchanged as a full URL.
                        true -> data.video_image
                        // No separator is added, so a value such as "/img/a.jpg" is joined
                        // straight onto the base path.
                        false -> "https://api.stockcalls.example/public" + data.video_image
                    }
                )
                .into(binding.imageView)

            // The listener captures this bind's data, so a recycled card opens the video of the
            // item it currently shows.
            binding.mainCardView.setOnClickListener { Common.openUrl(context, data.video_link) }
        }
    }
}
