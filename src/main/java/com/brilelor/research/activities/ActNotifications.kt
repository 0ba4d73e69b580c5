/*
 * Shows the user's notifications by asking a view model for them and reacting to the LiveData
 * states it publishes. onCreate sets up the list adapter, registers the observer, then requests
 * data. The observer maps Loading, Success and Error to one of four screen states. A Success whose
 * payload status is not "success" shows the error view and the payload message as a toast. The
 * first load and every try-again tap both go through getData, so every result passes through the
 * same observer.
 */
package com.brilelor.research.activities

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.brilelor.research.adapters.NotificationsListAdapter
import com.brilelor.research.databinding.ActivityNotificationsBinding
import com.brilelor.research.models.notificationsdata.NotificationData
import com.brilelor.research.recyclerview.AdaptiveSpacingItemDecoration
import com.daltaro.app.repository.Response

class ActNotifications : BaseActivity() {
    private lateinit var binding: ActivityNotificationsBinding
    private lateinit var notificationsListAdapter: NotificationsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setAdapter()
        setObservers()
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
        // This call changes no views itself; results reach the screen only through the observer
        // registered in setObservers.
        mainViewModel.getUserNotifications()
    }

    private fun setData(data: List<NotificationData>) {
        if (data.isEmpty()) {
            noDataFoundVisible()
        } else {
            notificationsListAdapter.setData(data)
            rvMainVisible()
        }
    }

    private fun setObservers() {
        // Bound to this activity's lifecycle, so updates arrive only while it is started, and the
        // observer is removed when it is destroyed.
        mainViewModel.userNotificationsData.observe(this, Observer { response ->
            when (response) {
                is Response.Loading -> {
                    loadingVisible()
                }

                is Response.Success -> {
                    // If a Success carries null data, no branch runs and the loading view stays
                    // shown.
                    response.data?.let {
                        // Only the exact string "success" shows the list; any other value, such as
                        // "Success" or "error", takes the error branch.
                        if (it.status == "success") {
                            setData(it.data)
                        } else {
                            errorViewVisible()
                            showToast(it.message)
                        }
                    }
                }

                is Response.Error -> {
                    errorViewVisible()
                }
            }
        })
    }

    private fun setAdapter() {
        notificationsListAdapter = NotificationsListAdapter(this)
        binding.rvMain.adapter = notificationsListAdapter
        binding.rvMain.layoutManager = LinearLayoutManager(this)
        binding.rvMain.addItemDecoration(AdaptiveSpacingItemDecoration(30, true))
    }

    /**
     * Each of the four visibility helpers makes one view visible and sets the other three to GONE.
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
