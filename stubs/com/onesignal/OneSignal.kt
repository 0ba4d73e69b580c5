// Stand-in for OneSignal's push service, which can't be had here: only what the app calls.
// There is no device to show pushes on: Notifications.deliverClick is the push service's part,
// handing a tapped notification's additional data to the app's click listeners.
package com.onesignal

import android.content.Context
import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object OneSignal {

    fun initWithContext(context: Context, appId: String) {
        val prefs = context.getSharedPreferences("onesignal_$appId", Context.MODE_PRIVATE)
        // This stub makes the id locally at once and keeps it, while OneSignal's SDK gets it from
        // its backend.
        User.onesignalId = prefs.getString("push_id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("push_id", it).apply() }
    }

    object User {
        /** This install's push id; empty before initWithContext. */
        var onesignalId: String = ""
            internal set
    }

    object Notifications {
        private val clickListeners = CopyOnWriteArrayList<INotificationClickListener>()

        fun addClickListener(listener: INotificationClickListener) {
            clickListeners.add(listener)
        }

        /** No device, so the permission is never granted. */
        suspend fun requestPermission(fallbackToSettings: Boolean): Boolean = false

        fun deliverClick(additionalData: JSONObject?) {
            val event = object : INotificationClickEvent {
                override val notification = object : INotification {
                    override val additionalData = additionalData
                }
            }
            clickListeners.forEach { it.onClick(event) }
        }
    }
}
