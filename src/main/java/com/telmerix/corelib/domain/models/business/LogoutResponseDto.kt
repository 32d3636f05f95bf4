/*
 * Gson-mapped logout response body that carries the player's status afterwards.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class LogoutResponseDto(
  @field:SerializedName("playerStatus") val playerStatus: PlayerStatusDto
)
