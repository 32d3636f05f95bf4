/*
 * UiEffect that carries the URL string to open in a browser.
 */
package account.items

data class OpenBrowser(val url: String): UiEffect()
