/*
 * Shows a bottom sheet where the user swipes through product offerings in a looping cover carousel
 * and sees details for the one in the center. SelectOfferingBottomSheet keeps the chosen offering
 * in saveable state. It passes that offering down to OfferingCoversSection, whose pager reports
 * each new centered page back through onOfferChanged. The same state feeds OfferInfoSection, which
 * shows the name, description, a grid of quest covers and an optional retake-quiz row. The sheet
 * reports null when dismissed outside and the current selection when confirmed with the button.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.util.lerp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.pathways.domain.model.ProductOffering
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch

/**
 * Draws one carousel cover whose look follows progress, its distance in pages from the center. At
 * 0 the cover is full size with a border and no overlay. At 1 or more it is shrunk to endScale,
 * rounded and covered by a gradient veil.
 */
@Composable
fun CoverItem(
    progress: Float,
    height: Int,
    width: Int,
    showImagePlaceholder: Boolean,
    onItemClicked: () -> Unit,
    startScale: Float,
    endScale: Float,
    shimmerBrush: ShimmerState,
    painter: ImagePainter,
) {
    // Clamped so the scale, corners, border alpha and overlay alpha all stop changing beyond one
    // page away.
    val clamped = progress.coerceIn(0f, 1f)
    val primary = MaterialTheme.colorScheme.getZeebraModerate()
    val secondaryAlpha = MaterialTheme.colorScheme.getZeebra().copy(alpha = 0.0f)
    Box {
        ImageContent(
            painter = painter,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .graphicsLayer {

                        // Example: with startScale 1.0, endScale 0.70 and clamped 0.5, the scale
                        // is 0.85.
                        val scale = lerp(startScale, endScale, clamped)
                        scaleX = scale
                        scaleY = scale
                        // True for any clamped above 0, so only the exactly centered cover is
                        // drawn unclipped.
                        clip = lerp(0f, 8f, clamped) > 0f
                        // The height argument sets the corner radius at full progress, so height 8
                        // gives up to 8dp corners.
                        shape = RoundedCornerShape(lerp(0.dp, height.dp, clamped))
                        translationX = lerp(0f, -width.dp.toPx(), progress)
                    }.border(
                        width = lerp(2.dp, 0.dp, 2 * clamped),
                        color = MaterialTheme.colorScheme.getZeebra().copy(alpha = 1 - clamped),
                        shape = RoundedCornerShape(lerp(CornerRadius.medium, CornerRadius.small, clamped)),
                    ).padding(lerp(Spacing.small, Spacing.xxxSmall, clamped))
                    .clip(RoundedCornerShape(CornerRadius.small))
                    .shimmer(shimmerBrush, CornerRadius.small, isFallbackPainter(painter))
                    .drawWithContent {
                        // Content is drawn first so the gradient lies on top. Its alpha equals
                        // clamped, so the veil fades in as the cover leaves the center.
                        drawContent()
                        drawRect(
                            brush = Brush.linearGradient(
                                colors =
                                listOf(
                                    primary,
                                    secondaryAlpha,
                                    primary,
                                ),
                                start = Offset(0f, 0f),
                                end = Offset(0f, size.height),
                            ),
                            alpha = clamped
                        )
                    }
                    .clickable { onItemClicked() },
            contentScale = ContentScale.Crop,
        )

        // The dark overlay uses the same alpha as the veil, so a fallback image is hidden only on
        // covers away from the center.
        if (showImagePlaceholder) {
            MVTheme(isDark = true) {
                Box(
                    modifier =
                        Modifier
                            .matchParentSize()
                            .alpha(clamped)
                            .background(MaterialTheme.colorScheme.getZeebraModerate()),
                )
            }
        }
    }
}

/**
 * Shows the details of the given offer below the carousel. It reads only the offer's name,
 * description and quest covers.
 */
