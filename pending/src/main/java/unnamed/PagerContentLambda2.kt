/*
 * Item lambda shared by three lists and chosen by kind: the phone and tablet mastery pagers draw a
 * clickable card with a fixed aspect ratio, and the announcements list draws an announcement row
 * followed by a spacer. Compose calls invoke with the item index, the composer and change flags.
 * Each branch remembers a click action keyed on onClick, items and the index, so the action is
 * rebuilt only when one of them changes.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

class PagerContentLambda2 : Function4<Any?, Any?, Any?, Any?, Any?> {
    // 0: phone mastery pager, 1: tablet mastery pager, 2: announcements list item
    val kind: Int
    val onClick: Function1<*, *>?
    val items: List<Any?>

    /**
     * General constructor; kind picks the branch in invoke, and any value other than 0 or 1 falls
     * through to the announcement branch.
     */
    constructor(items: List<Any?>, kind: Int, onClick: Function1<*, *>?) {
        this.kind = kind
        this.onClick = onClick
        this.items = items
    }

    /**
     * Announcement constructor; fixes kind to 2 so invoke always takes the announcement branch.
     */
    constructor(items: List<Any?>, onClick: Function1<NetworkAnnouncementModel, Unit>) {
        this.kind = 2
        this.items = items
        this.onClick = onClick
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // p2 is the item index, p3 the composer and p4 the caller's change flags.
        val intValue2 = p2 as Int
        val composer = p3 as Composer
        var flags = p4 as Int
        when (this.kind) {
            0 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-1349169930, flags, -1, "com.obdavex.connections.features.community.networks.mainnetworks.compose.HorizontalMasteryPager.<anonymous>.<anonymous> (HorizontalMasteryPager.kt:60)")
                }

                // The index counts as changed when its flag bits say so, or when the composer is
                // asked and reports a change. With flags 0x20, (0x20 and 0x30) == 32, so invalid.
                // With flags 0, 0 xor 0x30 = 48 > 32, so composer.changed(index) decides. With
                // flags 0x10 the tests give 32 and 16, so the index is treated as unchanged.
                val invalid = composer.changed(onClick) or composer.changedInstance(items) or
                    ((flags and 0x70 xor 0x30) > 32 && composer.changed(intValue2) || (flags and 0x30) == 32)
                var onItemClick = composer.rememberedValue()
                // Built on first composition (empty slot) or after any key changed; otherwise the
                // stored action is reused.
                if (invalid || onItemClick === Composer.Empty) {
                    onItemClick = PagerItemClickAction(intValue2, 0, items, onClick)
                    composer.updateRememberedValue(onItemClick)
                }
                // aspectRatio is width over height, so a card 290 px wide is about 382 px tall.
                val v = Modifier.clickable(onClick = onItemClick as () -> Unit).fillMaxWidth().aspectRatio(0.7586207f)
                val v1 = SpacingTokens.space16
                Card(
                    v.clip(RoundedCornerShape(v1)),
                    RoundedCornerShape(v1),
                    null,
                    null,
                    null,
                    composer.callComposable { rememberComposableLambda(-1944616344, true, MasteryPagerCardContent(this.items, intValue2, 0)) } as Function3<ColumnScope, Composer, Int, Unit>,
                    composer,
                    196608,
                    28
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            1 -> {
                if (isTraceInProgress()) {
                    traceEventStart(965889770, flags, -1, "com.obdavex.connections.features.community.networks.mainnetworks.compose.HorizontalTabletMasteryPager.<anonymous>.<anonymous> (HorizontalTabletMasteryPager.kt:79)")
                }

                val invalid = composer.changed(onClick) or composer.changedInstance(items) or
                    ((flags and 0x70 xor 0x30) > 32 && composer.changed(intValue2) || (flags and 0x30) == 32)
                var onItemClick = composer.rememberedValue()
                if (invalid || onItemClick === Composer.Empty) {
                    onItemClick = PagerItemClickAction(intValue2, 1, items, onClick)
                    composer.updateRememberedValue(onItemClick)
                }
                // Ratio 2.0 makes the tablet card half as tall as it is wide (600 wide gives 300
                // tall), with larger space32 corners.
                val v2 = Modifier.clickable(onClick = onItemClick as () -> Unit).fillMaxWidth().aspectRatio(2.0f)
                val v3 = SpacingTokens.space32
                Card(
                    v2.clip(RoundedCornerShape(v3)),
                    RoundedCornerShape(v3),
                    null,
                    null,
                    null,
                    composer.callComposable { rememberComposableLambda(-1178212004, true, MasteryPagerCardContent(this.items, intValue2, 1)) } as Function3<ColumnScope, Composer, Int, Unit>,
                    composer,
                    196608,
                    28
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                // If the caller left the index bits unset, the composer is asked once and 32
                // (changed) or 16 (unchanged) is recorded, so the later tests only read bits.
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(intValue2)) 32 else 16)
                }
                // An unchanged index (16) with bit 0x80 set gives a masked value of 144, which
                // lets the composer skip the body. A changed index leaves bit 0x10 clear, so the
                // body runs.
                if (composer.shouldExecute((flags and 0x91) != 144, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(265257053, flags, -1, "com.obdavex.connections.features.community.networks.networkannouncements.screens.NetworkAnnouncementsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NetworkAnnouncementsScreen.kt:113)")
                    }

                    // The index must lie within items and point at a NetworkAnnouncementModel,
                    // otherwise the lookup or the cast throws.
                    val announcement = this.items[intValue2] as NetworkAnnouncementModel
                    val invalid = composer.changed(onClick) or composer.changedInstance(items) or ((flags and 0x70) == 32)
                    var onItemClick = composer.rememberedValue()
                    if (invalid || onItemClick === Composer.Empty) {
                        // Rebuilt only on first composition or a key change; it becomes the click
                        // callback passed to AnnouncementItem.
                        onItemClick = IndexedItemAction(onClick, items, intValue2, 6)
                        composer.updateRememberedValue(onItemClick)
                    }
                    AnnouncementItem(announcement, onItemClick as Function1<NetworkAnnouncementModel, Unit>, composer, 0)
                    // An 8 dp gap follows every announcement.
                    composer.callComposable { Spacer(Modifier.height(8.dp)) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                else {
                    // Nothing requires recomposition, so the group's previous output is kept.
                    composer.skipToGroupEnd()
                }
            }
        }

        return Unit
    }
}
