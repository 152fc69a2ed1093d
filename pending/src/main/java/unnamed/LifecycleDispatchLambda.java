/*
 * Forwards a lifecycle callback to every chat user's store: kind 0 sends OnResumeEvent and any
 * other kind sends OnStopEvent. invoke builds a fresh copy through create and runs invokeSuspend,
 * which walks observer.chatUsers and emits the event into each store's events. When an emit
 * suspends, the iterator and label 1 are kept in fields, so the next invokeSuspend call carries on
 * with the following user instead of restarting the list. Only the resume path uses the observer's
 * shared isInitialized flag: the first resume just sets it, and later resumes emit to all users.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Coroutine body run on lifecycle callbacks: kind 0 handles onResume, kind 1 handles onStop.
public final class LifecycleDispatchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the position in observer.chatUsers across a suspension; it is read back only when
     * label is 1.
     */
    public Iterator iterator;
    /**
     * Is 0 before the first step and 1 once an emit has started; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    /**
     * Picks the branch in create, invoke and invokeSuspend: 0 means onResume, and every other
     * value means onStop.
     */
    public final int kind;
    public final ChatFlowViewPresentationObserver observer;
    public final LifecycleOwner owner;

    public LifecycleDispatchLambda(ChatFlowViewPresentationObserver observer, LifecycleOwner owner,
            Continuation continuation, int kind) {
        // The arity of 2 matches the Function2 signature that invoke implements.
        super(2, continuation);
        this.kind = kind;
        this.observer = observer;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores value and copies observer and owner; any non-zero kind becomes 1, which selects
        // the same onStop branch.
        switch (kind) {
            case 0:
                return new LifecycleDispatchLambda(observer, owner, continuation, 0);
            default:
                return new LifecycleDispatchLambda(observer, owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                // Each call gets a new instance whose label is 0, so invokeSuspend starts from the
                // top with Unit as its result.
                return ((LifecycleDispatchLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LifecycleDispatchLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ChatFlowViewPresentationObserver observer = this.observer;
                Iterator iterator;
                // Label 1 means an emit suspended earlier, so the saved iterator is reused instead
                // of fetching a new one.
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    iterator = this.iterator;
                    // If the suspended emit finished with an exception, it is rethrown here;
                    // otherwise the loop continues with the next user.
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Logger logger = (Logger) observer.logger.getValue();
                    if (logger.manager.isLoggable(LogPriority.DEBUG, logger.tag)) {
                        logger.writer.log(LogPriority.DEBUG, logger.tag, "[onResume] owner: " + this.owner, null);
                    }
                    // The first resume only marks the observer as initialized.
                    if (!observer.isInitialized) {
                        observer.isInitialized = true;
                        return Unit.INSTANCE;
                    }
                    // With an empty chatUsers the loop is skipped, and only the flag assignment
                    // after it runs.
                    iterator = ((Iterable) observer.chatUsers).iterator();
                }
                while (iterator.hasNext()) {
                    ChatUser user = (ChatUser) iterator.next();
                    // Saved before emit, so the next user is taken on resume. For example, with
                    // users A, B and C, if B's emit suspends, resuming calls next() and gets C,
                    // and B is not sent the event twice.
                    this.iterator = iterator;
                    this.label = 1;
                    Store store = user.component.store;
                    Logger storeLogger = store.getLogger();
                    if (storeLogger.manager.isLoggable(LogPriority.VERBOSE, storeLogger.tag)) {
                        storeLogger.writer.log(LogPriority.VERBOSE, storeLogger.tag, "[onResume] no args", null);
                    }
                    Object emitted = store.getEvents().emit(OnResumeEvent.INSTANCE, this);
                    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (emitted != singletons) {
                        emitted = Unit.INSTANCE;
                    }
                    if (emitted != singletons) {
                        emitted = Unit.INSTANCE;
                    }
                    // Only the suspended marker leaves early, because every other outcome was
                    // turned into Unit just above.
                    if (emitted == suspended) {
                        return suspended;
                    }
                }
                observer.isInitialized = true;
                return Unit.INSTANCE;
            }
            default: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                Iterator iterator;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    iterator = this.iterator;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    ChatFlowViewPresentationObserver observer = this.observer;
                    Logger logger = (Logger) observer.logger.getValue();
                    if (logger.manager.isLoggable(LogPriority.DEBUG, logger.tag)) {
                        logger.writer.log(LogPriority.DEBUG, logger.tag, "[onStop] owner: " + this.owner, null);
                    }
                    // onStop neither checks nor changes isInitialized, so even the first stop
                    // emits to the users.
                    iterator = ((Iterable) observer.chatUsers).iterator();
                }
                while (iterator.hasNext()) {
                    ChatUser user = (ChatUser) iterator.next();
                    this.iterator = iterator;
                    this.label = 1;
                    Store store = user.component.store;
                    Logger storeLogger = store.getLogger();
                    // The per-store stop message logs at INFO, while the resume branch uses
                    // VERBOSE.
                    if (storeLogger.manager.isLoggable(LogPriority.INFO, storeLogger.tag)) {
                        storeLogger.writer.log(LogPriority.INFO, storeLogger.tag, "[onStop] no args", null);
                    }
                    Object emitted = store.getEvents().emit(OnStopEvent.INSTANCE, this);
                    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (emitted != singletons) {
                        emitted = Unit.INSTANCE;
                    }
                    if (emitted != singletons) {
                        emitted = Unit.INSTANCE;
                    }
                    if (emitted == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
