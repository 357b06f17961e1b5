package com.oblato.viewmodel.request

import com.oblato.data.mode.roster.RosterEntity
import parser.TypeReference

/**
 * 解析泛型
 */
class RosterListTypeToken : TypeReference<RosterEntity>()
