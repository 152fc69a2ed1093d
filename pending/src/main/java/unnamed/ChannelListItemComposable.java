/*
 * Renders one entry of a Compose lazy list: it takes the item scope, the index, the Composer and
 * the changed flags, draws the channel at that index with its divider, and skips the work when
 * Compose reports both inputs unchanged.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.obdavex.mva.database.entities.channel.ChannelsEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ChannelListItemComposable implements Function4 {
    public final List channels;
    public final ChannelsEntity.Channel headerChannel;
    public final List orderedChannels;
    public final Function1 onChannelDismissed;
    public final Function1 onChannelOptions;
    public final Function2 onChannelSelected;

    public ChannelListItemComposable(List list, Function2 function2, Function1 function1, Function1 function12, ChannelsEntity.Channel channel, List list2) {
        this.channels = list;
        this.onChannelSelected = function2;
        this.onChannelDismissed = function1;
        this.onChannelOptions = function12;
        this.headerChannel = channel;
        this.orderedChannels = list2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i2;
        LazyItemScope scope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // Bits 6 carry the change state of the scope. If the caller left them unset, the composer
        // is asked and the result is recorded as 4 (changed) or 2 (same).
        if ((changedFlags & 6) == 0) {
            i2 = changedFlags | (composer.changed(scope) ? 4 : 2);
        } else {
            i2 = changedFlags;
        }
        // Bits 48 do the same for the index, recording 32 (changed) or 16 (same).
        if ((changedFlags & 48) == 0) {
            i2 |= composer.changed(index) ? 32 : 16;
        }
        // 147 masks the two "same" bits, bit 128 and bit 1. The result equals 146 only when both
        // inputs are known unchanged, bit 128 is set and bit 1 is clear. Only then may
        // shouldExecute skip, and skipped content ends at skipToGroupEnd.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, i2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // List.get throws IndexOutOfBoundsException if the index is outside channels.
            ChannelsEntity.Channel channel = (ChannelsEntity.Channel) this.channels.get(index);
            composer.startReplaceGroup(452414988);
            RecordingsScreenKt.channelItem(channel, this.onChannelSelected, this.onChannelDismissed, this.onChannelOptions, composer, 0);
            // Only the last channel of the list gets the end marker, and only when there is no header channel
            RecordingsScreenKt.channelItemDivider(this.headerChannel == null && this.orderedChannels.indexOf(channel) == this.orderedChannels.size() - 1, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit because the Function4 contract needs a value.
        return Unit.INSTANCE;
    }
}
