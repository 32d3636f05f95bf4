/*
 * Wraps an image URL string; its toString prints it as Url(url=...).
 */
package app.drawer

data class ImageUrl(val url: String) {
    override fun toString(): String = "Url(url=$url)"
}
