// Stand-in for RxHttp's AwaitImpl (com.github.liujingxing.rxhttp, not served): sends the request's OkHttp call
// and resumes the coroutine with what the parser makes of the answer.
package rxhttp.wrapper.coroutines

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser

class AwaitImpl<T>(private val callFactory: CallFactory, private val parser: Parser<T>) {

    suspend fun await(): T = suspendCancellableCoroutine { cont ->
        val call = callFactory.newCall()
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)

            override fun onResponse(call: Call, response: Response) {
                val result = try {
                    response.use { parser.onParse(it) }
                } catch (e: Throwable) {
                    cont.resumeWithException(e)
                    return
                }
                cont.resume(result)
            }
        })
    }
}
