/*
 * Holds one top-event record as an immutable Kotlin data class, so equality, hashCode, toString
 * and copy come from its constructor properties.
 */
package com.telmerix.corelib.domain.models.sports.widgets

/**
 * Only the nullable properties default to null, so every Int and non-null String property must be
 * supplied when constructing; sc and sc2 each take a single ScoreDTO, while scs takes an optional
 * list of them.
 */
data class TopEventDto(
    val p: Int,
    val a: Int,
    val bid: Int,
    val ts: String,
    val al: String,
    val cs: Int,
    val cc: Int,
    val ct: Int,
    val da: String,
    val ds: String,
    val dc: String,
    val dt: String,
    val ics: String,
    val icc: String,
    val seom: String? = null,
    val seoma: String? = null,
    val seot: String? = null,
    val seota: String? = null,
    val pl: Int,
    val ag: Int,
    val sc: ScoreDTO? = null,
    val sc2: ScoreDTO? = null,
    val scs: List<ScoreDTO>? = null,
    val dsl: SportCountryDto? = null,
    val lswid: Int,
    val titl: String? = null,
    val topd: String? = null,
    val discl: String? = null,
    val botd: String? = null
)
