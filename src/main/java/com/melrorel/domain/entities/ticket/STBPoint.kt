package com.melrorel.domain.entities.ticket

data class STBPoint(
    val x: Float,
    val y: Float,
) {
    /**
     * Renders as "X: <x> Y: <y>", each coordinate in Float.toString form.
     */
    override fun toString(): String {
        return "X: $x Y: $y"
    }
}
