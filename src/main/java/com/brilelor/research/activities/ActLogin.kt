/*
 * Runs phone-based login. The Continue button checks the typed number and asks the view model
 * whether it exists. The answer then opens either a password dialog or the details screen. A
 * correct password saves the user's phone number and id in UserData and replaces the task with
 * MainActivity. Forgot password runs a chain: phone dialog, Firebase phone verification through
 * the shared callbacks, OTP dialog, Firebase sign-in, then a new-password dialog whose result goes
 * back through the view model. Every step reads enteredPhoneNumber, and
 * shouldOpenPasswordEnterDialog decides whether closing the phone dialog returns to the password
 * dialog.
 */
package com.brilelor.research.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import com.klinker.android.link_builder.TouchableMovementMethod
import com.brilelor.research.R
import com.brilelor.research.databinding.ActivityLoginBinding
import com.brilelor.research.db.UserData
import com.brilelor.research.dialogs.DialogCreateNewPassword
import com.brilelor.research.dialogs.DialogOtpEnter
import com.brilelor.research.dialogs.DialogPasswordEnter
import com.brilelor.research.dialogs.DialogPhoneNumber
import com.brilelor.research.models.userdata.UserDataList
import com.brilelor.research.utils.Common
import com.daltaro.app.repository.Response
import java.util.concurrent.TimeUnit

class ActLogin : BaseActivity() {

    private lateinit var binding: ActivityLoginBinding

    /**
     * Each dialog field holds the last instance shown so later callbacks can dismiss it. While one
     * is still null, the ?. dismiss calls on it do nothing.
     */
    private var passwordEnterDialog: DialogPasswordEnter? = null
    private var dialogPhoneNumber: DialogPhoneNumber? = null
    private var dialogOtpEnter: DialogOtpEnter? = null
    private var dialogCreateNewPassword: DialogCreateNewPassword? = null
    /**
     * Assigned in setListeners during onCreate and handed to every verification request by
     * sendOtp, so it must be set before the first OTP is sent.
     */
    private lateinit var callbacks: OnVerificationStateChangedCallbacks
    /**
     * Set by onCodeSent and read when the user submits an OTP; while it is null the verify button
     * does nothing.
     */
    private var verificationId: String? = null
    /**
     * The number every step works on. It is set by Continue after validation, replaced by whatever
     * the phone dialog submits, and kept across recreation through the saved state bundle.
     */
    private var enteredPhoneNumber = ""
    private val auth: FirebaseAuth = FirebaseAuth.getInstance()
    private var shouldOpenPasswordEnterDialog = true


