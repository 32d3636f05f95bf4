/*
 * Parcelable screen destination with no arguments, kept as one shared object.
 */
package app.navigation3

import kotlinx.parcelize.Parcelize

@Parcelize
data object BlackFridayLP : AppScreen()
