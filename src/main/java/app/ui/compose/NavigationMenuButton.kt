/*
 * Draws the menu icon at the given size inside a clickable box of that same size, tagged for
 * tests. The box can carry a small badge dot at its top end.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrorel.winyourdreamcar.R

/** The home top bar's menu button of [size], with a dot when [showBadge]. */
@Composable
fun NavigationMenuButton(
    modifier: Modifier,
    showBadge: Boolean,
    size: Dp,
    onClick: () -> Unit,
) {
    // The test tag comes before size and clickable, so it marks the whole tappable box. The click
    // is exposed with the Button role.
    Box(
        modifier = modifier
            .testTag("TopBarMenu")
            .size(size)
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The icon has no content description, so it gets no spoken label of its own.
        Icon(
            imageVector = Icons.Filled.Menu,
            contentDescription = null,
            modifier = Modifier.size(size),
            tint = colorResource(R.color.home_header_cart_icon),
        )
        // The 8dp dot is aligned to the top end and then shifted 2dp right, so it extends just
        // past the icon's edge.
        if (showBadge) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 2.dp)
                    .size(8.dp)
                    .background(colorResource(R.color.home_header_badge), CircleShape),
            )
        }
    }
}
