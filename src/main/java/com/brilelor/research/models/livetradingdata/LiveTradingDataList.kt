/*
 * Wraps LiveTradingData items with status and message; action accepts any non-null value.
 */
package com.brilelor.research.models.livetradingdata

data class LiveTradingDataList(
    val action: Any,
    val data: List<LiveTradingData>,
    val message: String,
    val status: String
)
