/*
 * Builds the Compose screens for a leaderboard campaign: a scrolling page with a draw-entry card
 * above a two-page pager, where page one holds the leaderboard and page two lists competitions.
 * Screen data comes in as BFLeaderboardState; LeaderboardState narrows its lists to players and
 * prizes, and LeaderboardContent then picks a logged-in or logged-out layout built from
 * PlayerRankTable. User actions go back to BFLeaderboardViewModel for login navigation and
 * competition entry, while the draw-entry card drives the pager state it shares with the pager. A
 * prize dialog renders prize bands through PrizeRow, and two extension functions turn places into
 * ordinal text and positions into prize names.
 */
@file:JvmName("LeaderboardScreensKt")

package app.blackfriday.ui

import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import blackfriday.BFLeaderboardState
import blackfriday.BFLeaderboardViewModel
import coil.compose.AsyncImage
import com.melrorel.domain.entities.prizes.CompetitionTypeID
import com.melrorel.winyourdreamcar.R
import com.telmerix.corelib.domain.models.telvonex.BFPrize
import com.telmerix.corelib.domain.models.telvonex.Player
import kotlinx.coroutines.launch
import medals.PositionMedal
import medals.positionLabel
import app.markdown.Markdown.stringResourceWithArgs
import app.navigation3.Login

/** Start padding of the draw-entry card's text. */
private val drawEntryStartPadding = 16.dp

/**
 * Top-level scrolling screen: the pager state is created here so that the draw-entry card and the
 * pager share one instance; tapping the card moves the pager to the competitions page.
 */
@Composable
fun ShowMainContent(
    state: BFLeaderboardState,
    vm: BFLeaderboardViewModel,
) {
    // Exactly two pages, matching the two branches below: page 0 is the leaderboard and page 1 the
    // competition list.
    val pagerState = rememberPagerState(pageCount = { 2 })
    // animateScrollToPage is a suspend function, so the card's click handler needs a coroutine
    // scope tied to this composition to launch it.
    val scope = rememberCoroutineScope()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.white), RectangleShape)
    ) {
        item {
            // The card sits in its own item above the pager, so it stays in place while the user
            // swipes between pages.
            DrawEntryCard(onClick = { scope.launch { pagerState.animateScrollToPage(1) } })
        }
        item {
            // The pager is nested as a single LazyColumn item, so both pages scroll vertically
            // with the outer list and not on their own.
            HorizontalPager(state = pagerState) { page ->
                if (page == 0) {
                    // Any page index other than 0 falls to the else branch and shows the
                    // competitions.
                    LeaderboardState(state, vm)
                } else {
                    CompetitionList(state, vm)
                }
            }
        }
    }
}

/**
 * Composes an empty box that only takes up all available space.
 */
@Composable
fun EmptyPlaceholder() {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
    }
}

/**
 * Chooses between two layouts by login state: logged-in users see their own summary row (when a
 * player record exists) above the full ranking, while logged-out users see a teaser built from
 * parts of the ranking around a locked overlay that offers login.
 */
