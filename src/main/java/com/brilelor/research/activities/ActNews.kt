/*
 * Fetches news items over HTTP with Volley and shows them in a list, switching among four mutually
 * exclusive screen states: loading, list, error and empty. onCreate builds the binding and
 * adapter, creates one request queue, then starts getData. getData shows the loading state, queues
 * a GET request and, on reply, parses a JSON array into NewsData objects for setData. Failed
 * requests and malformed JSON both end in the error state, whose try-again button repeats getData.
 */
package com.brilelor.research.activities

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.brilelor.research.adapters.NewsListAdapter
import com.brilelor.research.databinding.ActivityNewsBinding
import com.brilelor.research.models.newsdata.NewsData
import com.brilelor.research.recyclerview.AdaptiveSpacingItemDecoration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException

class ActNews : BaseActivity() {
    private lateinit var binding: ActivityNewsBinding
    private lateinit var newsListAdapter: NewsListAdapter
    private lateinit var requestQueue: RequestQueue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setAdapter()
        // Must come after setAdapter and before getData, since getData adds its request to this
        // queue.
        requestQueue = Volley.newRequestQueue(applicationContext)
        getData()

        //listeners
        binding.errorView.setTryAgainClickListener {
            getData()
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun getData() {
        loadingVisible()

        CoroutineScope(Dispatchers.IO).launch {
            // The address comes from the brilelor.news.url system property when it is set,
            // otherwise from the built-in default. Volley runs both the success and error
            // listeners on the main thread, so they can change views directly.
            val stringRequest = StringRequest(Request.Method.GET, System.getProperty("brilelor.news.url", "https://app-backend.example/news_api/get_news.php"),
                { response ->
                    try {
                        val list = ArrayList<NewsData>()
                        // The reply must be a top-level JSON array; a JSON object or plain text
                        // throws JSONException here and shows the error view.
                        val array = JSONArray(response)

                        for (i in 0..<array.length()) {
                            // getJSONObject throws if an element is not an object, which also ends
                            // in the catch below; missing fields become empty strings through
                            // optString.
                            val jObj = array.getJSONObject(i)

                            list.add(
                                NewsData(
                                    jObj.optString("source", ""),
                                    jObj.optString("title", ""),
                                    jObj.optString("banner_image", ""),
                                    jObj.optString("url", ""),
                                    jObj.optString("time_published", ""),
                                )
                            )
                        }

                        // An empty array, such as [], gives an empty list, so the no-data view
                        // shows instead of the list.
                        setData(list)
                    } catch (e: JSONException) {
                        errorViewVisible()
                    }
                }
            ) {
                // Network failures, timeouts and HTTP error statuses reach this error listener.
                errorViewVisible()
            }

            // One queue serves the first load and every retry; it is stopped in onDestroy.
            requestQueue.add(stringRequest)
        }
    }

    override fun onDestroy() {
        requestQueue.stop()
        super.onDestroy()
    }

    private fun setData(data: List<NewsData>) {
        if (data.isEmpty()) {
            noDataFoundVisible()
        } else {
            newsListAdapter.setData(data)
            rvMainVisible()
        }
    }

    private fun setAdapter() {
        newsListAdapter = NewsListAdapter(this)
        binding.rvMain.adapter = newsListAdapter
        binding.rvMain.layoutManager = LinearLayoutManager(this)
        binding.rvMain.addItemDecoration(AdaptiveSpacingItemDecoration(30, true))
    }

    /**
     * Each of the four visibility helpers makes exactly one of the four views visible and sets the
     * other three to GONE, so only one state shows at a time.
     */
    private fun rvMainVisible() {
        with(binding) {
            rvMain.visibility = View.VISIBLE
            loadingBar.visibility = View.GONE
            errorView.visibility = View.GONE
            noDataFoundView.visibility = View.GONE
        }
    }

    private fun loadingVisible() {
        with(binding) {
            rvMain.visibility = View.GONE
            loadingBar.visibility = View.VISIBLE
            errorView.visibility = View.GONE
            noDataFoundView.visibility = View.GONE
        }
    }

    private fun errorViewVisible() {
        with(binding) {
            rvMain.visibility = View.GONE
            loadingBar.visibility = View.GONE
            errorView.visibility = View.VISIBLE
            noDataFoundView.visibility = View.GONE
        }
    }

    private fun noDataFoundVisible() {
        with(binding) {
            rvMain.visibility = View.GONE
            loadingBar.visibility = View.GONE
            errorView.visibility = View.GONE
            noDataFoundView.visibility = View.VISIBLE
        }
    }
}
