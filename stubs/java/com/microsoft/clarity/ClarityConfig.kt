// Stand-in for Microsoft Clarity (com.microsoft.clarity:clarity), which no registry here serves.
// Only what the app names: the configuration its API config carries. Nothing is recorded or sent.
package com.microsoft.clarity

data class ClarityConfig(
    val projectId: String,
    val userId: String? = null,
)
