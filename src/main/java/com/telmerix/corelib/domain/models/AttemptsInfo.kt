/*
 * Attempt counters: current, remaining and total counts, with the reset time kept as text.
 */
package com.telmerix.corelib.domain.models

data class AttemptsInfo(val current: Int?, val remaining: Int?, val resetAt: String?, val total: Int?,)
