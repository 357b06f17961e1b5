package com.oblato.viewmodel.request

import bk.p_2

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

import network.EnvConfig

/**
 * 获取单个区域
 */
suspend fun fetchCleanAreaGetOne(projectUuid: String): String =
    suspendCancellableCoroutine { cont ->

        val disposable = p_2.q(EnvConfig.CLEAN_AREA_GET_ONE)
            .z("uuid", projectUuid)
            .z("is_standard_list", "1")
            .z("is_parent", "1")
            .z("is_top_parent", "1")
            .g()
            .x(eg.a.b())
            .u(
                { body -> cont.resume(body) },
                { err -> cont.resumeWithException(err) }
            )

        //  协程取消时，desposable也取消！
        cont.invokeOnCancellation { disposable.dispose() }
    }

/**
 * 获取区域树
 */
suspend fun fetchCleanAreaTree( projectUuid: String): String
    = suspendCancellableCoroutine { cont ->

        val disposable = p_2.q(EnvConfig.CLEAN_AREA_TREE)
            .z("project_uuid", projectUuid)
            .g()
            .x(eg.a.b())
            .u(
                { body -> cont.resume(body) },
                { err -> cont.resumeWithException(err) }
            )

        //  协程取消时，desposable也取消！
        cont.invokeOnCancellation { disposable.dispose() }
    }
