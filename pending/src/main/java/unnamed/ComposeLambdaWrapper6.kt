/*
 * Defers one of six composable calls as a (Composer, Int) function, so it can be called again
 * later with the arguments captured at construction. selector picks the call. receiver and content
 * are cast in each branch to the types that call expects, so a selector built with mismatched
 * arguments fails with ClassCastException only when invoked. Two constructors take the same five
 * values in different orders. A third fixes selector 5 and also stores formatter and formatType,
 * which only the default branch reads.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Message

import java.util.Date

import kotlin.jvm.internal.Lambda

// Recomposition lambda; selector picks which composable is called again.
class ComposeLambdaWrapper6 : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val selector: Int
    val receiver: Any?
    val changedFlags: Int
    val content: Any?
    val flags: Int
    /**
     * Stays null unless the date constructor set it, and only the default branch reads it.
     */
    var formatter: TimestampFormatter? = null
    var formatType: TimestampFormatType? = null

    /**
     * Content must be a function here, unlike the constructor below, which accepts any content and
     * takes it before changedFlags.
     */
    constructor(
        receiver: Any?,
        changedFlags: Int,
        content: Function<*>?,
        flags: Int,
        selector: Int,
    ) : super(2) {
        this.selector = selector
        this.receiver = receiver
        this.changedFlags = changedFlags
        this.content = content
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, unused: Int) {
        when (this.selector) {
            0 -> {
                // Sets the low bit of flags before updateChangedFlags, so flags 6 becomes 7, while
                // changedFlags goes through unchanged.
                AppHelpers.loadMoreHandler(receiver as LazyListState, changedFlags, content as Function0<Unit>, composer, updateChangedFlags(this.flags or 1))
            }
            1 -> {
                MediaGalleryPreviewActivity.y(receiver as MediaGalleryPreviewActivity, content as Message?, changedFlags, composer, updateChangedFlags(this.flags or 1))
            }
            2 -> {
                AppHelpers2.showNudgeView(receiver as Nudge, changedFlags, content as CarouselCallbacks?, composer, updateChangedFlags(this.flags or 1))
            }
            3 -> {
                // Unlike branches 0 to 2, this branch and the default set the low bit on
                // changedFlags and pass flags as it is.
                val changedFlags = updateChangedFlags(this.changedFlags or 1)
                val flags = this.flags
                val receiver = receiver as Modifier
                beaconPointer(changedFlags, flags, composer, receiver, content as Function0<Unit>)
            }
            4 -> {
                SurveyStateLocal.provide(receiver as Nudge, changedFlags, content as Function2<Composer?, Int?, Unit?>, composer, updateChangedFlags(this.flags or 1))
            }
            else -> {
                Timestamp(receiver as Date?, content as Modifier?, formatter, formatType, composer, updateChangedFlags(this.changedFlags or 1), this.flags)
            }
        }
    }

    constructor(
        receiver: Any?,
        content: Any?,
        changedFlags: Int,
        flags: Int,
        selector: Int,
    ) : super(2) {
        this.selector = selector
        this.receiver = receiver
        this.content = content
        this.changedFlags = changedFlags
        this.flags = flags
    }

    /**
     * Always selects the default case. formatter and formatType are stored for it.
     */
    constructor(
        date: Date?,
        modifier: Modifier?,
        formatter: TimestampFormatter?,
        formatType: TimestampFormatType?,
        changedFlags: Int,
        flags: Int,
    ) : super(2) {
        this.selector = 5
        this.receiver = date
        this.content = modifier
        this.changedFlags = changedFlags
        this.flags = flags
        this.formatter = formatter
        this.formatType = formatType
    }
}
