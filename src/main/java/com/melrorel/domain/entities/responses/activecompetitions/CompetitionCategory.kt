package com.melrorel.domain.entities.responses.activecompetitions

import serialization.JsonFieldName

data class CompetitionCategory(
    @JsonFieldName("type") val type: String,
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("subtitle") val subtitle: String?,
    @JsonFieldName("imageUrl") val imageUrl: String?,
    @JsonFieldName("competitionIds") val competitions: List<Int>?,
)
