package com.brilelor.research.models.userdata

/**
 * Wraps one user with status and message; data is null when the service has no such user.
 */
data class UserDataList(
    val action: String?,
    val data: UserData?,
    val message: String,
    val status: String
)
