/*
 * Fixes CameraConfigData as the TypeReference argument for requestUserWorkConfig's awaited
 * response.
 */
package com.oblato.viewmodel.request

import com.oblato.data.mode.camera.CameraConfigData
import parser.TypeReference

class CameraConfigTypeToken : TypeReference<CameraConfigData>()
