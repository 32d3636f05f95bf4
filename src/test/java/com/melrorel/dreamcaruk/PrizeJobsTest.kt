package com.melrorel.dreamcaruk

/** The prize jobs (prize details, Spot the Ball, cart, free tickets), each reached from the app's start. */
abstract class PrizeJobsTest : JobsTest()
