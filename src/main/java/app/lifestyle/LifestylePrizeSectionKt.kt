/*
 * Draws a "pick your prize" section as a grey, full-width column. The column holds a heading and
 * subtitle, then a square horizontal pager of prize slides, then showSubscriptionSheet when
 * showCart is set. showPrizeSection passes everything to showPrizeSlides, which sizes the pager
 * state from the slide list and draws one showPrizeCard per page, with page dots when there is
 * more than one slide. The showCart flag flows down through all three functions and changes the
 * bottom paddings, whether the sheet appears and whether each card shows its "how it works" link.
 * Click callbacks take a Prize at the section level and are bound to each slide's prize inside the
 * pager, so cards only receive no-argument lambdas.
 */
package app.lifestyle

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.carousel.PageDots
import app.carousel.rememberSlidesPagerState
import app.components.PrimaryButton
import app.components.PrizeImage
import app.home.LifestyleHeroSlideData
import app.prize.prizeTitle
import app.text.annotatedStringResource
import app.theme.colorRes
import app.theme.fontFamily
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.winyourdreamcar.R

/**
 * Extra bottom space added in showPrizeSlides to both the page dots and the card content, but only
 * when showCart is true.
 */
private val slideSpacing = 30.dp

/**
 * The three callbacks go to showPrizeSlides unchanged, and onFindOutMore is also handed to the
 * subscription sheet, so a single handler serves both the card link and the sheet.
 */
@Composable
fun showPrizeSection(
    slides: List<LifestyleHeroSlideData>,
    showCart: Boolean,
    onPrizeClick: (Prize) -> Unit,
    onAddToCart: (Prize) -> Unit,
    onFindOutMore: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorRes(R.color.grey50), RectangleShape),
    ) {
        Text(
            text = stringResource(R.string.lifestyle_pick_your_prize),
            color = colorRes(R.color.primary),
            fontFamily = fontFamily(R.font.jost_semibold),
            fontSize = 20.sp,
            lineHeight = 26.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
        )
        Text(
            text = stringResource(R.string.lifestyle_pick_your_prize_subtitle),
            color = colorRes(R.color.newTextSecondary),
            fontFamily = fontFamily(R.font.jost_bold),
            fontSize = 14.sp,
            lineHeight = 20.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 12.dp),
        )

        showPrizeSlides(
            slides = slides,
            showCart = showCart,
            onPrizeClick = onPrizeClick,
            onAddToCart = onAddToCart,
            onFindOutMore = onFindOutMore,
        )

        // The sheet is centred under the pager at a fixed 320dp width and only exists while
        // showCart is true, matching the cart-only link drawn on each card.
        if (showCart) {
            showSubscriptionSheet(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(320.dp)
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        layout(placeable.width, placeable.height) {
                            placeable.placeRelative(0, 0)
                        }
                    },
                onFindOutMore = onFindOutMore,
            )
        }
    }
}

/**
 * Draws the square pager area and computes the two bottom insets that keep the dots below the
 * card's buttons.
 */
@Composable
fun showPrizeSlides(
    slides: List<LifestyleHeroSlideData>,
    showCart: Boolean,
    onPrizeClick: (Prize) -> Unit,
    onAddToCart: (Prize) -> Unit,
    onFindOutMore: () -> Unit
) {

    val spacingDp = slideSpacing

    // Bottom inset for the page dots: 12 + 30 = 42dp with the cart, 12dp without.
    val spacingPadding = when {
        showCart -> 12.dp + spacingDp
        else -> 12.dp
    }

    // Passed to each card as cardPadding and applied there as the bottom padding of its
    // text-and-button column: 30 + 32 = 62dp with the cart, 32dp without. Against the dot insets
    // this keeps a 20dp gap either way (62 − 42, 32 − 12).
    val rightPadding = when {
        showCart -> spacingDp + 32.dp
        else -> 32.dp
    }

    // With no slides an empty square keeps the same footprint, and the early return means pager
    // state is never created for a zero page count.
    if (slides.isEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
        )
        return
    }

    // The page count equals slides.size, so every page index the pager passes below is a valid
    // index into slides.
    val pagerState = rememberSlidesPagerState(slides.size)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
    ) {

        HorizontalPager(state = pagerState) { page ->
            val slide = slides[page]
            // Each page binds its own slide.prize into the callbacks, so a tap always reports the
            // prize of the page that was tapped.
            showPrizeCard(
                slide = slide,
                cardPadding = rightPadding,
                showCart = showCart,
                onPrizeClick = { onPrizeClick(slide.prize) },
                onAddToCart = { onAddToCart(slide.prize) },
                onFindOutMore = onFindOutMore,
            )
        }

        // A single slide gets no dots; the count and current page come from the pager state, so
        // the dots follow swipes.
        if (slides.size > 1) {
            PageDots(
                pageCount = pagerState.pageCount,
                currentPage = pagerState.currentPage,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = spacingPadding)
                    .wrapContentHeight(),
            )
        }
    }
}

