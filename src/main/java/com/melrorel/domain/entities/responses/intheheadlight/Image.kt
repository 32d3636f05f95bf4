/*
 * Wraps an image URL that may be null, used as InTheHeadlight's appImage.
 */
package com.melrorel.domain.entities.responses.intheheadlight

data class Image(
    val url : String?
)
