// Stand-in for MvvmHelper's request DSL (me.hgj.mvvmhelper.ext, JitPack only): runs onRequest in the view
// model's scope, shows the loading dialog for loadingType 1 and hands a failure to onError.
package me.hgj.mvvmhelper.ext

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel

class HttpRequestDsl {
    lateinit var onRequest: suspend CoroutineScope.() -> Unit
    var onError: ((Throwable) -> Unit)? = null
    /** 0 none, 1 loading dialog with loadingMessage; other values show nothing here */
    var loadingType = 0
    var loadingMessage = ""
}

fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit) {
    val dsl = HttpRequestDsl().apply(requestDslClass)
    requestScope.launch {
        val dialog = dsl.loadingType == 1
        if (dialog) loadingChange.showDialog.value = dsl.loadingMessage
        try {
            dsl.onRequest(this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            dsl.onError?.invoke(e) ?: Log.w("rxHttpRequest", e)
        } finally {
            if (dialog) loadingChange.dismissDialog.value = true
        }
    }
}
