/*
 * Display options for a bar, with default values for each option.
 */
package app.ui.compose

data class BarSetup(
    val showStrapline: Boolean = false,
    val isCentered: Boolean = true,
    val style: BarStyle = BarStyle.Title,
    val showBlackFridayTagLine: Boolean = true,
)
