/*
 * Bottom sheet that takes a new password twice, checks it locally and passes the accepted value to
 * DialogButtonClickListener. It cannot be closed by back press or an outside touch, only by its
 * close button. It also stays open after a successful callback, because the click handler never
 * dismisses it.
 */
package com.brilelor.research.dialogs

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brilelor.research.databinding.DlgCreateNewPasswordBinding

class DialogCreateNewPassword(
    context: Context,
    private val clickListener: DialogButtonClickListener?
) : BottomSheetDialog(context) {
    private lateinit var binding: DlgCreateNewPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setListeners runs, since every listener reaches its views
        // through it.
        binding = DlgCreateNewPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        init()
        setListeners()
    }

    private fun setListeners() {
        binding.btnChangePassword.setOnClickListener {
            // Both fields are trimmed before checking, so surrounding spaces neither count toward
            // the length nor cause a mismatch. For example, " abc12345 " becomes "abc12345", which
            // has 8 characters and passes.
            val newPassword = binding.etPassword.text.toString().trim()
            val confirmPassword = binding.etConfirmPassword.text.toString().trim()
            if (newPassword.length < 8) {
                Toast.makeText(
                    context,
                    "Password should be at least 8 digits long.",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            if (confirmPassword != newPassword) {
                Toast.makeText(context, "Confirm password does not match.", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // Reached only after both checks pass. With a null listener, a valid entry has no
            // further effect.
            clickListener?.onCreateNewPassword(newPassword)
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    private fun init() {}

    interface DialogButtonClickListener {
        fun onCreateNewPassword(newPassword: String)
    }
}
