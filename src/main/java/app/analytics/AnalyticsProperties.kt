/*
 * Holds optional user profile and balance values for analytics, which Gson turns into JSON under
 * the snake_case keys named in each annotation.
 */
package app.analytics

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a caller sets only what it knows. Gson leaves null fields out
 * by default. The fields are private, so their values are reached only through serialization.
 */
data class AnalyticsProperties(
    @SerializedName("user_city") private val userCity: String? = null,
    @SerializedName("balance_real") private val balanceReal: Double? = null,
    @SerializedName("balance_bonus") private val balanceBonus: Double? = null,
    @SerializedName("balance_freespins") private val balanceFreeSpins: Int? = null,
    @SerializedName("user_gender") private val userGender: String? = null,
    @SerializedName("user_dob") private val userDob: String? = null,
    @SerializedName("user_age") private val userAge: String? = null,
    @SerializedName("username") private val userName: String? = null,
    @SerializedName("phone_validated") private val phoneValidated: String? = null,
    @SerializedName("email_validated") private val emailValidated: String? = null,
    @SerializedName("kyc_level") private val kycLevel: Int? = null,
    @SerializedName("currency") private val currency: String? = null,
)
