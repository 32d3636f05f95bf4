/*
 * Sends text over webSocket, optionally first waiting until isWebSocketInitialisedFlow yields
 * true.
 */
package com.telmerix.corelib.data.repositoryimpl

import kotlinx.coroutines.flow.first

private suspend fun TelvonexWSRepository.sendMessage1(waitForInit: Boolean, message: String) {
            if (waitForInit) {
                // Suspend until the socket reports it is initialised
                isWebSocketInitialisedFlow.first { it }
            }
            // A null socket or failed send drops the message without error.
            if (webSocket?.send(message) == true) {
                runCatching { Unit }
            }
    }
