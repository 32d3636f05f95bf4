/*
 * Serializable event name and amount, written under the keys Event and Amount.
 */
package com.melrorel.domain.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data  class  BOTBEvent(
  @SerialName("Event")   val event:  String,
  @SerialName("Amount")  val amount: Double,
)
