/*
 * A zero-argument function that picks its action by type. Type 0 delegates to the
 * bottom-navigation click helper. Types 1 and 2 call the callback with true, and any other type
 * calls it with false. Those three paths return Unit.
 */
package unnamed;

import com.obdavex.mva.core.ui.MVBottomNavigationViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackThunk implements Function0 {
    public final int type;
    public final Function1 callback;

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                // Returns whatever that helper returns, not Unit.
                return MVBottomNavigationViewKt.onEveAIClick(this.callback);
            }
            case 1: {
                this.callback.invoke(true);
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke(Boolean.valueOf(true));
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(Boolean.valueOf(false));
                return Unit.INSTANCE;
            }
        }
    }

    public CallbackThunk(Function1 function1, int i) {
        this.type = i;
        this.callback = function1;
    }
}
