package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Each annotation string equals the constant's value; keep them equal when adding periods.
 */
enum class LimitTypeDto(val value: String) {
    @b_2("daily")
    daily("daily"),

    @b_2("weekly")
    weekly("weekly"),

    @b_2("monthly")
    monthly("monthly")
}
