/*
 * Captures PoiList as a type token for parsing input-tips search responses.
 */
package com.oblato.viewmodel.request

import com.oblato.data.mode.address.PoiList
import parser.TypeReference

class PoiListToken : TypeReference<PoiList>() {
}
