/*
 * Fixes CodeEntity as the TypeReference argument for requestCode's awaited response.
 */
package com.oblato.viewmodel.request

import com.oblato.data.mode.login.CodeEntity
import parser.TypeReference

class CodeEntityTypeToken : TypeReference<CodeEntity>()
