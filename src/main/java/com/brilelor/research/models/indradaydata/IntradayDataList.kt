/*
 * Wraps a list of IntradayData with action, message, status and additional_data strings; only
 * action may be null.
 */
package com.brilelor.research.models.indradaydata

data class IntradayDataList(
    val action: String?,
    val `data`: List<IntradayData>,
    val message: String,
    val status: String,
    val additional_data: String
)
