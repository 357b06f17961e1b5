/*
 * Type token decoding the departure response as an untyped Any value.
 */
package com.oblato.viewmodel.request

import parser.TypeReference

class MembersDepartType : TypeReference<Any>()
