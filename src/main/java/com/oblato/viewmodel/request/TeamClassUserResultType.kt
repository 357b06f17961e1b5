/*
 * Captures TeamClassUserEntity so the parser can build one page of class users.
 */
package com.oblato.viewmodel.request

import com.oblato.data.mode.camera.TeamClassUserEntity
import parser.TypeReference

class TeamClassUserResultType : TypeReference<TeamClassUserEntity>()
