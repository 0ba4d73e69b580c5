/*
 * Mirrors the intraday screen for positional calls. It reads positionalData, which it fills
 * through getPositionalData, and parses the result as IntradayDataList. The result feeds the same
 * IntradayCallsListAdapter, with no item decoration. onCreateView sets up the adapter, then the
 * observer, then the first request. Each response state chooses one visibility helper, so only one
 * of the list, loading, error and no-data views is visible at a time.
 */
package com.brilelor.research.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilelor.research.adapters.IntradayCallsListAdapter
import com.brilelor.research.databinding.FragmentPositionalCallsBinding
import com.brilelor.research.models.indradaydata.IntradayDataList
import com.brilelor.research.views.ErrorView
import com.daltaro.app.repository.Response

class FragmentPositionalCalls : BaseFragment() {

    /**
     * Assigned in onCreateView before any helper reads it.
     */
    private lateinit var binding: FragmentPositionalCallsBinding
    /**
     * Assigned only when activity is non-null; setData uses it.
     */
    private lateinit var intradayCallsListAdapter: IntradayCallsListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPositionalCallsBinding.inflate(layoutInflater)
        if (isAdded) {
            // This order matters: the observer can call setData, which needs the adapter to exist.
            setAdapter()
            setObservers()
            getData()
            binding.errorView.setTryAgainClickListener(object : ErrorView.TryAgainClickListener {
                override fun onClick() {
                    // Only the request is repeated here; the observer then updates the visible
                    // view.
                    getData()
                }

            })
        }
        return binding.root
    }

    private fun getData() {
        mainViewModel.getPositionalData()
    }

    /**
     * With zero items the no-data view is shown and the adapter keeps its previous rows, hidden.
     * Any other count replaces the adapter data along with additional_data and shows the list.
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
        mainViewModel.positionalData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Response.Loading -> {
                    loadingVisible()
                }

                is Response.Success -> {
                    // Null data leaves the current view unchanged. A status that is not exactly
                    // "success" shows the error view plus a toast of the message.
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
                    // An Error state shows the error view without any toast.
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
            }
        }
    }

    /**
     * Each helper shows one view and hides the other three; add any new state view to all four
     * helpers.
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
