package com.brilelor.research.models.userdata

/**
 * The signed-in user as the service returns it; the screens read only these fields.
 */
data class UserData(
    val id: Int,
    val name: String,
    val phone_number: String
)
