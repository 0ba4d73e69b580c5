/*
 * Immutable record of one live trading video's link, image, id and timestamps.
 */
package com.brilelor.research.models.livetradingdata

data class LiveTradingData(
    val created_at: String,
    val id: Int,
    val updated_at: String,
    val video_image: String,
    val video_link: String
)
