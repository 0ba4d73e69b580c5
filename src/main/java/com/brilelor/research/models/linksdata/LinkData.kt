/*
 * Immutable record of one link entry; only updated_at may be null.
 */
package com.brilelor.research.models.linksdata

data class LinkData(
    val created_at: String,
    val description: String,
    val id: Int,
    val link: String,
    val name: String,
    val updated_at: String?,
    val version: String
)
