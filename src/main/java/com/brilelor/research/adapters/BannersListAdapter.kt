/*
 * Shows one BannerDataList either as image slides or as intraday call cards, never a mix of the
 * two. setData stores the list and rebinds every row. getItemViewType reads the list-wide
 * additional_data to pick a layout, onCreateViewHolder inflates it, and onBindViewHolder passes
 * the position to the matching holder. Both inner holders read the shared bannerData field
 * directly. Until setData runs, getItemCount is zero, so no holder is bound. Image rows load a
 * picture and may open a link; call rows show prices, target colours and a paid or done stop-loss
 * marker.
 */
package com.brilelor.research.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brilelor.research.R
import com.brilelor.research.activities.BaseActivity
import com.brilelor.research.databinding.RowHomeSliderBinding
import com.brilelor.research.databinding.RowIntradayCallViewpagerBinding
import com.brilelor.research.interfaces.OnItemClickListener
import com.brilelor.research.models.bannerdata.BannerDataList
import com.brilelor.research.utils.ClickListener
import com.brilelor.research.utils.Common

class BannersListAdapter(
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setData runs; getItemCount counts a null list or null data as zero items.
     */
    private var bannerData: BannerDataList? = null

    /**
     * Swaps the whole list and refreshes every row without a diff. The view type can change here
     * too, because it depends on the new list's additional_data.
     */
    fun setData(bannerData: BannerDataList) {
        this.bannerData = bannerData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every type but VIEW_TYPE_IMAGE gets the call layout.
        if (viewType == VIEW_TYPE_IMAGE) {
            val view = LayoutInflater.from(context).inflate(R.layout.row_home_slider, parent, false)
            return ImageViewHolder(view)
        }
        val view = LayoutInflater.from(context).inflate(R.layout.row_intraday_call_viewpager, parent, false)
        return CallViewHolder(view)
    }

    override fun getItemCount(): Int {
        return bannerData?.data?.size ?: 0
    }

    // Every item shares the view type given by the list's additional_data
    override fun getItemViewType(position: Int): Int {
        return if (bannerData?.additional_data == "image") {
            VIEW_TYPE_IMAGE
        } else VIEW_TYPE_CALL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class picks which bind runs, and onCreateViewHolder already fixed that
        // class from the view type.
        if (holder is CallViewHolder) {
            holder.bindData(position)
        } else if (holder is ImageViewHolder) {
            holder.bindData(position)
        }
    }

    /**
     * Resolves a colour resource id to a colour int for the stop-loss card and icon tints.
     */
    private fun getColorFromId(id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    /**
     * One call card. Its click handler goes in init, once per holder, because it does not depend
     * on the bound item.
     */
    inner class CallViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: RowIntradayCallViewpagerBinding = RowIntradayCallViewpagerBinding.bind(itemView)

        init {
            // The tap only acts when the adapter's context is a BaseActivity; otherwise it does
            // nothing.
            binding.mainLayout.setOnClickListener {
                (context as? BaseActivity)?.openIntradayActivity()
            }
        }

        fun bindData(position: Int) {
            val data = bannerData!!.data[position]
            binding.tvName.text = data.name
            binding.tvTarget1Price.text = data.target_1_text
            binding.tvTarget2Price.text = data.target_2_text
            binding.tvTarget3Price.text = data.target_3_text
            binding.tvStopLossPrice.text = data.stop_loss
            binding.tvDate.text = Common.formatDateTime(data.created_at)
            // Only the first character is capitalised, so "sell" becomes "Sell". The empty check
            // avoids indexing an empty string.
            var buySell = data.buy_sell
            if (buySell.isNotEmpty()) {
                buySell = "${buySell[0]}".uppercase() + buySell.substring(1)
            }
            binding.tvBuyOrSell.text = buySell
            // The match ignores case and looks anywhere in the text, so "Buy" shows green, while
            // "Sell" or an empty value shows red.
            if (buySell.contains("buy", true)) {
                binding.cvBuyOrSell.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green))
            } else {
                binding.cvBuyOrSell.setCardBackgroundColor(ContextCompat.getColor(context, R.color.red))
            }
            val target1Color = data.target_1_color
            // "no" hides the icon. Any other value is parsed as a colour string such as "#4CAF50".
            // If parsing fails, the tint is cleared so a recycled row shows no earlier row's colour.
            if (target1Color == "no") {
                binding.ivTarget1.visibility = View.GONE
            } else {
                binding.ivTarget1.visibility = View.VISIBLE
                try {
                    binding.ivTarget1.imageTintList = ColorStateList.valueOf(Color.parseColor(target1Color))
                } catch (_: Exception) {
                    binding.ivTarget1.imageTintList = null
                }
            }
            // Same hide, tint or clear rule as target 1.
            val target2Color = data.target_2_color
            if (target2Color == "no") {
                binding.ivTarget2.visibility = View.GONE
            } else {
                binding.ivTarget2.visibility = View.VISIBLE
                try {
                    binding.ivTarget2.imageTintList = ColorStateList.valueOf(Color.parseColor(target2Color))
                } catch (_: Exception) {
                    binding.ivTarget2.imageTintList = null
                }
            }
            // Same hide, tint or clear rule as target 1.
            val target3Color = data.target_3_color
            if (target3Color == "no") {
                binding.ivTarget3.visibility = View.GONE
            } else {
                binding.ivTarget3.visibility = View.VISIBLE
                try {
                    binding.ivTarget3.imageTintList = ColorStateList.valueOf(Color.parseColor(target3Color))
                } catch (_: Exception) {
                    binding.ivTarget3.imageTintList = null
                }
            }
            // Only the exact string "true" counts as paid. A paid row shows a black crown on a
            // gold card and replaces the stop-loss price set above with the paid label.
            if (data.is_stop_loss_paid == "true") {
                binding.ivStopLoss.visibility = View.VISIBLE
                binding.cvStopLoss.setCardBackgroundColor(getColorFromId(R.color.gold))
                binding.ivStopLoss.imageTintList = ColorStateList.valueOf(getColorFromId(R.color.black))
                binding.ivStopLoss.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.crown_icon)
                )
                binding.tvStopLossPrice.text = context.getString(R.string.paid)
            } else {
                // The unpaid branch resets card colour, tint and drawable, because a recycled
                // holder may last have shown a paid row.
                binding.cvStopLoss.setCardBackgroundColor(getColorFromId(R.color.cardDefaultBackground))
                binding.ivStopLoss.imageTintList = ColorStateList.valueOf(getColorFromId(R.color.green))
                binding.ivStopLoss.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.done_icon)
                )
                val stopLossColor = data.stop_loss_color
                // As with the targets, "no" hides the done icon. If the colour string fails to
                // parse, the green tint set just above stays.
                if (stopLossColor == "no") {
                    binding.ivStopLoss.visibility = View.GONE
                } else {
                    binding.ivStopLoss.visibility = View.VISIBLE
                    try {
                        binding.ivStopLoss.imageTintList = ColorStateList.valueOf(Color.parseColor(stopLossColor))
                    } catch (_: Exception) {
                    }
                }
            }
            // For remark "Book partial profit" the text reads "Remarks:- Book partial profit".
            binding.tvRemarks.text = String.format("Remarks:- %s", data.remark)
        }
    }

    /**
     * One slide image. Its click handler depends on the item, so it is set or removed on every
     * bind.
     */
    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: RowHomeSliderBinding = RowHomeSliderBinding.bind(itemView)

        fun bindData(position: Int) {
            val data = bannerData!!.data[position]
            // The application context ties the load to the app rather than to an activity; the
            // item's image path is appended to a fixed base address.
            Glide.with(context.applicationContext)
                .load("https://api.stockdesk.example/public${data.image}")
                .into(binding.imageView)
            val link = data.link
            // A null or empty link removes the handler a recycled row may still hold.
            if (link != null && link.isNotEmpty()) {
                ClickListener.setItemClickListener(binding.imageView, object : OnItemClickListener {
                    override fun onItemClicked() {
                        Common.openUrl(context, link)
                    }
                })
            } else {
                ClickListener.removeItemClickListener(binding.imageView)
            }
        }
    }

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder checks.
     */
    companion object {
        const val VIEW_TYPE_IMAGE = 0
        const val VIEW_TYPE_CALL = 1
    }
}
