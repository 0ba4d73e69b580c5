// Stand-in for OneSignal's push service, which can't be had here: only what the app calls.
package com.onesignal.notifications

fun interface INotificationClickListener {
    fun onClick(event: INotificationClickEvent)
}
