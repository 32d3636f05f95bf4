package com.melrorel.domain.entities

import json.JsonFieldName

/**
 * The annotation gives the JSON name "ftp" rather than the constant name.
 */
enum class Source {
    @JsonFieldName("ftp")
    FTP
}
