package com.brilelor.research.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.text.Spanned
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import com.brilelor.research.activities.ActDailyAnalysis
import com.brilelor.research.activities.ActIntradayCalls
import com.brilelor.research.activities.ActLiveTrading
import com.brilelor.research.activities.ActNews
import com.brilelor.research.activities.ActNotifications
import com.brilelor.research.activities.ActPlans
import com.brilelor.research.activities.ActSplash
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat
import java.io.File
import java.io.FileOutputStream

object Common {

    private const val TAG = "Common"

    fun showKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view must be attached, since its window token names the window whose keyboard is
        // hidden.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Opens the link in whatever app handles it; with no such app, or no context, nothing opens.
     */
    fun openUrl(context: Context?, url: String) {
        if (context == null) return
        try {
            // NEW_TASK lets a non-activity context, such as the application, start the screen.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No app found to open this link.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The form of a phone number (digits with optional separators); the length is checked by the
     * caller.
     */
    fun isValidMobileNumber(number: String): Boolean {
        return Patterns.PHONE.matcher(number).matches()
    }

    /** A first and a last name at least. */
    fun isFullName(name: String): Boolean {
        // Runs of spaces are ignored, so "  Asha   Rao " counts as two words, while a lone "Asha"
        // fails.
        return name.trim().split(" ").count { it.isNotEmpty() } >= 2
    }

    /** No analytics service is wired in; events go to the log. */
    fun trackCustomEvent(context: Context, event: String, value: String? = null) {
        Log.i(TAG, "event ${context.packageName}/$event ${value ?: ""}")
    }

    fun getHtmlText(text: String): Spanned {
        // Legacy mode separates block elements such as paragraphs with blank lines.
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * The service's timestamps (ISO 8601, or "yyyy-MM-dd HH:mm:ss") as "dd MMM yyyy, hh:mm a";
     * anything else is shown as it came.
     */
    fun formatDateTime(dateTime: String): String {
        // The month name and AM/PM follow the default locale. An ISO time carrying an offset is
        // printed in the default time zone.
        val out = DateTimeFormat.forPattern("dd MMM yyyy, hh:mm a")
        return try {
            out.print(ISODateTimeFormat.dateTimeParser().parseDateTime(dateTime))
        } catch (e: Exception) {
            try {
                // For example, "2024-05-02 09:20:00" becomes "02 May 2024, 09:20 AM".
                out.print(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(dateTime))
            } catch (e: Exception) {
                dateTime
            }
        }
    }

    /**
     * Draws the view into a bitmap, writes it to the cache folder that the FileProvider shares and
     * offers it to the apps that take images.
     */
    fun takeViewScreenshotAndShare(context: Context, view: View) {
        // createBitmap throws for a zero width or height, so a view not yet laid out still yields
        // a 1x1 image.
        val bitmap = Bitmap.createBitmap(
            view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        // The file name never changes, so each share overwrites the previous image.
        val file = File(File(context.cacheDir, "images").apply { mkdirs() }, "share.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The authority must match the FileProvider declared for the app, and the file must sit
        // under one of its roots, or this throws.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        // The read grant lets the receiving app open the content URI.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, "Share via"))
    }

    fun openRateUs(context: Context?) {
        if (context == null) return
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            )
        } catch (e: ActivityNotFoundException) {
            // Without a store app, the market scheme has no handler, so the web page is tried
            // instead. openUrl shows a toast if that fails too.
            openUrl(context, "https://play.google.com/store/apps/details?id=${context.packageName}")
        }
    }

    fun shareApp(context: Context?) {
        if (context == null) return
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=${context.packageName}"
            )
        context.startActivity(Intent.createChooser(intent, "Share via"))
    }

    /**
     * Opens the screen a push notification's action names; the calls screen gets the action so
     * that "positional_calls" opens its second tab. Any other action opens the app at its start.
     */
    fun handleNotificationAction(context: Context, action: String) {
        val screen = when (action) {
            "intraday_calls", "positional_calls" -> ActIntradayCalls::class.java
            "daily_analysis" -> ActDailyAnalysis::class.java
            "live_trading" -> ActLiveTrading::class.java
            "plans" -> ActPlans::class.java
            "news" -> ActNews::class.java
            "notifications" -> ActNotifications::class.java
            else -> ActSplash::class.java
        }
        // NEW_TASK lets a non-activity context, such as the application, start the screen.
        context.startActivity(
            Intent(context, screen)
                .putExtra("action", action)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
