/*
 * Value holder for one event, with every field nullable and scs nesting Score entries.
 */
package com.telmerix.corelib.domain.models.sports.history

data class Event(
    val res: String?,
    val st: String?,
    val scs: List<Score>?,
    val dst: String?,
    val ds: String?,
    val ts: String?,
    val spIc: String?,
    val live: Boolean?,
    val tim: String?
)
