/*
 * Shows a list of live trading entries fetched through mainViewModel, switching the screen among
 * the list, a loading bar, an error view and a no-data view. onCreate builds the adapter,
 * registers the observer and then requests the data; every later result arrives through that one
 * observer. Each Response state maps to one of four helper methods that make exactly one of those
 * views visible. The retry button repeats the same request, so its result also flows through the
 * observer.
 */
package com.brilelor.research.activities

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilelor.research.adapters.LiveTradingListAdapter
import com.brilelor.research.databinding.ActivityLiveTradingBinding
import com.brilelor.research.models.livetradingdata.LiveTradingData
import com.brilelor.research.models.livetradingdata.LiveTradingDataList
import com.brilelor.research.recyclerview.AdaptiveSpacingItemDecoration
import com.brilelor.research.views.ErrorView
import com.daltaro.app.repository.Response

class ActLiveTrading : BaseActivity() {
    private lateinit var binding: ActivityLiveTradingBinding
    private lateinit var liveTradingListAdapter: LiveTradingListAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveTradingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before the observers are set because setData reads the lateinit adapter, which
        // throws if it is read before assignment.
        setAdapter()

        setObservers()
        getData()

        binding.errorView.setTryAgainClickListener(object : ErrorView.TryAgainClickListener {
            override fun onClick() {
                getData()
            }

        })

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun getData() {
        mainViewModel.getLiveTradingData()
    }

    /**
     * An empty list shows the no-data view and returns before the adapter is touched, so it keeps
     * whatever rows it held.
     */
    private fun setData(data: List<LiveTradingData>) {
        if (data.isEmpty()) {
            noDataFoundVisible()
            return
        }
        liveTradingListAdapter.setData(data)
        rvMainVisible()
    }

    private fun setObservers() {
        mainViewModel.liveTradingData.observe(this) { response ->
            when (response) {
                is Response.Loading -> {
                    loadingVisible()
                }

                is Response.Success -> {
                    val data: LiveTradingDataList? = response.data

                    // When data is null no branch runs, so whichever view was last shown stays
                    // visible.
                    if (data != null) {
                        // A Success response can still carry a failed status; any status other
                        // than "success" shows the error view and toasts the message it carries.
                        if (data.status == "success") {
                            setData(data.data)
                        } else {
                            errorViewVisible()
                            showToast(data.message)
                        }

                    }
                }

                is Response.Error -> {
                    // This branch shows no toast; the user retries with the error view's button,
                    // which calls getData again.
                    errorViewVisible()
                }
            }
        }
    }

    private fun setAdapter() {
        liveTradingListAdapter = LiveTradingListAdapter(this)
        binding.rvMain.apply {
            adapter = liveTradingListAdapter
            layoutManager = LinearLayoutManager(this@ActLiveTrading)
            addItemDecoration(AdaptiveSpacingItemDecoration(30, true))


        }
    }

    /**
     * Each of these four helpers sets all four views, so the screen ends in exactly one state
     * whichever was shown before.
     */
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
