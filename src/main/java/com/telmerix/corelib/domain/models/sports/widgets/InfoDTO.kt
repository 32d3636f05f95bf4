/*
 * Holds ten required integers and one Double; ScoreDTO nests it as its ia field.
 */
package com.telmerix.corelib.domain.models.sports.widgets

data class InfoDTO(
    val type: Int,
    val info1: Int,
    val info2: Int,
    val info3: Int,
    val info4: Int,
    val info5: Int,
    val info6: Int,
    val info7: Int,
    val info8: Int,
    val info_valide: Int,
    val descrizione: Double
)
