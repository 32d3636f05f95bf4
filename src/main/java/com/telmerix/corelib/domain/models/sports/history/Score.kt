/*
 * Value holder for one Score inside an Event, with every field nullable.
 */
package com.telmerix.corelib.domain.models.sports.history

data class Score(
    val rds: String?,
    val rdd: String?,
    val win: Boolean?,
    val odd: Int?,
    val st: String?
)
