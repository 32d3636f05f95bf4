/*
 * Builds the Compose pieces of a competitions lobby and an account menu. ExploreCompetitions reads
 * the HomeViewModel state and passes the competitions list to HorizontalItemRow. That row sizes
 * each item as a fraction of the screen width and works out a dot index from the scroll offset.
 * Each item becomes a CompetitionCard, which wraps an ActionButton around AppButton. The other
 * composables are small icon and text blocks that pick colours and Jost or Roboto fonts from
 * resources, and AccountMenuRow hands its highlighted flag to AccountMenuItemLabel, which lets the
 * row grow and changes the label colour.
 */
package app.ui3

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.rewards.ViewState
import coil.compose.AsyncImage
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.winyourdreamcar.R
import app.ui.font.ContentContainer
import org.koin.androidx.compose.koinViewModel
import app.home.HomeViewModel
import app.ui.button.AppButton
import ys.CardContainer
import ys.DotsIndicator

/**
 * An empty composable given to AppButton as its icon in ActionButton, so the button gets an icon
 * slot that draws nothing.
 */
val contentLambda =  @Composable {}
/**
 * Every element of competitions is cast to Competition without a check, so callers must pass only
 * Competition instances; any other type throws when the row composes that item.
 */
@Composable
fun ExploreCompetitions(competitions: ArrayList<Any>) {
    // State variables
    val viewModel : HomeViewModel = koinViewModel(
        viewModelStoreOwner = LocalActivity.current as ComponentActivity
    )
    // The view model is scoped to the hosting activity through viewModelStoreOwner, so this screen
    // shares one HomeViewModel instance with other composables in the same activity. Until the
    // flow emits, collectAsState yields ViewState(); when its data is null, defaultState()
    // supplies the state whose onCompetitionClick is used below.
    val state = viewModel.viewState.collectAsState(ViewState()).value.data?:viewModel.defaultState()
    // The lobby background fills the full width behind the heading, the scrolling cards and the
    // bottom spacer.
    Column(
        modifier = Modifier
            .testTag("MenuScreen/ExploreCompetitions")
            .fillMaxWidth()
            .background(colorResource(R.color.lobbyBackground))
    ) {
        // Horizontal padding comes before alignment and the top padding is added after, so the
        // heading is inset 12dp on both sides and 12dp from the top.
        Text(
            text = stringResource(R.string.explore_our_competitions),
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .align(Alignment.Start)
                .padding(top = 12.dp),
            fontSize = 18.sp,
            fontFamily = FontFamily(
                Font(R.font.jost_medium)
            )
        )
        // No spacing or padding is passed, so the defaults apply: each card is half the screen
        // width, with 4dp gaps.
        HorizontalItemRow(items= competitions ) { comp ->
            val competition = comp as Competition
            // Null subtitle and button colour become empty strings through orEmpty. The click
            // lambda captures this competition, and on tap it calls the state's onCompetitionClick
            // with it.
            CompetitionCard(
                topText = competition.title,
                bottomText = competition.subtitleText.orEmpty(),
                backgroundColor = null,
                cardImage = competition.competitionThumbnailPicture,
                textColor = competition.competitionButtonColor.orEmpty(),
                topIconUrl = "",
                onClick = { state.onCompetitionClick(competition) }
            )
        }
        // Adds 12dp below the dots indicator before the next lobby section.
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Draws the card as an ActionButton labelled with topText inside CardContainer; the caller's
 * modifier goes to the button, not to the container.
 */
@Composable
private fun CompetitionCard(
    modifier: Modifier = Modifier,
    topText: String,
    bottomText: String,
    backgroundColor: Int?,
    cardImage: String?,
    textColor: String,
    topIconUrl: String,
    onClick: () -> Unit
) {
    CardContainer {
        ActionButton(onClick = onClick, text = topText, modifier = modifier)
    }
}

/**
 * Puts a full-width Box inside ContentContainer; the caller's modifier is applied before
 * fillMaxWidth.
 */
@Composable
fun FeaturedCompetitions(
    modifier: Modifier,
    onCompetitionClick: (Any) -> Unit,
    onViewAllFeatured: (Any) -> Unit
) {
    ContentContainer {
        Box(modifier = modifier.fillMaxWidth()) {

        }
    }
}

/**
 * Wraps AppButton with the Jost medium font and the empty contentLambda icon; onClick is forwarded
 * inside a new lambda, so AppButton gets a different function object on each recomposition.
 */
@Composable
fun ActionButton(onClick: () -> Unit, text: String, modifier: Modifier){

    AppButton(
        modifier = modifier,
        text = text,
        icon = contentLambda,
        fontFamily = FontFamily(
            Font(R.font.jost_medium)
        ),
        onClick = { onClick() }
    )
}

/**
 * subtitle is not shown as text: it is passed to Coil's AsyncImage as the image model, in a 32dp
 * box to the left of the title. enabled changes the title colour from newTextSecondary to primary
 * and adds the underline.
 */
@Composable
fun SectionHeader(title: String, enabled: Boolean, onClick: () -> Unit, subtitle: String?) {
    // Padding is applied before clickable, so the 12dp top inset lies outside the click area. The
    // header reacts to clicks whether or not it is enabled.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(top = 12.dp)
            .clickable { onClick() }
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = subtitle,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp, end = 4.dp, bottom = 12.dp)
                    .size(32.dp),
                contentScale = ContentScale.Fit
            )
            Text(
                text = title,
                modifier = Modifier.padding(end = 8.dp, bottom = 12.dp),
                style = TextStyle(
                    color = if (enabled) {
                        colorResource(R.color.primary)
                    } else {
                        colorResource(
                            R.color.newTextSecondary
                        )
                    },
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.jost_semibold)),
                    lineHeight = 20.sp
                )
            )
        }
        // The 2dp primary underline is 100dp wide and centred under the icon and title row; it is
        // drawn only when enabled.
        if (enabled)
            HorizontalDivider(
                modifier = Modifier
                    .width(100.dp)
                    .align(Alignment.CenterHorizontally),
                thickness = 2.dp,
                color = colorResource(R.color.primary)
            )
    }
}

