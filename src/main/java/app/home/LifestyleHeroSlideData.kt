/*
 * One hero slide: a prize, its image URL, pill label and optional title.
 */
package app.home

import com.melrorel.domain.entities.prizes.Prize

data class LifestyleHeroSlideData(
    val prize: Prize,
    val imageUrl: String,
    val pillLabel: String,
    val title: String?,
)
