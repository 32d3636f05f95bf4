/*
 * Gson maps the JSON string "ftp" to FTP, this enum's only constant.
 */
package com.melrorel.domain.entities

import com.google.gson.annotations.SerializedName

enum class Source {
    @SerializedName("ftp")
    FTP
}
