/*
 * Draws a Black Friday landing page from the view state of a PassActionHandler view model. It
 * falls back to the model's empty data when the state holds no BlackFridayLPState. A fixed top bar
 * stays in place while the content below it scrolls. Back and logo taps both navigate back, and
 * the plans button navigates to Subscription. The terms text appears only when the state has a
 * link, which opens through the platform URI handler. tagLineFor turns the offer's end date into
 * the TagLineStyle the top bar shows.
 */
package app.blackfriday.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation3.Subscription
import blackfriday.BlackFridayLPState
import blackfriday.PassActionHandler
import com.melrorel.winyourdreamcar.R
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import org.koin.androidx.compose.koinViewModel

/**
 * The Black Friday landing page: the top bar with the offer's tag line, the hero, the prizes
 * section, the plans button and, when remote config gives one, the terms link.
 */
@Composable
fun BlackFridayLPScreen(viewModel: PassActionHandler = koinViewModel()) {
    // collectAsState makes this composable recompose whenever viewState emits a new value.
    val viewData by viewModel.viewState.collectAsState()
    // The data is null or of another type before the page state is set, so this keeps the page
    // drawable.
    val state = viewData.data as? BlackFridayLPState ?: viewModel.createEmptyData()
    // A composition local can only be read during composition, so it is read here and used later
    // in the click lambda.
    val uriHandler = LocalUriHandler.current
    // This outer column does not scroll, so the top bar stays put while only the inner column
    // scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.black))
            .testTag("BlackFridayLP"),
    ) {
        // Both callbacks call navigateBack, so a logo tap behaves exactly like the back button.
        BlackFridayComponents.TopBar(
            onBackClick = { viewModel.navigateBack() },
            onLogoClick = { viewModel.navigateBack() },
            tagLine = tagLineFor(state.endDate),
        )
        // spacedBy puts 16 dp between each pair of children; the hero box, texts, button and
        // optional link all count.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The hero has a fixed 184 dp height; Crop scales the image to fill the box and clips
            // what overflows.
            Box(modifier = Modifier.fillMaxWidth().height(184.dp)) {
                Image(
                    painter = painterResource(R.drawable.lp_hero),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                )
            }
            // The LpText arguments are the text, the size in sp, a font resource id and the
            // colour.
            LpText(stringResource(R.string.black_friday_lp_hero_title), 24, R.font.jost_bold, Color.White)
            LpText(stringResource(R.string.black_friday_lp_hero_subtitle), 14, R.font.jost, colorResource(R.color.lp_card_text_secondary))
            LpText(stringResource(R.string.black_friday_lp_section_eyebrow), 16, R.font.jost_medium, colorResource(R.color.primary))
            LpText(stringResource(R.string.black_friday_lp_section_title), 24, R.font.jost_bold, Color.White)
            // ftdMode is passed as false to Subscription.
            Button(
                onClick = { viewModel.navigateTo(Subscription(ftdMode = false)) },
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.primary), contentColor = Color.Black),
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().testTag("BlackFridayLPPlans"),
            ) {
                Text(stringResource(R.string.view_plans))
            }
            // When termsLink is null, nothing is drawn and the column ends with the button.
            state.termsLink?.let { link ->
                Text(
                    text = stringResource(R.string.terms_of_play),
                    color = Color.White,
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier.padding(bottom = 24.dp).clickable { uriHandler.openUri(link) },
                )
            }
        }
    }
}

/**
 * Centred text with 16 dp side padding; each call builds a one-font FontFamily from the resource
 * id.
 */
@Composable
private fun LpText(text: String, sizeSp: Int, font: Int, color: Color) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        style = TextStyle(
            color = color,
            fontSize = sizeSp.sp,
            fontFamily = FontFamily(Font(font)),
            textAlign = TextAlign.Center,
        ),
    )
}

/**
 * The tag line for the offer's end: two days ahead ends soon, one day ends tomorrow, today (or
 * past) ends at midnight; further ahead, or no end date, shows the tag line alone.
 */
private fun tagLineFor(endDate: LocalDateTime?): TagLineStyle {
    if (endDate == null) return TagLineStyle.TagLineOnly
    // Counts calendar days only, so the time of day is ignored. For example, today the 10th and an
    // end on the 12th at 09:00 gives 2, which maps to EndsSoon.
    val daysLeft = ChronoUnit.DAYS.between(LocalDate.now(), endDate.toLocalDate())
    return when {
        daysLeft == 2L -> TagLineStyle.EndsSoon
        daysLeft == 1L -> TagLineStyle.EndsTomorrow
        // Covers 0 (ends today) and negative values (already past); this function never returns
        // Draw or Hidden.
        daysLeft < 1L -> TagLineStyle.EndAtMidnight
        else -> TagLineStyle.TagLineOnly
    }
}
