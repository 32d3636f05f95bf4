package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Each constant's value string matches its own name and its annotation text.
 */
enum class LimitDurationTypeDto(val value: String) {
    @b_2("daily")
    daily("daily"),

    @b_2("weekly")
    weekly("weekly"),

    @b_2("monthly")
    monthly("monthly"),

    @b_2("yearly")
    yearly("yearly"),
}
