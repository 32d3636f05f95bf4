/*
 * Converts FavoriteGame to and from a bare JSON string for Gson, so a list of favorites is written
 * and read as an array of ids.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

// Serializes a favorite game as its bare id string.
class FavoriteGameAdapter : JsonSerializer<FavoriteGame>, JsonDeserializer<FavoriteGame> {

    override fun serialize(src: FavoriteGame, typeOfSrc: Type, ctx: JsonSerializationContext): JsonElement{
        return JsonPrimitive(src.gameId)
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        ctx: JsonDeserializationContext
    ): FavoriteGame {
        // A string or number primitive is accepted (42 becomes "42"); an object throws, and so
        // does an array unless it holds exactly one element.
        val gameId = json.asString

        return FavoriteGame(gameId = gameId)
    }

}
