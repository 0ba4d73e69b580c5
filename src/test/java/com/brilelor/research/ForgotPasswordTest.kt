/*
 * Walks the login screen's forgot-password chain of sheets, using the code taken from the log. It
 * also checks that a push notification's positional_calls action opens the calls screen on its
 * second tab. sheet waits for the latest dialog to be a showing instance of the requested type, so
 * each step reads the sheet the previous click opened.
 */
package com.brilelor.research

import android.app.Dialog
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.brilelor.research.activities.ActIntradayCalls
import com.brilelor.research.activities.ActLogin
import com.brilelor.research.dialogs.DialogCreateNewPassword
import com.brilelor.research.dialogs.DialogOtpEnter
import com.brilelor.research.dialogs.DialogPasswordEnter
import com.brilelor.research.dialogs.DialogPhoneNumber
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

class ForgotPasswordTest : AppTest() {

    private inline fun <reified T : Dialog> sheet(): T {
        waitUntil { (ShadowDialog.getLatestDialog() as? T)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as T
    }

    private fun Dialog.text(id: Int): TextView = findViewById(id)

    @Test
    fun forgotPasswordVerifiesSentCodeAndChangesPassword() {
        answer("phone_number_exist", ok(USER))
        answer("change_password", """{"action":null,"status":"success","message":"Password changed.","data":null}""")
        val login = start<ActLogin>()
        login.findViewById<TextView>(R.id.etMobileNumber).text = "9876543210"
        login.findViewById<TextView>(R.id.btnContinue).performClick()
        sheet<DialogPasswordEnter>().text(R.id.btnForgotPassword).performClick()
        sheet<DialogPhoneNumber>().text(R.id.btnGetOtp).performClick()

        val otp = sheet<DialogOtpEnter>()
        // The code is the last six digits of the latest PhoneAuthProvider log line. The wrong
        // attempt adds one, wraps at a million and pads to six digits, so 123456 becomes 123457
        // and 999999 becomes 000000.
        val log = ShadowLog.getLogsForTag("PhoneAuthProvider").last().msg
        val code = Regex("\\d{6}$").find(log)!!.value
        otp.text(R.id.etOtp).text = String.format("%06d", (code.toInt() + 1) % 1_000_000)
        otp.text(R.id.btnVerify).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Entered OTP is wrong." }

        otp.text(R.id.etOtp).text = code
        otp.text(R.id.btnVerify).performClick()
        val newPassword = sheet<DialogCreateNewPassword>()
        // A correct code closes the OTP sheet before the new-password sheet is checked.
        assertFalse(otp.isShowing)
        newPassword.text(R.id.etPassword).text = "newpass123"
        newPassword.text(R.id.etConfirmPassword).text = "newpass123"
        newPassword.text(R.id.btnChangePassword).performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == "Password changed." }
        assertFalse(newPassword.isShowing)
        // change_password receives the phone number entered at login together with the new
        // password; the confirm field is not sent.
        assertEquals(mapOf("phone_number" to "9876543210", "password" to "newpass123"), sent("change_password"))
    }

    @Test
    fun notificationClickOpensPositionalCallsTab() {
        OneSignal.Notifications.deliverClick(JSONObject("""{"action":"positional_calls"}"""))
        // The screen the click opens is read from the application's record of started activities.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ActIntradayCalls::class.java.name, intent.component!!.className)
        assertEquals("positional_calls", intent.getStringExtra("action"))

        signIn()
        answer("user_status", ok("null"))
        // The intent from the click is reused to start the screen, and the pager gains its adapter
        // once the status answer arrives. Item 1 is the positional tab.
        val calls = start<ActIntradayCalls>(intent)
        val pager = calls.findViewById<ViewPager2>(R.id.mainViewPager)
        waitUntil { pager.adapter != null }
        assertEquals(1, pager.currentItem)
    }
}
