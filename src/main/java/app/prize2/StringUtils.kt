@file:JvmName("StringUtilsKt")

package app.prize2

/**
 * Normalises a category or prize name for comparison: trimmed, lower case, one trailing "s"
 * dropped ("Cars " -> "car", "Bike" -> "bike"). Null gives "".
 */
fun String?.singularize(): String = orEmpty().trim().lowercase().removeSuffix("s")
