package com.oblato.viewmodel.request

import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.coroutines.AwaitImpl
import network.ArouterRequest

// Loads the company settings into the camera view model's work rules.
internal class CameraViewModelRequestWorkRulesClosure1x1(
    private val viewModel: CameraViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.workRules.value = AwaitImpl(
            ArouterRequest.create("/company/setting/getOne"),
            WorkRulesResultType()
        ).await()
    }
}
