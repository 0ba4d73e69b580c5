/*
 * Holds a response's status and message, plus optional action and data.
 */
package com.brilelor.research.models

data class BaseResponse(
    val action: String?,
    val data: String?,
    val message: String,
    val status: String
)
