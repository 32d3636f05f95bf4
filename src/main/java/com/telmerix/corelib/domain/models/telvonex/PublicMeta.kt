package com.telmerix.corelib.domain.models.telvonex

import nj.b_2

/**
 * No field here is nullable or has a default, so every value must be supplied at construction.
 */
data class PublicMeta(
    val featured: Boolean,
    @b_2("image_url")
    val imageUrl: String,
    @b_2("image_url2")
    val imageUrl2: String,
    val description: String,
    @b_2("prize_pool_short")
    val prizePoolShort: String,
    @b_2("custom_data_is_valid_json")
    val customDataIsValidJson: Boolean,
    val name: String,
    @b_2("show_other_users_score")
    val showOtherUsersScore: Boolean
)
