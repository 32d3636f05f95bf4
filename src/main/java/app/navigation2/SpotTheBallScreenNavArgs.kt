/*
 * Wraps a single guid string, so equality and hashing depend only on it.
 */
package app.navigation2

data class SpotTheBallScreenNavArgs(
  val guid: String
)
