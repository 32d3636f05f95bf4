package app.navigation3

import kotlinx.parcelize.Parcelize

/**
 * Navigation destination for the PDF preview screen.
 */
@Parcelize
data class PdfPreview(
    val url: String
) : AppScreen()
