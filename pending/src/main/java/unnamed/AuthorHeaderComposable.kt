/*
 * One class that serves as either an author page header or a blur draw step, chosen by kind. The
 * public constructor that takes an Author sets kind 0, and invoke then runs the header composable
 * with a composer and change flags. The constructor that takes a HazeEffectDrawer sets kind 1, and
 * invoke then draws a blurred layer with a brush and a float. The seven private fields are shared
 * by both roles and hold different values depending on which constructor filled them.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import unnamed.Author
import com.obdavex.mva.core.compose.view.authors.AuthorHero

/**
 * Every field is typed Any so it can hold either role's values. invoke casts them back according
 * to kind, so a kind paired with the wrong contents fails with ClassCastException.
 */
class AuthorHeaderComposable private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val callback: Any,
    private val heroModel: Any,
    private val heroHeight: Float,
    private val heroPadding: Float,
    private val pageState: Any,
) : Function2<Any?, Any?, Unit> {
    /**
     * Kind 0: subject holds the author, callback the size listener, heroModel the painter state
     * and pageState the page UI state.
     */
    constructor(
        author: Author?,
        callback: Function1<*, *>,
        heroHeight: Float,
        heroPadding: Float,
        heroModel: ImagePainterState,
        pageState: AuthorDetailsUiState,
    ) : this(0, author, callback, heroModel, heroHeight, heroPadding, pageState)

    /**
     * Kind 1: subject holds the drawer, callback the draw scope, heroModel the graphics layer and
     * pageState the item list. heroHeight and heroPadding become the blur height and animation
     * step.
     */
    constructor(
        drawer: HazeEffectDrawer,
        drawScope: DrawScope,
        layer: GraphicsLayer,
        heroHeight: Float,
        heroPadding: Float,
        items: List<*>,
    ) : this(1, drawer, drawScope, layer, heroHeight, heroPadding, items)

    /**
     * Built for both kinds, but its casts run only when it is invoked, so only kind 0 uses it. A
     * null author means the page is still loading: the hero and the description show their loading
     * state, and the onSizeChanged listener reports the hero's measured size.
     */
    private val header: @Composable () -> Unit = {
        val author = subject as Author?
        val uiState = pageState as AuthorDetailsUiState
        val isLoading = author == null
        val sizeCallback = callback as (IntSize) -> Unit
        val heroModifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .onSizeChanged { sizeCallback(it) }

        AuthorHero(
            heroHeight.dp,
            author?.name,
            author?.headline,
            heroModifier,
            author?.nameLabelUrl,
            heroPadding,
            isLoading,
            heroModel as ImagePainterState,
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(
                    start = heroHeight.dp,
                    top = Dimens.space16,
                    end = heroHeight.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(Dimens.space16),
            horizontalAlignment = Alignment.Start,
        ) {
            // Shows at most four lines and follows the same author-null loading flag as the hero.
            Description(
                text = author?.description,
                maxLines = 4,
                isLoading = isLoading,
                isHorizontalPagerContainer = true,
            )
            // When canShowAuthor is false, both this section and ContentTypes leave empty space at
            // the bottom.
            Categories(
                emptySpaceAtBottom = !uiState.canShowAuthor,
                isLoading = isLoading,
                categories = author?.categories,
            )
            // Loading here comes from isOverviewEmpty, not from the author being null.
            ContentTypes(
                emptySpaceAtBottom = !uiState.canShowAuthor,
                isLoading = uiState.isOverviewEmpty,
                metadata = uiState.metadata,
            )
        }
    }

    /**
     * For kind 0, the arguments are a Composer and an Int of flags; otherwise they are a Brush and
     * a Float.
     */
    override fun invoke(first: Any?, second: Any?) {
        // Only 0 selects the header; every other kind value takes the drawing branch.
        when (kind) {
            0 -> {
                // The header runs as a composable lambda with the given composer and change flags
                @Suppress("UNCHECKED_CAST")
                (header as (Composer, Int) -> Unit)(first as Composer, second as Int)
            }

            else -> {
                // These casts undo the field mapping of the second constructor.
                val drawer = subject as HazeEffectDrawer
                val drawScope = callback as DrawScope
                val reducer = heroModel as GraphicsLayer
                val items = pageState as List<*>
                val brush = first as Brush

                // Runs against the drawer's haze node, with a BlurredLayerDrawer built from the
                // stored fields. The brush supplied at call time is used for overscroll.
                BrushDrawHelper.runWith(
                    drawer.hazeNode,
                    BlurredLayerDrawer(
                        drawScope = drawScope,
                        graphicsLayer = reducer,
                        hazeEffectDrawer = drawer,
                        heightPx = heroHeight,
                        stateProvider = second as Float,
                        animationStep = heroPadding,
                        animationCount = items,
                        overscrollBrush = brush,
                    ),
                )
            }
        }
    }
}
