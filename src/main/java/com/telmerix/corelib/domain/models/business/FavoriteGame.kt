/*
 * Holds one game id, which Gson reads and writes as a plain string through FavoriteGameAdapter.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(FavoriteGameAdapter::class)
data class FavoriteGame(val gameId: String)
