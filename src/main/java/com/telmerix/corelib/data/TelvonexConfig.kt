package com.telmerix.corelib.data

/**
 * Technical configurations needed to integrate Telvonex UI.
 */
interface TelvonexConfig {

    /**
     * The brand-key to use for configuring widget.
     */
    val brandKey: String

    /**
     * WebSocket URL.
     */
    val wsUrl: String

    /**
     * The label name of the brand.
     */
    val labelName: String

}
