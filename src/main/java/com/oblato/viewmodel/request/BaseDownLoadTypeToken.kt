package com.oblato.viewmodel.request

import com.oblato.data.mode.BaseDownLoadEntity
import parser.TypeReference

/**
 * 解析泛型
 */
class BaseDownLoadTypeToken : TypeReference<BaseDownLoadEntity>()
