/*
 * Pairs a LinkData list with status and message; action may be null.
 */
package com.brilelor.research.models.linksdata

data class LinksDataList(
    val action: String?,
    val data: List<LinkData>,
    val message: String,
    val status: String
)
