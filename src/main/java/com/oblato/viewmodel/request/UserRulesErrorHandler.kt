/*
 * Sets userRulesError to true on failure and discards the throwable.
 */
package com.oblato.viewmodel.request

class UserRulesErrorHandler(private val model: StartVideModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        model.userRulesError.value = true
    }
}
