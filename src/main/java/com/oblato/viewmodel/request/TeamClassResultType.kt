/*
 * Captures TeamClassEntity as a generic type so the parser can build the class list response.
 */
package com.oblato.viewmodel.request

import com.oblato.data.mode.camera.TeamClassEntity
import parser.TypeReference

class TeamClassResultType : TypeReference<TeamClassEntity>()
