package com.brilelor.research.dialogs

import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brilelor.research.databinding.DlgEnterNumberBinding

/**
 * The number shown at first is given at construction; the user may edit it.
 */
class DialogPhoneNumber(context: Context, private val phoneNumber: String, private val getOtpButtonClickListener: GetOtpButtonClickListener?) : BottomSheetDialog(context)  {
    private lateinit var binding: DlgEnterNumberBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DlgEnterNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        setListeners()
    }

    private fun init() {
        // The field is prefilled with the number entered on the login screen.
        binding.etPhoneNumber.setText(phoneNumber)
    }

    private fun setListeners() {
        binding.btnGetOtp.setOnClickListener {
            // Sends the field text, so edits to the field are used.
            getOtpButtonClickListener?.onOtpBtnClick(binding.etPhoneNumber.text.toString())
        }
    }

    interface GetOtpButtonClickListener {
        fun onOtpBtnClick(phoneNumber: String)
    }
}
