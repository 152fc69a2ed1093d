/*
 * Packs many small state updates into one class. Each kind, fixed at construction, writes one
 * constant into the captured MutableState when invoked, and every kind returns Unit. The constants
 * are true, false, null or the string form of a NetworkTab value, and a few kinds go through
 * PostFeedItemKt.setBooleanState instead of setValue.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // MutableState is used without a type argument, so nothing checks at compile time that a
        // kind suits its state. For example, a Boolean written into a state read as a String fails
        // only where it is read. Kinds 0, 3, 4, 11, 13, 18 and 26 write true, and kinds 1, 2, 5,
        // 12, 14, 15, 21, 22 and 28 write false.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                // Tabs are stored as their toString() form, so the state holds a String, not the
                // enum. Kinds 9 and 10 both select GettingStarted.
                this.state.setValue(NetworkTab.LiveCalls.toString());
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(NetworkTab.Announcements.toString());
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(NetworkTab.Welcome.toString());
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(NetworkTab.GettingStarted.toString());
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(NetworkTab.GettingStarted.toString());
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                // Kind 16 passes true to setBooleanState, and kinds 17, 19 and 20 pass false.
                PostFeedItemKt.setBooleanState(this.state, true);
                return Unit.INSTANCE;
            case 17:
                PostFeedItemKt.setBooleanState(this.state, false);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                PostFeedItemKt.setBooleanState(this.state, false);
                return Unit.INSTANCE;
            case 20:
                PostFeedItemKt.setBooleanState(this.state, false);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                // Kinds 23, 24, 25 and 27 set the state to null, so their state must accept null.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Kind 29 and any value outside 0 to 28 write false.
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
