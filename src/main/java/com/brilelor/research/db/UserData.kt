/*
 * Keeps the user id, phone number, a welcome-screen flag and a stop-loss link in the Paper
 * key-value store. Reads run synchronously on the calling thread; writes are launched as
 * fire-and-forget coroutines on the IO dispatcher. An absent key reads as an empty string or
 * false. Login state depends only on a non-empty user id.
 */
package com.brilelor.research.db

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.brilelor.research.activities.ActLogin
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object UserData {
    private val USER_ID = "USER_ID"
    private const val PHONE_NUMBER = "PHONE_NUMBER"
    private const val WELCOME_SCREEN_SHOWN = "WELCOME_SCREEN_SHOWN"
    private const val PAID_STOP_LOSS_LINK = "PAID_STOP_LOSS_LINK"


    /**
     * An empty result, meaning the key was never written or was deleted, is what isLoggedIn treats
     * as logged out.
     */
    fun getUserId(): String {
        return if (Paper.book().contains(USER_ID)) {
            Paper.book().read<Any>(USER_ID) as String
        } else ""
    }

    fun getPhoneNumber(): String {
        return if (Paper.book().contains(PHONE_NUMBER)) {
            Paper.book().read<Any>(PHONE_NUMBER) as String
        } else ""
    }

    /**
     * Returns before the write finishes, so a getUserId call made straight after may still see the
     * old value.
     */
    fun setUserId(userId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            Paper.book().write(USER_ID, userId)
        }
    }

    fun setPhoneNumber(number: String) {
        CoroutineScope(Dispatchers.IO).launch {
            Paper.book().write(PHONE_NUMBER, number)
        }
    }

    val isWelcomeScreenShown: Boolean
        get() = if (Paper.book().contains(WELCOME_SCREEN_SHOWN)) {
            Paper.book().read<Any>(WELCOME_SCREEN_SHOWN) as Boolean
        } else false

    fun setWelcomeScreenShown(isShown: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            Paper.book().write(WELCOME_SCREEN_SHOWN, isShown)
        }
    }

    fun setPaidStopLossLink(link: String) {
        CoroutineScope(Dispatchers.IO).launch {
            Paper.book().write(PAID_STOP_LOSS_LINK, link)
        }
    }

    /**
     * Removes only the user id. Once this asynchronous delete completes, isLoggedIn becomes false
     * while the other keys stay stored.
     */
    private fun clear() {
        CoroutineScope(Dispatchers.IO).launch {
            Paper.book().delete(USER_ID)
        }
    }

    val isLoggedIn: Boolean get() = getUserId().isNotEmpty()

    fun logoutAndGoToLogin(activity: Activity?, message: String?) {
        clear()
        if (message != null && activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
        // With a null activity only the id removal happens. finishAffinity closes the current
        // activity and those beneath it in the task, leaving the newly started login screen.
        activity?.startActivity(Intent(activity, ActLogin::class.java))
        activity?.finishAffinity()
    }
}