@Composable
fun LeaderboardContent(
    loggedIn: Boolean,
    player: Player?,
    leaderboard: List<Player>,
    prizes: List<BFPrize>,
    vm: BFLeaderboardViewModel
) {
    Column(
        modifier = Modifier
            .padding(12.dp)
            .fillMaxSize()
    ) {
        if (loggedIn) {
            // A logged-in user with no player record gets no summary row and goes straight to the
            // ranking table.
            if (player != null) {
                // Three columns spread with SpaceBetween: position on the left, points in the
                // centre and the potential prize on the right.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Column {
                        Text(
                            "Your Position",
                            style = TextStyle(
                                color = colorResource(R.color.newTextSecondary),
                                fontSize = 16.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = FontFamily(Font(R.font.jost)),
                                lineHeight = 22.sp
                            )
                        )
                        // Only positive positions are shown; zero or a negative position renders
                        // as "#-". Example: position 7 gives "#7".
                        Text(
                            "#${player.position.takeIf { it > 0 }?.toString() ?: "-"}",
                            style = TextStyle(
                                color = colorResource(R.color.darkText),
                                fontSize = 16.sp,
                                fontFamily = FontFamily(Font(R.font.jost_bold)),
                                lineHeight = 22.sp
                            )
                        )
                    }
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            "Points",
                            style = TextStyle(
                                color = colorResource(R.color.newTextSecondary),
                                fontSize = 16.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = FontFamily(Font(R.font.jost)),
                                lineHeight = 22.sp
                            )
                        )
                        Text(
                            player.scores.toString(),
                            style = TextStyle(
                                color = colorResource(R.color.darkText),
                                fontSize = 16.sp,
                                fontFamily = FontFamily(Font(R.font.jost_bold)),
                                lineHeight = 22.sp
                            )
                        )
                    }
                    Column(horizontalAlignment = Alignment.End) {
                        Text(
                            "Potential Prize",
                            style = TextStyle(
                                color = colorResource(R.color.newTextSecondary),
                                fontSize = 16.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = FontFamily(Font(R.font.jost)),
                                lineHeight = 22.sp
                            )
                        )
                        // Looks up the prize band whose inclusive place range contains the
                        // player's position; findPrizeName returns "-" when no band matches.
                        Text(
                            prizes.findPrizeName(player.position.toInt()),
                            style = TextStyle(
                                color = colorResource(R.color.darkText),
                                fontSize = 16.sp,
                                fontFamily = FontFamily(Font(R.font.jost_bold)),
                                lineHeight = 22.sp
                            )
                        )
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
            }
            // The full leaderboard is passed in, and PlayerRankTable handles paging it in steps of
            // 50.
            PlayerRankTable(leaderboard, prizes)
        } else {
            // The top-three preview appears only when at least three players are present, so a
            // shorter list shows just the lock overlay.
            if (leaderboard.size >= 3) {
                PlayerRankTable(leaderboard.take(3), prizes)
            }

            // A Box stacks the blurred table image and the lock message in the same space, with
            // the message column drawn on top and centred.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.Center
            ) {
                // FillWidth scales the image to the full width and lets its height follow the
                // aspect ratio, so the box's wrapped height comes from this image.
                Image(
                    painter = painterResource(id = R.drawable.bf_blur_table),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentSize(),
                    contentScale = ContentScale.FillWidth
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.bf_lock),
                        contentDescription = null,
                        modifier = Modifier
                            .height(32.dp)
                            .width(32.dp),
                        contentScale = ContentScale.FillWidth
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    Text(
                        "Curious About the Other Prizes?",
                        style = TextStyle(
                            color = colorResource(R.color.newTextPrimary),
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.jost_medium)),
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp
                        )
                    )

                    Text(
                        "Log in to see more details.",
                        style = TextStyle(
                            color = colorResource(R.color.newTextTertiary),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.jost)),
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp
                        )
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    // Sends the user to the login destination through the view model; the
                    // navigation itself happens there.
                    Button(
                        onClick = { vm.navigateTo(Login()) },
                        modifier = Modifier.width(110.dp)
                    ) {
                        Text("LOG IN")
                    }
                }
            }

            // Rows from the fourth onward appear below the overlay only when there are at least 15
            // entries, and without a header. Example: 20 entries show ranks 1–3, the overlay, then
            // the remaining 17 rows; 10 entries show only ranks 1–3 and the overlay.
            if (leaderboard.size >= 15) {
                PlayerRankTable(leaderboard.drop(3), prizes, showHeader = false)
            }
        }
    }
}

/**
 * Fixed-height promotional card built as layers in one Box: a cropped background image, a title
 * and subtitle block, a corner ribbon and a bordered call-to-action box, with the whole card
 * clickable as a single button.
 */
