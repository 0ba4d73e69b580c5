/*
 * Describes one plan; only the two descriptions may be null.
 */
package com.brilelor.research.models.plansdata

import java.io.Serializable

/**
 * Implements Java Serializable; every field is a String or Int.
 */
data class PlanData(
    val contact_number: String,
    val created_at: String,
    val short_description: String?,
    val long_description: String?,
    val id: Int,
    val title: String,
    val updated_at: String,
    val display_price: String,
    val all_prices: String
):Serializable
