/*
 * Shows positional calls from the shared mainViewModel in a RecyclerView and switches among four
 * views: the list, the loading bar, the error view and the no-data view. onCreateView builds the
 * adapter, attaches the observer on intradayData, and then requests the data. Each response state
 * picks one visibility helper, so only one of the four views is shown at a time. The error view's
 * try-again button repeats the same request.
 */
package com.brilelor.research.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilelor.research.adapters.IntradayCallsListAdapter
import com.brilelor.research.databinding.FragmentIntradayCallsBinding
import com.brilelor.research.models.indradaydata.IntradayDataList
import com.brilelor.research.recyclerview.AdaptiveSpacingItemDecoration
import com.brilelor.research.views.ErrorView
import com.daltaro.app.repository.Response

class FragmentIntradayCalls : BaseFragment() {

    /**
     * Assigned in onCreateView; every visibility helper reads it, so none of them may run before
     * inflation.
     */
    private lateinit var binding: FragmentIntradayCallsBinding
    /**
     * Assigned only inside setAdapter when activity is non-null; setData depends on it being set.
     */
    private lateinit var intradayCallsListAdapter: IntradayCallsListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntradayCallsBinding.inflate(layoutInflater)
        if (isAdded) {
            // The adapter is created before the observer is attached, so a Success delivered right
            // after observe already finds intradayCallsListAdapter assigned.
            setAdapter()
            setObservers()
            getData()
            binding.errorView.setTryAgainClickListener(object : ErrorView.TryAgainClickListener {
                override fun onClick() {
                    // Only the request is repeated here; the observer then drives the loading and
                    // result views.
                    getData()
                }

            })
        }
        return binding.root
    }

    private fun getData() {
        mainViewModel.getIntradayData()
    }

    /**
     * An empty list shows the no-data view and returns before the adapter is touched, so rows from
     * an earlier response stay in the adapter but hidden. Otherwise the items and additional_data
     * go to the adapter and the list is shown.
     */
    private fun setData(data: IntradayDataList) {
        val list = data.data
        if (list.isEmpty()) {
            noDataFoundVisible()
            return
        }
        intradayCallsListAdapter.setData(list, data.additional_data)
        rvMainVisible()
    }

    private fun setObservers() {
        mainViewModel.intradayData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Response.Loading -> {
                    loadingVisible()
                }

                is Response.Success -> {
                    // A Success with null data matches no branch, so whatever view was showing
                    // stays, such as the loading bar. Any status other than exactly "success"
                    // shows the error view and toasts the response message.
                    it.data?.let { data ->
                        if (data.status == "success") {
                            setData(data)
                        } else {
                            errorViewVisible()
                            showToast(data.message)

                        }
                    }
                }

                is Response.Error -> {
                    // Unlike a non-success status, an Error state shows no toast.
                    errorViewVisible()
                }
            }
        })

    }

    private fun setAdapter() {
        activity?.let { context ->
            intradayCallsListAdapter = IntradayCallsListAdapter(context)
            binding.rvMain.apply {
                adapter = intradayCallsListAdapter
                layoutManager = LinearLayoutManager(context)
                // The spacing decoration is added once for each created view.
                addItemDecoration(AdaptiveSpacingItemDecoration(30, true))
            }
        }
    }

    /**
     * Each of the four helpers makes one view VISIBLE and the other three GONE; a new state view
     * must be handled in all four to keep that rule.
     */
    private fun rvMainVisible() {
        binding.apply {
            rvMain.visibility = View.VISIBLE
            loadingBar.visibility = View.GONE
            errorView.visibility = View.GONE
            noDataFoundView.visibility = View.GONE
        }
    }

    private fun loadingVisible() {
        binding.apply {
            rvMain.visibility = View.GONE
            loadingBar.visibility = View.VISIBLE
            errorView.visibility = View.GONE
            noDataFoundView.visibility = View.GONE
        }
    }

    private fun errorViewVisible() {
        binding.apply {
            rvMain.visibility = View.GONE
            loadingBar.visibility = View.GONE
            errorView.visibility = View.VISIBLE
            noDataFoundView.visibility = View.GONE
        }
    }

    private fun noDataFoundVisible() {
        binding.apply {
            rvMain.visibility = View.GONE
            loadingBar.visibility = View.GONE
            errorView.visibility = View.GONE
            noDataFoundView.visibility = View.VISIBLE
        }
    }


}
