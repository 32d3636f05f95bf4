package com.telmerix.corelib.domain.models.telvonex.raf

import nj.b_2

/**
 * Every field may be null, including priority and the display flag.
 */
data class TaskPublicMeta(
    @b_2("name")
    val name: String?,
    @b_2("priority")
    val priority: Double?,
    @b_2("display_progress_as_count")
    val displayProgressAsCount: Boolean?
)
