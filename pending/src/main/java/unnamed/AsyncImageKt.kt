/*
 * Displays an image loaded through an ImageLoader. AsyncImage wraps the request and loader in
 * ImageRequestUtils and hands them to AsyncImageLayout. AsyncImageLayout builds the request and a
 * remembered painter, then places the content inside a Box, or inside a BoxWithConstraints when
 * the request size comes from layout constraints. Both containers pass a
 * RealSubcomposeAsyncImageScope to the content lambda. That lambda either draws the painter
 * through ImageContent or calls the slot that matches the painter's current state.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

@Composable
fun AsyncImage(
    model: ImageRequest,
    contentDescription: String?,
    imageLoader: ImageLoader,
    modifier: Modifier,
    loading: (@Composable ImagePainterState.() -> Unit)?,
    success: (@Composable ImagePainterState.Success.() -> Unit)?,
    error: (@Composable ImagePainterState.Error.() -> Unit)?,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
) {
    // The model and loader are carried together so that AsyncImageLayout can build the request and
    // the painter from one argument.
    val imageRequestUtils = ImageRequestUtils(
        model,
        InspectionMode.defaultEqualityDelegate,
        imageLoader
    )
    // This entry point fixes the defaults: the painter's default transform, no state callback,
    // full alpha, no color filter and clipping turned on.
    AsyncImageLayout(
        imageRequestUtils,
        contentDescription,
        modifier,
        ImagePainter.DefaultTransform,
        null,
        alignment = alignment,
        contentScale = contentScale,
        alpha = DefaultAlpha,
        colorFilter = null,
        filterQuality = filterQuality,
        clipToBounds = true,
        content = if (loading == null && success == null && error == null) {
            { ImageContent(scope = this) }
        } else {
            {
                // painter.state is read on each composition of the lambda. A state whose slot was
                // passed as null draws nothing, and so does any state other than Success, Loading
                // or Error.
                when (val state = painter.state) {
                    is ImagePainterState.Success -> success?.invoke(state)
                    is ImagePainterState.Loading -> loading?.invoke(state)
                    is ImagePainterState.Error -> error?.invoke(state)
                    else -> Unit
                }
            }
        }
    )
}

@Composable
fun AsyncImageLayout(
    requestUtils: ImageRequestUtils,
    contentDescription: String?,
    modifier: Modifier,
    transform: (ImagePainterState) -> ImagePainterState,
    onState: ((ImagePainterState) -> Unit)?,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    filterQuality: FilterQuality,
    clipToBounds: Boolean,
    content: @Composable RealSubcomposeAsyncImageScope.() -> Unit,
) {
    // The request is built with the content scale, and its sizeResolver decides which container is
    // used below.
    val request = ImagePainterFactory.create(requestUtils.model, contentScale)
    // The transform and onState callback reach the painter here, so AsyncImage's DefaultTransform
    // and null callback apply to every state the painter reports.
    val painter = rememberImagePainter(
        request,
        requestUtils.imageLoader,
        transform,
        onState,
        contentScale,
        filterQuality
    )
    val sizeResolver = request.sizeResolver
    // A plain Box is enough when the request size does not depend on layout. BoxWithConstraints
    // composes its content only once constraints are known, so it is used just for the
    // constraint-driven case. propagateMinConstraints passes the Box's minimum size on to the
    // content.
    if (sizeResolver !is ConstraintsSizeResolver) {
        Box(
            modifier = modifier,
            contentAlignment = alignment,
            propagateMinConstraints = true
        ) {
            content(
                RealSubcomposeAsyncImageScope(
                    scope = this,
                    painter = painter,
                    contentDescription = contentDescription,
                    alignment = alignment,
                    contentScale = contentScale,
                    alpha = alpha,
                    colorFilter = colorFilter,
                    clipToBounds = clipToBounds
                )
            )
        }
    } else {
        // The size of the request follows the constraints of the layout
        BoxWithConstraints(
            modifier = modifier,
            contentAlignment = alignment,
            propagateMinConstraints = true
        ) {
            // The constraints must reach the resolver before the content composes, so the request
            // can be sized from the space the layout actually offers.
            sizeResolver.setConstraints(constraints)
            content(
                RealSubcomposeAsyncImageScope(
                    scope = this,
                    painter = painter,
                    contentDescription = contentDescription,
                    alignment = alignment,
                    contentScale = contentScale,
                    alpha = alpha,
                    colorFilter = colorFilter,
                    clipToBounds = clipToBounds
                )
            )
        }
    }
}

@Composable
fun ImageContent(scope: RealSubcomposeAsyncImageScope, modifier: Modifier = Modifier, painter: Painter = scope.painter,
                 contentDescription: String? = scope.contentDescription,
                 alignment: Alignment = scope.alignment,
                 contentScale: ContentScale = scope.contentScale,
                 alpha: Float = scope.alpha,
                 colorFilter: ColorFilter? = scope.colorFilter,
                 clipToBounds: Boolean = scope.clipToBounds) {
    // Semantics are added only for a non-null description, so a null description leaves the node
    // without the Image role.
    val semantics = if (contentDescription != null) {
        modifier.semantics {
            this.contentDescription = contentDescription
            this.role = Role.Image
        }
    } else {
        modifier
    }

    // Clipping wraps the painter modifier added below, so a scale such as ContentScale.Crop cannot
    // draw past the layout bounds.
    val content = if (clipToBounds) semantics.clipToBounds() else semantics

    // The Layout has no children. Its size comes from MinConstraintsMeasurePolicy, and
    // ContentPainterModifier draws the painter inside it.
    Layout(
        modifier = content.then(ContentPainterModifier(painter, alignment, contentScale, alpha, colorFilter)),
        measurePolicy = MinConstraintsMeasurePolicy
    )
}
