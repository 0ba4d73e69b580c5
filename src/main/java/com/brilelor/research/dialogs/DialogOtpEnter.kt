/*
 * Bottom sheet that asks for the verification code sent to the given mobile number, shows that
 * number in its prompt and opens the keyboard on the code field. A text watcher enables the verify
 * button and tints it with the primary colour only while the field holds text. Pressing verify
 * hides the keyboard and hands the raw field text to VerifyButtonClickListener. The sheet closes
 * only through its close button and does not dismiss itself after verification.
 */
package com.brilelor.research.dialogs

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brilelor.research.R
import com.brilelor.research.databinding.DlgOtpBinding
import com.brilelor.research.utils.Common

class DialogOtpEnter(
    context: Context,
    private val mobileNumber: String,
    private val verifyButtonClickListener: VerifyButtonClickListener?
) : BottomSheetDialog(context) {

    private lateinit var binding: DlgOtpBinding
    /**
     * Set to false and never changed or read.
     */
    private var canResend = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DlgOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        init()
        setListeners()
    }

    /**
     * Called after setContentView inside onCreate, so the field is already attached when focus is
     * requested and the keyboard is shown.
     */
    private fun init() {
        binding.etOtp.requestFocus()
        Common.showKeyboard(context, binding.etOtp)
        binding.tvVerificationCodeSentTo.text = context.getString(R.string.enter_verification_code_sent_to, mobileNumber)
    }

    private fun setListeners() {
        binding.etOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A single character is enough to enable the button. No length or digit check is
                // done here, so the listener receives whatever was typed, untrimmed.
                if (s.toString().length > 0) {
                    binding.btnVerify.isEnabled = true
                    binding.btnVerify.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, R.color.colorPrimaryDark
                        )
                    )
                } else {
                    // Emptying the field disables the button again and greys it, so verify cannot
                    // send an empty code.
                    binding.btnVerify.isEnabled = false
                    binding.btnVerify.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, R.color.medium_gray
                        )
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnVerify.setOnClickListener {
            // The keyboard is hidden before the callback, so any dialog or screen the listener
            // opens is not covered by it.
            Common.hideKeyboard(context, binding.etOtp)
            if (verifyButtonClickListener != null) {
                verifyButtonClickListener.onVerifyBtnClick(binding.etOtp.text.toString())
            }
        }
    }

    interface VerifyButtonClickListener {
        fun onVerifyBtnClick(otp: String)
    }
}
