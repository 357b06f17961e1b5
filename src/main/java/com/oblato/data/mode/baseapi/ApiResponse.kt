/*
 * Wraps a typed data payload with a status code defaulting to -1 and a message.
 */
package com.oblato.data.mode.baseapi

data class ApiResponse<T>(
    var data: T,
    var code: Int = -1,
    var msg: String = ""
)
