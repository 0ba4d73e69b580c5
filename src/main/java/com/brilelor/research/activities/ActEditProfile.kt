/*
 * Loads the current user's details through the shared view model, fills the name and phone fields,
 * and lets the user save a new full name. The observers and listeners are attached first, and then
 * getData starts the request. The userDetailsData observer maps Loading, Success and Error onto
 * three helpers, and each helper leaves exactly one of the main layout, loading bar or error view
 * showing. Saving checks the trimmed name with Common.isFullName and then sends it with the
 * OneSignal user id to updateUserProfile. The updateProfileData observer wraps that request in a
 * loading dialog and closes the screen when the status is "success".
 */
package com.brilelor.research.activities

import android.os.Bundle
import android.view.View
import com.onesignal.OneSignal
import com.brilelor.research.databinding.ActivityEditProfileBinding
import com.brilelor.research.models.userdata.UserData
import com.brilelor.research.utils.Common
import com.brilelor.research.views.ErrorView
import com.daltaro.app.repository.Response

class ActEditProfile : BaseActivity() {
    private lateinit var binding: ActivityEditProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        setObservers()
        addListeners()

        // Called last, so the observers registered above are already listening for the states this
        // request produces.
        getData()
    }

    private fun getData() {
        mainViewModel.getUserDetails()
    }

    private fun setData(
        data: UserData
    ) {
        binding.etFullName.setText(data.name)
        // The phone number is only shown here; the save handler sends just the name.
        binding.etPhoneNumber.setText(data.phone_number)
        mainLayoutVisible()
    }

    private fun addListeners() {
        binding.btnSave.setOnClickListener {
            val fullName = binding.etFullName.text.toString().trim()

            // A name that fails the check only produces a toast, and no update request is made.
            if (!Common.isFullName(fullName))
                showToast("Enter full name to continue.")
            else
                mainViewModel.updateUserProfile(
                    fullName,
                    OneSignal.User.onesignalId
                )
        }

        // Try again repeats the same details request, which moves the screen back through the
        // loading state.
        binding.errorView.setTryAgainClickListener(object : ErrorView.TryAgainClickListener {
            override fun onClick() {
                getData()
            }
        })

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setObservers() {
        mainViewModel.userDetailsData.observe(this) {
            when (it) {
                is Response.Loading -> {
                    loadingVisible()
                }

                is Response.Success -> {
                    // A null body, or a "success" status with null user data, changes nothing, so
                    // whichever view was last shown stays visible.
                    it.data?.apply {
                        if (this.status == "success") {
                            this.data?.apply {
                                setData(this)
                            }
                        } else {
                            // Any status other than "success" counts as a failure: the error view
                            // is shown along with the server's message.
                            errorViewVisible()
                            showToast(this.message)
                        }
                    }
                }

                is Response.Error -> {
                    errorViewVisible()
                }
            }
        }

        mainViewModel.updateProfileData.observe(this) {
            when (it) {
                is Response.Loading -> {
                    showLoadingDialog()
                }

                is Response.Success -> {
                    // The dialog is closed before the status is checked, so it comes down
                    // whichever branch runs.
                    closeLoadingDialog()
                    it.data?.apply {
                        if (this.status == "success") {
                            proceed()
                        } else {
                            showToast(this.message)
                        }
                    }
                }

                is Response.Error -> {
                    closeLoadingDialog()
                    showErrorToast()
                }
            }
        }
    }

    private fun proceed() {
        showToast("Profile updated successfully.")
        finish()
    }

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

    private fun init() {

    }
}
