package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Each constant carries its own SerializedName string, so renaming a constant leaves that string unchanged.
 */
enum class ClaimConditionType {
    @SerializedName("phoneVerified")
    PhoneVerified,
    @SerializedName("emailVerified")
    EmailVerified,
    @SerializedName("kycDone")
    KYCDone,
    @SerializedName("depositCount")
    DepositCount
}
