package com.telmerix.corelib.domain.models.business

import nj.JsonFieldName

/**
 * JSON keys come from the field annotations, not property names.
 */
data class LogoutResponseDto(
  @field:JsonFieldName("playerStatus") val playerStatus: PlayerStatusDto
)
