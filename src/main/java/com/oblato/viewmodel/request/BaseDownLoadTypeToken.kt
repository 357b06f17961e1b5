package com.oblato.viewmodel.request

import com.oblato.data.mode.BaseDownLoadEntity
import i3.c_2

/**
 * 解析泛型
 */
class BaseDownLoadTypeToken : c_2<BaseDownLoadEntity>()
