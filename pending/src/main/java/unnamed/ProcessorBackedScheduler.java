/*
 * Scheduler that takes its workers from a delegate and records each one on a shared Processor. The
 * constructor passes that processor to commentSubmitter.apply, subscribes the resulting Chain with
 * a DisposableBox, and keeps the box so dispose can end that subscription. Each createWorker call
 * gives the delegate's worker its own Processor, enqueues an EventForwarder3 for it on the shared
 * processor, and returns a WorkerWrapper.
 */
package unnamed;

public final class ProcessorBackedScheduler extends Scheduler implements DisposableBase {

    public static final EmptyWorker EMPTY_WORKER = new EmptyWorker();

    public static final ErrorHandler DEFAULT_ERROR_HANDLER = ErrorHandler.INSTANCE;

    public final Scheduler delegate;

    public final Processor processor;

    public final DisposableBox disposable;

    public ProcessorBackedScheduler(CommentSubmitter commentSubmitter, Scheduler scheduler) {
        this.delegate = scheduler;
        Buffer buffer = new Buffer(BufferStrategy.DEFAULT);
        this.processor = new Processor(buffer);
        try {
            Chain chain = (Chain) commentSubmitter.apply(this.processor);
            // getClass() throws NullPointerException if apply returned null. That, or any other
            // throwable from apply or subscribe, leaves the constructor through
            // ExceptionUtils.wrap.
            chain.getClass();
            DisposableBox disposableBox = new DisposableBox(1);
            chain.subscribe(disposableBox);
            this.disposable = disposableBox;
        } catch (Throwable th2) {
            throw ExceptionUtils.wrap(th2);
        }
    }

    @Override // unnamed.Scheduler
    public Worker createWorker() {
        Worker worker = this.delegate.createWorker();
        Buffer buffer = new Buffer(BufferStrategy.DEFAULT);
        Processor processor = new Processor(buffer);
        MultiRoleHolder holder = new MultiRoleHolder(worker, 27);
        EventForwarder3 forwarder = new EventForwarder3(processor, holder);
        WorkerWrapper workerWrapper = new WorkerWrapper(processor, worker);
        // The forwarder is queued on the shared processor before the wrapper is returned, so every
        // worker a caller holds already has its forwarder enqueued.
        this.processor.enqueue(forwarder);
        return workerWrapper;
    }

    @Override // unnamed.DisposableBase
    public void dispose() {
        // Disposes only the box subscribed to the chain in the constructor; workers already handed
        // out are not touched here.
        DisposableBox disposableBox = this.disposable;
        disposableBox.getClass();
        DisposableHelper.dispose(disposableBox);
    }
}