@Composable
fun DrawEntryCard(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Clipping comes before border and clickable so that the ripple and content stay inside the
    // 8dp rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(68.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, colorResource(R.color.account_menu_divider), RoundedCornerShape(8.dp))
            .clickable(role = Role.Button, onClick = onClick)
    ) {
        // matchParentSize sizes the image to the Box without adding to its measured size, so the
        // card stays at the fixed 68dp height.
        Image(
            painter = painterResource(id = R.drawable.bf_draw_entry_bg),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )

        // The 96dp end padding keeps text clear of the call-to-action box, which takes 17dp
        // padding plus 68dp width (85dp) from the right edge and leaves about 11dp of gap.
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = drawEntryStartPadding, end = 96.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                stringResource(R.string.bf_draw_entry_title),
                color = colorResource(R.color.white),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.jost_bold)),
                lineHeight = 17.sp
            )

            // The subtitle string is formatted by stringResourceWithArgs with a "bold" span style,
            // which sets how the marked parts of the string appear.
            Text(
                stringResourceWithArgs(
                    R.string.bf_draw_entry_subtitle,
                    mapOf(
                        "bold" to SpanStyle(
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(R.font.jost_semibold))
                        )
                    )
                ),
                color = colorResource(R.color.white).copy(alpha = 0.8f),
                fontSize = 11.sp,
                fontFamily = FontFamily(Font(R.font.jost)),
                lineHeight = 13.sp
            )
        }

        // Ribbon in the top-left corner
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .background(colorResource(R.color.primary), RoundedCornerShape(bottomEnd = 6.dp))
                .padding(horizontal = 6.dp, vertical = 3.dp)
        ) {
            // The ribbon background has only its bottom-end corner rounded, so it fits flush into
            // the card's top-left corner.
            Text(
                stringResource(R.string.bf_draw_entry_ribbon),
                color = colorResource(R.color.bf_draw_entry_tag_text),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.jost_semibold))
            )
        }

        // The call-to-action is drawn only as an outlined label; taps anywhere on the card,
        // including here, go to the card's own click handler.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 17.dp)
                .width(68.dp)
                .height(40.dp)
                .border(1.dp, colorResource(R.color.primary), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                stringResource(R.string.bf_draw_entry_cta),
                color = colorResource(R.color.white),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.jost_medium))
            )
        }
    }
}

/**
 * Renders a fixed, centred intro sentence using the caller's modifier.
 */
@Composable
fun LeaderboardIntro(modifier: Modifier = Modifier) {
    val gradient = Brush.linearGradient(
        listOf(
            colorResource(R.color.orange_text_gradient_start),
            colorResource(R.color.orange_text_gradient_end)
        )
    )
    // The annotated string holds a single plain append with no spans, so all styling comes from
    // the TextStyle below.
    Text(
        buildAnnotatedString {
            append("This is our biggest leaderboard ever! Climb the ranks to win huge cash prizes.")
        },
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = colorResource(R.color.subtitle_color),
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(Font(R.font.jost)),
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    )
}

/**
 * Lists every competition from the state in a plain Column, so all rows are composed at once; each
 * row shows a thumbnail, title, points-per-ticket badge and an ENTER button.
 */
