package com.melrorel.domain.entities

/** Convenience: map a plan name → SubPlanId (case-insensitive); anything else is ULTIMATE. */
fun  String.toSubPlanId():   SubPlanId   =   when  (lowercase())   {
  "essential" ->   SubPlanId.ESSENTIAL
  "premium" ->   SubPlanId.PREMIUM
  else ->   SubPlanId.ULTIMATE
}