/**
 * Stacks a cropped full-size image under a bottom-anchored column holding the pill, title, cash
 * line, buttons and optional link.
 */
@Composable
fun showPrizeCard(
    slide: LifestyleHeroSlideData,
    cardPadding: Dp,
    showCart: Boolean,
    onPrizeClick: () -> Unit,
    onAddToCart: () -> Unit,
    onFindOutMore: () -> Unit
) {

    val prize = slide.prize
    val pillLabel = slide.pillLabel

    Box(modifier = Modifier.fillMaxSize()) {

        // The accessibility description is filled from the prize's make and model, not from the
        // displayed title.
        PrizeImage(
            url = slide.imageUrl,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            placeholder = painterResource(R.drawable.splash_screen_logo),
            contentDescription = stringResource(
                R.string.lifestyle_hero_image_description,
                prize.make,
                prize.model
            )
        )

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp)
                .padding(bottom = cardPadding),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // isNotBlank also hides whitespace-only labels, and the 8dp spacer sits inside the
            // check, so no gap is left when the pill is absent.
            if (pillLabel.isNotBlank()) {
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .border(1.dp, colorRes(R.color.primary), RoundedCornerShape(4.dp)),
                ) {
                    Text(
                        text = pillLabel.uppercase(),
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
                        color = colorRes(R.color.primary),
                        fontFamily = fontFamily(R.font.jost_medium),
                        fontSize = 11.sp,
                        lineHeight = 18.sp,
                        textAlign = TextAlign.Center,
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Because ?: binds looser than the call chain, uppercase() applies only to the
            // prizeTitle fallback. A non-null slide.title is shown exactly as given, and a null
            // additionalCashText is passed as an empty string.
            val title = slide.title ?: prizeTitle(
                prize.name,
                true,
                prize.additionalCashText ?: ""
            )
                .uppercase()

            Text(
                text = title,
                color = colorRes(R.color.white),
                fontFamily = fontFamily(R.font.jost_bold),
                fontSize = 18.sp,
                lineHeight = 24.sp,
                textAlign = TextAlign.Center,
            )

            // The cash line and its spacer appear only for a non-blank cashAlternative. The value
            // is passed as the resource's format argument, and text tagged "bold" is drawn white
            // and bold over the grey body colour.
            if (prize.cashAlternative.isNotBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = annotatedStringResource(
                        R.string.lifestyle_or_take_cash,
                        "bold" to SpanStyle(
                            color = colorRes(R.color.white),
                            fontWeight = FontWeight.Bold,
                        ),
                        prize.cashAlternative
                    ),
                    color = colorRes(R.color.text_quaternary),
                    fontFamily = fontFamily(R.font.roboto_regular),
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center,
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The 170dp enter button and the 40dp cart square share a 40dp height, so the row
            // lines up along its centre.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                PrimaryButton(
                    modifier = Modifier.width(170.dp),
                    text = stringResource(R.string.lifestyle_enter_now),
                    icon = {},
                    height = 40.dp,
                    textColor = colorRes(R.color.white),
                    onClick = onPrizeClick,
                )
                // The clickable modifier comes after the background, so the whole 40dp coloured
                // square is the touch target, and Role.Button lets accessibility services announce
                // it as a button.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .background(colorRes(R.color.primary), RoundedCornerShape(4.dp))
                        .clickable(role = Role.Button) { onAddToCart() },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_shopping_cart),
                        contentDescription = stringResource(R.string.add_prize_to_cart_description),
                        modifier = Modifier.size(20.dp),
                        tint = colorRes(R.color.white),
                    )
                }
            }
            // The top padding sits before clickable and so stays outside the touch area, while the
            // inner 8dp/4dp padding enlarges the tappable region around the underlined text.
            if (showCart) {

                Text(
                    text = stringResource(R.string.lifestyle_how_it_works),
                    color = colorRes(R.color.primary),
                    fontFamily = fontFamily(R.font.jost_medium),
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .clickable(role = Role.Button) { onFindOutMore() }
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                )
            }
        }
    }
}