@Composable
fun CompetitionList(
    state: BFLeaderboardState,
    vm: BFLeaderboardViewModel
) {
    val competitions = state.competitions
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 12.dp)
    ) {
        // The index is used only to leave out the divider after the last row.
        competitions.forEachIndexed { index, competition ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Prize image
                AsyncImage(
                    model = competition.competitionThumbnailPicture,
                    contentDescription = stringResource(R.string.image_of_prize_content_description),
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .size(44.dp),
                    contentScale = ContentScale.Crop
                )

                // Texts
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp)
                ) {
                    // The override type decides both the title colour and whether the add-ons note
                    // is shown; it may be null.
                    val type = competition.overrideCompetitionTypeID
                    val isDream = (type == CompetitionTypeID.DreamCar)

                    // DreamCar titles use the primary colour, while others parse the competition's
                    // button colour string; Color.parseColor throws IllegalArgumentException on a
                    // string it cannot parse.
                    Text(
                        text = competition.title,
                        color = if (isDream) colorResource(R.color.primary) else ComposeColor(Color.parseColor(competition.competitionButtonColor)),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.jost_medium)),
                        lineHeight = 20.sp
                    )

                    // A null type or a null points value becomes an empty string, which is then
                    // passed into the formatted resource.
                    val pointsPerTicket = type?.pointsForTournament?.toString().orEmpty()
                    Text(
                        text = stringResourceWithArgs(
                            R.string.points_per_ticket,
                            mapOf(
                                "bold" to SpanStyle(
                                    color = colorResource(R.color.darkText),
                                    fontFamily = FontFamily(Font(R.font.jost))
                                )
                            ),
                            pointsPerTicket
                        ),
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .background(colorResource(R.color.containerSurfaceLevel1Background), CircleShape)
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        color = colorResource(R.color.tertiary),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.jost_medium)),
                        lineHeight = 20.sp
                    )

                    // The extra-points note appears only for DreamCar competitions.
                    if (isDream) {
                        Spacer(Modifier.height(6.dp))
                        Text(
                            text = "+ extra points for add-ons",
                            color = colorResource(R.color.text_quaternary),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.jost_medium)),
                            lineHeight = 16.sp
                        )
                    }
                }

                // Entry is handed to the view model with this competition, and the view model
                // decides the next step.
                Button(onClick = { vm.checkLoggedIn(competition) }) {
                    Text("ENTER")
                }
            }
            // Dividers go between rows only. Example: three competitions give two dividers, and a
            // single competition gives none.
            if (index != competitions.size - 1) {
                HorizontalDivider()
            }
        }
    }
}

/**
 * Alternative screen body that shows only the intro text above the competition list, with no
 * leaderboard or pager.
 */
@Composable
fun LeaderboardBackground(
    state: BFLeaderboardState,
    vm: BFLeaderboardViewModel
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.white), RectangleShape)
    ) {
        item { LeaderboardIntro() }
        item { CompetitionList(state, vm) }
    }
}

/**
 * Draws the ranking as four side-by-side columns (position, user, points, prize), each looping
 * over the same visible players. The rows line up only because every cell in every column is 52dp
 * high. The list grows in pages of 50 through a see more/see less toggle.
 */