@Composable
fun OfferInfoSection(
    modifier: Modifier,
    onRetakeQuizButtonClicked: () -> Unit,
    offer: ProductOffering,
    showRetakeQuizSection: Boolean,
) {
    // This value also serves as the bottom gap under the "and more" text and under the retake row.
    val horizontalPadding = if (isCompactWidth()) Spacing.xLarge else Spacing.xxLarge
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.large),
        ) {
            HorizontalDivider(
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.getBorderLight(),
            )

            Text(
                text = stringResource(id = R.string.what_s_included),
                color = MaterialTheme.colorScheme.getDelicate(),
                style = MaterialTheme.typography.getCaption3(),
            )

            HorizontalDivider(
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.getBorderLight(),
            )
        }

        Text(
            text =
                stringResource(
                    R.string.pathway_collection,
                    offer.name,
                ),
            modifier =
                Modifier.padding(
                    top = Spacing.large,
                    bottom = Spacing.xSmall,
                ),
            color = MaterialTheme.colorScheme.getPotent(),
            style = MaterialTheme.typography.getHeadline4(),
            textAlign = TextAlign.Center,
        )

        Text(
            modifier = Modifier.padding(bottom = Spacing.large),
            text = offer.description,
            color = MaterialTheme.colorScheme.getModest(),
            style = MaterialTheme.typography.getBody2(),
            textAlign = TextAlign.Center,
        )

        // Compact screens show at most 6 quest covers and wider ones at most 8. Extra quests are
        // dropped, and fewer quests give fewer covers.
        val maxCoversToShow = if (isCompactWidth()) 6 else 8
        val covers = offer.quests.take(maxCoversToShow).map { it.coverUrl }

        SalesProgramsCovers(
            covers = covers,
        )

        Text(
            text = stringResource(id = R.string.and_more),
            modifier = Modifier.padding(
                top = Spacing.xxSmall,
                bottom = horizontalPadding,
            ),
            color = MaterialTheme.colorScheme.getModest(),
            style = MaterialTheme.typography.getBody2(),
            textAlign = TextAlign.Center,
        )

        if (showRetakeQuizSection) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = horizontalPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement =
                    Arrangement.spacedBy(
                        Spacing.xxLarge,
                        Alignment.CenterHorizontally,
                    ),
            ) {
                Text(
                    text = stringResource(id = R.string.not_sure_which_collection),
                    color = MaterialTheme.colorScheme.getPotent(),
                    style = MaterialTheme.typography.getBody3(),
                )
                AppButton(
                    text = stringResource(id = R.string.retake_quiz_button),
                    variant = ButtonStyle2.TERTIARY,
                    size = ButtonSize.EXTRA_SMALL,
                    icon = R.drawable.ic_retake_quiz,
                    onClick = onRetakeQuizButtonClicked,
                )
            }
        }
    }
}

/**
 * Runs the looping cover pager. The pager has Int.MAX_VALUE pages, and each page maps to an
 * offering by page modulo the list size. offerings must be non-empty, because the modulo by zero
 * would throw.
 */
@Composable
fun OfferingCoversSection(
    offer: ProductOffering,
    offerings: List<ProductOffering>,
    onOfferChanged: (ProductOffering) -> Unit,
) {
    val isCompactWidth = isCompactWidth()
    val coroutineScope = rememberCoroutineScope()
    // indexOf compares with equals. An offer not found in the list falls back to the first
    // offering.
    val offerIndex = offerings.indexOf(offer).takeIf { it >= 0 } ?: 0

    // One painter per offering, created in list order so that covers[i] matches offerings[i]. A
    // null coverUrl becomes an empty string.
    val covers =
        offerings.map { offering ->
            rememberImagePainter(offering.coverUrl.orEmpty())
        }
    // Example with 4 offerings: 1073741823 % 4 is 3, so the start page is 1073741820 + offerIndex.
    // Because 1073741820 % 4 is 0, the start page modulo 4 equals offerIndex.
    val infiniteCarousel = 1073741823
    // Start in the middle of a practically endless page range, aligned to the selected offering.
    val pagerState =
        rememberPagerState(
            initialPage =
                infiniteCarousel - (infiniteCarousel % offerings.size) +
                    offerIndex,
            pageCount = { Int.MAX_VALUE },
        )

    // Recomputed only when the width class changes. fraction is the scale of side covers, and
    // pageSize sets the page width.
    val (fraction, pageSize) =
        remember(isCompactWidth) {
            val (fraction, divisor) = if (isCompactWidth) Pair(0.70f, 3.0) else Pair(0.58f, 4.67)
            Pair(fraction, PageSizeFixed(pageSize = divisor))
        }
    // If any cover is still a fallback painter, the whole pager shimmers.
    val imagePlaceholderVisible = covers.any { isFallbackPainter(it) }
    val shimmerState = rememberShimmerState(imagePlaceholderVisible)
    Box(modifier = Modifier.fillMaxWidth()) {
        // The negative page spacing makes neighbouring pages overlap. Centre snapping keeps the
        // selected cover in the middle. The snap-distance limit is very large, so a fling is not
        // capped to a few pages.
        HorizontalPager(
            pageSize = pageSize,
            state = pagerState,
            flingBehavior = PagerDefaults.flingBehavior(state = pagerState, pagerSnapDistance = PagerSnapDistance.atMost(infiniteCarousel)),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = Spacing.xLarge)
                    .then(shimmerState.modifier),
            pageSpacing = -(if (isCompactWidth) Spacing.medium else Spacing.large),
            snapPosition = SnapPosition.Center,
        ) { page ->
            val effectiveIndex = page % offerings.size
            // Indexing by effectiveIndex reuses the same painters on every loop of the carousel.
            val painter = covers[effectiveIndex]
            // Example: currentPage 10 with offset fraction 0.3 gives page 11 an offset of (10 -
            // 11) + 0.3 = -0.7. Its progress is then 0.7.
            val pageOffset = (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
            CoverItem(
                onItemClicked = {
                    coroutineScope.launch {
                        // Tapping a side cover scrolls it to the center. This changes currentPage,
                        // which the collector below reports.
                        pagerState.animateScrollToPage(page)
                    }
                },
                progress = pageOffset.absoluteValue,
                startScale = 1.0f,
                endScale = fraction,
                width = 20,
                height = 8,
                painter = painter,
                shimmerBrush = shimmerState,
                showImagePlaceholder = isFallbackPainter(painter),
            )
        }
    }

    // Keyed on pagerState, so a single collector runs for the life of the pager. snapshotFlow
    // emits only when currentPage changes. The selection updates when the pager settles on a new
    // page, not on every scroll frame.
    LaunchedEffect(key1 = pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onOfferChanged(offerings[page % offerings.size])
        }
    }
}

