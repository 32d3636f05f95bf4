package utils

import android.os.Bundle
import androidx.core.os.bundleOf

/** The map as analytics event parameters: each entry under its key, with the value's own type. */
fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*toList().toTypedArray())
