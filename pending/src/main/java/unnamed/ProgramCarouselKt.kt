package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.obdavex.mva.core.R
import com.obdavex.mva.programs.domain.model.ProgramCarouselItem
import kotlinx.coroutines.launch

/**
 * Program Carousel Component
 *
 * Displays one or more Program cards in a horizontal pager with a background image layer,
 * adaptive aspect ratios and pagination indicator dots.
 *
 * Features:
 * - Adaptive aspect ratios: 3:4 (Mobile), 1.39 (Tablet), 2.3076923 (Desktop)
 * - Background crossfade transitions (400ms)
 * - Prefetching of background images at the maximum target width
 * - Adaptive indicator placement (centered for mobile, start-aligned otherwise)
 *
 * @param modifier Modifier for styling the carousel
 * @param items The carousel items to display
 * @param onStartProgramClick Callback when Start Your Program button is clicked
 * @param onMenuClick Callback when menu button (Lessons) is clicked
 * @param onFavoriteClick Callback when favorite button is clicked
 * @param onMoreClick Callback when more button is clicked
 */
@Composable
internal fun ProgramCarousel(
  modifier: Modifier,
  items: List<ProgramCarouselItem>,
  onStartProgramClick: (ProgramCarouselItem) -> Unit,
  onMenuClick: (ProgramCarouselItem) -> Unit,
  onFavoriteClick: (ProgramCarouselItem) -> Unit,
  onMoreClick: (ProgramCarouselItem) -> Unit
) {
  // An empty list renders nothing and returns before any state is created, so the pager never sees
  // zero pages and no index is ever computed against a size of 0.
  if (items.isEmpty()) return

  val pagerState = rememberPagerState(pageCount = { items.size })
  val coroutineScope = rememberCoroutineScope()
  // Current page based on scroll position
  val currentPage by remember { derivedStateOf { pagerState.currentPage } }

  // Background transition state
  val transitionState = remember { mutableStateOf(TransitionState.DISPLAYING) }

  // Drag state to handle timer behavior while user interacts
  val isDragging = remember { mutableStateOf(false) }

  // Responsive state
  val isMobile = isCompactWidth() ||  isMediumWidth()
  val isExpanded = isExpandedWidth()
  val hasMultipleItems = items.size > 1

  // Spacing
  val spacingXXL = SpacingTokens.space40
  val spacingL = SpacingTokens.space16

  // Aspect ratio
  val aspectRatio = when {
    // Compact is tested before expanded. Medium width falls through to the 1.39 ratio while
    // isMobile is still true, so it gets the tablet ratio with the mobile overlay and centred
    // dots. 0.75 is 3:4; 2.3076923 is about 30:13.
    isCompactWidth() -> 0.75f   // Mobile
    isExpanded -> 2.3076923f // Desktop
    else -> 1.39f // Tablet
  }

  val context = LocalContext.current

  // Use shared ImageLoader
  val sharedLoader = SharedHelpers.getSharedLoader(context)

  // Lifecycle pause/resume handling
  val lifecycleOwner = LocalLifecycleOwner.current
  // Stays false until ON_RESUME. A newly added observer is sent the events up to the owner's
  // current state, so an already resumed owner flips this to true and bumps resumeCount right
  // away.
  val isActive = remember { mutableStateOf(false) }
  // Zero until a page writes its measured height.
  val pagerContentHeightDp = remember { mutableIntStateOf(0) }
  // Bumped on resume so the background layer reloads its images
  val resumeCount = remember { mutableIntStateOf(0) }

  DisposableEffect(lifecycleOwner) {
    val observer = LifecycleEventObserver { _, event ->
      when (event) {
        Lifecycle.Event.ON_RESUME -> {
          isActive.value = true
          // resumeCount is a key of BackgroundLayer's effect, so each resume restarts it.
          resumeCount.intValue++
        }

        Lifecycle.Event.ON_PAUSE -> {
          isActive.value = false
          // Dragging is cleared on pause so enableDots cannot stay true from a drag that never
          // ended.
          isDragging.value = false
        }

        else -> Unit
      }
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
  }

  val enableDots = remember {
    // derivedStateOf only notifies readers when the combined boolean changes, not on every scroll
    // frame.
    derivedStateOf { pagerState.isScrollInProgress || isDragging.value || isActive.value }
  }

  // Track latest values for scroll function (to avoid staleness)
  val latestTransitionState = rememberUpdatedState(transitionState.value)
  val latestCurrentPage = rememberUpdatedState(currentPage)
  val latestCardCount = rememberUpdatedState(items.size)

  // Scroll to next page function
  val scrollToNextPage = remember<() -> Unit> {
    {
      coroutineScope.launch {
        // Auto-advance is dropped while a background transition is not in DISPLAYING.
        if (latestTransitionState.value != TransitionState.DISPLAYING) {
          return@launch
        }

        // The latest count is used, so an advance launched after the list changed size still
        // indexes the current list.
        val nextPage = wrapIndex(latestCurrentPage.value + 1, latestCardCount.value)
        pagerState.animateScrollToPage(nextPage, pageOffsetFraction = 0f)

        transitionState.value = TransitionState.IDLE
        transitionState.value = TransitionState.DISPLAYING
      }
    }
  }

  // Reset the transition once scrolling has settled
  LaunchedEffect(pagerState.isScrollInProgress) {
    if (!pagerState.isScrollInProgress) {
      transitionState.value = TransitionState.IDLE
      // Wait one frame so the background layer is composed with IDLE before DISPLAYING.
      withFrameNanos { }
      transitionState.value = TransitionState.DISPLAYING
    }
  }

  // Prefetch all card URLs at target width
  val maxTargetWidth = getMaxWidthCompose()
  // Items without a background keep an empty entry so indices stay aligned with items. The width
  // query makes each URL unique per target width.
  val imageUrls = remember(items, maxTargetWidth) {
    items.map { card ->
      if (card.backgroundImageUrl.isNotEmpty()) {
        "${card.backgroundImageUrl}?width=$maxTargetWidth&quality=100&format=webp"
      } else
        ""
    }
  }

  // Keyed on Unit, this runs once with the first composition's URLs. Later changes to items or
  // width are not prefetched here.
  LaunchedEffect(Unit) {
    imageUrls.forEach { url ->
      if (url.isNotEmpty()) {
        val req = ImageRequest.Builder(context)
          .data(url)
          .crossfade(false)
          .memoryCacheKey(url)
          .build()
        sharedLoader.enqueue(req)
      }
    }
  }

  // Prefetch the backgrounds of the neighbouring pages
  LaunchedEffect(currentPage) {
    // Both neighbours are enqueued on every page change, which keeps the next auto-advance and a
    // backward swipe from waiting on the network.
    val nextIndex = wrapIndex(currentPage + 1, items.size)
    val prevIndex = wrapIndex(currentPage - 1, items.size)

    listOf(nextIndex, prevIndex).forEach { index ->
      val url = imageUrls.getOrNull(index).orEmpty()
      if (url.isNotEmpty()) {
        sharedLoader.enqueue(
          ImageRequest.Builder(context).data(url)
            .crossfade(false).build()
        )
      }
    }
  }

  // Main container with background layer and main layer
  Box(
    modifier = modifier
  ) {
    // Background layer with transition support (400ms crossfade)
    BackgroundLayer(
      items = items,
      currentPage = currentPage,
      transitionState = transitionState.value,
      aspectRatio = aspectRatio,
      isMobile = isMobile,
      hasMultipleItems = hasMultipleItems,
      resumeCount = resumeCount.intValue
    )

    // HorizontalPager handles touch events for swipe/scroll
    // It consumes all touch events properly, allowing smooth touch scrolling
    HorizontalPager(
      state = pagerState,
      modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(aspectRatio),
      beyondViewportPageCount = 1
    ) { page ->
      programCarouselPage(
        page = page,
        items = items,
        onStartProgramClick = onStartProgramClick,
        onMenuClick = onMenuClick,
        onFavoriteClick = onFavoriteClick,
        onMoreClick = onMoreClick,
        hasMultipleItems = hasMultipleItems,
        pagerContentHeightDp = pagerContentHeightDp,
        isDragging = isDragging,
        transitionState = transitionState,
        currentPage = currentPage
      )
    }

    // Bottom: Pagination indicator dots
    if (hasMultipleItems) {
      // Only shown for more than one item. On non-mobile layouts the black background has alpha 0,
      // so only the padding applies.
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .align(Alignment.BottomCenter)
          .background(
            MaterialTheme.colorScheme.black.copy(
              alpha = if (isMobile) 1f else 0f
            )
          )
          .then(
            if (isMobile) {
              Modifier.padding(
                vertical = spacingL,
                horizontal = 0.dp
              )
            } else {
              Modifier.padding(bottom = spacingXXL)
            }
          ),
        contentAlignment = if (isMobile) Alignment.Center else Alignment.CenterStart
      ) {
        programCarouselIndicatorDots(
          currentPage = currentPage,
          totalPages = items.size,
          modifier = if (isMobile) Modifier else Modifier.padding(start = spacingXXL),
          tabIndex = 0.toLong(),
          enabled = enableDots.value,
          highLightHandler = scrollToNextPage,
          pagerContentHeightDp = pagerContentHeightDp.intValue
        )
      }
    }
  }
}

