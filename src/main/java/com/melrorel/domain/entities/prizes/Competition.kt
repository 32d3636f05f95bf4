package com.melrorel.domain.entities.prizes

/**
 * Turns 0 into 1 and leaves every other value alone (0 -> 1, 5 -> 5, -3 -> -3), so the result is
 * never zero.
 */
val Int.nonZero: Int
    get() = if (this == 0) 1 else this
