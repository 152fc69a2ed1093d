package unnamed;

import androidx.compose.runtime.MutableState;

import com.obdavex.mva.core.compose.nextgen.AchievementsBadgeScreenKt;
import com.obdavex.mva.core.compose.widgets.MVSnackBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissHandler implements Function0 {
    public final int kind;
    public final Function0 onClick;
    public final MutableState state;

    public DialogDismissHandler(Function0 onClick, MutableState state, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.state = state;
    }

    /**
     * kind picks the action. In cases 8, 9, 10, 15 and 16 state changes before onClick runs, so
     * onClick sees the new value; most other cases run onClick first.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AchievementsBadgeScreenKt.onAssetPlaceholderDismissed(this.onClick, this.state);
            case 1:
                this.onClick.invoke();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.onClick.invoke();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.onClick.invoke();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.onClick.invoke();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.onClick.invoke();
                MutableState mutableState = this.state;
                // Toggles the flag; state must already hold a Boolean, or the cast or unboxing
                // throws.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 6:
                this.onClick.invoke();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.onClick.invoke();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 11:
                this.onClick.invoke();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.onClick.invoke();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                return MVSnackBarKt.invokeWithState(this.onClick, this.state);
            case 14:
                // Runs onClick only while the flag is false and never changes state.
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.onClick.invoke();
                }
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                this.onClick.invoke();
                return Unit.INSTANCE;
            // Covers kind 17 and any other unlisted value, including negative ones.
            default:
                this.onClick.invoke();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