/**
 * Lays the covers out as rows of equal-weight 16:9 images. Despite its name, columns sets roughly
 * how many rows appear.
 */
@Composable
fun SalesProgramsCovers(
    columns: Int = 2,
    covers: List<String>,
    verticalSpacing: Dp = Spacing.xxSmall,
) {
    // One painter per URL. These painters drive both the images and the shimmer decision below.
    val coverAssets = covers.map { coverUrl -> rememberImagePainter(coverUrl) }
    val chunkedAssets =
        remember(covers) {
            // Example with columns 2: 6 covers give chunks of 3, so 2 rows of 3. 5 covers give
            // rows of 3 and 2. 8 covers give 2 rows of 4. With no covers the size is raised to 1
            // and chunked returns no rows.
            val chunkSize = ((coverAssets.size + 1) / columns).coerceAtLeast(1)
            coverAssets.chunked(chunkSize)
        }

    // The shimmer shows while any cover still shows a fallback painter.
    val imagePlaceholderVisible =
        coverAssets.any { isFallbackPainter(it) }

    ShimmerColumn(
        showPlaceholder = imagePlaceholderVisible,
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
    ) {
        // Each chunk is one Row. The rows are spaced by verticalSpacing, and so are the images
        // within each row.
        chunkedAssets.forEach { cols ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(verticalSpacing),
            ) {
                cols.forEach { coverAsset ->
                    ImageContent(
                        painter = coverAsset,
                        modifier = Modifier.weight(1f).aspectRatio(16 / 9f),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
    }
}

/**
 * Hosts the carousel and details in a modal sheet that always opens fully expanded. The sheet
 * gives the selection back only through onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectOfferingBottomSheet(
    onRetakeQuiz: () -> Unit,
    offering: ProductOffering,
    showRetakeQuizSection: Boolean,
    offerings: List<ProductOffering>,
    onDismiss: (ProductOffering?) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Seeded from offering only on first composition. After that, only carousel swipes change it.
    // It survives configuration changes through rememberSaveable.
    val selectedOffer = rememberSaveable { mutableStateOf(offering) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val horizontalPadding = bottomSheetHorizontalContentPadding()
    // A swipe or outside dismissal reports null rather than the current selection.
    BaseBottomSheet(
        onDismiss = { onDismiss(null) },
        sheetState = sheetState,
        showDragHandle = false,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The carousel's reports write back into selectedOffer. The pager keeps its remembered
            // position, because rememberPagerState reads initialPage only when it is first
            // created.
            OfferingCoversSection(
                offer = selectedOffer.value,
                offerings = offerings,
                onOfferChanged = { offering -> selectedOffer.value = offering },
            )
            OfferInfoSection(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding),
                onRetakeQuizButtonClicked = onRetakeQuiz,
                offer = selectedOffer.value,
                showRetakeQuizSection = showRetakeQuizSection,
            )

            AppButton(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding),
                onClick = {
                    coroutineScope.launch {
                        // hide() suspends until the sheet's hide animation ends. So onDismiss
                        // receives the selected offering only after the sheet has closed.
                        sheetState.hide()
                        onDismiss(selectedOffer.value)
                    }
                },
                text = stringResource(id = R.string.got_it),
            )
        }
    }
}