/**
 * Shows the whole map as its toString() text in a single Text inside ContentContainer.
 */
@Composable
private fun CompetitionGroups(competitionGroups: Map<CompetitionGroup,List<Any>>){
    ContentContainer {
        Column  {
            Text(text = competitionGroups.toString())
        }
    }
}

/**
 * There is no wrapping Row or Column, so the 33dp image and the text column are emitted straight
 * into the caller's layout, which decides whether they sit side by side or stacked. color and key
 * are colour resource ids, not Color values.
 */
@Composable
fun ScoreSummary(
    icon: Int,
    topIcon: Int?,
    topText: String,
    bottomText: String,
    score: Int? = null,
    color: Int? = null,
    key: Int? = null
) {
    Image(
        modifier = Modifier.size(33.dp),
        painter = painterResource(id = icon),
        contentDescription = null,
    )
    Column {
        // When topIcon is set, it replaces topText entirely, and the 16dp image is shown above
        // bottomText.
        if (topIcon != null) {
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(id = topIcon),
                contentDescription = null,
            )
        } else {
            // With color = null, the top text falls back to newTextSecondary; otherwise
            // colorResource resolves the given id.
            Text(
                text = topText,
                color = color?.let { colorResource(it) } ?: colorResource(R.color.newTextSecondary),
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(R.font.jost_bold)
                )
            )
        }
        // key is used as the colour resource for the bottom line; when it is null, text_quaternary
        // is used.
        Text(
            text = bottomText,
            color = key?.let { colorResource(it) } ?: colorResource(R.color.text_quaternary),
            fontSize = 10.sp,
            fontFamily = FontFamily(
                Font(R.font.jost_medium)
            )
        )
    }
}

/**
 * Declared on RowScope, so it can only be called inside a Row's content, though the body uses no
 * RowScope modifiers. One color id tints both lines, and each line has its own fallback when it is
 * null.
 */
