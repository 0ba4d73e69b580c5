/*
 * Shows intraday trade calls in a RecyclerView, one row per IntradayData. The caller replaces the
 * whole list through setData, which also stores the link that paid stop-loss taps open. Each bind
 * reads the item at its position from the adapter's own list and fills in the name, targets, stop
 * loss, date and remarks. It colours or hides each target icon from that target's colour string.
 * The stop-loss card switches between a paid look that opens paidStopLossLink and a normal look
 * whose click handler is removed, and the share button screenshots the row.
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
import com.brilelor.research.R
import com.brilelor.research.databinding.RowIntradayCallBinding
import com.brilelor.research.interfaces.OnItemClickListener
import com.brilelor.research.models.indradaydata.IntradayData
import com.brilelor.research.utils.ClickListener
import com.brilelor.research.utils.Common

class IntradayCallsListAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Private copy of the items. setData clears and refills it, so later structural changes to the
     * caller's list don't reach the adapter.
     */
    private val dataList = ArrayList<IntradayData>()
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Read inside the paid stop-loss click handler at tap time, not at bind time, so a later
     * setData changes the link for rows already bound. While it is null, the tap does nothing.
     */
    var paidStopLossLink: String? = null
    fun setData(dataList: List<IntradayData>, paidStopLossLink: String) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        this.paidStopLossLink = paidStopLossLink
        // Full refresh, because the whole list is swapped and no per-item diff is computed.
        notifyDataSetChanged()
    }

    private fun getColorFromId(id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.row_intraday_call, parent, false)
        return MainViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns MainViewHolder, so this check passes for every
        // holder this adapter creates.
        if (holder is MainViewHolder) {
            holder.bindData(position)
        }
    }

    inner class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is made once per row view and reused each time the view is recycled and
         * rebound.
         */
        private val binding: RowIntradayCallBinding = RowIntradayCallBinding.bind(itemView)
        fun bindData(position: Int) {
            val data = dataList[position]
            binding.tvName.text = data.name
            binding.tvTarget1Price.text = data.target_1_text
            binding.tvTarget2Price.text = data.target_2_text
            binding.tvTarget3Price.text = data.target_3_text
            binding.tvStopLossPrice.text = data.stop_loss
            binding.tvDate.text = Common.formatDateTime(data.created_at)

            // Only the first character is upper-cased and the rest is kept as sent, e.g. "buy"
            // becomes "Buy" and "sELL" becomes "SELL".
            var buyOrSell = data.buy_sell
            // The guard is needed because first() throws on an empty string.
            if (buyOrSell.isNotEmpty()) {
                val firstLetterSmall = data.buy_sell.first().toString()
                val firstLetterCapital = firstLetterSmall.uppercase()
                buyOrSell = firstLetterCapital + buyOrSell.substring(1)
            }
            binding.tvBuyOrSell.text = buyOrSell
            // The match ignores case, so "Buy" or "BUY" gets green, and every other value,
            // including an empty one, gets red.
            if (buyOrSell.contains("buy", true)) {
                binding.cvBuyOrSell.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green))
            } else {
                binding.cvBuyOrSell.setCardBackgroundColor(ContextCompat.getColor(context, R.color.red))
            }

            val target1Color = data.target_1_color
            // "no" hides the icon. Any other value goes to Color.parseColor, e.g. "#4CAF50". If
            // parsing fails, the icon stays visible with its tint cleared.
            if (target1Color == "no") {
                binding.ivTarget1.visibility = View.GONE
            } else {
                // Visibility is set in both branches because a recycled row may still carry the
                // previous item's state.
                binding.ivTarget1.visibility = View.VISIBLE
                try {
                    binding.ivTarget1.imageTintList = ColorStateList.valueOf(Color.parseColor(target1Color))

                } catch (e: Exception) {
                    binding.ivTarget1.imageTintList = null
                }
            }

            // Same rule as target 1: "no" hides the icon, any other value is parsed as a tint, and
            // a parse failure clears the tint.
            val target2Color = data.target_2_color
            if (target2Color == "no") {
                binding.ivTarget2.visibility = View.GONE
            } else {
                binding.ivTarget2.visibility = View.VISIBLE
                try {
                    binding.ivTarget2.imageTintList = ColorStateList.valueOf(Color.parseColor(target2Color))

                } catch (e: Exception) {
                    binding.ivTarget2.imageTintList = null
                }
            }

            // Same rule as targets 1 and 2.
            val target3Color = data.target_3_color
            if (target3Color == "no") {
                binding.ivTarget3.visibility = View.GONE
            } else {
                binding.ivTarget3.visibility = View.VISIBLE
                try {
                    binding.ivTarget3.imageTintList = ColorStateList.valueOf(Color.parseColor(target3Color))

                } catch (e: Exception) {
                    binding.ivTarget3.imageTintList = null
                }
            }

            // Only the exact string "true" counts as paid, so "TRUE" or "1" take the normal
            // branch.
            if (data.is_stop_loss_paid == "true") {
                // Made visible here because the normal branch may have hidden this icon on a row
                // that is now recycled.
                binding.ivStopLoss.visibility = View.VISIBLE
                binding.cvStopLoss.setCardBackgroundColor(getColorFromId(R.color.gold))
                binding.ivStopLoss.imageTintList = ColorStateList.valueOf(getColorFromId(R.color.black))
                binding.ivStopLoss.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.crown_icon))
                // Overwrites the stop_loss price set above, so a paid row shows this label instead
                // of a price.
                binding.tvStopLossPrice.text = context.getString(R.string.paid)
                // A fresh listener is attached on every paid bind, and it checks paidStopLossLink
                // for null at tap time before opening it.
                ClickListener.setItemClickListener(binding.cvStopLoss, object : OnItemClickListener {
                    override fun onItemClicked() {
                        if (paidStopLossLink != null) {
                            Common.openUrl(context, paidStopLossLink!!)
                        }
                    }
                })
            } else {
                // The default card look is applied first so a row recycled from a paid item loses
                // its gold card and crown.
                binding.cvStopLoss.setCardBackgroundColor(getColorFromId(R.color.cardDefaultBackground))
                // Green is the fallback tint. It stays if stop_loss_color fails to parse, because
                // the empty catch below leaves it untouched.
                binding.ivStopLoss.imageTintList = ColorStateList.valueOf(getColorFromId(R.color.green))
                binding.ivStopLoss.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.done_icon))

                val stopLossColor = data.stop_loss_color
                if (stopLossColor == "no") {
                    binding.ivStopLoss.visibility = View.GONE
                } else {
                    binding.ivStopLoss.visibility = View.VISIBLE
                    try {
                        binding.ivStopLoss.imageTintList = ColorStateList.valueOf(Color.parseColor(stopLossColor))
                    } catch (e: Exception) {
                    }
                }
                // Without this, a row reused from a paid item would still open the paid link when
                // tapped.
                ClickListener.removeItemClickListener(binding.cvStopLoss)
            }


            // data.remark is inserted as-is after a fixed prefix.
            binding.tvRemarks.text = String.format("Remarks:- %s", data.remark)
            ClickListener.setItemClickListener(binding.btnShare, object : OnItemClickListener {
                override fun onItemClicked() {
                    // The shared image is of this row's mainLayout as it is drawn at tap time.
                    Common.takeViewScreenshotAndShare(context, binding.mainLayout)
                }
            })

        }
    }


}
