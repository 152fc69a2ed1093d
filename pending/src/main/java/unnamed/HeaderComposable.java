/*
 * Supplies item content for a lazy list. It is invoked per item with the item's scope, index,
 * Composer and changed flags; it records whether the scope and index changed, then either composes
 * the item or skips it. caseIndex picks the item kind: 0 reads a ButtonConfig from items and draws
 * an assistant action button, and any other value reads a Number and draws a waveform bar.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class HeaderComposable implements Function4 {
    /**
     * The element type depends on caseIndex, and a wrong element type throws ClassCastException
     * when the item is drawn.
     */
    public final List items;
    public final int caseIndex;

    public HeaderComposable(List items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
    }

    @Override
    public final Object invoke(Object lazyItemScope, Object index, Object composer, Object changed) {
        LazyItemScope scope = (LazyItemScope) lazyItemScope;
        int itemIndex = ((Number) index).intValue();
        Composer composite = (Composer) composer;
        int composeChanged = ((Number) changed).intValue();

        int shouldUpdate;
        switch (this.caseIndex) {
            case 0:
                // Only when the caller left the scope bits empty does this compare the scope
                // itself, recording 4 if it changed or 2 if it is the same.
                if ((composeChanged & 6) == 0) {
                    shouldUpdate = composite.changed(scope) ? 4 : 2;
                    composeChanged |= shouldUpdate;
                }

                // The same check is applied to the index in bits 0x30, recording 32 if it changed
                // or 16 if it is the same.
                if ((composeChanged & 0x30) == 0) {
                    shouldUpdate = composite.changed(itemIndex) ? 32 : 16;
                    composeChanged |= shouldUpdate;
                }

                // Mask 0x93 keeps bit 0, the two same-bits and 0x80. For example, 0x92 (scope
                // same, index same, 0x80 set, bit 0 clear) yields false, so the composer may skip.
                if (composite.shouldExecute((composeChanged & 0x93) != 146, composeChanged & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, composeChanged, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }

                    // An index beyond the end of the list throws IndexOutOfBoundsException.
                    ButtonConfig button = (ButtonConfig) this.items.get(itemIndex);
                    composite.startReplaceGroup(-10141097);
                    AssistantLessonComponentKt.AssistantActionButton(
                        button.iconRes,
                        button.text,
                        button.onClick,
                        null,
                        0.0f,
                        0.0f,
                        composite,
                        0
                    );
                    composite.endReplaceGroup();

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composite.skipToGroupEnd();
                }
                break;

            default:
                if ((composeChanged & 6) == 0) {
                    shouldUpdate = composite.changed(scope) ? 4 : 2;
                    composeChanged |= shouldUpdate;
                }

                if ((composeChanged & 0x30) == 0) {
                    shouldUpdate = composite.changed(itemIndex) ? 32 : 16;
                    composeChanged |= shouldUpdate;
                }

                if (composite.shouldExecute((composeChanged & 0x93) != 146, composeChanged & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, composeChanged, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }

                    int amplitude = ((Number) this.items.get(itemIndex)).intValue();
                    composite.startReplaceGroup(-695975509);
                    VoiceWaveformComposables.WaveformBar(amplitude, composite, 0);
                    composite.endReplaceGroup();

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composite.skipToGroupEnd();
                }
        }

        return Unit.a;
    }
}
