/*
 * Turns a JSON array of attribute objects into a list of ProfileAttributeDTO. For each object it
 * resolves attributeName against the ProfileAttributeName constants by their value and keeps the
 * raw name too. The other fields become null when they are missing or JSON null. The result
 * follows the array's order, and an empty array gives an empty list.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull

import java.lang.reflect.Type

class ProfileAttributeDTODeserializer : JsonDeserializer<List<ProfileAttributeDTO>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<ProfileAttributeDTO> {
        val list = mutableListOf<ProfileAttributeDTO>()
        // asJsonArray throws if the top-level element is not an array, and asJsonObject below
        // throws for any element that is not an object.
        val jsonArray = json.asJsonArray
        jsonArray.forEach { jsonElement ->
            val jsonObject = jsonElement.asJsonObject

            val attributeNameStr = jsonObject.get("attributeName")?.asString
            // Unknown attribute names are kept only as their raw string
            val attributeName = try {
                // firstOrNull compares against each constant's value rather than its name and
                // gives null when no constant matches.
                attributeNameStr?.let { name -> ProfileAttributeName.values().firstOrNull { it.value == name } }
            } catch (e: IllegalArgumentException) {
                null
            }

            list.add(
                ProfileAttributeDTO(
                    attributeName = attributeName,
                    value = jsonObject.get("value").run { if (this is JsonNull) null else this }?.asString,
                    type = jsonObject.get("type").run { if (this is JsonNull) null else this }?.asString,
                    defaultValue = jsonObject.get("defaultValue").run { if (this is JsonNull) null else this }?.asString,
                    editable = jsonObject.get("editable").run { if (this is JsonNull) null else this }?.asBoolean,
                    attributeNameStr = attributeNameStr,
                    attributeId = jsonObject.get("attributeId").run { if (this is JsonNull) null else this }?.asString
                )
            )
        }
        return list
    }
}
