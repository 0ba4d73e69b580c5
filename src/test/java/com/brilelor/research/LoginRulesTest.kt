/*
 * Checks the login flow's input rules for the mobile number, the new password and the OTP sheet,
 * each of which is enforced before any request is made. The tests type into views, click, and read
 * the latest toast. The two dialogs are built and shown directly on a login activity, so no server
 * step is needed to reach them.
 */
package com.brilelor.research

import android.widget.TextView
import com.brilelor.research.activities.ActLogin
import com.brilelor.research.dialogs.DialogCreateNewPassword
import com.brilelor.research.dialogs.DialogOtpEnter
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class LoginRulesTest : AppTest() {

    @Test
    fun badNumbersAreRejectedBeforeAnyRequest() {
        val login = start<ActLogin>()
        // The cases run in order on one screen, and each must be caught locally: the "+" first,
        // then non-digits, then length, where "98765" has 5 digits against a minimum of 10.
        for ((number, toast) in listOf(
            "+919876543210" to "Mobile number should not contain the + symbol.",
            "abcde" to "Enter a valid mobile number to continue.",
            "98765" to "Mobile number should be at least 10 digits long.",
        )) {
            login.findViewById<TextView>(R.id.etMobileNumber).text = number
            login.findViewById<TextView>(R.id.btnContinue).performClick()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        // A good number then sends the only request.
        login.findViewById<TextView>(R.id.etMobileNumber).text = "9876543210"
        login.findViewById<TextView>(R.id.btnContinue).performClick()
        waitUntil { requests.isNotEmpty() }
        // Exactly one request shows that none of the three rejected numbers reached the server.
        assertEquals(1, requests.size)
        assertEquals("9876543210", sent("phone_number_exist")["phone_number"])
    }

    @Test
    fun failedLoginShowsServerMessageAndStaysOnLogin() {
        answer("phone_number_exist", ok(USER))
        answer("phone_password_login", failed("Incorrect password."))
        val login = start<ActLogin>()
        login.findViewById<TextView>(R.id.etMobileNumber).text = "9876543210"
        login.findViewById<TextView>(R.id.btnContinue).performClick()
        // The password sheet opens only after phone_number_exist answers with a user, so the test
        // waits for it.
        waitUntil { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<TextView>(R.id.etPassword).text = "wrongpass"
        sheet.findViewById<TextView>(R.id.btnLogin).performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == "Incorrect password." }
        // After a failed login, no activity is started and the login screen stays open.
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
    }

    @Test
    fun newPasswordMustBeLongAndConfirmed() {
        val login = start<ActLogin>()
        val chosen = mutableListOf<String>()
        val sheet = DialogCreateNewPassword(login, object : DialogCreateNewPassword.DialogButtonClickListener {
            override fun onCreateNewPassword(newPassword: String) { chosen.add(newPassword) }
        }).also { it.show() }
        fun enter(password: String, confirm: String) {
            sheet.findViewById<TextView>(R.id.etPassword)!!.text = password
            sheet.findViewById<TextView>(R.id.etConfirmPassword)!!.text = confirm
            sheet.findViewById<TextView>(R.id.btnChangePassword)!!.performClick()
        }
        // "short12" has 7 characters, one under the minimum of 8.
        enter("short12", "short12")
        assertEquals("Password should be at least 8 digits long.", ShadowToast.getTextOfLatestToast())
        enter("newpass123", "newpass124")
        assertEquals("Confirm password does not match.", ShadowToast.getTextOfLatestToast())
        // Neither rejected attempt reached the listener.
        assertTrue(chosen.isEmpty())
        // The password is trimmed before it is compared and before it is passed on, so "
        // newpass123 " matches and arrives as "newpass123".
        enter(" newpass123 ", "newpass123")
        assertEquals(listOf("newpass123"), chosen)
    }

    @Test
    fun otpVerifyEnabledOnlyWithText() {
        val login = start<ActLogin>()
        // Verify is disabled while etOtp is empty and follows every change in its text.
        val sheet = DialogOtpEnter(login, "9876543210", null).also { it.show() }
        val otp = sheet.findViewById<TextView>(R.id.etOtp)!!
        val verify = sheet.findViewById<TextView>(R.id.btnVerify)!!
        assertFalse(verify.isEnabled)
        otp.text = "123456"
        assertTrue(verify.isEnabled)
        otp.text = ""
        assertFalse(verify.isEnabled)
    }
}
