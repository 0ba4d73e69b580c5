/*
 * Lists plans as cards whose title, price and optional short description are rendered from HTML.
 * setData swaps in a new list and redraws it, and each card's details button hands its bound plan
 * to the hosting BaseActivity.
 */
package com.brilelor.research.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.research.R
import com.brilelor.research.activities.BaseActivity
import com.brilelor.research.databinding.RowPlanBinding
import com.brilelor.research.models.plansdata.PlanData
import com.brilelor.research.utils.Common

/**
 * One card a plan; its button opens that plan's details.
 */
class PlansListAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val dataList = ArrayList<PlanData>()

    /**
     * Clears and refills the adapter's own list, then rebinds every row; an empty list shows no
     * cards.
     */
    fun setData(dataList: List<PlanData>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_plan, parent, false)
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
        private val binding: RowPlanBinding = RowPlanBinding.bind(itemView)

        fun bindData(position: Int) {
            val data = dataList[position]
            binding.tvTitle.text = Common.getHtmlText(data.title)
            binding.tvPrice.text = Common.getHtmlText(data.display_price)
            val description = data.short_description
            // A null or empty short description hides the line, and the else branch shows it
            // again, since a recycled row may have hidden it earlier.
            if (description.isNullOrEmpty()) {
                binding.tvDesc.visibility = View.GONE
            } else {
                binding.tvDesc.text = Common.getHtmlText(description)
                binding.tvDesc.visibility = View.VISIBLE
            }
            // The as? cast yields null when the adapter was built with a context that is not a
            // BaseActivity, and the button then does nothing.
            binding.btnViewDetails.setOnClickListener {
                (context as? BaseActivity)?.openPlanDetailsActivity(data)
            }
        }
    }
}
