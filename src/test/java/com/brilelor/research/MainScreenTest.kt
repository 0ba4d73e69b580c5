/*
 * Exercises MainActivity's bottom tabs (home, stock screening and account), plus edit profile and
 * back navigation. The replies for links, banners and user details are preset in @Before for every
 * test. Fragments are found among the activity's fragments by type. Tab switches drain the main
 * looper so the fragment transaction has run before the checks. Banner tests read the home
 * ViewPager2's BannersListAdapter, whose view type follows the reply's additional_data, "call" or
 * "image". The auto-scroll test advances the main looper's clock by the fragment's DELAY_MS to
 * check paging, and that paging stops on destroy.
 */
package com.brilelor.research

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brilelor.research.activities.ActDailyAnalysis
import com.brilelor.research.activities.ActEditProfile
import com.brilelor.research.activities.ActLogin
import com.brilelor.research.activities.ActWebView
import com.brilelor.research.activities.MainActivity
import com.brilelor.research.adapters.BannersListAdapter
import com.brilelor.research.db.UserData
import com.brilelor.research.fragments.FragmentAccount
import com.brilelor.research.fragments.FragmentHome
import com.brilelor.research.fragments.FragmentStockScreening
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class MainScreenTest : AppTest() {

    /**
     * One links item as JSON, where only name and link vary; the WhatsApp item's link is what the
     * home tab's WhatsApp button must open.
     */
    private fun link(name: String, url: String) =
        """{"created_at":"c","description":"d","id":1,"link":"$url","name":"$name","updated_at":null,"version":"1"}"""

    /**
     * One banner item: a missing link is written as JSON null, and a present one is quoted;
     * can_user_access_call decides whether a call banner may show.
     */
    private fun banner(access: Boolean, link: String? = null) = """{"created_at":"2024-05-02T03:50:00.000000Z","id":1,
        "image":"/b.png","link":${link?.let { "\"$it\"" }},"updated_at":"u","buy_sell":"buy","name":"TCS","remark":"r",
        "stop_loss":"95","stop_loss_color":"no","target_1_color":"no","target_1_text":"105",
        "target_2_color":"no","target_2_text":"110","target_3_color":"no","target_3_text":"115",
        "is_stop_loss_paid":"false","can_user_access_call":$access}"""

    /**
     * Wraps the items in an array and passes an extra additional_data field to ok; its value,
     * "call" or "image", selects the slide type.
     */
    private fun banners(kind: String, vararg items: String) =
        ok(items.joinToString(",", "[", "]"), ""","additional_data":"$kind"""")

    /**
     * Runs before every test: the user is signed in and the main screen's three replies are
     * preset; a test that needs other banners or links overrides them before starting the
     * activity.
     */
    @Before
    fun answers() {
        signIn()
        answer("links", ok("[" + link("WhatsApp", "https://wa.me/911") + "," + link("telegram", "https://t.me/x") + "," +
            link("youtube", "https://youtube.com/x") + "," + link("connect_with_expert_link", "https://expert.example") + "]"))
        answer("banners", banners("call", banner(true), banner(true)))
        answer("user_details", ok(USER))
    }

    /**
     * single() fails the test if the tab's fragment is missing or has been added twice.
     */
    private inline fun <reified T : Fragment> MainActivity.tab(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun <V : View> Fragment.find(id: Int): V = requireView().findViewById(id)

    private fun MainActivity.bottomBar(): BottomNavigationView = findViewById(R.id.bottomBar)

    private fun MainActivity.select(id: Int) {
        bottomBar().selectedItemId = id
        // The tab change is committed on the main looper; idling runs it so the new tab is shown
        // when the call returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.started(): Intent = shadowOf(this).nextStartedActivity

    private fun FragmentHome.adapter() = find<ViewPager2>(R.id.bannersViewPager).adapter as BannersListAdapter

    @Test
    fun homeTabOpensLinksScreensAndPaymentDetailsAndShowsCallBanners() {
        val main = start<MainActivity>()
        val home = main.tab<FragmentHome>()
        // Both the visible layout and the item count are awaited because the replies arrive
        // asynchronously; both banners here have access, so both stay.
        waitUntil { home.find<View>(R.id.mainLayout).visibility == View.VISIBLE && home.adapter().itemCount == 2 }
        assertEquals(BannersListAdapter.VIEW_TYPE_CALL, home.adapter().getItemViewType(0))
        assertEquals(View.VISIBLE, home.find<View>(R.id.cvBanners).visibility)

        home.find<View>(R.id.btnWhatsapp).performClick()
        val whatsapp = main.started()
        assertEquals(Intent.ACTION_VIEW, whatsapp.action)
        assertEquals(Uri.parse("https://wa.me/911"), whatsapp.data)

        home.find<View>(R.id.btnDailyAnalysis).performClick()
        assertEquals(ActDailyAnalysis::class.java.name, main.started().component!!.className)

        home.find<View>(R.id.btnPaymentDetails).performClick()
        val web = main.started()
        assertEquals(ActWebView::class.java.name, web.component!!.className)
        // Only a substring is fixed: any url containing payment-details passes.
        assertTrue(web.getStringExtra("url")!!.contains("payment-details"))
    }

    @Test
    fun lockedCallBannersHideTheCarouselAndImageBannersUseImageSlides() {
        // One locked call banner out of two empties the whole carousel: the adapter ends with 0
        // items, not 1, and the card is gone.
        answer("banners", banners("call", banner(false), banner(true)))
        val locked = start<MainActivity>().tab<FragmentHome>()
        waitUntil { locked.find<View>(R.id.cvBanners).visibility == View.GONE }
        assertEquals(0, locked.adapter().itemCount)

        // For the "image" kind, access is not checked: both slides show even though
        // can_user_access_call is false.
        answer("banners", banners("image", banner(false, "https://offer.example"), banner(false)))
        val main = start<MainActivity>()
        val images = main.tab<FragmentHome>()
        waitUntil { images.adapter().itemCount == 2 }
        assertEquals(BannersListAdapter.VIEW_TYPE_IMAGE, images.adapter().getItemViewType(0))
        assertEquals(View.VISIBLE, images.find<View>(R.id.cvBanners).visibility)

        // One slide holder bound to the linked banner, then recycled for the one without a link.
        val holder = images.adapter().onCreateViewHolder(FrameLayout(main), BannersListAdapter.VIEW_TYPE_IMAGE)
        images.adapter().onBindViewHolder(holder, 0)
        holder.itemView.findViewById<View>(R.id.imageView).performClick()
        assertEquals("https://offer.example", main.started().dataString)
        images.adapter().onBindViewHolder(holder, 1)
        holder.itemView.findViewById<View>(R.id.imageView).performClick()
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun bannerAutoScrollRunsOnceAPayloadAndStopsWithTheView() {
        // With links failing, the error view shows while the three banners still load; Try Again
        // then brings a second banner payload.
        fail("links")
        answer("banners", banners("call", banner(true), banner(true), banner(true)))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get().tab<FragmentHome>()
        waitUntil { home.adapter().itemCount == 3 && home.find<View>(R.id.errorView).visibility == View.VISIBLE }
        var payloads = 0
        // The observer is registered after the first load, so it counts only the payload that the
        // retry brings.
        home.adapter().registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { payloads++ }
        })
        home.find<View>(R.id.btnTryAgain).performClick()
        waitUntil { payloads == 1 }

        val looper = shadowOf(Looper.getMainLooper())
        // idleFor advances the main looper's clock and runs whatever falls due: one DELAY_MS moves
        // page 0 to 1. If the reload had started a second scroller beside the first, the page
        // would be 2.
        looper.idleFor(Duration.ofMillis(home.DELAY_MS))
        assertEquals(1, home.currentPage)
        controller.pause().stop().destroy()
        // Three more delays after destroy leave the page at 1, so the scroller ended with the
        // view.
        looper.idleFor(Duration.ofMillis(home.DELAY_MS * 3))
        assertEquals(1, home.currentPage)
    }

    @Test
    fun stockScreeningTabShowsTheWidgetPage() {
        val main = start<MainActivity>()
        main.select(R.id.stock_screening_btn)
        val screening = main.tab<FragmentStockScreening>()
        assertTrue(screening.isVisible)
        assertTrue(main.tab<FragmentHome>().isHidden)
        val web = screening.find<WebView>(R.id.webView)
        assertEquals("https://widgets-host.example/trading_view_widget.html", shadowOf(web).lastLoadedUrl)

        // A failed image inside the page leaves the page shown; a failed page shows the error view.
        val client = shadowOf(web).webViewClient
        // Each pass runs a full page cycle with one failed request. With false (a subresource),
        // the WebView stays shown and the error view stays hidden. With true (the main frame), the
        // two are swapped.
        for (mainFrame in listOf(false, true)) {
            client.onPageStarted(web, shadowOf(web).lastLoadedUrl, null)
            client.onReceivedError(web, request(mainFrame), null)
            client.onPageFinished(web, shadowOf(web).lastLoadedUrl)
            assertEquals(mainFrame, screening.find<View>(R.id.errorView).visibility == View.VISIBLE)
            assertEquals(!mainFrame, web.visibility == View.VISIBLE)
        }
    }

    /**
     * A minimal WebResourceRequest: only isForMainFrame varies, and the URL is an image on the
     * widget host.
     */
    private fun request(mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse("https://widgets-host.example/chart.png")
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun accountTabShowsUserRatesSharesAndLogsOut() {
        val main = start<MainActivity>()
        main.select(R.id.account_btn)
        val account = main.tab<FragmentAccount>()
        assertTrue(account.isVisible)
        // The greeting uses "Asha", while the edit screen below shows this user's full name as
        // "Asha Rao"; the details request carries the user id "7".
        waitUntil { account.find<TextView>(R.id.tvUsername).text.toString() == "Hello, Asha" }
        assertEquals("9876543210", account.find<TextView>(R.id.tvPhoneNumber).text.toString())
        assertEquals("7", sent("user_details")["user_id"])

        account.find<View>(R.id.btnRateUs).performClick()
        assertEquals(Intent.ACTION_VIEW, main.started().action)
        account.find<View>(R.id.btnShareApp).performClick()
        // Share App goes through a chooser, while Rate Us is a plain view intent.
        assertEquals(Intent.ACTION_CHOOSER, main.started().action)

        account.find<View>(R.id.btnLogout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ActLogin::class.java.name, main.started().component!!.className)
        assertTrue(main.isFinishing)
        waitUntil { !UserData.isLoggedIn }
    }

    @Test
    fun editProfileNeedsFullNameThenSendsItAndCloses() {
        val main = start<MainActivity>()
        main.select(R.id.account_btn)
        main.tab<FragmentAccount>().find<View>(R.id.btnEditProfile).performClick()
        val intent = main.started()
        assertEquals(ActEditProfile::class.java.name, intent.component!!.className)

        val edit = start<ActEditProfile>(intent)
        val name = edit.findViewById<TextView>(R.id.etFullName)
        // The name field is filled from the user details reply, which arrives asynchronously.
        waitUntil { name.text.toString() == "Asha Rao" }
        answer("update_profile", ok("null"))

        // A single word is rejected as not a full name, and no /api/update_profile request is
        // made.
        name.text = "Asha"
        edit.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("Enter full name to continue.", ShadowToast.getTextOfLatestToast())
        assertFalse(requests.any { it.path == "/api/update_profile" })

        // Surrounding spaces are trimmed: " Asha Devi Rao " goes out as "Asha Devi Rao", together
        // with the user id and the OneSignal id.
        name.text = " Asha Devi Rao "
        edit.findViewById<View>(R.id.btnSave).performClick()
        waitUntil { edit.isFinishing }
        assertEquals(mapOf("user_id" to "7", "name" to "Asha Devi Rao", "notification_id" to OneSignal.User.onesignalId),
            sent("update_profile"))
        assertEquals("Profile updated successfully.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backFromAnotherTabReturnsHomeAndBackOnHomeCloses() {
        val main = start<MainActivity>()
        main.select(R.id.account_btn)
        // Back on a non-home tab selects home instead of leaving; the idle lets that tab change
        // run before the checks.
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.home_btn, main.bottomBar().selectedItemId)
        assertTrue(main.tab<FragmentHome>().isVisible)
        assertTrue(main.tab<FragmentAccount>().isHidden)
        assertFalse(main.isFinishing)

        // A second back press, now on home, finishes the activity.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