@Composable
fun PlayerRankTable(leaderboard: List<Player>, prizes: List<BFPrize>, showHeader: Boolean = true) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Number of loaded pages, 50 players each
        var page by remember { mutableStateOf(1) }
        // Example: 120 players show 50 rows on page 1, 100 on page 2 and all 120 on page 3.
        val visiblePlayers = leaderboard.take(page * 50)
        // The header tint is reused for the header backgrounds and the bottom separator lines in
        // the user, points and prize columns.
        val headerColor = ComposeColor(0xFFEAF0F5)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Only the position column has a fixed width (70dp); the other three share the
            // remaining width 2:1:3, so the user, points and prize columns get one-third,
            // one-sixth and one-half of it.
            Column(modifier = Modifier.width(70.dp)) {
                if (showHeader) {
                    Text(
                        "POSITION",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(4.dp, 0.dp, 0.dp, 4.dp))
                            .background(headerColor, RectangleShape)
                            .padding(start = 16.dp)
                            .padding(vertical = 6.dp),
                        color = colorResource(R.color.newTextTertiary),
                        fontSize = 11.sp,
                        fontFamily = FontFamily(Font(R.font.jost_medium)),
                        lineHeight = 14.sp
                    )
                }
                // Rows for the current user get a pale highlight background.
                visiblePlayers.forEach { player ->
                    val rowColor = if (player.isMe) ComposeColor(0xFFFFF6E7) else ComposeColor.White
                    // Only the current user's row gets the accent strip, and only in the position
                    // column.
                    val highlight = if (player.isMe) ComposeColor(0xFFFF8200) else null
                    Row(
                        modifier = Modifier
                            .height(52.dp)
                            .fillMaxWidth()
                            .background(rowColor, RectangleShape)
                            .drawBehind {
                                if (highlight != null) {
                                    // Paints a 2dp-wide bar down the left edge of the row, behind
                                    // the row's content.
                                    drawRect(color = highlight, size = Size(2.dp.toPx(), size.height))
                                }
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(Modifier.width(12.dp))
                        // Positions 1, 2 and 3 (after truncation to Int) get a medal plus the
                        // label from positionLabel; every other position shows its raw toString
                        // value.
                        if (listOf(1, 2, 3).contains(player.position.toInt())) {
                            PositionMedal(player.position.toInt())
                            Spacer(Modifier.width(6.dp))
                            Text(
                                positionLabel(player.position.toString()),
                                color = colorResource(R.color.newTextTertiary),
                                fontSize = 13.sp,
                                fontFamily = FontFamily(Font(R.font.jost)),
                                lineHeight = 18.sp
                            )
                        } else {
                            Text(
                                player.position.toString(),
                                color = colorResource(R.color.newTextTertiary),
                                fontSize = 13.sp,
                                fontFamily = FontFamily(Font(R.font.jost)),
                                lineHeight = 18.sp
                            )
                        }
                    }
                }
            }

            // Usernames are centred in the widest flexible column after the prize column.
            Column(
                modifier = Modifier.weight(2f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (showHeader) {
                    Text(
                        "USER",
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(headerColor, RectangleShape)
                            .padding(vertical = 6.dp),
                        color = colorResource(R.color.newTextTertiary),
                        fontSize = 11.sp,
                        fontFamily = FontFamily(Font(R.font.jost_medium)),
                        textAlign = TextAlign.Center,
                        lineHeight = 14.sp
                    )
                }
                visiblePlayers.forEach { player ->
                    val rowColor = if (player.isMe) ComposeColor(0xFFFFF6E7) else colorResource(R.color.white)
                    Box(
                        modifier = Modifier
                            .height(52.dp)
                            .fillMaxWidth()
                            .background(rowColor, RectangleShape)
                            .drawBehind {
                                // Draws a 2dp separator along the bottom edge of the cell; half of
                                // its stroke extends past the bottom bound.
                                drawLine(headerColor, Offset(0f, size.height), Offset(size.width, size.height), 2.dp.toPx())
                            }
                    ) {
                        Text(
                            player.userAltName,
                            modifier = Modifier.align(Alignment.Center),
                            color = colorResource(R.color.newTextPrimary),
                            fontSize = 13.sp,
                            fontFamily = FontFamily(Font(R.font.jost)),
                            lineHeight = 18.sp
                        )
                    }
                }
            }

            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (showHeader) {
                    Text(
                        "POINTS",
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(headerColor, RectangleShape)
                            .padding(vertical = 6.dp),
                        color = colorResource(R.color.newTextTertiary),
                        fontSize = 11.sp,
                        fontFamily = FontFamily(Font(R.font.jost_medium)),
                        textAlign = TextAlign.Center,
                        lineHeight = 14.sp
                    )
                }
                // Points cells repeat the same height and background rules as the other columns,
                // so the rows stay aligned.
                visiblePlayers.forEach { player ->
                    val rowColor = if (player.isMe) ComposeColor(0xFFFFF6E7) else colorResource(R.color.white)
                    Box(
                        modifier = Modifier
                            .height(52.dp)
                            .fillMaxWidth()
                            .background(rowColor, RectangleShape)
                            .drawBehind {
                                drawLine(headerColor, Offset(0f, size.height), Offset(size.width, size.height), 2.dp.toPx())
                            }
                    ) {
                        Text(
                            player.scores.toString(),
                            modifier = Modifier.align(Alignment.Center),
                            color = colorResource(R.color.newTextTertiary),
                            fontSize = 13.sp,
                            fontFamily = FontFamily(Font(R.font.jost)),
                            lineHeight = 18.sp
                        )
                    }
                }
            }

            // The prize column takes the largest share of the weight, and its header rounds only
            // the right-side corners to close off the header strip.
            Column(
                modifier = Modifier.weight(3f),
                horizontalAlignment = Alignment.End
            ) {
                if (showHeader) {
                    Text(
                        "PRIZE",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(0.dp, 4.dp, 4.dp, 0.dp))
                            .background(headerColor, RectangleShape)
                            .padding(end = 16.dp)
                            .padding(vertical = 6.dp),
                        color = colorResource(R.color.newTextTertiary),
                        fontSize = 11.sp,
                        fontFamily = FontFamily(Font(R.font.jost_medium)),
                        textAlign = TextAlign.Center,
                        lineHeight = 14.sp
                    )
                }
                // Each prize name is looked up separately for every row through findPrizeName on
                // the player's position.
                visiblePlayers.forEach { player ->
                    val rowColor = if (player.isMe) ComposeColor(0xFFFFF6E7) else colorResource(R.color.white)
                    Box(
                        modifier = Modifier
                            .height(52.dp)
                            .fillMaxWidth()
                            .background(rowColor, RectangleShape)
                            .drawBehind {
                                drawLine(headerColor, Offset(0f, size.height), Offset(size.width, size.height), 2.dp.toPx())
                            }
                    ) {
                        Text(
                            prizes.findPrizeName(player.position.toInt()),
                            modifier = Modifier.align(Alignment.Center),
                            style = TextStyle(
                                color = colorResource(R.color.subscription_save_text),
                                fontSize = 13.sp,
                                fontWeight = FontWeight(600),
                                fontFamily = FontFamily(Font(R.font.jost)),
                                textAlign = TextAlign.Center,
                                lineHeight = 18.sp
                            )
                        )
                    }
                }
            }
        }

        // The toggle appears only when there are more than 50 entries, since page 1 already shows
        // up to 50.
        if (leaderboard.size > 50) {
            // The label reads "see more" while players remain hidden, and "see less" once every
            // player is shown.
            Text(
                stringResource(if (leaderboard.size > visiblePlayers.size) R.string.see_more else R.string.see_less),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 12.dp)
                    .clickable {
                        // Tapping while rows are hidden loads the next 50; tapping once everything
                        // is shown resets to the first 50. Example: 120 players cycle through 50,
                        // 100, 120 and then back to 50.
                        page = if (leaderboard.size > visiblePlayers.size) page + 1 else 1
                    },
                color = colorResource(R.color.niceBlue),
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(R.font.jost_medium)),
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )
        }
    }
}

