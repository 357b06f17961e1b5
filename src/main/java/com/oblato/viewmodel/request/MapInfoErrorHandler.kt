/*
 * Sets mapInfoError to true on failure and discards the throwable.
 */
package com.oblato.viewmodel.request

class MapInfoErrorHandler(private val model: StartVideModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        model.mapInfoError.value = true
    }
}
