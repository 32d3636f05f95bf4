/*
 * Lists game types; Gson writes and reads each constant by its SerializedName string, while value
 * carries a separate integer code.
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

enum class SAWGameType(val value: Int) {
    @SerializedName("SpinAWheel")
    SpinAWheel(1),

    @SerializedName("ScratchCard")
    ScratchCard(2),

    @SerializedName("MatchX")
    MatchX(3),

    @SerializedName("GiftBox")
    GiftBox(4)
}
