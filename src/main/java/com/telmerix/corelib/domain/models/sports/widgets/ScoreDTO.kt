/*
 * Combines one InfoDTO, a list of OddDTO and scalar fields; only qps, dia and s may be omitted.
 */
package com.telmerix.corelib.domain.models.sports.widgets

data class ScoreDTO(
    val cs: Int,
    val h: Int,
    val th: Int,
    val hs: String,
    val ia: InfoDTO,
    val eqs: List<OddDTO>,
    val qps: String? = null,
    val dia: String? = null,
    val d: String,
    val ming: Int,
    val maxg: Int,
    val csh: Boolean,
    val s: String? = null
)
