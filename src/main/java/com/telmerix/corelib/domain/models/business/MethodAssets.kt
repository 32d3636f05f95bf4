package com.telmerix.corelib.domain.models.business

import nj.JsonFieldName

/**
 * Both values are non-null with no default; callers must supply each.
 */
data class MethodAssets(
  @field:JsonFieldName("logo") val logo: String,
  @field:JsonFieldName("name") val name: String
)
