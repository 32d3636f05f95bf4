package com.telmerix.corelib.domain.models.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nj.b_2

@Parcelize
data class GameItemDto(

    @b_2("gameId")
    val gameId: String,

    @b_2("friendlyName")
    val friendlyName: String,

    @b_2("gameAssets")
    val gameAssets: GameAssetsDto,

    @b_2("useBonus")
    val useBonus: Boolean,

    @b_2("vendor")
    val vendor: String,

    @b_2("hideFromSearch")
    val hideFromSearch: Boolean,

    @b_2("nicknameRequired")
    val nicknameRequired: Boolean? = false,

    var isFeatured: Boolean = false
): Parcelable
