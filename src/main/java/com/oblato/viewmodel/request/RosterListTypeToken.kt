package com.oblato.viewmodel.request

import com.oblato.data.mode.roster.RosterEntity
import i3.c_2

/**
 * 解析泛型
 */
class RosterListTypeToken : c_2<RosterEntity>()
