package com.telmerix.corelib.domain.models.telvonex

import nj.b_2

/**
 * Every property is non-null and has no default, so all fifteen values, including the nested
 * blocks, must be supplied to build one. mainWidth is held as a String, not a number.
 */
data class Params (

    @b_2("image"            ) val image           : Image,
    @b_2("title"            ) val title           : String,
    @b_2("button"           ) val button          : Button,
    @b_2("button2"          ) val button2         : Button2,
    @b_2("close_url"        ) val closeUrl        : String,
    @b_2("image_url"        ) val imageUrl        : String,
    @b_2("sub_title"        ) val subTitle        : String,
    @b_2("button_url"       ) val buttonUrl       : String,
    @b_2("main_width"       ) val mainWidth       : String,
    @b_2("button2_url"      ) val button2Url      : String,
    @b_2("button_text"      ) val buttonText      : String,
    @b_2("title_block"      ) val titleBlock      : TitleBlock,
    @b_2("button2_text"     ) val button2Text     : String,
    @b_2("sm_close_button"  ) val smCloseButton   : SmCloseButton,
    @b_2("sub_title_block"  ) val subTitleBlock   : SubTitleBlock

)
