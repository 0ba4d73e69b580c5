package com.brilelor.research.dialogs

import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brilelor.research.databinding.DlgEnterNumberBinding

/**
 * The number shown is fixed at construction.
 */
class DialogPhoneNumber(context: Context, private val phoneNumber: String, private val loginButtonClickListener: GetOtpButtonClickListener?) : BottomSheetDialog(context)  {
    private lateinit var binding: DlgEnterNumberBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DlgEnterNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        setListeners()
    }

    private fun init() {
        // The field is prefilled for display only.
        binding.etPhoneNumber.setText(phoneNumber)
    }

    private fun setListeners() {
        binding.btnGetOtp.setOnClickListener {
            // Sends the constructor value, not the field text, so edits to the field are ignored.
            loginButtonClickListener?.onOtpBtnClick(phoneNumber)
        }
    }

    interface GetOtpButtonClickListener {
        fun onOtpBtnClick(phoneNumber: String)
    }
}
