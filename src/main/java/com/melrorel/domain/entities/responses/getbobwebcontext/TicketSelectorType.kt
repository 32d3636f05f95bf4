package com.melrorel.domain.entities.responses.getbobwebcontext

import com.google.gson.annotations.SerializedName

enum class TicketSelectorType(val value: String) {
    @SerializedName("selectorSlider")
    SLIDER("selectorSlider"),

    @SerializedName("selectorButtons")
    BUTTONS("selectorButtons"),

    /**
     * BOTH has no @SerializedName annotation, unlike SLIDER and BUTTONS.
     */
    BOTH("BOTH")
}
