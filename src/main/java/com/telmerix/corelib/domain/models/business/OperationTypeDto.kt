package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * The constant name, value and b_2 string are all "netDeposit"; new constants follow the same
 * pattern.
 */
enum class OperationTypeDto(val value: String) {
    @b_2("netDeposit")
    netDeposit("netDeposit")
}
