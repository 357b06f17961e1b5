/*
 * Pins the response type to MapInfo for FetchMapInfoCoroutine's await call.
 */
package com.oblato.viewmodel.request

import parser.TypeReference
import com.oblato.data.initconfig.MapInfo

class MapInfoTypeParser : TypeReference<MapInfo>()
