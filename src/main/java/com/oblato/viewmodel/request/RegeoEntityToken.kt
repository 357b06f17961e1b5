/*
 * Captures RegeoEntity as a type token for parsing reverse-geocode responses.
 */
package com.oblato.viewmodel.request

import com.oblato.data.mode.address.RegeoEntity
import parser.TypeReference

class RegeoEntityToken : TypeReference<RegeoEntity>() {
}
