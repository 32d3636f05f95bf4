package com.melrorel.domain.entities.responses.getbobwebcontext

import nj.b_2

enum class TicketSelectorType(val value: String) {
    @b_2("selectorSlider")
    SLIDER("selectorSlider"),

    @b_2("selectorButtons")
    BUTTONS("selectorButtons"),

    /**
     * BOTH has no b_2 annotation, unlike SLIDER and BUTTONS.
     */
    BOTH("BOTH")
}
