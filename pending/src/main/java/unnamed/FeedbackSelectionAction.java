/*
 * No-argument action that updates a shared Compose state and reports a value to a callback; the
 * kind chosen at construction selects which update runs. Some kinds only forward the current
 * state, some toggle it, and some clear a text value first.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.obdavex.mva.eve.data.model.FeedbackType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeedbackSelectionAction implements Function0 {
    public final int kind;
    public final MutableState state;
    public final Function1 callback;

    public FeedbackSelectionAction(MutableState state, Function1 callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Same result as the other constructor; only the parameter order differs.
     */
    public FeedbackSelectionAction(Function1 callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 store a label string in the state but pass the matching enum
                // value, not the string, to the callback.
                state.setValue("Positive");
                callback.invoke(FeedbackType.Positive);
                return Unit.INSTANCE;
            case 1:
                state.setValue("Negative");
                callback.invoke(FeedbackType.Negative);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(state.getValue());
                return Unit.INSTANCE;
            case 3:
                callback.invoke(state.getValue());
                return Unit.INSTANCE;
            case 4:
                MutableState mutableState = state;
                // State must hold a CharSequence; when it is already empty nothing is set and the
                // callback is not called, so repeated clears report once.
                if (((CharSequence) mutableState.getValue()).length() > 0) {
                    mutableState.setValue("");
                    callback.invoke(mutableState.getValue());
                }
                return Unit.INSTANCE;
            case 5:
                MutableState mutableState2 = state;
                // Toggles between null and LIKE: null becomes LIKE, and any non-null value, even
                // another reaction, becomes null; the callback gets the new value.
                mutableState2.setValue(mutableState2.getValue() != null ? null : ReactionType.LIKE);
                callback.invoke(mutableState2.getValue());
                return Unit.INSTANCE;
            case 6:
                MutableState mutableState3 = state;
                // State must hold a non-null Boolean; true becomes false and the callback receives
                // false.
                mutableState3.setValue(!((Boolean) mutableState3.getValue()).booleanValue());
                callback.invoke(mutableState3.getValue());
                return Unit.INSTANCE;
            case 7:
                callback.invoke(state.getValue());
                return Unit.INSTANCE;
            case 8:
                callback.invoke(state.getValue());
                return Unit.INSTANCE;
            case 9:
                callback.invoke(state.getValue());
                return Unit.INSTANCE;
            case 10:
                callback.invoke(state.getValue());
                return Unit.INSTANCE;
            case 11:
                MutableState mutableState4 = state;
                if (((CharSequence) mutableState4.getValue()).length() > 0) {
                    mutableState4.setValue("");
                    callback.invoke(mutableState4.getValue());
                }
                return Unit.INSTANCE;
            default:
                // Kind 12 and any unlisted value clear the state and report an empty string every
                // time, even when it was already empty.
                state.setValue("");
                callback.invoke("");
                return Unit.INSTANCE;
        }
    }
}
