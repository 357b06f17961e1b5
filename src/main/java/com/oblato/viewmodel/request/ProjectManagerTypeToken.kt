package com.oblato.viewmodel.request

import com.oblato.data.mode.project.ProjectManager
import parser.TypeReference

/**
 * 解析泛型
 */
class ProjectManagerTypeToken : TypeReference<ProjectManager>()
