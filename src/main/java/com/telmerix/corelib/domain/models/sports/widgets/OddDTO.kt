/*
 * Three required integers, plus a dsl string that defaults to null.
 */
package com.telmerix.corelib.domain.models.sports.widgets

data class OddDTO(
    val ce: Int,
    val q: Int,
    val qo: Int,
    val dsl: String? = null
)
