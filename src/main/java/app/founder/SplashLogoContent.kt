/*
 * Draws the splash logo with a back-and-forth rotation in two layouts. One is a full-screen
 * centered column for use inside animated visibility content, and the other is a single image
 * centered in an enclosing box. Both register their rotation on the same infinite transition
 * passed in, so the animation keeps running for as long as that transition stays in composition.
 */
package app.founder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.modifier.logoModifier
import com.melrorel.winyourdreamcar.R

class SplashLogoContent(
    private val infiniteTransition: InfiniteTransition,
) {

    @Composable
    fun AnimatedVisibilityScope.ContentProvider() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Rotation goes from 0 to 360 degrees over 1500 ms and, with Reverse mode, back from
            // 360 to 0. Each 3000 ms cycle turns the logo one full turn one way, then one full
            // turn the other way.
            val rotation by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 1500),
                    repeatMode = RepeatMode.Reverse
                ),
                label = ""
            )
            // The image takes 60% of the column's available width and height, so a 400 dp wide
            // column gives 240 dp. This sizing comes on top of whatever logoModifier applies, and
            // the image is rotated by the current animated angle.
            Image(
                painter = painterResource(id = R.drawable.splash_screen_logo),
                contentDescription = null,
                modifier = Modifier
                    .logoModifier()
                    .rotate(rotation)
                    .fillMaxSize(0.6f)
                    .padding(1.dp)
            )
        }
    }

    @Composable
    fun BoxScope.AlignedLogo() {
        // This is the same animation spec as in ContentProvider, declared again so this function
        // works when composed on its own. Each call adds its own animation to the shared
        // transition.
        val rotation by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1500),
                repeatMode = RepeatMode.Reverse
            ),
            label = ""
        )
        // wrapContentSize lets the image keep its own measured size instead of stretching to the
        // box, and align places it at the box center.
        Image(
            painter = painterResource(id = R.drawable.splash_screen_logo),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .rotate(rotation)
                .wrapContentSize()
        )
    }
}
