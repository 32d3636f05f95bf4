/*
 * Describes a named collection that refers to prizes by id and carries a sort order; the prize id
 * list defaults to empty.
 */
package com.melrorel.domain.entities.responses.lifestyle

data class LifestyleCollectionItem(
    val id: String,
    val displayName: String,
    val sortOrder: Int,
    val prizeIds: List<Int> = emptyList()
)
