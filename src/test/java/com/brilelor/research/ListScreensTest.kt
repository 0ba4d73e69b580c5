/*
 * Drives the app's list screens under Robolectric with canned server replies, and checks what each
 * row shows and which screen or outside intent a tap starts. Each test sets its replies first and
 * then starts an activity. It waits for the RecyclerView to fill through firstRow, then clicks and
 * reads the next started intent from the activity's shadow. The error tests swap a failing reply
 * for a working one between the first load and the Try Again click, so only a real reload can
 * pass. The last test also counts live Volley network threads to check that the request queue
 * lives and ends with its screen.
 */
package com.brilelor.research

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.NetworkDispatcher
import com.brilelor.research.activities.ActDailyAnalysis
import com.brilelor.research.activities.ActImageView
import com.brilelor.research.activities.ActLiveTrading
import com.brilelor.research.activities.ActNews
import com.brilelor.research.activities.ActNotifications
import com.brilelor.research.activities.ActPlanDetails
import com.brilelor.research.activities.ActPlans
import com.brilelor.research.activities.ActReadNews
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ListScreensTest : AppTest() {

    /**
     * One timestamp used for created_at and updated_at in every fixture; no test reads it back
     * from the screen.
     */
    private val time = "2024-05-02T03:50:00.000000Z"

    /** The first row of the screen's list, once the list shows. */
    private fun firstRow(activity: Activity): View {
        val rv = activity.findViewById<RecyclerView>(R.id.rvMain)
        // The reply arrives asynchronously, so both conditions are needed: before the adapter lays
        // out a row, getChildAt(0) would return null.
        waitUntil { rv.visibility == View.VISIBLE && rv.childCount > 0 }
        return rv.getChildAt(0)
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden.
     */
    private fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * The button is looked up inside errorView, so the click reaches the error view's own Try
     * Again even if another layout reuses the id.
     */
    private fun tryAgain(activity: Activity) =
        activity.findViewById<View>(R.id.errorView).findViewById<View>(R.id.btnTryAgain).performClick()

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun dailyAnalysisOpensTheImageAndShares() {
        answer("daily_analysis", ok("""[{"created_at":"$time","id":1,"image":"/img/a.png","title":"Nifty view","updated_at":"$time"}]"""))
        val list = start<ActDailyAnalysis>()
        val row = firstRow(list)
        assertEquals("Nifty view", text(row, R.id.tvTitle))

        row.findViewById<View>(R.id.mainCardView).performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so the share click
        // further down is read as the next intent, not this one.
        val open = shadowOf(list).nextStartedActivity
        assertEquals(ActImageView::class.java.name, open.component!!.className)
        assertEquals("https://api.stockdesk.example/public/img/a.png", open.getStringExtra("image_link"))
        // Starting the viewer with the intent it was given checks that it takes image_link and
        // does not finish at once.
        val viewer = start<ActImageView>(open)
        assertFalse(viewer.isFinishing)

        row.findViewById<View>(R.id.btnShare).performClick()
        // Sharing goes through a chooser; its EXTRA_INTENT holds the actual send intent, whose
        // MIME type must be image/png.
        val chooser = shadowOf(list).nextStartedActivity
        // The untyped getParcelableExtra is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        assertEquals("image/png", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }

    @Test
    fun liveTradingOpensTheVideo() {
        answer("live_trading", ok("""[{"created_at":"$time","id":1,"updated_at":"$time",
            "video_image":"https://img.youtube.com/v.jpg","video_link":"https://youtube.com/watch?v=1"}]"""))
        val activity = start<ActLiveTrading>()
        // Here the whole row is the click target, and the video opens outside the app as
        // ACTION_VIEW on video_link.
        firstRow(activity).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://youtube.com/watch?v=1", open.dataString)
    }

    @Test
    fun planOpensDetailsAndContact() {
        // contact_number holds a link, not digits; Contact Us must view it unchanged as the
        // intent's data.
        answer("plans", ok("""[{"contact_number":"https://wa.me/911234567890","created_at":"$time",
            "short_description":"s","long_description":"Long text","id":3,"title":"Gold","updated_at":"$time",
            "display_price":"999","all_prices":"999 a month"}]"""))
        val plans = start<ActPlans>()
        val row = firstRow(plans)
        assertEquals("Gold", text(row, R.id.tvTitle))
        row.findViewById<View>(R.id.btnViewDetails).performClick()
        val open = shadowOf(plans).nextStartedActivity
        assertEquals(ActPlanDetails::class.java.name, open.component!!.className)

        val details = start<ActPlanDetails>(open)
        // The details screen shows all_prices, "999 a month", not display_price, "999".
        assertEquals("Gold", text(details.window.decorView, R.id.tvTitle))
        assertEquals("999 a month", text(details.window.decorView, R.id.tvPrices))
        details.findViewById<View>(R.id.btnContactUs).performClick()
        val contact = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, contact.action)
        assertEquals("https://wa.me/911234567890", contact.dataString)
    }

    @Test
    fun newsOpensTheArticleInTheWebView() {
        // The news feed is keyed by its full path and answered with a bare array, without the ok
        // wrapper used for the app's API replies; the row must still show with an empty
        // banner_image.
        answer("/news", """[{"source":"Wire","title":"Markets up","banner_image":"",
            "url":"https://news.example/a","time_published":"2024-05-02T09:00:00+05:30"}]""")
        val news = start<ActNews>()
        val row = firstRow(news)
        assertEquals("Markets up", text(row, R.id.tvTitle))
        assertEquals("Wire", text(row, R.id.tvAuthor))
        row.performClick()
        val open = shadowOf(news).nextStartedActivity
        assertEquals(ActReadNews::class.java.name, open.component!!.className)
        assertEquals("https://news.example/a", open.getStringExtra("news_url"))
        assertEquals("Markets up", open.getStringExtra("news_title"))

        val article = start<ActReadNews>(open)
        // lastLoadedUrl proves the reader loaded news_url itself, and the toolbar title comes from
        // news_title.
        assertEquals("https://news.example/a", shadowOf(article.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("Markets up", article.findViewById<MaterialToolbar>(R.id.toolbar).title)
    }

    @Test
    fun notificationsAreTheUsersOwn() {
        // A signed-in session comes first; the whole sent form is compared, so any field besides
        // user_id "7" fails the test.
        signIn()
        answer("notifications", ok("""[{"action":null,"created_at":"$time","description":"d","id":1,
            "image":null,"link":null,"title":"Target hit","updated_at":"$time","user_id":"7"}]"""))
        val activity = start<ActNotifications>()
        assertEquals("Target hit", text(firstRow(activity), R.id.tvTitle))
        assertEquals(mapOf("user_id" to "7"), sent("notifications"))
    }

    @Test
    fun failedStatusShowsErrorAndToastThenEmptyListShowsNoData() {
        // A failed status puts the server's own message in a toast and shows the error view in
        // place of the list.
        answer("plans", failed("Plans are closed"))
        val activity = start<ActPlans>()
        waitUntil { shown(activity, R.id.errorView) }
        assertEquals("Plans are closed", ShadowToast.getTextOfLatestToast())
        assertFalse(shown(activity, R.id.rvMain))

        // Swapping in an empty array before Try Again reaches the empty branch: the no-data view
        // shows while both the list and the error view stay hidden.
        answer("plans", ok("[]"))
        tryAgain(activity)
        waitUntil { shown(activity, R.id.noDataFoundView) }
        assertFalse(shown(activity, R.id.rvMain))
        assertFalse(shown(activity, R.id.errorView))
    }

    @Test
    fun httpFailureShowsErrorAndTryAgainLoadsTheList() {
        // A failure at the HTTP level, unlike the failed status above, must still lead to the same
        // error view.
        fail("live_trading")
        val activity = start<ActLiveTrading>()
        waitUntil { shown(activity, R.id.errorView) }
        assertFalse(shown(activity, R.id.rvMain))

        answer("live_trading", ok("""[{"created_at":"$time","id":1,"updated_at":"$time","video_image":"/v.jpg","video_link":"https://v.example"}]"""))
        tryAgain(activity)
        firstRow(activity)
        assertFalse(shown(activity, R.id.errorView))
    }

    @Test
    fun newsFeedFailureShowsErrorAndTryAgainLoadsTheList() {
        // The count taken before the screen exists is the baseline the end of the test must return
        // to.
        val before = volleyThreads()
        val controller = Robolectric.buildActivity(ActNews::class.java).setup() // "/news" unanswered: HTTP 404
        val activity = controller.get()
        waitUntil { shown(activity, R.id.errorView) }
        assertFalse(shown(activity, R.id.rvMain))
        val running = volleyThreads()

        answer("/news", """[{"source":"Wire","title":"Markets up","banner_image":"","url":"https://news.example/a","time_published":""}]""")
        tryAgain(activity)
        firstRow(activity)
        // At least two hits on /news: the unanswered first load and the retry.
        assertTrue(requests.count { it.path == "/news" } >= 2)
        // The retry reuses the screen's request queue, whose threads end with the screen.
        assertEquals(running, volleyThreads())
        // Taking the screen through destroy must stop its dispatcher threads; the wait allows for
        // them to end asynchronously.
        controller.pause().stop().destroy()
        waitUntil { volleyThreads() == before }
    }

    /**
     * Counts live Volley NetworkDispatcher threads across the whole JVM, so threads left over by
     * other screens would count too.
     */
    private fun volleyThreads() = Thread.getAllStackTraces().keys.count { it is NetworkDispatcher && it.isAlive }
}