/**
 * Background layer with transition support.
 *
 * Shows the background image of the current item, crossfades the previous
 * background with a 400ms animation, and draws the fade overlay on top.
 *
 */
@Composable
private fun BackgroundLayer(
  items: List<ProgramCarouselItem>,
  currentPage: Int,
  transitionState: TransitionState,
  aspectRatio: Float,
  isMobile: Boolean,
  hasMultipleItems: Boolean,
  resumeCount: Int
) {
  // Seeded from the first item so the first frame has an image before the effect below has run.
  // bg2 starts empty, so no top layer is drawn.
  var bg1 by remember { mutableStateOf(ListUtils.getOrNull(0, items)?.backgroundImageUrl ?: "")}
  var bg2 by remember { mutableStateOf("")}

  // Crossfade reveal state: top image steps and fades out
  val crossfadeVisible = remember { mutableStateOf(false) }

  // DISPLAYING falls into the empty branch and leaves both URLs as they are.
  LaunchedEffect(transitionState, currentPage, resumeCount) {
    when (transitionState) {
      TransitionState.FADING_OUT -> {
        // Show top layer (previous item) and fade out
        bg2 = ListUtils.getOrNull(wrapIndex(currentPage - 1, items.size), items)?.backgroundImageUrl ?: ""
        crossfadeVisible.value = true
      }
      TransitionState.IDLE -> {
        crossfadeVisible.value = false
        bg1 = ListUtils.getOrNull(currentPage, items)?.backgroundImageUrl ?: ""
        bg2 = ListUtils.getOrNull(wrapIndex(currentPage - 1, items.size), items)?.backgroundImageUrl ?: ""
      }
      else -> {  }
    }
  }

  // An empty URL is not passed to composeResizeURL, and its image is skipped.
  val currentUrl = if (bg1.isNotEmpty()) composeResizeURL(bg1) else ""
  val prevUrl = if (bg2.isNotEmpty()) composeResizeURL(bg2) else ""

  // Animated alpha for top crossfade layer
  val topBgAlpha: State<Float> = animateFloatAsState(
    targetValue = when {
      // The target is 1 only while both conditions hold. Any other state animates the top layer to
      // 0 over 400ms.
      crossfadeVisible.value && transitionState==TransitionState.FADING_OUT -> 1f
      else -> 0f
    },
    animationSpec = tween(
      durationMillis = 400
    ),
    label = "topBgAlpha"
  )

  Box(
    modifier = Modifier
      .fillMaxWidth()
      .aspectRatio(aspectRatio)
      .clip(RectangleShape),
    contentAlignment = Alignment.TopStart
  ) {
    // Current background image
    if (currentUrl.isNotEmpty()) {
      // Size.ORIGINAL loads the full image rather than one sized to the box. Placeholder and error
      // share one drawable, so loading and failure both show black.
      mvImageBasic(
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
        painter = rememberAsyncImagePainter(
          ImageRequest.Builder(LocalContext.current)
            .data(currentUrl)
            .placeholder(R.drawable.placeholder_black)
            .error(R.drawable.placeholder_black)
            .size(Size.ORIGINAL)
            .build()
        )
      )
    }

    // Crossfade previous background image (only during FADING_OUT)
    if (crossfadeVisible.value && prevUrl.isNotEmpty()) {
      // The alpha is read inside graphicsLayer, so each animation frame updates the layer without
      // recomposing this image.
      mvImageBasic(
        modifier = Modifier
          .fillMaxSize()
          .graphicsLayer { alpha = topBgAlpha.value },
        contentScale = ContentScale.Crop,
        painter = rememberAsyncImagePainter(
          ImageRequest.Builder(LocalContext.current)
            .data(prevUrl)
            .placeholder(R.drawable.placeholder_black)
            .error(R.drawable.placeholder_black)
            .size(Size.ORIGINAL)
            .build()
        )
      )
    }

    // Gradient overlay on top of the background images
    ProgramFadeOverlay(isMobile = isMobile, hasMultipleItems = hasMultipleItems)
  }
}

