/*
 * Gson-mapped model of a display block's settings: image, title and subtitle text with their style
 * blocks, two buttons with URLs and texts, and a small close button. Each @SerializedName maps a
 * snake_case JSON key to its camelCase property.
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null and has no default. The width arrives as a String rather than a
 * number.
 */
data class Params (

    @SerializedName("image"            ) val image           : Image,
    @SerializedName("title"            ) val title           : String,
    @SerializedName("button"           ) val button          : Button,
    @SerializedName("button2"          ) val button2         : Button2,
    @SerializedName("close_url"        ) val closeUrl        : String,
    @SerializedName("image_url"        ) val imageUrl        : String,
    @SerializedName("sub_title"        ) val subTitle        : String,
    @SerializedName("button_url"       ) val buttonUrl       : String,
    @SerializedName("main_width"       ) val mainWidth       : String,
    @SerializedName("button2_url"      ) val button2Url      : String,
    @SerializedName("button_text"      ) val buttonText      : String,
    @SerializedName("title_block"      ) val titleBlock      : TitleBlock,
    @SerializedName("button2_text"     ) val button2Text     : String,
    @SerializedName("sm_close_button"  ) val smCloseButton   : SmCloseButton,
    @SerializedName("sub_title_block"  ) val subTitleBlock   : SubTitleBlock

)
