/*
 * Holds one daily analysis entry: an Int id, an image, an optional title and two timestamps.
 */
package com.brilelor.research.models.dailyanalysisdata

data class DailyAnalysisData(
    val created_at: String,
    val id: Int,
    val image: String,
    val title: String?,
    val updated_at: String
)
