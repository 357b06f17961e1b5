/*
 * Captures WorkRulesEntity as a generic type so the parser can build that entity.
 */
package com.oblato.viewmodel.request

import com.oblato.data.mode.project.WorkRulesEntity
import parser.TypeReference

class WorkRulesResultType : TypeReference<WorkRulesEntity>()