/**
 * Gradient overlays for mobile layouts.
 *
 * Draws a short dark gradient at the top and a tall dark gradient at the bottom;
 * the bottom gradient is slightly denser when there are multiple items.
 *
 */
@Composable
private fun MobileFadeOverlay(
  hasMultipleItems: Boolean
) {
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.TopCenter
  ) {
    // endY is in pixels while the box is 60dp. The gradient reaches transparent at 100px and stays
    // transparent past it.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(60.dp)
        .blur(20.dp)
        .background(
          brush = Brush.verticalGradient(
            colors = listOf(
              Color.Black.copy(alpha = 0.7f),
              Color.Transparent
            ),
            startY = 0f,
            endY = 100f
          )
        )
    )
  }

  // Bottom black overlay and  gradient extending to bottom of screen
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.BottomCenter
  ) {
    // With an infinite endY the gradient spans the box's full 350dp and the stops are evenly
    // spaced. Eight colours put stops every 1/7, so the three final blacks make the bottom 2/7
    // (100dp) solid. The seven-colour variant is solid only for the bottom 1/6 (about 58dp).
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(350.dp)
        .blur(20.dp)
        .background(
          brush = if (hasMultipleItems) Brush.verticalGradient(
            colors = listOf(
              Color.Transparent,                        // 0%
              Color.Black.copy(alpha = 0.15f),          // 15%
              Color.Black.copy(alpha = 0.36f),          // 36%
              Color.Black.copy(alpha = 0.76f),          // 76%
              Color.Black.copy(alpha = 0.95f),          // 95%
              Color.Black,                              // 100%
              Color.Black,                              // 100%
              Color.Black                               // 100%
            ),
            startY = 0f,
            endY = Float.POSITIVE_INFINITY
          ) else Brush.verticalGradient(
            colors = listOf(
              Color.Transparent,                        // 0%
              Color.Black.copy(alpha = 0.15f),          // 15%
              Color.Black.copy(alpha = 0.32f),          // 32%
              Color.Black.copy(alpha = 0.66f),          // 66%
              Color.Black.copy(alpha = 0.95f),          // 95%
              Color.Black,                              // 100%
              Color.Black
            ),
            startY = 0f,
            endY = Float.POSITIVE_INFINITY
          )
        )
    )
  }
}

