/*
 * Composes one of two items for a lazy list about a chat channel, with kind choosing the body on
 * each call. Kind 0 shows a profile header built from the channel's name, image and member count,
 * or emits nothing when channel is null. Any other kind shows the member count as padded overline
 * text and needs a non-null channel.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.Channel
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import androidx.compose.foundation.layout.padding

/**
 * channel is read again on every call, but only the header body copes with null.
 */
class GroupChatHeaderItem(
    @JvmField val channel: Channel?,
    @JvmField val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    // kind selects which of the merged item bodies is composed
    override fun invoke(
        lazyItemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ): Unit = when (kind) {
        0 -> invokeChannelHeader(lazyItemScope, composer, changed)

        else -> invokeMemberCount(lazyItemScope, composer, changed)
    }

    private fun invokeChannelHeader(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        // The body runs unless bits 0 and 4 of changed read 0b10000. For example, changed = 16
        // gives 16 and 17 = 16, so the call may be skipped, while changed = 17 gives 17 and the
        // body runs.
        if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -651049468,
                    changed,
                    -1,
                    "com.obdavex.connections.features.chat.ui.groupchat.ui.GroupChatInfoView.<anonymous>.<anonymous>.<anonymous> (GroupChatInfoView.kt:76)",
                )
            }
            val channel = channel
            // Each branch opens a replace group under its own key, so switching between a null and
            // a non-null channel replaces the group's content rather than matching it against the
            // old one. The null branch leaves its group empty.
            if (channel == null) {
                composer.startReplaceGroup(657641959)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(657641960)
                val image = channel.image

                // The name, the image and the member count go to GroupChatProfileView, together
                // with the composer and a trailing 0.
                GroupChatProfileView(
                    channel.name,
                    image,
                    composer,
                    channel.memberCount,
                    0,
                )
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun invokeMemberCount(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 0b10001 != 0b10000, changed and 0b1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    812454175,
                    changed,
                    -1,
                    "com.obdavex.connections.features.chat.ui.groupchat.ui.GroupChatInfoView.<anonymous>.<anonymous>.<anonymous> (GroupChatInfoView.kt:97)",
                )
            }
            // The bottom padding comes from the padding_4 dimension resource.
            val modifier = Modifier.padding(bottom = composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_4) })
            // The !! throws NullPointerException when channel is null, so this kind must only ever
            // be built with a channel.
            val companion = channel!!
            // The member count is formatted into a string resource as its only argument.
            val string = composer.callComposable { stringResource(2132018412, *arrayOf(
                    companion.memberCount,
                )) }
            val theme = MaterialTheme
            val stable = 0
            val modest = CommonUtils3.getModest(composer.callComposable { theme.colorScheme }, composer)
            // The text uses the modest scheme colour and the typography's overlineLight style.
            val style = composer.callComposable { theme.typography }.overlineLight
            composer.callComposable { Text(string, modifier = modifier, color = modest, style = style) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
