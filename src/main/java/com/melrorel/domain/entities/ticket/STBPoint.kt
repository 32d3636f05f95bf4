package com.melrorel.domain.entities.ticket

import formatting.FloatConverter

data class STBPoint(
    val x: Float,
    val y: Float,
) {
    /**
     * Renders as "X: <x> Y: <y>", each coordinate formatted by FloatConverter.toText.
     */
    override fun toString(): String {
        return "X: ${FloatConverter.toText(x)} Y: ${FloatConverter.toText(y)}"
    }
}
