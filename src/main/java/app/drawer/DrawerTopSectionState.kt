/*
 * Top section data: optional icon URL, provider name, title and background image.
 */
package app.drawer

data class DrawerTopSectionState(
    val iconUrl: String?,
    val providerName: String,
    val title: String,
    val backgroundImage: ImageUrl,
)
