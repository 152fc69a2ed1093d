/*
 * Composable lambda that draws a full-width column holding the activity's v content followed by a
 * lazy grid. The grid is filled by MediaGalleryGridContent with the captured items, activity,
 * message, counter state and flags. The body is skipped when Compose reports that the inputs are
 * unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Message
import java.util.ArrayList
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class MediaGalleryContent(
	private val flags: Int,
	private val state: CounterState,
	private val activity: MediaGalleryPreviewActivity,
	private val message: Message,
	private val items: ArrayList<*>?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, n: Int) {
		// Nothing to redraw when the inputs did not change since the last composition.
		if ((n and 0xb) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		Column(
			modifier = Modifier.fillMaxWidth(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			MediaGalleryPreviewActivity.v(activity, composer, 8)
			// GridCells.Fixed(3) keeps exactly three columns whatever the width. items may be null
			// and is passed on as it is.
			LazyVerticalGrid(
				columns = GridCells.Fixed(3),
				content = MediaGalleryGridContent(items, activity, message, state, flags, 0)
			)
		}
	}
}
