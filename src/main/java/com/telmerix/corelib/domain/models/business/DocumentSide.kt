/*
 * Document sides, each serialized by Gson as the same string stored in value.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

enum class DocumentSide(val value: String) {
    @SerializedName("front")
    FRONT("front"),

    @SerializedName("back")
    BACK("back"),

    @SerializedName("any")
    ANY("any")
}
