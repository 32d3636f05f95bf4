/*
 * Gson fills the private action field from the JSON key action; toString shows it.
 */
package app.error.model

import com.google.gson.annotations.SerializedName

data class NextActionDto(
    @SerializedName("action")
    private val action: String? = null,
) {
    override fun toString(): String = "NextActionDto(action=$action)"
}
