/*
 * Draws the shared loading spinner: a progress indicator in the app's primary colour, centred in a
 * full-width box.
 */
package at

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melrorel.winyourdreamcar.R

/**
 * The app's loading spinner, centred across the available width. A null modifier means none.
 */
@Composable
fun LoadingIndicator(modifier: Modifier? = null) {
    // The caller's modifier comes first, so full width and 16 dp above and below are added after
    // it.
    Box(
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = colorResource(R.color.primary))
    }
}
