/*
 * Mutable holder for one news item; every field may be null.
 */
package com.brilelor.research.models.newsdata

data class NewsData(
    var source: String?,
    var title: String?,
    var image: String?,
    var url: String?,
    var date: String?,
)
