package com.telmerix.corelib.domain.models.telvonex.raf

import nj.b_2

/**
 * Both the list and each entry in it may be null.
 */
data class MissionsResponse(
    @b_2("achievements")
    val achievements: List<Achievement?>?
)
