/*
 * Shows the daily analysis entries fetched through the shared view model. getData starts the
 * request, and the dailyAnalysisData observer moves the screen between four states: loading bar,
 * list, error view and empty view. Each helper makes one of these views visible and hides the
 * other three, so only one is ever shown. setAdapter runs before the observer is registered and
 * before getData, because setData writes into the adapter. The error view's try-again button just
 * repeats the request.
 */
package com.brilelor.research.activities

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilelor.research.adapters.DailyAnalysisListAdapter
import com.brilelor.research.databinding.ActivityDailyAnalysisBinding
import com.brilelor.research.models.dailyanalysisdata.DailyAnalysisData
import com.brilelor.research.recyclerview.AdaptiveSpacingItemDecoration
import com.brilelor.research.views.ErrorView
import com.daltaro.app.repository.Response

class ActDailyAnalysis : BaseActivity() {

    private lateinit var binding: ActivityDailyAnalysisBinding
    private lateinit var dailyAnalysisListAdapter: DailyAnalysisListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyAnalysisBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setAdapter()
        setObservers()
        getData()
        binding.errorView.setTryAgainClickListener(object : ErrorView.TryAgainClickListener {
            override fun onClick() {
                getData()
            }
        })
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun getData() {
        mainViewModel.getDailyAnalysisData()
    }

    private fun setData(data: List<DailyAnalysisData>) {
        // An empty list in a success response shows the no-data view instead of an empty
        // RecyclerView.
        if (data.isEmpty()) {
            noDataFoundVisible()
        } else {
            dailyAnalysisListAdapter.setData(data)
            rvMainVisible()
        }
    }

    private fun setObservers() {
        mainViewModel.dailyAnalysisData.observe(this) {
            when (it) {
                is Response.Loading -> loadingVisible()
                is Response.Success -> {
                    // If the response body is null, the visible state does not change, so whatever
                    // view was showing before stays on screen.
                    it.data?.let {
                        if (it.status == "success") {
                            setData(it.data)
                        } else {
                            errorViewVisible()
                            showToast(it.message)
                        }
                    }
                }

                is Response.Error -> errorViewVisible()
            }
        }
    }


    private fun setAdapter() {
        dailyAnalysisListAdapter = DailyAnalysisListAdapter(this@ActDailyAnalysis)

        binding.rvMain.adapter = dailyAnalysisListAdapter
        binding.rvMain.layoutManager = LinearLayoutManager(this@ActDailyAnalysis)
        // The decoration is added only here, and setAdapter runs only from onCreate, so retries do
        // not stack extra spacing.
        binding.rvMain.addItemDecoration(AdaptiveSpacingItemDecoration(30, true))
    }

    private fun rvMainVisible() {
        binding.rvMain.visibility = View.VISIBLE
        binding.loadingBar.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.noDataFoundView.visibility = View.GONE
    }

    private fun loadingVisible() {
        binding.rvMain.visibility = View.GONE
        binding.loadingBar.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        binding.noDataFoundView.visibility = View.GONE
    }

    private fun errorViewVisible() {
        binding.rvMain.visibility = View.GONE
        binding.loadingBar.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.noDataFoundView.visibility = View.GONE
    }

    private fun noDataFoundVisible() {
        binding.rvMain.visibility = View.GONE
        binding.loadingBar.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.noDataFoundView.visibility = View.VISIBLE
    }

}
