/*
 * Shows the signed-in user's account screen: it asks the shared view model for user details,
 * watches the resulting LiveData, and switches between a loading bar, an error view and the main
 * layout to match each state. onCreateView wires the observer, then the button handlers, then
 * starts the first fetch. The initial load, the error view's retry button and pull-to-refresh all
 * reach the same fetch, and its results always come back through the observer. Most buttons open
 * fixed web pages. Logout asks for confirmation first.
 */
package com.brilelor.research.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.brilelor.research.activities.ActEditProfile
import com.brilelor.research.databinding.FragmentAccountBinding
import com.brilelor.research.interfaces.OnItemClickListener
import com.brilelor.research.models.userdata.UserData
import com.brilelor.research.models.userdata.UserDataList
import com.brilelor.research.utils.ClickListener
import com.brilelor.research.utils.Common
import com.brilelor.research.views.ErrorView
import com.daltaro.app.repository.Response

class FragmentAccount : BaseFragment() {

    /**
     * Assigned in onCreateView before any other method runs, because every listener and state
     * helper reads it.
     */
    private lateinit var binding: FragmentAccountBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountBinding.inflate(layoutInflater, container, false)
        // When the fragment is not attached, the root view is returned with no observer, listeners
        // or fetch.
        if (isAdded) {
            // The observer is registered before getData so that the states produced by the request
            // are rendered.
            setObservers()
            addListeners()
            getData()
        }
        return binding.root
    }

    private fun getData() {
        // Returns nothing. The outcome arrives as Loading, Success or Error on userDetailsData.
        mainViewModel.getUserDetails()
    }

    private fun setData(data: UserData) {
        try {
            // Greets by the first word only, e.g. "Asha Rao" gives "Hello, Asha". An empty name
            // gives "Hello, ", and a name with a leading space also gives an empty first word.
            binding.tvUsername.text = String.format("Hello, %s", data.name.split(" ")[0])
        } catch (e: Exception) {
            binding.tvUsername.text = String.format("Hello, %s", data.name)
        }
        binding.tvPhoneNumber.text = data.phone_number
        // Only a successful, filled response reaches this call, so the main layout is shown only
        // after its fields are set.
        mainLayoutVisible()
    }

    private fun addListeners() {
        ClickListener.setItemClickListener(binding.btnEditProfile, object : OnItemClickListener {
            override fun onItemClicked() {
                startActivity(
                    Intent(
                        activity,
                        ActEditProfile::class.java
                    )
                )
            }
        })

        binding.errorView.setTryAgainClickListener(object : ErrorView.TryAgainClickListener {
            override fun onClick() {
                getData()
            }
        })

        // The refresh spinner is cleared at once rather than when data arrives. The observer's
        // Loading state hides this layout and shows the loading bar in its place.
        binding.mainLayout.setOnRefreshListener {
            getData()
            binding.mainLayout.isRefreshing = false
        }

        ClickListener.setItemClickListener(binding.btnRateUs, object : OnItemClickListener {
            override fun onItemClicked() {
                Common.openRateUs(context)
            }
        })

        ClickListener.setItemClickListener(binding.btnShareApp, object : OnItemClickListener {
            override fun onItemClicked() {
                Common.shareApp(context)
            }
        })

        ClickListener.setItemClickListener(binding.btnLogout, object : OnItemClickListener {
            override fun onItemClicked() {
                openLogoutDialog()
            }
        })

        // This handler and those below it open fixed pages through Common.openUrl with the
        // fragment's context.
        ClickListener.setItemClickListener(
            binding.btnTermsConditions,
            object : OnItemClickListener {
                override fun onItemClicked() {
                    Common.openUrl(
                        context,
                        "https://advisory.example//terms-conditions/"
                    )
                }
            })

        ClickListener.setItemClickListener(binding.btnPrivacyPolicy, object : OnItemClickListener {
            override fun onItemClicked() {
                Common.openUrl(
                    context,
                    "https://advisory.example//privacypolicy/"
                )
            }
        })

        ClickListener.setItemClickListener(binding.btnGrievance, object : OnItemClickListener {
            override fun onItemClicked() {
                Common.openUrl(
                    context,
                    "https://advisory.example//grievance-redressal-process/"
                )
            }
        })

        ClickListener.setItemClickListener(binding.btnComplaints, object : OnItemClickListener {
            override fun onItemClicked() {
                Common.openUrl(context, "https://advisory.example//complaint-board/")
            }
        })

        ClickListener.setItemClickListener(binding.btnContactUs, object : OnItemClickListener {
            override fun onItemClicked() {
                Common.openUrl(context, "https://advisory.example//contact-us/")
            }
        })

        ClickListener.setItemClickListener(
            binding.btnInvestorCharter,
            object : OnItemClickListener {
                override fun onItemClicked() {
                    Common.openUrl(
                        context,
                        "https://advisory.example//investor-charter/"
                    )
                }
            })

        ClickListener.setItemClickListener(binding.btnAboutUs, object : OnItemClickListener {
            override fun onItemClicked() {
                Common.openUrl(
                    context,
                    "https://advisory.example//about-us/"
                )
            }
        })

        ClickListener.setItemClickListener(binding.btnDisclosure, object : OnItemClickListener {
            override fun onItemClicked() {
                Common.openUrl(
                    context,
                    "https://advisory.example//disclosure/"
                )
            }
        })
    }

    private fun setObservers() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // cannot touch a stale binding.
        mainViewModel.userDetailsData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Response.Loading -> {
                    loadingVisible()
                }

                is Response.Success -> {
                    // If a Success carries null data, or a "success" status with null inner data,
                    // no helper is called and the screen keeps its previous state, usually
                    // loading.
                    response.data?.let {
                        // The status must equal "success" exactly. Any other value shows the error
                        // view and toasts the server's message.
                        if (it.status == "success") {
                            it.data?.let {
                                setData(it)
                            }
                        } else {
                            errorViewVisible()
                            showToast(it.message)
                        }
                    }
                }

                is Response.Error -> {
                    // The error view's retry button calls getData, which restarts the cycle.
                    errorViewVisible()
                }
            }
        }
    }

    private fun openLogoutDialog() {
        // If the fragment has no activity, no dialog is shown.
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle("Are you sure?")
                .setMessage("Are you sure you want to logout? You can login any time again.")
                .setPositiveButton("Logout") { dialog, which ->
                    com.brilelor.research.db.UserData.logoutAndGoToLogin(activity, "Logout successful.")
                }
                .setNegativeButton("No", null)
                .show()
        }
    }

    /**
     * Each of these three helpers leaves exactly one of the main layout, the loading bar and the
     * error view visible.
     */
    private fun mainLayoutVisible() {
        binding.mainLayout.visibility = View.VISIBLE
        binding.loadingBar.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun loadingVisible() {
        binding.mainLayout.visibility = View.GONE
        binding.loadingBar.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

    private fun errorViewVisible() {
        binding.mainLayout.visibility = View.GONE
        binding.loadingBar.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
    }
}
