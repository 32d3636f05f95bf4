/*
 * Bundles a titled list of prizes with a flag that picks a grid layout.
 */
package app.home

import com.melrorel.domain.entities.prizes.Prize

data class LifestyleCollectionUiModel(
    val id: String,
    val title: CmsContent,
    val prizes: List<Prize>,
    val isGrid: Boolean
) {
    companion object
}
