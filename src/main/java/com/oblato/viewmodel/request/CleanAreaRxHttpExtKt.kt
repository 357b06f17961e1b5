package com.oblato.viewmodel.request

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

import network.ArouterRequest
import network.EnvConfig

/**
 * 获取单个区域
 */
suspend fun fetchCleanAreaGetOne(projectUuid: String): String =
    suspendCancellableCoroutine { cont ->

        val disposable = ArouterRequest.create(EnvConfig.CLEAN_AREA_GET_ONE)
            .add("uuid", projectUuid)
            .add("is_standard_list", "1")
            .add("is_parent", "1")
            .add("is_top_parent", "1")
            .toObservableString()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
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

        val disposable = ArouterRequest.create(EnvConfig.CLEAN_AREA_TREE)
            .add("project_uuid", projectUuid)
            .toObservableString()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { body -> cont.resume(body) },
                { err -> cont.resumeWithException(err) }
            )

        //  协程取消时，desposable也取消！
        cont.invokeOnCancellation { disposable.dispose() }
    }
