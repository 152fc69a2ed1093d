/*
 * Serves as the restart lambda for the ProfileTextField composable. It holds every argument of one
 * call, so the Compose runtime can invoke it again with a fresh Composer. The constructor takes
 * the arguments in ProfileTextField's order, and invoke replays them in that same order. Adding or
 * reordering a ProfileTextField parameter therefore means changing the constructor, the fields and
 * the call together.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obdavex.profile.model.FieldType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileFieldComposable implements Function2 {
    /**
     * Three change-flag words captured from the original call. At replay only the first two go
     * through updateChangedFlags, and the third is forwarded unchanged.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final Function0 onClick;
    public final Function0 onFocus;
    public final Function1 onSubmit;
    public final Function1 onValueChange;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 supportingContent;
    public final boolean visible;
    public final boolean enabled;
    public final boolean required;
    public final boolean multiline;
    public final boolean readOnly;
    public final int index;
    public final int flags;
    public final int stateFlags;
    public final Integer initialValue;
    public final Integer maxLength;
    public final Integer minLines;
    public final FieldType fieldType;

    public ProfileFieldComposable(int index, FieldType fieldType, Integer initialValue, boolean required, boolean enabled, boolean visible, Function0 onClick, Integer maxLength, Function1 onValueChange, Function0 onFocus, boolean multiline, boolean readOnly, Integer minLines, Function2 leadingContent, Function1 onSubmit, int flags, Function2 trailingContent, Function2 supportingContent, int stateFlags, int changedFlags, int changedFlags2, int changedFlags3) {
        this.index = index;
        this.fieldType = fieldType;
        this.initialValue = initialValue;
        this.required = required;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.maxLength = maxLength;
        this.onValueChange = onValueChange;
        this.onFocus = onFocus;
        this.multiline = multiline;
        this.readOnly = readOnly;
        this.minLines = minLines;
        this.leadingContent = leadingContent;
        this.onSubmit = onSubmit;
        this.flags = flags;
        this.trailingContent = trailingContent;
        this.supportingContent = supportingContent;
        this.stateFlags = stateFlags;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Bit 0 is set on the first word before it is normalized. The second word is normalized
        // without it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        EditProfileTextFieldKt.ProfileTextField(this.index, this.fieldType, this.initialValue, this.required, this.enabled, this.visible, this.onClick, this.maxLength, this.onValueChange, this.onFocus, this.multiline, this.readOnly, this.minLines, this.leadingContent, this.onSubmit, this.flags, this.trailingContent, this.supportingContent, this.stateFlags, composer, updatedFlags, updatedFlags2, this.changedFlags3);
        // The composable's own result is discarded, and Unit is returned to satisfy Function2.
        return Unit.INSTANCE;
    }
}
