/*
 * Wraps one CMS string; toString prints it as Cms(value=…).
 */
package app.home

data class CmsValue(val value: String) : CmsContent {
    override fun toString(): String {
        return "Cms(value=$value)"
    }
}
