/*
 * Gson-mapped, Parcelable game listing entry that combines identity, vendor, a nested
 * GameAssetsDto and display flags.
 */
package com.telmerix.corelib.domain.models.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * isFeatured is mutable and has no SerializedName, so Gson maps it by its field name;
 * nicknameRequired is nullable despite its false default.
 */
@Parcelize
data class GameItemDto(

    @SerializedName("gameId")
    val gameId: String,

    @SerializedName("friendlyName")
    val friendlyName: String,

    @SerializedName("gameAssets")
    val gameAssets: GameAssetsDto,

    @SerializedName("useBonus")
    val useBonus: Boolean,

    @SerializedName("vendor")
    val vendor: String,

    @SerializedName("hideFromSearch")
    val hideFromSearch: Boolean,

    @SerializedName("nicknameRequired")
    val nicknameRequired: Boolean? = false,

    var isFeatured: Boolean = false
): Parcelable
