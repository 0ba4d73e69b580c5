/*
 * Sealed result states: Success fills data, Error fills errorMessage, and Loading fills neither.
 */
package com.daltaro.app.repository

sealed class Response<T>(
    val data: T? = null,
    val errorMessage: String? = null
) {
    class Success<T>(data: T?) : Response<T>(data)
    class Loading<T>() : Response<T>()
    class Error<T>(errorMessage: String?) : Response<T>(errorMessage = errorMessage)
}
