/*
 * Composable body that takes a Composer and a changed mask. It either skips its group or places a
 * TextFieldRowContent, built from every captured value, inside ExtendTouchArea. The captured
 * values are never read here; they are only passed on to that inner content.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obdavex.profile.model.FieldType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda2 implements Function2 {
    /**
     * Declared as RowScope, though the constructor only accepts a RowScopeInstance.
     */
    public final RowScope $this_TextFieldContent;
    public final int $dirty;
    public final Integer $titleRes;
    public final FieldType $type;
    public final boolean $needSpaceForErrorSupportingText;
    public final boolean $withBorders;
    public final Function0 $this_run;
    public final Function0 $trailingClick;
    public final boolean $uppercase;
    public final int $placeholder;
    public final Function1 $onValueChange;
    public final Integer $iconRes;
    public final Function1 $trailingClick1;
    public final Function1 $onImeAction;
    public final Function2 $content;
    public final int $$changed;

    public TextFieldContentLambda2(RowScopeInstance rowScope, int dirty, Integer titleRes, FieldType type,
            boolean needSpaceForErrorSupportingText, boolean withBorders, Function0 thisRun, Function0 trailingClick,
            boolean uppercase, int placeholder, Function1 onValueChange, Integer iconRes, Function1 trailingClick1,
            Function1 onImeAction, Function2 content, int changed) {
        this.$this_TextFieldContent = rowScope;
        this.$dirty = dirty;
        this.$titleRes = titleRes;
        this.$type = type;
        this.$needSpaceForErrorSupportingText = needSpaceForErrorSupportingText;
        this.$withBorders = withBorders;
        this.$this_run = thisRun;
        this.$trailingClick = trailingClick;
        this.$uppercase = uppercase;
        this.$placeholder = placeholder;
        this.$onValueChange = onValueChange;
        this.$iconRes = iconRes;
        this.$trailingClick1 = trailingClick1;
        this.$onImeAction = onImeAction;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException on null, and the cast throws ClassCastException on
        // a non-Integer.
        int i = (Integer) obj2;
        // The first argument is false only when the mask's low two bits equal 2: i = 2 gives
        // false, while i = 0 or 3 gives true. The low bit goes in as the second argument.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Trace start and end are each gated on tracing being in progress, so they bracket the
            // ExtendTouchArea call together.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1890807650, i, -1, "com.example.app.profile.editprofile.presentation.view.widgets.TextFieldContent.<anonymous>.<anonymous> (EditProfileTextField.kt:222)");
            }
            // All sixteen captured values go unchanged into a new TextFieldRowContent. It is
            // wrapped by rememberComposableLambda and passed as ExtendTouchArea's content, using
            // the same composer.
            ExtendTouchAreaKt.ExtendTouchArea(null, 0.0f, 2.5f, ComposableLambdaKt.rememberComposableLambda(308398499, true, new TextFieldRowContent(this.$this_TextFieldContent, this.$dirty, this.$titleRes, this.$type, this.$needSpaceForErrorSupportingText, this.$withBorders, this.$this_run, this.$trailingClick, this.$uppercase, this.$placeholder, this.$onValueChange, this.$iconRes, this.$trailingClick1, this.$onImeAction, this.$content, this.$$changed), composer, 54), composer, 3456, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping to the group end keeps this group's previously composed content in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
