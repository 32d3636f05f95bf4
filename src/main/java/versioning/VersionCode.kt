package versioning

/**
 * Turns a version name such as "3.19.4" into a number that orders like the version: each of the
 * first three parts counts up to 999, so "10.0.0" ranks above "9.9.9". Missing or non-numeric
 * parts count as 0, and text after the digits of a part ("4-beta") is ignored.
 */
fun String.toVersionCode(): Long =
    split('.')
        .take(3)
        .map { part -> part.trim().takeWhile { it.isDigit() }.toLongOrNull()?.coerceAtMost(999) ?: 0L }
        .let { it + List(3 - it.size) { 0L } }
        .fold(0L) { code, part -> code * 1_000 + part }
