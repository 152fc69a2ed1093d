/*
 * Defers a callback about a User. The constructor's argument order picks the mode: (user,
 * callback) gives mode 1, and (callback, user) gives mode 0.
 */
package unnamed;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UserIdCallback implements Function0 {
    public final int mode;
    public final User user;
    public final Function1 callback;

    public UserIdCallback(User user, Function1 function1) {
        this.mode = 1;
        this.user = user;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        switch (mode) {
            // Mode 0 passes the User itself, even when it is null.
            case 0: {
                this.callback.invoke(this.user);
                return unit;
            }
            // Mode 1 passes only the id string, and skips the callback entirely when the user or
            // its id is null.
            default: {
                final User user = this.user;
                if (user != null) {
                    final String id = user.getId();
                    if (id != null) {
                        this.callback.invoke(id);
                    }
                }
                return unit;
            }
        }
    }

    public UserIdCallback(Function1 function1, User user) {
        this.mode = 0;
        this.callback = function1;
        this.user = user;
    }
}
