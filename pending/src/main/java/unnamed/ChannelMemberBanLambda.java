/*
 * Coroutine body that bans or unbans one user in one channel and reports the outcome. The flag
 * picks which of the two actions runs with the channel and user ids. onResult is called with the
 * user id and the flag only when the result is an OperationSuccess. create copies every captured
 * value onto a new continuation, and invoke builds that copy and runs it at once.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Member;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelMemberBanLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean ban;
    public final Function2 banAction;
    public final String channelId;
    public final String userId;
    public final Function2 unbanAction;
    public final MutableState channelState;
    public final Function2 onResult;

    public ChannelMemberBanLambda(boolean ban, Function2 banAction, String channelId, String userId,
            Function2 unbanAction, MutableState channelState, Function2 onResult, Continuation continuation) {
        super(2, continuation);
        this.ban = ban;
        this.banAction = banAction;
        this.channelId = channelId;
        this.userId = userId;
        this.unbanAction = unbanAction;
        this.channelState = channelState;
        this.onResult = onResult;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new ChannelMemberBanLambda(ban, banAction, channelId, userId, unbanAction, channelState, onResult,
                continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // invokeSuspend has no suspension point, so each invocation runs the chosen action and the
        // callback to completion before returning.
        return ((ChannelMemberBanLambda) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the coroutine was resumed with a failure, so neither action runs.
        ResultKt.throwOnFailure(o);
        String channelId = this.channelId;
        String userId = this.userId;
        boolean ban = this.ban;
        // Any other result ends the body without calling onResult.
        if ((ban ? banAction.invoke(channelId, userId) : unbanAction.invoke(channelId, userId)) instanceof OperationSuccess) {
            // A missing channel or member list skips the member pass, but success is still
            // reported through onResult below.
            Channel value = (Channel) channelState.getValue();
            if (value != null) {
                Iterable members = value.getMembers();
                if (members != null) {
                    Collection collection = new ArrayList<>(CollectionSizes.sizeOrDefault(members, 10));
                    for (Member member : (Iterable<Member>) members) {
                        if (Intrinsics.areEqual(member.getUserId(), userId)) {
                            member.getBanned();
                        }
                        collection.add(Unit.INSTANCE);
                    }
                }
            }
            onResult.invoke(userId, ban);
        }
        return Unit.INSTANCE;
    }
}
