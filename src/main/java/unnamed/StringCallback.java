/*
 * Function0 that calls a stored one-argument function with a stored string. Kind 0 returns
 * whatever the function returned; every other kind discards it and returns Unit. Kinds 6 and 7
 * replace a null argument before the call, while every other kind passes the argument unchanged,
 * null included.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String argument;

    /**
     * The parameter order is kind, argument, callback, which differs from the field order; values
     * outside 0 to 17 behave like the default branch.
     */
    public StringCallback(int kind, String argument, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String current;
        switch (this.kind) {
            case 0:
                // Only kind 0 hands back the callback's result, so a caller that needs the value
                // must construct with 0.
                Object result = this.callback.invoke(this.argument);
                return result;
            case 1:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 6:
                String value = this.argument;
                String valueOrEmpty = value;
                // A null argument is replaced by an empty string, so the callback never sees null
                // in this branch; a non-null argument passes as is.
                if (value == null) {
                    valueOrEmpty = "";
                }
                this.callback.invoke(valueOrEmpty);
                return Unit.INSTANCE;
            case 7:
                // current is declared before the switch but used only in this branch, which
                // applies the same null replacement as kind 6.
                current = this.argument;
                String currentOrEmpty = current;
                if (current == null) {
                    currentOrEmpty = "";
                }
                this.callback.invoke(currentOrEmpty);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            // Kinds 8 to 17 and any unknown value pass the raw argument, possibly null, and return
            // Unit.
            default:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
