/*
 * Calls a three-argument callback with a Boolean flag, the post id and an optional network id,
 * then returns Unit. The mode chooses the flag and the third argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ResultCallbackTask implements Function0 {
    public final int mode;

    public ResultCallbackTask(Function3 callback, PostItemModel info, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.info = info;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 reports TRUE with the post id and null as the third argument.
                Boolean accepted = Boolean.TRUE;
                String postId = this.info.id;
                this.callback.invoke(accepted, postId, null);
                break;
            case 1:
                // Mode 1 reports FALSE, also with a null third argument.
                Boolean rejected = Boolean.FALSE;
                String rejectedPostId = this.info.id;
                this.callback.invoke(rejected, rejectedPostId, null);
                break;
            default:
                Function3 function = this.callback;
                // Every other mode reports TRUE and, unlike mode 0, passes the post's networkId as
                // the third argument.
                Boolean acceptedInNetwork = Boolean.TRUE;
                String networkPostId = this.info.id;
                function.invoke(acceptedInNetwork, networkPostId, this.info.networkId);
                break;
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public final Function3 callback;
    public final PostItemModel info;
}
