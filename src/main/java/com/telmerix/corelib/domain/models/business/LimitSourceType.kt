package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * The annotation strings are lower case while the constant names are upper case.
 */
enum class LimitSourceType {
    @b_2("player")
    PLAYER,

    @b_2("system")
    SYSTEM
}
