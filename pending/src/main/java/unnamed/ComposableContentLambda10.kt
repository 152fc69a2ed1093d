/*
 * Wraps one of two media-attachment composables as a plain (Composer, Int) -> Unit function, so it
 * can be stored and invoked later as composable content. The constructor used decides the variant:
 * the list form, or the gallery form, which also receives the modifier and the content slot.
 * invoke ignores its changed argument and instead passes the stored changedFlags with bit 0 set,
 * run through updateChangedFlags.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableContentLambda10 : Function2<Composer, Int, Unit> {
    private val variant: Int
    private val items: List<MediaAttachment?>?
    private val callback: Function1<MediaAttachment?, Unit>?
    private val modifier: Modifier?
    private val content: Function3<MediaAttachment?, Composer, Int, Unit>?
    private val changedFlags: Int

    /**
     * Takes modifier before callback and sets variant 0, under which invoke uses neither modifier
     * nor content.
     */
    constructor(
        items: List<MediaAttachment?>?, modifier: Modifier?, callback: Function1<MediaAttachment?, Unit>?,
        content: Function3<MediaAttachment?, Composer, Int, Unit>?, changedFlags: Int
    ) {
        variant = 0
        this.items = items
        this.modifier = modifier
        this.callback = callback
        this.content = content
        this.changedFlags = changedFlags
    }

    constructor(
        items: List<MediaAttachment?>?, callback: Function1<MediaAttachment?, Unit>?,
        modifier: Modifier?, content: Function3<MediaAttachment?, Composer, Int, Unit>?, changedFlags: Int
    ) {
        variant = 1
        this.items = items
        this.callback = callback
        this.modifier = modifier
        this.content = content
        this.changedFlags = changedFlags
    }

    override operator fun invoke(composer: Composer, changed: Int) {
        val rep: Int = variant
        if (rep == 0) {
            MediaAttachmentList(updateChangedFlags(changedFlags or 0x1), composer, items, callback)
        } else {
            MediaAttachmentGallery(updateChangedFlags(changedFlags or 0x1), composer, modifier, items, callback, content)
        }
    }
}
