/*
 * Packs twelve Compose restart callbacks, each taking a List and a Function1, into one Function2.
 * A constructor captures the list, the callback, the changed-flag mask and a case number. invoke
 * casts its first argument to Composer, unboxes the second, and calls the composable chosen by the
 * case number, passing the adjusted mask first, then the Composer, the list and the callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final Function1 onAction;

    public final List items;

    public final int changedBits;

    /**
     * Values 0 to 10 pick a named branch; any other value, negative ones included, runs CtaGrid.
     */
    public final int caseIndex;

    /**
     * The parameter order here differs from the field order: the mask and case number come first,
     * then the list and the callback.
     */
    public ComposeLambda2(int changedBits, int caseIndex, List items, Function1 onAction) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    /**
     * Fixes caseIndex to 9, so such an instance always calls MeditationsRow.
     */
    public ComposeLambda2(List items, int changedBits, Function1 onAction) {
        this.caseIndex = 9;
        this.onAction = onAction;
        this.items = items;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = caseIndex;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Every branch passes updateChangedFlags(changedBits | 1) and returns
                // Unit.INSTANCE, so a mask of 0 reaches the target as updateChangedFlags(1).
                ChecklistBottomSheet.sheetContent(RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), composer, items, onAction);
                return Unit.INSTANCE;
            case 1:
                ChecklistBottomSheet.checklistWidget(RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), composer, items, onAction);
                return Unit.INSTANCE;
            case 2:
                ChecklistBottomSheet.checklistBottomSheet(RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), composer, items, onAction);
                return Unit.INSTANCE;
            case 3:
                HorizontalMasteryPagerKt.horizontalMasteryPager(RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), composer, items, onAction);
                return Unit.INSTANCE;
            case 4:
                TabletMasteryPagerKt.HorizontalTabletMasteryPager(RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), composer, items, onAction);
                return Unit.INSTANCE;
            case 5:
                MVMessageComposerKt.mentionPopupContent(RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), composer, items, onAction);
                return Unit.INSTANCE;
            case 6:
                MVMessageComposerKt.commandPopupContent(RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), composer, items, onAction);
                return Unit.INSTANCE;
            case 7:
                MVSelectedMessageMenuKt.defaultSelectedMessageOptions(RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), composer, items, onAction);
                return Unit.INSTANCE;
            case 8:
                MasteryNetworksRowKt.MasteryNetworksRow(RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), composer, items, onAction);
                return Unit.INSTANCE;
            case 9:
                MeditationWidgets.MeditationsRow(RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), composer, items, onAction);
                return Unit.INSTANCE;
            case 10:
                SelectedUserChipViewKt.SelectedUserChipView(RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), composer, items, onAction);
                return Unit.INSTANCE;
            default:
                ShortsLastPageWidgetKt.CtaGrid(RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), composer, items, onAction);
                return Unit.INSTANCE;
        }
    }
}
