package com.telmerix.corelib.domain.models.telvonex

import nj.b_2

/**
 * value runs from 1 to 4, one above each constant's ordinal, so the two cannot be swapped.
 */
enum class SAWGameType(val value: Int) {
    @b_2("SpinAWheel")
    SpinAWheel(1),

    @b_2("ScratchCard")
    ScratchCard(2),

    @b_2("MatchX")
    MatchX(3),

    @b_2("GiftBox")
    GiftBox(4)
}
