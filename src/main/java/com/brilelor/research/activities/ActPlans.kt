/*
 * Lists the available plans. onCreate builds the adapter, subscribes to mainViewModel.plansData
 * and then requests the data. The observer maps each Response to one of four exclusive view
 * states: list, loading, error or no data. Loading shows the progress bar. An Error, or a Success
 * whose status is not "success", shows the error view. A successful empty list shows the no-data
 * view. The error view's try-again button calls getData again, and the new results come back
 * through the same observer.
 */
package com.brilelor.research.activities

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilelor.research.adapters.PlansListAdapter
import com.brilelor.research.databinding.ActivityPlansBinding
import com.brilelor.research.models.plansdata.PlanData
import com.brilelor.research.recyclerview.AdaptiveSpacingItemDecoration
import com.brilelor.research.views.ErrorView
import com.daltaro.app.repository.Response

class ActPlans : BaseActivity() {
    private lateinit var binding: ActivityPlansBinding
    private lateinit var plansListAdapter: PlansListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlansBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setAdapter must run before anything can reach setData, which writes into the lateinit
        // plansListAdapter and would throw if it were still unassigned.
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
        // This only starts the request; results arrive through the plansData LiveData observed
        // in setObservers.
        mainViewModel.getPlansData()
    }

    /**
     * An empty list shows the no-data view and returns without touching the adapter, so the
     * adapter keeps the rows it held before. A non-empty list replaces the adapter's data and
     * makes the list the only visible view.
     */
    private fun setData(plansData: List<PlanData>) {
        if (plansData.isEmpty()) {
            noDataFoundVisible()
            return
        }
        plansListAdapter.setData(plansData)
        rvMainVisible()
    }


    private fun setObservers() {
        mainViewModel.plansData.observe(this) {
            when (it) {
                is Response.Error -> {
                    errorViewVisible()
                }

                is Response.Loading -> {
                    loadingVisible()
                }

                is Response.Success -> {
                    // A Success with null data is ignored and leaves the previous view state in
                    // place.
                    it.data?.let { data ->
                        if (data.status == "success") {
                            setData(data.data)
                        } else {
                            errorViewVisible()
                            showToast(data.message)
                        }
                    }
                }
            }
        }
    }


    private fun setAdapter() {
        plansListAdapter = PlansListAdapter(this)
        binding.rvMain.adapter = plansListAdapter
        binding.rvMain.setLayoutManager(LinearLayoutManager(this))

        binding.rvMain.addItemDecoration(AdaptiveSpacingItemDecoration(30, true))
    }

    /**
     * Each of the four visibility helpers shows exactly one of rvMain, loadingBar, errorView and
     * noDataFoundView and sets the other three to GONE. A new state view has to be added to all
     * four helpers.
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
