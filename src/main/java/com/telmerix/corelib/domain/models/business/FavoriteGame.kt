package com.telmerix.corelib.domain.models.business

import json.JsonAdapter

/**
 * The adapter gives each favorite the JSON form of a bare id string, not an object.
 */
@JsonAdapter(FavoriteGameAdapter::class)
data class FavoriteGame(val gameId: String)
