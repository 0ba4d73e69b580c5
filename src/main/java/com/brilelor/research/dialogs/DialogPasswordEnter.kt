/*
 * Shows a bottom sheet that asks for a password and reports the user's choice through a
 * LoginButtonClickListener. onCreate inflates the layout, focuses the field and opens the
 * keyboard, then wires the two buttons. The login button hides the keyboard and passes on the
 * typed text but leaves the sheet open, while forgot-password notifies the listener and then
 * closes the sheet.
 */
package com.brilelor.research.dialogs

import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brilelor.research.databinding.DlgEnterPasswordBinding
import com.brilelor.research.interfaces.OnItemClickListener
import com.brilelor.research.utils.ClickListener
import com.brilelor.research.utils.Common

class DialogPasswordEnter(context: Context, private val loginButtonClickListener: LoginButtonClickListener?) : BottomSheetDialog(context)  {
    private lateinit var binding: DlgEnterPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DlgEnterPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        setListeners()
    }

    private fun init() {
        binding.etPassword.requestFocus()
        Common.showKeyboard(context, binding.etPassword)
    }

    private fun setListeners() {
        binding.btnLogin.setOnClickListener {
            Common.hideKeyboard(context, binding.etPassword)
            // The listener is nullable, so when none is given a click only hides the keyboard.
            loginButtonClickListener?.onLoginBtnClick(binding.etPassword.text.toString())
        }

        ClickListener.setItemClickListener(binding.btnForgotPassword, object : OnItemClickListener{
            override fun onItemClicked() {
                loginButtonClickListener?.onForgotPasswordClick()
                // The call is qualified because inside the anonymous object, a bare this refers to
                // the OnItemClickListener and not to the dialog.
                this@DialogPasswordEnter.dismiss()
            }
        })
    }

    interface LoginButtonClickListener {
        fun onLoginBtnClick(password: String)
        fun onForgotPasswordClick()
    }
}
