/*
 * Pins the response type to TimestampEntity for FetchTimeCoroutine's await call.
 */
package com.oblato.viewmodel.request

import parser.TypeReference
import com.oblato.data.initconfig.TimestampEntity

class TimestampTypeParser : TypeReference<TimestampEntity>()
