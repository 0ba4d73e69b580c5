/*
 * Sets up process-wide services once the application starts: Paper storage, OneSignal push
 * messaging and the Dagger application component. When a notification is tapped, the "action"
 * string from its additional data goes to Common.handleNotificationAction. The Dagger component is
 * built last and kept in applicationComponent for other code to read.
 */
package com.brilelor.research

import android.app.Application
import com.onesignal.OneSignal
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import com.brilelor.research.dl.ApplicationComponent
import com.brilelor.research.dl.DaggerApplicationComponent
import com.brilelor.research.utils.Common
import io.paperdb.Paper

class MyApp : Application() {

    lateinit var applicationComponent: ApplicationComponent

    override fun onCreate() {
        super.onCreate()
        Paper.init(this)
        OneSignal.initWithContext(this, ONE_SIGNAL_APP_ID)
        OneSignal.Notifications.addClickListener(object : INotificationClickListener {
            override fun onClick(event: INotificationClickEvent) {
                // Notifications without additional data are ignored. A missing "action" key or a
                // failing handler is caught and dropped silently.
                event.notification.additionalData?.let {
                    try {
                        Common.handleNotificationAction(this@MyApp, it.getString("action"))
                    } catch (e: Exception) {
                    }
                }
            }
        })

        applicationComponent = DaggerApplicationComponent.builder().build()
    }

    companion object {
        private const val ONE_SIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
    }
}
