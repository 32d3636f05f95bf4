/*
 * Lists document-style statuses, each with a Gson serialized name and an equal string value. Gson
 * decodes JSON through the annotations, while valueOfString maps free-form text.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

enum class StatusDto(val value: String) {
    /**
     * The entry is backquoted because open is a Kotlin modifier keyword.
     */
    @SerializedName("open") `open`("open"),
    @SerializedName("uploaded") uploaded("uploaded"),
    @SerializedName("approved") approved("approved"),
    @SerializedName("copied") copied("copied"),
    @SerializedName("rejected") rejected("rejected"),
    @SerializedName("expired") expired("expired"),
    @SerializedName("requested") requested("requested"),
    @SerializedName("canceled") canceled("canceled"),
    @SerializedName("pending") pending("pending"),
    @SerializedName("completed") completed("completed")
    ;

    companion object {
        /**
         * Attempt to map a raw string to a StatusDto. Matches the serialized value, ignoring case.
         */
        fun valueOfString(value: String): StatusDto? {
            // Scans the entries in order, so "Approved" gives approved. Unknown text gives null
            // instead of the exception valueOf would throw.
            return entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
        }
    }
}
