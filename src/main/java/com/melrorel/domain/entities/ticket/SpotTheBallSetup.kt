/*
 * Holds an image path and optional next-competition url and id.
 */
package com.melrorel.domain.entities.ticket

data class SpotTheBallSetup(
    val imagePath: String,
    val hasNextCompetition: Boolean,
    val nextCompetitionUrl: String?,
    val nextCompetitionId: String?,
)