@Composable
fun RowScope.InfoCard(
    icon: Int,
    topIcon: Int?,
    topText: String,
    bottomText: String,
    color: Int? = null,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = icon),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(6.dp))
        Column {
            // Only the height is fixed at 14dp, so the width follows the drawable's aspect ratio.
            if (topIcon != null) {
                Image(
                    modifier = Modifier.height(14.dp),
                    painter = painterResource(id = topIcon),
                    contentDescription = null,
                )
            } else {
                Text(
                    text = topText,
                    color = color?.let { colorResource(it) } ?: colorResource(R.color.newTextSecondary),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(
                        Font(R.font.jost_bold)
                    ),
                    lineHeight = 14.sp
                )
            }
            // The same color id as the top line is used here; when it is null, this line uses
            // newTextTertiary instead of newTextSecondary.
            Text(
                text = bottomText,
                color = color?.let { colorResource(it) } ?: colorResource(R.color.newTextTertiary),
                fontSize = 11.sp,
                fontFamily = FontFamily(
                    Font(R.font.jost_medium)
                ),
                lineHeight = 14.sp
            )
        }
    }
}

/**
 * Lays out an 18dp icon, the number in semibold primary text and the label in tertiary text, with
 * 4dp between each.
 */
@Composable
fun NumberWithLabel(icon: Int,number: String,label: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,

        ) {
        Image(
            modifier = Modifier.size(18.dp),
            painter = painterResource(id = icon),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = number,
            color = colorResource(R.color.newTextPrimary),
            fontSize = 10.sp,
            fontFamily = FontFamily(Font(R.font.jost_semibold)),
            lineHeight = 14.sp,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = label,
            color = colorResource(R.color.newTextTertiary),
            fontSize = 10.sp,
            fontFamily = FontFamily(Font(R.font.jost_medium)),
            lineHeight = 14.sp,
        )

    }
}

/**
 * Icon is used rather than Image, so the drawable is tinted with text_quaternary whatever its own
 * colours are.
 */
@Composable
fun TwoLineText(icon: Int,topText: String,bottomText: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,

        ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = colorResource(R.color.text_quaternary)
        )
        Column(
            modifier = Modifier.padding(start = 4.dp)
        ) {
            // lineHeight equals fontSize (11sp), so the two lines sit tightly stacked beside the
            // 22dp icon.
            Text(
                text = topText,
                color = colorResource(R.color.newTextPrimary),
                fontSize = 11.sp,
                fontFamily = FontFamily(Font(R.font.jost_semibold)),
                lineHeight = 11.sp,

                )
            Text(
                text = bottomText,
                color = colorResource(R.color.tertiary),
                fontSize = 11.sp,
                fontFamily = FontFamily(Font(R.font.jost_medium)),
                lineHeight = 11.sp,
                )
        }
    }
}

/**
 * Converts the Float size to sp at composition, so the default 36f gives 36.sp semibold text
 * inside ContentContainer.
 */
@Composable
fun LargeHeading(icon: Int,fontSize: Float = 36f,text: String) {
    ContentContainer {
        Text(
            text= text,
            fontSize = fontSize.sp,
            fontFamily = FontFamily(Font(R.font.jost_semibold)),

            )
    }
}

/**
 * highlighted controls two things. The row's height changes from a fixed 56dp to a minimum of
 * 56dp, so wrapped text can grow it, and the label gets vertical padding and validateColor. The
 * divider at the bottom is drawn only when showHorizDivider is false.
 */
@Composable
fun AccountMenuRow(
    modifier: Modifier = Modifier,
    icon: Painter,
    text: String,
    color: ColorFilter? = null,
    showHorizDivider: Boolean = false,
    showChevron: Boolean = false,
    highlighted: Boolean = false,
    textStyle: AnnotatedString? = null,
    onClick: () -> Unit
) {
    // Read here because colorResource must run in composition; it is passed down as a plain Color
    // and used by the label for highlighted text and for the description.
    val validateColor = colorResource(R.color.validate_account)
    // background and clickable come before the start padding, so both the white fill and the click
    // ripple cover the full width, including the 16dp inset.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(if (highlighted) Modifier.heightIn(min = 56.dp) else Modifier.height(56.dp))
            .background(colorResource(R.color.white))
            .clickable(role = Role.Button, onClick = onClick)
            .padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = color
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives this Box the space left after the icon, so the bottom divider starts
        // under the text and does not run under the icon.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
        ) {
            // The 16dp end padding keeps the chevron off the right edge; the label's weight pushes
            // the chevron to the end.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .padding(end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AccountMenuItemLabel(
                    modifier = Modifier.weight(1f),
                    text = text,
                    textStyle = textStyle,
                    werherChevron = highlighted,
                    color = validateColor
                )
                // The chevron is drawn only when showChevron is true.
                if (showChevron) {
                    Icon(
                        painter = painterResource(R.drawable.account_menu_chevron),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = colorResource(R.color.account_menu_section_title)
                    )
                }
            }

            // The divider is drawn when showHorizDivider is false and hidden when it is true.
            if (!showHorizDivider) {
                HorizontalDivider(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    thickness = 1.dp,
                    color = colorResource(R.color.account_menu_divider)
                )
            }
        }
    }
}

