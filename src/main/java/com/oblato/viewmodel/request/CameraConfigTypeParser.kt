/*
 * Pins the response type to CameraConfigData for FetchUserRulesCoroutine's await call.
 */
package com.oblato.viewmodel.request

import parser.TypeReference
import com.oblato.data.mode.camera.CameraConfigData

class CameraConfigTypeParser : TypeReference<CameraConfigData>()
