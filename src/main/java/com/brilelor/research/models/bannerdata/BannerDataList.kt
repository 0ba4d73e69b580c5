/*
 * Wraps a list of BannerData with action, message, status and additional_data strings; only action
 * may be null.
 */
package com.brilelor.research.models.bannerdata

data class BannerDataList(
    val action: String?,
    val `data`: List<BannerData>,
    val message: String,
    val status: String,
    val additional_data: String
)
