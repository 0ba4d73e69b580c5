/*
 * Groups notifications with a status, message and optional action.
 */
package com.brilelor.research.models.notificationsdata

data class NotificationDataList(
    val action: String?,
    val data: List<NotificationData>,
    val message: String,
    val status: String
)