@Composable
private fun TabletFadeOverlay(){
  // Left black overlay with gradient extending to end of screen
  Box(
    modifier = Modifier
      .fillMaxHeight()
      .width(520.dp)
      .blur(20.dp)
      .background(
        brush = Brush.horizontalGradient(
          colors = listOf(
            ColorPalette.COLOR_08,
            Color.Transparent
          ),
          startX = 0f,
          endX = Float.POSITIVE_INFINITY
        )
      )
  )

  // Bottom black overlay and  gradient extending to bottom of screen
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.BottomCenter
  ) {
    // Two stops over 390dp give a linear ramp from transparent to 95% black.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(390.dp)
        .blur(20.dp)
        .background(
          brush = Brush.verticalGradient(
            colors = listOf(
              Color.Transparent,                        // 0%
              Color.Black.copy(alpha = 0.95f),          // 95%
            ),
            startY = 0f,
            endY = Float.POSITIVE_INFINITY
          )
        )
    )
  }

}

@Composable
private fun ProgramFadeOverlay(
  isMobile: Boolean,
  hasMultipleItems: Boolean
){
  // isMobile is true for both compact and medium widths, so only expanded widths get the tablet
  // overlay.
  when {
    isMobile -> {
      MobileFadeOverlay(hasMultipleItems)
    }
    else -> {
      TabletFadeOverlay()
    }
  }
}
