package unnamed

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Content of the link attachment factory: lays out the attachment at the
 * theme's attachment width with a wrapped height.
 *
 * @param content Composable content passed on to the link attachment container.
 */
public class LinkAttachmentFactoryContent(
    private val content: @Composable () -> Unit,
) {

    @Composable
    public operator fun invoke(
        modifier: Modifier,
        state: AttachmentState,
    ) {
        // Width comes from the theme's attachmentWidth, so all link attachments share it. Height
        // wraps whatever content renders.
        val dimens = ChatTheme.dimens
        LinkAttachmentContainer(
            state,
            modifier
                .width(dimens.attachmentWidth)
                .wrapContentHeight(),
            content
        )
    }
}
