/*
 * Each branch casts the incoming value to the type it expects, so kind must match the flow being
 * wrapped, or the first emit fails with ClassCastException. Kinds 0, 3, 4 and 6 can drop values
 * and kind 5 can throw. Every other branch emits exactly once per value.
 */
package app.flow

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import app.download.DownloadState
import app.download.FailedState
import app.download.PausedState
import app.errors.sanitizedErrorText
import app.update.UpdateInfo
import app.updater.UpdateFlags
import com.melrorel.domain.entities.AuthenticationStatus
import com.melrorel.domain.entities.FirebaseRemoteConfigResult
import com.telmerix.corelib.autoupdate.domain.models.UpdateSession
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps or filters each upstream value according to [kind]
 * before passing it to [downstream].
 */
class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Drops nulls and passes every non-null value through unchanged.
                value?.let { downstream.emit(it) }
            }

            1 -> {
                // A blank sha256 becomes null so downstream sees it as absent. The other update
                // settings are copied as they are.
                val appUpdateConfig = (value as FirebaseRemoteConfigResult).firebaseRemoteConfigs.appUpdateConfig
                downstream.emit(
                    UpdateInfo(
                        appVersion = appUpdateConfig.appVersion,
                        appUpdateFileUrl = appUpdateConfig.appUpdateFileUrl,
                        appUpdateUrl = appUpdateConfig.appUpdateUrl,
                        sha256 = appUpdateConfig.sha256
                            .takeUnless { it.isBlank() },
                        useOwnedDownloader = appUpdateConfig.useOwnedDownloader,
                        verifySha256 = appUpdateConfig.verifySha256,
                    )
                )
            }

            2 -> {
                // The value itself is ignored, so only the fact that something arrived reaches
                // downstream.
                downstream.emit(Unit)
            }

            3 -> {
                val size = value as Size
                // Unspecified size maps to the original size, too small sizes are skipped
                val value = if (size == Size.Unspecified) {
                    ya.h_2.c
                } else if (size.width >= 0.5f && size.height >= 0.5f) {
                    ya.h_2(
                        if (size.width.isFinite()) {
                            ya.a_2(size.width.roundToInt())
                        } else {
                            ya.b_2.d
                        },
                        if (size.height.isFinite()) {
                            ya.a_2(size.height.roundToInt())
                        } else {
                            ya.b_2.d
                        }
                    )
                } else {
                    null
                }
                if (value != null) {
                    downstream.emit(value)
                }
            }

            4 -> {
                val constraints = value as Constraints
                // Zero constraints are skipped, unbounded sides stay undefined
                val value = if (!constraints.isZero) {
                    ya.h_2(
                        if (constraints.hasBoundedWidth) {
                            ya.a_2(constraints.maxWidth)
                        } else {
                            ya.b_2.d
                        },
                        if (constraints.hasBoundedHeight) {
                            ya.a_2(constraints.maxHeight)
                        } else {
                            ya.b_2.d
                        }
                    )
                } else {
                    null
                }
                if (value != null) {
                    downstream.emit(value)
                }
            }

            5 -> {
                // Only an r5.d_2 state emits its data. An r5.b1_2 state rethrows its stored
                // exception, and the other two state types throw IllegalStateException.
                val data = when (val state = value as r5.i1_2) {
                    is r5.b1_2 -> {
                        throw state.b
                    }
                    is r5.d_2 -> state.b
                    is r5.n0_2, is r5.j1_2 -> {
                        throw IllegalStateException(
                            "This is a bug in DataStore. " +
                                    "Please file a bug at: " +
                                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    }
                }
                downstream.emit(data)
            }

            6 -> {
                val v = value as kotlin.Boolean
                // Only false is forwarded, and true is dropped.
                val willEmit = v == false
                if (willEmit) {
                    downstream.emit(value)
                }
            }

            7 -> {
                var value = value as DownloadState
                // Paused and failed states get their issue replaced by the sanitized text of their
                // reason. Any other state is emitted unchanged.
                when (value) {
                    is PausedState -> {
                        value = value.copy(issue = value.reason.sanitizedErrorText())
                    }

                    is FailedState -> {
                        value = value.copy(issue = value.reason.sanitizedErrorText())
                    }

                    else -> {}
                }
                downstream.emit(value)
            }

            8 -> {
                val value = value as UpdateSession
                // A missing directive counts as false, so this emits a non-null Boolean.
                val useOwnedDownloader = value.directive?.useOwnedDownloader == true
                downstream.emit(useOwnedDownloader)
            }

            9 -> {
                val session = value as UpdateSession
                // Null is emitted when there is no directive. Otherwise the second flag is true
                // only for a non-blank sha256, so "" gives false.
                val flags = session.directive
                    ?.let { updateDirective ->
                        UpdateFlags(
                            updateDirective.useOwnedDownloader,
                            !updateDirective.sha256.isNullOrBlank()
                        )
                    }
                downstream.emit(flags)
            }

            10 -> {
                val v = value as AuthenticationStatus
                val value = v.authStatus
                downstream.emit(value)
            }

            else -> {
                // Reached for any kind below 0 or above 10, and it behaves like kind 10.
                downstream.emit((value as AuthenticationStatus).authStatus)
            }
        }
    }
}