/**
 * werherChevron receives AccountMenuRow's highlighted flag; when it is true, the label text uses
 * color and the column gets 10dp vertical padding so it can grow the row.
 */
@Composable
private fun AccountMenuItemLabel(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: AnnotatedString?,
    werherChevron: Boolean,
    color: Color
) {


    // Arrangement.Center centres the label and description vertically within the row's height.
    Column(
        modifier = modifier.then(if (werherChevron) Modifier.padding(vertical = 10.dp) else Modifier),
        verticalArrangement = Arrangement.Center
    ) {
        // Label text
        Text(
            text = text,
            color = if (werherChevron) color else colorResource(R.color.account_menu_row_text),
                fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(
                Font(R.font.roboto_regular)
            ),
            lineHeight = 22.sp)
        // Optional description text
        if (textStyle != null) {
            // The description always uses the passed color, which is validateColor from
            // AccountMenuRow, whether or not the row is highlighted.
            Text(
                text = textStyle,
                color = color,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(
                    Font(R.font.roboto_regular)
                ),
                lineHeight = 16.sp)
        }
    }
}


/**
 * spacing is the item width as a fraction of screenWidthDp, and padding is the gap in dp placed
 * before the first item and between items. Every item is composed eagerly in a scrolling Row, not
 * lazily.
 */
@Composable
fun HorizontalItemRow(
    items: ArrayList<Any>,
    spacing: Float = 0.5f,
    padding: Float = 4f,
    modifier: Modifier = Modifier,
    itemContent: @Composable (Any) -> Unit
) {
    // Reading LocalConfiguration makes the width follow configuration changes such as rotation.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val scrollState = rememberScrollState()
    val density = LocalDensity.current
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // IntrinsicSize.Max sets the row height to the tallest item, so every Box's fillMaxHeight
        // evens the cards out to that height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState)
                .padding(horizontal = 0.dp)
                .height(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(padding.dp))
            items.forEachIndexed { index, item ->
                // spacing is the item width as a fraction of the screen width
                Box(
                    modifier = Modifier
                        .width((screenWidthDp * spacing).dp)
                        .fillMaxHeight()
                ) {
                    itemContent(item as Any)
                }
                // No gap is added after the last item; the row ends with a fixed 8dp spacer
                // instead.
                if (index != items.lastIndex) {
                    Spacer(modifier = Modifier.width(padding.dp))
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Index of the item under the centre of the screen
        val itemWidthPx = with(density) { (screenWidthDp * spacing).dp.toPx() }
        val paddingPx = with(density) { padding.dp.toPx() }
        // Reading scrollState.value during composition causes a recomposition on each scroll
        // change, which keeps currentIndex current.
        val scrollOffset = scrollState.value.toFloat()
        // The result is clamped to the valid index range; maxOf turns an empty list's lastIndex of
        // -1 into 0, so coerceIn gets a non-empty range.
        val currentIndex = ((with(density) { screenWidthDp.dp.toPx() } / 2 + scrollOffset - paddingPx) /
                (itemWidthPx + paddingPx)).toInt().coerceIn(0, maxOf(items.lastIndex, 0))
        // Receives the item count and the centre index computed above, and is centred under the
        // row with 4dp padding below.
        DotsIndicator(
            items.size,
            currentIndex,
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 4.dp),
            7,
            6,
            4.dp
        )
    }
}
