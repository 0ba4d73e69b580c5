/*
 * Checks the user's status before showing intraday and positional calls in two tabs. onCreate
 * registers the userStatusData observer and then calls getUserStatus(false). A "success" status
 * with action "stop_app" opens a trial-ended dialog, using the response data as the contact link.
 * Any other successful action builds the ViewPager, so the tabs exist only after the check passes.
 * An "action" extra equal to "positional_calls" opens the second tab.
 */
package com.brilelor.research.activities

import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import com.brilelor.research.R
import com.brilelor.research.adapters.FragmentViewPagerAdapter
import com.brilelor.research.databinding.ActivityIntradayCallsBinding
import com.brilelor.research.fragments.FragmentIntradayCalls
import com.brilelor.research.fragments.FragmentPositionalCalls
import com.brilelor.research.utils.Common
import com.daltaro.app.repository.Response

class ActIntradayCalls : BaseActivity() {
    private lateinit var binding: ActivityIntradayCallsBinding
    private lateinit var fragmentViewPagerAdapter: FragmentViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntradayCallsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setObservers()

        mainViewModel.getUserStatus(false)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun showTrialEndDialog(
        contactUsLink: String
    ) {
        // The same builder is kept so the positive button can show the dialog again after opening
        // the link.
        val builder = MaterialAlertDialogBuilder(this)
        builder.apply {
            setTitle("Your free trial is over")
            setMessage("Your 7 days free trial is over, but there's more to explore! Contact us for more recommendations!")
            setPositiveButton("Contact Us") { _, _ ->
                Common.openUrl(this@ActIntradayCalls, contactUsLink)
                // Show the dialog again so the screen stays blocked
                builder.show()
            }

            // Close is the only way out of the dialog, and it ends the activity instead of
            // revealing the tabs.
            setNegativeButton("Close") { _, _ ->
                finish()
            }

            // Back presses and taps outside the dialog do not dismiss it.
            setCancelable(false)
        }
        builder.show()
    }

    private fun setObservers() {
        mainViewModel.userStatusData.observe(this) {
            when (it) {
                is Response.Success -> {
                    it.data?.apply {
                        if (this.status == "success") {
                            if (this.action == "stop_app") {
                                // If a "stop_app" response carries null data, neither the dialog
                                // nor the tabs appear; only the loading dialog is closed.
                                this.data?.apply {
                                    showTrialEndDialog(
                                        this
                                    )
                                }
                            } else {
                                setupViewPager()
                            }
                            // Both success branches close the loading dialog, whether the dialog
                            // or the tabs follow.
                            closeLoadingDialog()
                        } else {
                            closeLoadingDialog()
                            showToast(this.message)
                        }
                    }
                }

                is Response.Loading -> {
                    showLoadingDialog()
                }

                is Response.Error -> {
                    closeLoadingDialog()
                    showErrorToast()
                }
            }
        }
    }

    private fun setupViewPager() {
        fragmentViewPagerAdapter =
            FragmentViewPagerAdapter(supportFragmentManager, lifecycle)
        // The order in which fragments are added fixes the page indexes: intraday is 0 and
        // positional is 1, matching the tab titles below and the page selected by the action
        // extra.
        fragmentViewPagerAdapter.addFragment(
            FragmentIntradayCalls()
        )
        fragmentViewPagerAdapter.addFragment(
            FragmentPositionalCalls()
        )
        binding.mainViewPager.adapter = fragmentViewPagerAdapter

        TabLayoutMediator(
            binding.tabLayout,
            binding.mainViewPager,
        ) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.intraday_calls)
                }

                1 -> {
                    tab.text = getString(R.string.positional_calls)
                }
            }
        }.attach()

        // A missing, null, empty or unrecognised action leaves the pager on the first tab.
        if (intent.hasExtra("action")) {
            val action = intent.getStringExtra("action")

            if (!action.isNullOrEmpty()) {
                if (action == "positional_calls") {
                    // This is set after the adapter and mediator are attached, so page 1 already
                    // exists when it is selected.
                    binding.mainViewPager.currentItem = 1
                }
            }
        }
    }

}
