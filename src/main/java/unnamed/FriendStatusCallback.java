/*
 * No-argument callback that passes the captured friend status's id to the captured one-argument
 * function and returns Unit. It substitutes an empty string when the status or its id is null. The
 * two kind branches run identical steps, so kind does not change the outcome.
 */
package unnamed;

import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FriendStatusCallback implements Function0 {
    public final int kind;
    public final Function1 onStatus;
    public final FriendStatus status;

    public FriendStatusCallback(Function1 function, FriendStatus status, int kind) {
        this.kind = kind;
        this.onStatus = function;
        this.status = status;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    FriendStatus status = this.status;
                    String id;
                    if (status != null) {
                        id = status.getId();
                    } else {
                        id = null;
                    }
                    // A null id becomes "", so onStatus receives a non-null String in both
                    // branches; a null status, for example, yields "".
                    String s = id == null ? "" : id;
                    onStatus.invoke(s);
                    return Unit.INSTANCE;
                }
            default:
                {
                    FriendStatus status = this.status;
                    String id;
                    if (status != null) {
                        id = status.getId();
                    } else {
                        id = null;
                    }
                    String s = id == null ? "" : id;
                    onStatus.invoke(s);
                    return Unit.INSTANCE;
                }
        }
    }
}