/**
 * Unpacks the screen state for LeaderboardContent and keeps only list elements of the expected
 * types.
 */
@Composable
fun LeaderboardState(
    state: BFLeaderboardState,
    vm: BFLeaderboardViewModel,
) {
    LeaderboardContent(
        loggedIn = state.loggedIn,
        player = state.userPosition,
        leaderboard = state.leaderboard.filterIsInstance<Player>(),
        prizes = state.prizes.filterIsInstance<BFPrize>(),
        vm = vm
    )
}

/**
 * One prize band row: an image chosen by the band's starting place, the place range as ordinals,
 * and the count of winners next to the prize name. A bottom line is drawn only when showDivider is
 * false.
 */
@Composable
fun PrizeRow(prize: BFPrize, showDivider: Boolean) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image depends only on placeFrom, truncated to Int. Example: placeFrom 5 falls in
            // 4..9; 2 shares the first-place image; 0, negatives and anything above 200000 fall to
            // the else branch.
            val image = when (prize.placeFrom.toInt()) {
                1, 2 -> R.drawable.leaderboard_spring_cash_1st
                3 -> R.drawable.leaderboard_spring_cash_3rd
                in 4..9 -> R.drawable.leaderboard_spring_cash_4th
                10 -> R.drawable.leaderboard_spring_cash_10th
                in 11..250 -> R.drawable.leaderboard_spring_cash_small
                in 251..400 -> R.drawable.leaderboard_spring_credit_big
                in 401..600 -> R.drawable.leaderboard_spring_dreamhome_big
                in 601..900 -> R.drawable.leaderboard_spring_credit_mid
                in 901..1200 -> R.drawable.leaderboard_spring_dreamhome_mid
                in 1201..1700 -> R.drawable.leaderboard_spring_credit_mid
                in 1701..2200 -> R.drawable.leaderboard_spring_dreamhome_small
                in 2201..3000 -> R.drawable.leaderboard_spring_credit_small
                in 3001..4000 -> R.drawable.leaderboard_spring_dreamhome_small
                in 4001..200000 -> R.drawable.leaderboard_spring_credit_small
                else -> R.drawable.leaderboard_spring_cash_small
            }
            Image(
                painter = painterResource(id = image),
                contentDescription = null,
                modifier = Modifier
                    .padding(8.dp)
                    .height(40.dp)
                    .width(60.dp)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A single-place band reads like "3rd place", and a range reads like "11th–250th
                // place", using an en dash between the ordinals.
                val rank = if (prize.placeFrom == prize.placeTo) {
                    "${prize.placeFrom.toOrdinal()} place"
                } else {
                    "${prize.placeFrom.toOrdinal()}\u2013${prize.placeTo.toOrdinal()} place"
                }

                Text(
                    rank,
                    style = TextStyle(
                        color = colorResource(R.color.text_quaternary),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.jost_medium)),
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp
                    )
                )

                Spacer(modifier = Modifier.height(4.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The winner count is the inclusive width of the band. Example: places 11 to
                    // 250 give 250 − 11 + 1 = 240, shown as "240x", and a single place gives "1x".
                    Text(
                        "${(prize.placeTo - prize.placeFrom).toInt() + 1}x",
                        style = TextStyle(
                            color = colorResource(R.color.primary),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.jost_semibold)),
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp
                        )
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        prize.name,
                        style = TextStyle(
                            color = colorResource(R.color.newTextSecondary),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.jost_semibold)),
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp
                        )
                    )
                }
            }
        }
        // PrizesDialog passes true only for the last row, so this line separates every row except
        // the last.
        if (!showDivider) {
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(colorResource(R.color.borderColor), RectangleShape)
            )
        }
    }
}