    /**
     * Saves only the phone number; init reads it back under the same key, so the two keys must
     * stay identical.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putString("lastEnteredPhoneNumber", enteredPhoneNumber)
        }
        super.onSaveInstanceState(outState)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // init restores the phone number first. Observers are attached before listeners so each
        // view-model response a click triggers already has a handler.
        init(savedInstanceState)
        setObservers()
        setListeners()
    }


    private fun init(savedInstanceState: Bundle?) {
        // Null on a fresh start, so the field keeps its empty default; a missing key also falls
        // back to empty.
        if (savedInstanceState != null) {
            enteredPhoneNumber =
                savedInstanceState.getString("lastEnteredPhoneNumber") ?: ""
        }
        binding.etMobileNumber.apply {
            requestFocus()
            Common.showKeyboard(this@ActLogin, this)
        }

        // Both links share the same styling. LinkBuilder looks for each Link's text inside
        // tvMessage, so these strings must appear word for word in that text to become tappable.
        val terms = Link("Terms & Conditions")
            .setTextColorOfHighlightedLink(getColorFromId(R.color.colorPrimaryDark))
            .setTextColor(getColorFromId(R.color.colorPrimaryDark))
            .setUnderlined(false)
            .setBold(true)
            .setOnClickListener(object : Link.OnClickListener {
                override fun onClick(clickedText: String) {
                    Common.openUrl(this@ActLogin, "https://company.example//terms-conditions/")
                }
            })
        val privacyPolicy = Link("Privacy Policy")
            .setTextColorOfHighlightedLink(getColorFromId(R.color.colorPrimaryDark))
            .setTextColor(getColorFromId(R.color.colorPrimaryDark))
            .setUnderlined(false)
            .setBold(true)
            .setOnClickListener(object : Link.OnClickListener {
                override fun onClick(clickedText: String) {
                    Common.openUrl(this@ActLogin, "https://company.example//privacypolicy/")
                }
            })

        LinkBuilder.on(binding.tvMessage)
            .addLink(terms)
            .addLink(privacyPolicy)
            .build()

        // Without TouchableMovementMethod the spans are drawn but taps on them do not reach the
        // click listeners.
        binding.tvMessage.movementMethod = TouchableMovementMethod.getInstance()
    }


    private fun setListeners() {
        binding.apply {
            btnContinue.setOnClickListener {
                // The checks run in order, and the first one that fails shows its own toast and
                // stops: plus sign, then Common.isValidMobileNumber, then length. A 9-character
                // input that passes the validity check is still rejected by the length check.
                // Input starting with "+" is rejected before validity is checked at all.
                val phoneNumber = etMobileNumber.text.toString()

                // sendOtp adds the "+91" prefix itself, so a number typed with a plus would carry
                // two prefixes.
                if (phoneNumber.contains("+")) {
                    Toast.makeText(
                        this@ActLogin,
                        "Mobile number should not contain the + symbol.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return@setOnClickListener
                }
                if (!Common.isValidMobileNumber(phoneNumber)) {
                    Toast.makeText(
                        this@ActLogin,
                        "Enter a valid mobile number to continue.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                if (phoneNumber.length < 10) {
                    Toast.makeText(
                        this@ActLogin,
                        "Mobile number should be at least 10 digits long.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                enteredPhoneNumber = phoneNumber
                // The answer comes back through phoneNumberExistData in setObservers, not as a
                // return value.
                mainViewModel.isPhoneNumberExist(enteredPhoneNumber)
            }
        }

        callbacks =
            object : OnVerificationStateChangedCallbacks() {
                // Firebase can verify the number without a typed code. The credential then goes
                // straight to sign-in and the OTP dialog is never shown.
                override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                    // Closes the phone number dialog, as onCodeSent does, without reopening the
                    // password dialog.
                    shouldOpenPasswordEnterDialog = false
                    dialogPhoneNumber?.dismiss()
                    completeOtpVerification(credential)
                    closeLoadingDialog()
                }

                // Rate limiting gets its own message and any other failure gets the generic toast.
                // The phone dialog is not dismissed here, so the user can try again.
                override fun onVerificationFailed(e: FirebaseException) {
                    if (e is FirebaseTooManyRequestsException) {
                        showToast("Too many requests, try again later")
                    } else {
                        showErrorToast()
                    }
                    closeLoadingDialog()
                }

                // The verificationId is stored so the OTP dialog can pair it with the code the
                // user types.
                override fun onCodeSent(
                    verificationId: String,
                    token: ForceResendingToken
                ) {
                    this@ActLogin.verificationId = verificationId
                    // Keeps the phone number dialog's dismiss from reopening the password dialog
                    shouldOpenPasswordEnterDialog = false
                    dialogPhoneNumber?.dismiss()
                    showOtpEnterDialog()
                    closeLoadingDialog()
                }
            }
    }


    private fun showPasswordEnterDialog() {
        // Login results come back through phonePasswordLoginData. Forgot password starts the
        // recovery chain in showPhoneNumberDialog.
        passwordEnterDialog =
            DialogPasswordEnter(this,
                object : DialogPasswordEnter.LoginButtonClickListener {
                    override fun onLoginBtnClick(password: String) {
                        mainViewModel.phonePasswordLogin(enteredPhoneNumber, password, "", "")
                    }

                    override fun onForgotPasswordClick() {
                        showPhoneNumberDialog()
                    }
                }).also { it.show() }
    }


    private fun setObservers() {
        // All three observers follow one pattern. Loading shows the loading dialog, and Error
        // closes it and shows a generic toast. Success closes it and, if data is present, shows
        // the server message unless status is exactly "success". A Success with null data only
        // closes the loading dialog.
        mainViewModel.phoneNumberExistData.observe(this) { response ->
            when (response) {
                is Response.Loading -> {
                    showLoadingDialog()
                }

                is Response.Error -> {
                    closeLoadingDialog()
                    showErrorToast()
                }

                is Response.Success -> {
                    closeLoadingDialog()
                    response.data?.let { data ->
                        if (data.status != "success") {
                            showToast(data.message)
                            return@let
                        }
                        // A user record means the account exists and needs its password. A null
                        // record sends the user to finish registration with the entered number.
                        if (data.data != null) {
                            showPasswordEnterDialog()
                        } else {
                            openCompleteDetailsScreen()
                        }
                    }
                }
            }
        }
        mainViewModel.phonePasswordLoginData.observe(this) { response ->
            when (response) {
                is Response.Loading -> {
                    showLoadingDialog()
                }

                is Response.Error -> {
                    closeLoadingDialog()
                    showErrorToast()
                }

                is Response.Success -> {
                    closeLoadingDialog()
                    response.data?.let { data ->
                        if (data.status != "success") {
                            showToast(data.message)
                            return@let
                        }
                        // Only a "success" status reaches proceedWithLogin. On any other status
                        // the password dialog is left open for another attempt.
                        proceedWithLogin(data)
                    }
                }
            }
        }
        mainViewModel.passwordChangeData.observe(this) { response ->
            when (response) {
                is Response.Loading -> {
                    showLoadingDialog()
                }

                is Response.Error -> {
                    closeLoadingDialog()
                    showErrorToast()
                }

                is Response.Success -> {
                    closeLoadingDialog()
                    response.data?.let { data ->
                        if (data.status != "success") {
                            showToast(data.message)
                            return@let
                        }
                        // Only a successful change closes the new-password dialog, while the
                        // server message is shown on both paths.
                        dialogCreateNewPassword?.dismiss()
                        showToast(data.message)
                    }
                }
            }
        }
    }


    /**
     * Stores the phone number and id, then finishAffinity closes this activity and those below it
     * in the task, so Back from MainActivity cannot return to login.
     */
    private fun proceedWithLogin(data: UserDataList) {
        passwordEnterDialog?.dismiss()
        showToast("Login successful.")
        UserData.setPhoneNumber(data.data?.phone_number.toString())
        UserData.setUserId(data.data?.id.toString())
        Common.trackCustomEvent(this, "login", data.data?.phone_number.toString())
        startActivity(
            Intent(
                this@ActLogin,
                MainActivity::class.java
            )
        )
        finishAffinity()
    }


