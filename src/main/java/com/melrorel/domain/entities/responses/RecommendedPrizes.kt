/*
 * Unannotated titled Prize list; defaults are null title and empty list.
 */
package com.melrorel.domain.entities.responses

import com.melrorel.domain.entities.prizes.Prize

data class RecommendedPrizes (
    val title: String? = null,
    val prizes: List<Prize> = listOf()
)
