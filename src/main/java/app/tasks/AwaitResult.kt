package app.tasks

import app.logging.core.BasePlayer

/** Runs the use case without a scope and hands its value to onSuccess, or its exception to onError. */
suspend fun <In, Out> BasePlayer<In, Out>.awaitResult(
    params: In,
    onSuccess: suspend (Out) -> Unit,
    onError: suspend (Exception) -> Unit,
) = execute(params, null, onSuccess, onError)
