/*
 * Drives the calls screen and the main view model against answers set per path, then checks what
 * the screen shows, what it starts and which form fields reached the server. openCalls signs in
 * and answers the status and both call lists. It returns once the first tab's list has rows. The
 * tests cover the tab titles, sharing a row as an image, the paid stop-loss link, the blocking
 * dialog on a stop_app status and the OTP requests.
 */
package com.brilelor.research

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brilelor.research.activities.ActIntradayCalls
import com.brilelor.research.activities.ActPlans
import com.brilelor.research.fragments.FragmentIntradayCalls
import com.brilelor.research.models.BaseResponse
import com.brilelor.research.models.userdata.UserDataList
import com.daltaro.app.repository.Response
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

class CallsTest : AppTest() {

    /**
     * Waits until FragmentIntradayCalls has a view and its rvMain holds at least one child per
     * call given. rv is captured inside the check so that the laid-out list is returned with the
     * activity.
     */
    private fun openCalls(vararg calls: String): Pair<ActIntradayCalls, RecyclerView> {
        signIn()
        answer("user_status", ok("null"))
        // The extra text adds additional_data to the intraday answer; the paid-row test expects a
        // click on a paid stop loss to open exactly this link.
        answer("intraday_calls", ok("[${calls.joinToString(",")}]", ""","additional_data":"https://pay.example/sl""""))
        answer("positional_calls", ok("[]", ""","additional_data":"""""))
        val activity = start<ActIntradayCalls>()
        lateinit var rv: RecyclerView
        waitUntil {
            val f = activity.supportFragmentManager.fragments.filterIsInstance<FragmentIntradayCalls>().firstOrNull()
            f?.view?.findViewById<RecyclerView>(R.id.rvMain)?.also { rv = it }?.let { it.childCount >= calls.size } == true
        }
        return activity to rv
    }

    @Test
    fun callsScreenChecksStatusThenShowsTabsAndSharesACall() {
        val (activity, rv) = openCalls(call("ACME", false))
        // The status check sends exactly these two form fields, with count_app_open false.
        assertEquals(mapOf("user_id" to "7", "count_app_open" to "false"), sent("user_status"))
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(activity.getString(R.string.intraday_calls), tabs.getTabAt(0)!!.text)
        assertEquals(activity.getString(R.string.positional_calls), tabs.getTabAt(1)!!.text)
        val row = rv.getChildAt(0)
        assertEquals("ACME", row.findViewById<TextView>(R.id.tvName).text.toString())

        row.findViewById<View>(R.id.btnShare).performClick()
        // Sharing a row starts a chooser whose wrapped intent sends a PNG by content Uri.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        @Suppress("DEPRECATION")
        assertNotNull(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    @Config(qualifiers = "h2000dp") // room for both rows
    fun onlyPaidStopLossShowsPaidAndOpensTheLink() {
        val (activity, rv) = openCalls(call("PAIDCO", true), call("FREECO", false))
        val paid = rv.getChildAt(0)
        val free = rv.getChildAt(1)
        // call() writes paid into is_stop_loss_paid as text. The first row therefore carries
        // "true" and shows Paid, while the second shows its stop_loss of 95.
        assertEquals("Paid", paid.findViewById<TextView>(R.id.tvStopLossPrice).text.toString())
        assertEquals("95", free.findViewById<TextView>(R.id.tvStopLossPrice).text.toString())

        paid.findViewById<View>(R.id.cvStopLoss).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://pay.example/sl", open.dataString)
        // Clicking the free row's stop loss starts no activity.
        free.findViewById<View>(R.id.cvStopLoss).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun trialOverBlocksTheScreenUntilClosed() {
        signIn()
        // No call list is answered here: the stop_app status alone must leave the tabs empty and
        // the pager without an adapter.
        answer("user_status", """{"action":"stop_app","status":"success","message":"over","data":"https://contact.example"}""")
        val activity = start<ActIntradayCalls>()
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Your free trial is over", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(0, activity.findViewById<TabLayout>(R.id.tabLayout).tabCount)
        assertNull(activity.findViewById<ViewPager2>(R.id.mainViewPager).adapter)

        // The negative button is the way out; pressing it finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { activity.isFinishing }
    }

    @Test
    fun otpCallsReachTheServerAndPostTheirResults() {
        answer("send_otp", ok("null"))
        answer("validate_otp", ok(USER))
        // The view model is taken from ActPlans only to reach sendOtp and validateOtp; no screen
        // interaction follows.
        val vm = start<ActPlans>().mainViewModel

        vm.sendOtp("9876543210")
        waitUntil { vm.sendOtpData.value is Response.Success }
        assertEquals(mapOf("phone_number" to "9876543210"), sent("send_otp"))
        assertEquals("success", (vm.sendOtpData.value!!.data as BaseResponse).status)

        vm.validateOtp("9876543210", "123456")
        waitUntil { vm.validateOtpData.value is Response.Success }
        assertEquals(mapOf("phone_number" to "9876543210", "otp" to "123456"), sent("validate_otp"))
        assertEquals("Asha Rao", (vm.validateOtpData.value!!.data as UserDataList).data!!.name)
    }
}
