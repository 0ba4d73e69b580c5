/*
 * Describes one notification; id, title and both timestamps are required, other fields may be
 * null.
 */
package com.brilelor.research.models.notificationsdata

data class NotificationData(
    val action: String?,
    val created_at: String,
    val description: String?,
    val id: Int,
    val image: String?,
    val link: String?,
    val title: String,
    val updated_at: String,
    val user_id: String?
)
