/*
 * Stores every argument of an MVBottomSheets.MVBaseBottomSheet call so the sheet can be drawn
 * again later from a Composer and an integer. Visibility, sheet state, drag handle, dismiss and
 * swipe options, alignment, three colours, properties and the content lambda are replayed exactly
 * as captured. Only the first flags word is adjusted before use, and the integer argument is
 * ignored.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModalSheetContent implements Function2 {
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final boolean sheetVisible;
    public final SheetState sheetState;
    public final boolean showDragHandle;
    public final boolean isDismissible;
    public final boolean skipPartialExpansion;
    public final boolean enableSwipe;
    public final Alignment.Horizontal horizontalAlignment;
    /**
     * The three colours are held as long values and passed through unchanged.
     */
    public final long containerColor;
    public final long contentColor;
    public final long scrimColor;
    public final ModalBottomSheetProperties properties;
    public final Function3 content;
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Passed through unchanged on every invocation, unlike the two changed-flags words.
     */
    public final int defaultFlags;

    public ModalSheetContent(
            Function0 onDismiss,
            Modifier modifier,
            boolean sheetVisible,
            SheetState sheetState,
            boolean showDragHandle,
            boolean isDismissible,
            boolean skipPartialExpansion,
            boolean enableSwipe,
            Alignment.Horizontal horizontal,
            long containerColor,
            long contentColor,
            long scrimColor,
            ModalBottomSheetProperties modalBottomSheetProperties,
            Function3 content,
            int changedFlags,
            int changedFlags2,
            int defaultFlags) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.sheetVisible = sheetVisible;
        this.sheetState = sheetState;
        this.showDragHandle = showDragHandle;
        this.isDismissible = isDismissible;
        this.skipPartialExpansion = skipPartialExpansion;
        this.enableSwipe = enableSwipe;
        this.horizontalAlignment = horizontal;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.properties = modalBottomSheetProperties;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only this first word gets its lowest bit set before conversion, so captured flags of 6
        // enter updateChangedFlags as 7.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The second word is converted as captured with no bit added, so 6 enters
        // updateChangedFlags as 6.
        final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);


        // The arguments keep the exact order of the captured call; since the four booleans share a
        // type, swapping any two of them would compile but change the sheet's behaviour.
        MVBottomSheets.MVBaseBottomSheet(
                onDismiss,
                modifier,
                sheetVisible,
                sheetState,
                showDragHandle,
                isDismissible,
                skipPartialExpansion,
                this.enableSwipe,
                horizontalAlignment,
                containerColor,
                contentColor,
                scrimColor,
                properties,
                content,
                composer,
                updateChangedFlags,
                updateChangedFlags2,
                defaultFlags);
        return Unit.INSTANCE;
    }
}
