package com.telmerix.corelib.autoupdate.ui.helpers

import androidx.core.content.FileProvider

/**
 * Simple extension of [FileProvider].
 */
internal class AutoUpdateFileProvider : FileProvider()
