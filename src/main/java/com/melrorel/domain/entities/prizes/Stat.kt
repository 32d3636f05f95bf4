/*
 * Pairs a stat's text value with integer title and image values.
 */
package com.melrorel.domain.entities.prizes

data class Stat(
  val statTitle: Int,
  val statValue: String,
  val statImage: Int,
)
