/*
 * Runs as a coroutine body: it requests the company work rules, awaits the parsed reply and stores
 * it in workRules.
 */
package com.oblato.viewmodel.request

import com.oblato.data.mode.project.WorkRulesEntity
import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.coroutines.AwaitImpl
import network.ArouterRequest
import parser.TypeReference

/**
 * Loads the company work rules and publishes them to the view model.
 */
class MainViewModelRequestWorkRulesClosure1x1(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * If await throws, the exception propagates and workRules keeps its previous value.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.workRules.setValue(AwaitImpl(ArouterRequest
        .create("/company/setting/getOne"), WorkRulesType())
        .await())

    /**
     * Names WorkRulesEntity as the type the reply is parsed into.
     */
    class WorkRulesType : TypeReference<WorkRulesEntity>()
}
