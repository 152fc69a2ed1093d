/*
 * Function2 restarter with three modes, each picked by a constructor. Modes 0 and 1 forward
 * spacing, modifier, content, both flag ints, the composer and the unboxed Integer to ListItemKt.e
 * and TimePickerKt.w, and return their result. Mode 2 recomposes EveTooltip and returns Unit.
 * content is held as a plain Function and cast to Function2 or Function0 depending on the mode.
 */
package unnamed;

import androidx.compose.material.ListItemKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EveTooltipUpdateAction implements Function2 {
    public final Function content;
    public final int flags;
    public final int changedFlags;
    public final Modifier modifier;
    public final int mode;
    public final float spacing;

    /**
     * The flags-first parameter order selects mode 2, where content is a Function0.
     */
    public EveTooltipUpdateAction(int flags, Function0 content, Modifier modifier, float spacing, int changedFlags) {
        this.mode = 2;
        this.flags = flags;
        this.content = content;
        this.modifier = modifier;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ListItemKt.e(this.spacing, this.modifier, (Function2) this.content, this.flags, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return TimePickerKt.w(this.spacing, this.modifier, (Function2) this.content, this.flags, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only mode 2 sets bit 1 on changedFlags and calls updateChangedFlags here. The
                // other modes pass both stored ints through as they are.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EveTooltipKt.EveTooltip(this.flags, (Function0) this.content, this.modifier, this.spacing, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * The spacing-then-modifier order selects mode 0. The constructor at the end, with modifier
     * first, selects mode 1.
     */
    public EveTooltipUpdateAction(float spacing, Modifier modifier, Function2 content, int flags, int changedFlags) {
        this.mode = 0;
        this.spacing = spacing;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    public EveTooltipUpdateAction(Modifier modifier, float spacing, Function2 content, int flags, int changedFlags) {
        this.mode = 1;
        this.modifier = modifier;
        this.spacing = spacing;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }
}
