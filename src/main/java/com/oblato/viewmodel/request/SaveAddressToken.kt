/*
 * Type token for Any, shared by the save and delete address requests.
 */
package com.oblato.viewmodel.request

import parser.TypeReference

class SaveAddressToken : TypeReference<Any>()
