/*
 * A Compose restart lambda for the profile text field. It captures every argument of one
 * `EditProfileTextFieldKt.TextField` call together with that call's two changed-bit masks. When
 * Compose invokes it with a composer, it calls `TextField` again with the same values, so the
 * field can recompose on its own. The incoming int argument is unboxed but not used; the stored
 * masks supply the flags instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obdavex.profile.model.FieldType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileFieldContent implements Function2 {
    public final int titleRes;
    public final Integer hintRes;
    public final FieldType fieldType;
    public final boolean isRequired;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onClear;
    public final boolean isError;
    public final int maxLength;
    public final Function1 onValueChange;
    public final Integer errorRes;
    public final Function1 onFocusChange;
    public final Function1 onDone;
    public final Function2 trailingIcon;
    public final int maxLines;
    /**
     * The changed masks recorded from the enclosing call. They are not the value Compose passes to
     * `invoke`.
     */
    public final int changed;
    public final int changed1;

    public ProfileFieldContent(int titleRes, Integer hintRes, FieldType fieldType, boolean isRequired, Modifier modifier, boolean enabled, Function0 onClick, Function0 onClear, boolean isError, int maxLength, Function1 onValueChange, Integer errorRes, Function1 onFocusChange, Function1 onDone, Function2 trailingIcon, int maxLines, int changed, int changed1) {
        this.titleRes = titleRes;
        this.hintRes = hintRes;
        this.fieldType = fieldType;
        this.isRequired = isRequired;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onClear = onClear;
        this.isError = isError;
        this.maxLength = maxLength;
        this.onValueChange = onValueChange;
        this.errorRes = errorRes;
        this.onFocusChange = onFocusChange;
        this.onDone = onDone;
        this.trailingIcon = trailingIcon;
        this.maxLines = maxLines;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing 1 sets the lowest bit of the first mask before `updateChangedFlags` adjusts it.
        // The second mask is adjusted without that bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        EditProfileTextFieldKt.TextField(this.titleRes, this.hintRes, this.fieldType, this.isRequired, this.modifier, this.enabled, this.onClick, this.onClear, this.isError, this.maxLength, this.onValueChange, this.errorRes, this.onFocusChange, this.onDone, this.trailingIcon, this.maxLines, composer, updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
