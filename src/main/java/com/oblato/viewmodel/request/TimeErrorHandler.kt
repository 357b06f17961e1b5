/*
 * Sets timeError to true on failure and discards the throwable.
 */
package com.oblato.viewmodel.request

class TimeErrorHandler(private val model: StartVideModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        model.timeError.value = true
    }
}
