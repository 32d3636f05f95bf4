/*
 * Draws the Welcome Pack confirmation as one centred column: the gift icon, the title, a fixed
 * two-line message and a DONE button. It holds no state. The caller decides when it shows,
 * supplies the modifier that places it, and chooses what DONE does through onDone.
 */
package app.rewards2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.winyourdreamcar.R

/**
 * The confirmation shown once a Welcome Pack address is saved: the gift icon, a title, a two-line
 * message and DONE, which calls [onDone]. (RewardDialogLambda holds the compiled form of this
 * body.)
 */
@Composable
fun WelcomePackConfirmedContent(modifier: Modifier, onDone: () -> Unit) {
    // The same 24 pads the column and offsets the button.
    val padding = 24.dp
    // padding(padding, padding) sets horizontal and then vertical padding, so the column gets 24
    // dp on every side. The caller's modifier is applied before fillMaxWidth and the padding.
    Column(
        modifier = modifier.fillMaxWidth().padding(padding, padding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null contentDescription, accessibility services skip this icon.
        Image(painterResource(R.drawable.ic_dialog_gift), contentDescription = null, modifier = Modifier.size(56.dp))
        Text(
            text = "Your reward is on its way!",
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            style = TextStyle(
                color = colorResource(R.color.newTextPrimary),
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.jost_bold)),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            ),
        )
        // The explicit newline splits the message onto two lines whatever the width.
        Text(
            text = "We'll get your Welcome Pack ready\nand send it to your address.",
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            style = TextStyle(
                color = colorResource(R.color.newTextTertiary),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.jost)),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            ),
        )
        // fillMaxWidth(0.9f) is applied before the padding, so the button takes 90% of the
        // column's inner width: a 300 dp inner width gives a 270 dp button. The 24 dp top padding
        // adds to the button's height instead of narrowing it.
        Button(
            onClick = onDone,
            modifier = Modifier.fillMaxWidth(0.9f).padding(top = padding),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.primary),
                contentColor = colorResource(R.color.white),
            ),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
        ) {
            // Like the title and message, the label is a fixed string rather than a string
            // resource.
            Text("DONE")
        }
    }
}
