/*
 * Groups a path string with six boolean display flags into one immutable value.
 */
package app.navigation2

data class BOTBWebViewNavArgs(
    val path: String,
    val showHeader:Boolean,
    val hasCloseButton: Boolean,
    val hasCart: Boolean,
    val addSystemPadding: Boolean,
    val showBanner: Boolean,
    val hostedInTab: Boolean
)
