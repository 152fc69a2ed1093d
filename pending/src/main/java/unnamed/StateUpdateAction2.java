/*
 * One shared Function0 behind many small callbacks that act on a single Compose `MutableState`.
 * The `which` code, fixed at construction, picks the action. Most codes write `Boolean.TRUE` or
 * `Boolean.FALSE`. Code 9 flips a boolean, 13 and 14 store a `LearningMode`, and 10 returns the
 * state's value as `DetailsScrollData`. Codes 3, 11, 19, 25 and 26 pass the state to library
 * static methods and return their result. Setter codes return `Unit`.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction2 implements Function0 {
    public final int which;
    public final MutableState state;

    public StateUpdateAction2(int which, MutableState mutableState) {
        this.which = which;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The codes that set TRUE are 1, 4, 6, 12, 16, 20 and 23. The other setter codes and every
        // unlisted value set FALSE.
        switch (this.which) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                return AndroidTextContextMenuToolbarProvider_androidKt.a(this.state);
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                MutableState mutableState = this.state;
                // The state must already hold a non-null `Boolean`. Otherwise the cast or unboxing
                // throws, and nothing is written.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 10:
                // The state is only read here. The cast fails if it holds another type.
                return (DetailsScrollData) this.state.getValue();
            case 11:
                return BasicTextContextMenuProviderKt.d(this.state);
            case 12:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                // Codes 13 and 14 store an enum rather than a boolean, so the state they use must
                // be typed for `LearningMode`.
                this.state.setValue(LearningMode.SELF_PACED);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(LearningMode.NORMAL_CLASS);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                return DatePickerKt.x(this.state);
            case 20:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                return DragHandleKt.e(this.state);
            case 26:
                return DragHandleKt.d(this.state);
            case 27:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Codes 29 and above, and negative codes, all end here and clear the flag.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