/**
 * Full-width dialog listing every prize band through PrizeRow; a back press and a tap outside both
 * call onCloseClick.
 */
@Composable
fun PrizesDialog(prizes: List<BFPrize>, onCloseClick: () -> Unit) {
    Dialog(
        onDismissRequest = { onCloseClick() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white))
        ) {
            // Marks only the final row, so no separator is drawn under the last band.
            prizes.forEachIndexed { index, prize ->
                PrizeRow(prize, index == prizes.size - 1)
            }
        }
    }
}

/**
 * Converts to Ordinal Number
 *
 * @return Ordinal number
 */
fun Double.toOrdinal(): String {
    // toInt truncates toward zero, so 3.9 becomes 3 and gives "3rd".
    val n = this.toInt()
    // The teens check must come first, because 11, 12 and 13 would otherwise match the 1, 2 and 3
    // rules. Example: 21 gives "21st", 112 gives "112th" and 123 gives "123rd".
    val s = when {
        (n % 100) in 11..13 -> "th" // Edge case for 11th, 12th, 13th, 111th, etc.
        n % 10 == 1 -> "st"
        n % 10 == 2 -> "nd"
        n % 10 == 3 -> "rd"
        else -> "th"
    }

    // Negative values keep their sign, and because Kotlin's remainder keeps the dividend's sign
    // they always take "th". Example: -1 gives "-1th".
    return "$n$s"
}

/**
 * Finds the name of the first prize band whose inclusive place range contains the position, so
 * with overlapping bands the earlier one in the list wins.
 */
fun List<BFPrize>.findPrizeName(
    position: Int
): String {
    // Band bounds are truncated to Int before the range is built. Example: bands 1..1 "A" and
    // 2..10 "B" give "B" for position 5.
    val prize = firstOrNull {
        position in (it.placeFrom.toInt()..it.placeTo.toInt())
    }
    // An empty list or a position outside every band, such as 0, gives "-".
    return prize?.name ?: "-"
}
