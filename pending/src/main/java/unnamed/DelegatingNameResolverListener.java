/*
 * Wraps another CommonUtils4 and forwards each callback to it, with two additions. onAttach hands
 * the delegate a ListenerWrapper bound to this instance and the given helpers. onStop, after
 * forwarding, queues a follow-up action on the holder's serializing executor.
 */
package unnamed;

public final class DelegatingNameResolverListener extends CommonUtils4 {
    /**
     * Static, so every instance shares the same key object.
     */
    public static final AttributeKey2 RESOLUTION_RESULT_LISTENER_KEY = new AttributeKey2("io.grpc.internal.RetryingNameResolver.RESOLUTION_RESULT_LISTENER_KEY");
    public final CommonUtils4 delegate;
    public final SerializingExecutorHolder executorOwner;
    public final SerializingExecutor serializingExecutor;

    public DelegatingNameResolverListener(ClientTransport delegate, SerializingExecutorHolder executorOwner, SerializingExecutor serializingExecutor) {
        this.delegate = delegate;
        this.executorOwner = executorOwner;
        this.serializingExecutor = serializingExecutor;
    }

    @Override
    public final void onStart() {
        this.delegate.onStart();
    }

    @Override
    public final String toString() {
        StateHolder helper = CoroutineLauncher.toStringHelper(this);
        helper.addObjectAttribute("delegate", this.delegate);
        return helper.toString();
    }

    @Override
    public final void onStop() {
        this.delegate.onStop();
        SerializingExecutorHolder serializingExecutorHolder = this.executorOwner;
        SerializingExecutor executor = serializingExecutorHolder.executor;
        // The caller must already be running in this executor's context. The follow-up is queued
        // only after the delegate has stopped.
        executor.throwIfNotInContext();
        executor.execute(new ActionRunnable2(serializingExecutorHolder, 10));
    }

    @Override
    public final void onAttach(SdkHelpers sdkHelpers) {
        // The delegate receives the wrapper, never the raw helpers.
        ListenerWrapper listenerWrapper = new ListenerWrapper(this, sdkHelpers);
        this.delegate.onAttach(listenerWrapper);
    }

    @Override
    public String getTag() {
        return this.delegate.getTag();
    }
}
