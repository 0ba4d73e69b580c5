/*
 * Shows news articles in a RecyclerView, with each row holding a source, an HTML-rendered title, a
 * formatted date and an image. Tapping a row opens the article through the hosting BaseActivity.
 * setData replaces the whole list. bindData hides any text view whose field is null or empty and
 * falls back to a bundled stock image when there is no image URL. formatDate turns timestamps with
 * a colon offset into short dates and passes through anything it can't parse.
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
import com.brilelor.research.databinding.RowNewsBinding
import com.brilelor.research.models.newsdata.NewsData
import com.brilelor.research.utils.Common
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class NewsListAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val dataList = ArrayList<NewsData>()
    fun setData(dataList: List<NewsData>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * The input must look like yyyy-MM-ddTHH:mm:ss followed by an offset such as +05:30. The
     * output is a month abbreviation in the default locale, a two-digit day and the year. The
     * parsed time is converted to the device's default zone, so the printed day can differ from
     * the day written in the input.
     */
    fun formatDate(inputDate: String): String {
        var formattedDate = inputDate
        try {
            val inputFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ")
            val outputFormatter: DateTimeFormatter = DateTimeFormat.forPattern("MMM dd, yyyy")
            // Any parse failure, such as a missing offset or extra fractional seconds, leaves
            // formattedDate as the raw input.
            val dateTime: DateTime = inputFormatter.parseDateTime(inputDate)
            formattedDate = outputFormatter.print(dateTime)
        } catch (e: Exception) {
        }
        return formattedDate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_news, parent, false)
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
        private val binding: RowNewsBinding = RowNewsBinding.bind(itemView)
        fun bindData(position: Int) {
            val data = dataList[position]

            // Empty strings are treated like null: the view is hidden rather than shown blank.
            // Visibility is set in both branches so recycled rows don't keep the previous
            // article's state.
            data.source?.takeIf { it.isNotEmpty() }?.let {
                binding.tvAuthor.text = it
                binding.tvAuthor.visibility = View.VISIBLE
            } ?: kotlin.run { binding.tvAuthor.visibility = View.GONE }

            // Same rule for the title, which goes through Common.getHtmlText before display.
            data.title?.takeIf { it.isNotEmpty() }?.let {
                binding.tvTitle.text = Common.getHtmlText(it)
                binding.tvTitle.visibility = View.VISIBLE
            } ?: kotlin.run { binding.tvTitle.visibility = View.GONE }

            data.date?.takeIf { it.isNotEmpty() }?.let {
                binding.tvDate.text = formatDate(it)
                binding.tvDate.visibility = View.VISIBLE
            } ?: kotlin.run { binding.tvDate.visibility = View.GONE }

            // With no image URL, the bundled drawable is loaded so a recycled row doesn't keep the
            // previous article's picture.
            data.image?.takeIf { it.isNotEmpty() }?.let {
                Glide.with(context.applicationContext)
                    .load(it)
                    .into(binding.imageView)
            } ?: kotlin.run {
                Glide.with(context.applicationContext)
                    .load(R.drawable.stock_image)
                    .into(binding.imageView)
            }

            binding.mainCardView.setOnClickListener {
                // Taps do nothing unless the adapter was built with a BaseActivity as its context.
                // url and title are passed through as-is, even when null.
                if (context is BaseActivity)
                    context.openNewsReadActivity(data.url, data.title)
            }
        }
    }
}
