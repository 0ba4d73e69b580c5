/*
 * Wraps a list of DailyAnalysisData with action, message and status strings; only action may be
 * null.
 */
package com.brilelor.research.models.dailyanalysisdata

data class DailyAnalysisList(
    val action: String?,
    val `data`: List<DailyAnalysisData>,
    val message: String,
    val status: String
)