    /**
     * Unlike proceedWithLogin this does not finish the activity, so Back from ActCompleteDetails
     * returns here.
     */
    private fun openCompleteDetailsScreen() {
        startActivity(
            Intent(this@ActLogin, ActCompleteDetails::class.java)
                .putExtra("number", enteredPhoneNumber)
        )
    }


    private fun showPhoneNumberDialog() {
        // Reset on every open so that closing this dialog without a code being sent returns the
        // user to the password dialog; only onCodeSent and onVerificationCompleted clear it.
        shouldOpenPasswordEnterDialog = true
        // The dialog is pre-filled with enteredPhoneNumber. The number it submits overwrites that
        // field before sendOtp reads it.
        dialogPhoneNumber =
            DialogPhoneNumber(this, enteredPhoneNumber, object :
                DialogPhoneNumber.GetOtpButtonClickListener {
                override fun onOtpBtnClick(phoneNumber: String) {
                    enteredPhoneNumber = phoneNumber
                    sendOtp()
                }
            }).also { dialog ->
                dialog.setOnDismissListener {
                    // True when the user backs out of the phone dialog, false when it closes
                    // because a code was sent or the number was verified at once.
                    if (shouldOpenPasswordEnterDialog) {
                        showPasswordEnterDialog()
                    }
                }
                dialog.show()
            }
    }


    private fun showOtpEnterDialog() {
        // Submitting builds a credential from the stored verificationId and the typed code. A
        // wrong code is reported later by completeOtpVerification.
        dialogOtpEnter = DialogOtpEnter(this, enteredPhoneNumber,
            object : DialogOtpEnter.VerifyButtonClickListener {
                override fun onVerifyBtnClick(otp: String) {
                    verificationId?.let {
                        val credential: PhoneAuthCredential =
                            PhoneAuthProvider.getCredential(it, otp)
                        completeOtpVerification(credential)
                    }
                }
            }).also { it.show() }
    }


    private fun showNewPasswordDialog() {
        // The new password is sent for enteredPhoneNumber, the number just verified, and the
        // outcome arrives through passwordChangeData.
        dialogCreateNewPassword = DialogCreateNewPassword(this,
            object : DialogCreateNewPassword.DialogButtonClickListener {
                override fun onCreateNewPassword(newPassword: String) {
                    mainViewModel.changePassword(
                        enteredPhoneNumber,
                        newPassword
                    )
                }
            }).also { it.show() }
    }


    private fun sendOtp() {
        showLoadingDialog()

        // Waits up to 60 seconds for automatic code retrieval. Results return through callbacks,
        // and whichever callback fires closes the loading dialog opened above.
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber("+91${enteredPhoneNumber}")
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(this)
            .setCallbacks(callbacks)
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }


    private fun completeOtpVerification(credential: PhoneAuthCredential) {
        showLoadingDialog()

        // The listener is bound to this activity, so it is not delivered once the activity stops.
        // Success dismisses the OTP dialog and opens the new-password dialog. An
        // invalid-credentials error is reported as a wrong OTP and any other error as a generic
        // one, and both leave the OTP dialog open.
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                closeLoadingDialog()
                if (task.isSuccessful) {
                    dialogOtpEnter?.dismiss()
                    showNewPasswordDialog()
                } else {
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        showToast("Entered OTP is wrong.")
                    } else {
                        showErrorToast()
                    }
                }
            }
    }

}
