/*
 * Extension checks on whether a prize's subcategory matches a category's internal name once
 * singularize is applied to both.
 */
@file:JvmName("PrizeCategoryKt")

package com.melrorel.domain.entities.responses.activecompetitions

import com.melrorel.domain.entities.prizes.Prize
import app.prize2.singularize

fun Prize.belongsTo(categoryInternalName: String?): Boolean {
    val prizeCategory = subcategory.singularize()
    // An empty singular subcategory never matches.
    return prizeCategory.isNotEmpty() && prizeCategory == categoryInternalName.singularize()
}

fun Prize.belongsTo(category: PrizeCategory): Boolean = belongsTo(category.internalName)
