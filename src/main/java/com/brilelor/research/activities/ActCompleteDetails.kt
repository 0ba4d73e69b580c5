/*
 * Collects a full name and password for the phone number handed over by the previous screen. It
 * then asks the shared view model to log in with them plus the current OneSignal user id. The
 * phonePasswordLoginData observer shows a loading dialog while the request runs. On a "success"
 * status it stores the phone number and user id, logs a sign_up event and restarts into
 * MainActivity; any other status shows the server's message. onCreate creates the binding before
 * init, the observers and the listeners, because all three use it.
 */
package com.brilelor.research.activities

import android.content.Intent
import android.os.Bundle
import com.onesignal.OneSignal
import com.brilelor.research.databinding.ActivityCompleteDetailsBinding
import com.brilelor.research.db.UserData
import com.brilelor.research.models.userdata.UserDataList
import com.brilelor.research.utils.Common
import com.daltaro.app.repository.Response

class ActCompleteDetails : BaseActivity() {

    private lateinit var binding: ActivityCompleteDetailsBinding
    private var phoneNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompleteDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        setObservers()
        addListeners()
    }

    private fun init() {
        // Calling toString() on a missing extra gives the text "null", so phoneNumber is never
        // null, though it may hold that word.
        phoneNumber = intent.getStringExtra("number").toString()
        binding.etFullName.requestFocus()
        Common.showKeyboard(this, binding.etFullName)
    }

    private fun addListeners() {
        binding.btnContinue.setOnClickListener {
            val fullName = binding.etFullName.text.toString().trim()
            val password = binding.etPassword.text.toString().trim()
            // The rules are checked in order, so only the first failure is reported. For example,
            // a valid name with a 6-character password gets the length message.
            when {
                !Common.isFullName(fullName) -> showToast("Enter full name to continue.")
                password.length < 8 -> showLongToast("Password should be at least 8 digits long.")
                else -> mainViewModel.phonePasswordLogin(
                    phoneNumber,
                    password,
                    fullName,
                    OneSignal.User.onesignalId
                )
            }
        }
    }

    private fun setObservers() {
        mainViewModel.phonePasswordLoginData.observe(this) {
            when (it) {
                is Response.Loading -> showLoadingDialog()
                is Response.Success -> {
                    closeLoadingDialog()
                    // A success response with a null body only closes the dialog and shows nothing
                    // else.
                    it.data?.let {
                        when (it.status) {
                            "success" -> proceed(it)
                            else -> showToast(it.message)
                        }
                    }
                }

                is Response.Error -> {
                    closeLoadingDialog()
                    showErrorToast()
                }
            }
        }

        mainViewModel.passwordChangeData.observe(this) {
            when (it) {
                is Response.Loading -> showLoadingDialog()
                is Response.Success -> {
                    closeLoadingDialog()
                    it.data?.let {
                        if (it.status == "success") {
                            showToast(it.message)
                        } else {
                            showToast(it.message)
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

    private fun proceed(data: UserDataList) {
        showToast("Register successful.")
        // A null phone_number or id is stored as the string "null", because of toString().
        UserData.setPhoneNumber(data.data?.phone_number.toString())
        UserData.setUserId(data.data?.id.toString())
        Common.trackCustomEvent(
            this,
            "sign_up",
            "${data.data?.phone_number}"
        )
        startActivity(Intent(this, MainActivity::class.java))
        // finishAffinity removes this activity and the ones below it in the task, so pressing Back
        // in MainActivity cannot return to sign-up.
        finishAffinity()
    }
}
