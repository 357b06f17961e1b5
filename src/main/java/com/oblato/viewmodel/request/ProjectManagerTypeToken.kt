package com.oblato.viewmodel.request

import com.oblato.data.mode.project.ProjectManager
import i3.c_2

/**
 * 解析泛型
 */
class ProjectManagerTypeToken : c_2<ProjectManager>()
