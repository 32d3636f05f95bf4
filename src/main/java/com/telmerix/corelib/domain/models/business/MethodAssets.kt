/*
 * Gson-mapped pair of a logo string and a display name.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class MethodAssets(
  @field:SerializedName("logo") val logo: String,
  @field:SerializedName("name") val name: String
)
