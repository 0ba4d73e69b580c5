/*
 * Follows the app's entry paths: the splash screen's routing by sign-in state, password sign-in
 * for a known number, and registration for a new one. Each sign-in test chains screens by taking
 * the intent the previous activity started and starting the next activity with it. It then checks
 * the form sent to phone_password_login and where the user lands. Registration goes through the
 * same endpoint as login, and carries the name and push id that a plain login leaves empty.
 */
package com.brilelor.research

import android.widget.TextView
import com.brilelor.research.activities.ActCompleteDetails
import com.brilelor.research.activities.ActLogin
import com.brilelor.research.activities.ActSplash
import com.brilelor.research.activities.MainActivity
import com.brilelor.research.db.UserData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class StartAndSignInTest : AppTest() {

    @Test
    fun launcherOpensLoginWhenSignedOutAndMainWhenSignedIn() {
        val first = start<ActSplash>()
        // When signed out, the splash screen routes to login and finishes itself.
        assertEquals(ActLogin::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)

        signIn()
        val second = start<ActSplash>()
        assertEquals(MainActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    @Test
    fun knownNumberSignsInWithPasswordAndSavesIds() {
        answer("phone_number_exist", ok(USER))
        answer("phone_password_login", ok(USER))
        val login = start<ActLogin>()
        login.findViewById<TextView>(R.id.etMobileNumber).text = "9876543210"
        login.findViewById<TextView>(R.id.btnContinue).performClick()

        waitUntil { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<TextView>(R.id.etPassword).text = "secret123"
        sheet.findViewById<TextView>(R.id.btnLogin).performClick()

        // peek leaves the intent queued for the assertion below, which takes it off the queue.
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // A plain login sends an empty name and notification_id, and the whole form is compared.
        assertEquals(mapOf("phone_number" to "9876543210", "password" to "secret123", "name" to "", "notification_id" to ""),
            sent("phone_password_login"))
        // The ids from the reply may be saved after the screen switch, so the test waits for them.
        waitUntil { UserData.getUserId() == "7" && UserData.getPhoneNumber() == "9876543210" }
    }

    @Test
    fun unknownNumberRegistersWithNameAndPushId() {
        // A "null" reply marks the number as unknown, which leads to the details form instead of
        // the password sheet.
        answer("phone_number_exist", ok("null"))
        val login = start<ActLogin>()
        login.findViewById<TextView>(R.id.etMobileNumber).text = "9123456780"
        login.findViewById<TextView>(R.id.btnContinue).performClick()
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val details = shadowOf(login).nextStartedActivity
        assertEquals(ActCompleteDetails::class.java.name, details.component!!.className)

        answer("phone_password_login", ok(USER))
        val register = start<ActCompleteDetails>(details)
        register.findViewById<TextView>(R.id.etFullName).text = "Asha Rao"
        register.findViewById<TextView>(R.id.etPassword).text = "secret123"
        register.findViewById<TextView>(R.id.btnContinue).performClick()

        waitUntil { shadowOf(register).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(register).nextStartedActivity.component!!.className)
        assertEquals("Register successful.", ShadowToast.getTextOfLatestToast())
        val form = sent("phone_password_login")
        assertEquals("9123456780", form["phone_number"])
        assertEquals("Asha Rao", form["name"])
        assertEquals(OneSignal.User.onesignalId, form["notification_id"])
        // The push id must be present in this run, so an empty string cannot pass as a match.
        assertTrue(form["notification_id"]!!.isNotEmpty())
    }
}
