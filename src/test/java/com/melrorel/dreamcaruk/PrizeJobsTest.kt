package com.melrorel.dreamcaruk

/** Issue 13's jobs (prize details, Spot the Ball, cart, free tickets), each reached from the app's start. */
abstract class PrizeJobsTest : JobsTest()
