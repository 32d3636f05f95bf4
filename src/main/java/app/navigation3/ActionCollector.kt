/*
 * Builds suspend lambdas that emit each navigation action or UI effect into the receiver's
 * matching flow.
 */
package app.navigation3

import account.items.UiEffect

fun ActionDispatchViewModel.navigationCollector(): suspend (NavigationAction) -> Unit = { action ->
    actionsFlow.emit(action)
}

fun ActionDispatchViewModel.uiActionCollector(): suspend (UiEffect) -> Unit = { action ->
    uiActionsFlow.emit(action)
}
