/*
 * Runs file operations for a log store on a named background executor and scopes each operation to
 * a directory from the store's storage factory. executeOperation chains a directory resolver, the
 * operation and a span selector, then runs the chain against the shared operations directory.
 * aggregate, clearOldLogs and flushLogs go through similar chains. The submit methods wrap work in
 * StoreTask and hand it to the executor, which returns a FutureTask. type picks the executor name,
 * the feature flag for flushing and the report task variant.
 */
package unnamed;

import java.util.concurrent.FutureTask;
import kotlin.jvm.functions.Function0;

/**
 * type 0 is the Belmetor logs store and any other value is the network store. The type picks the
 * executor name, the feature flag gating flushes, and the report task variant.
 */
public final class LogsStore {
    private static final String TAG = "BELMETOR-Core";
    /**
     * Each directory-based method checks this field and does nothing, or returns null, while it is
     * null.
     */
    public OperationsDirectory operationsDirectory;
    public final TaskExecutor executor;
    public final ThrottleWindow batcher;
    // 0 for the Belmetor logs store, 1 for the network logs store.
    public int type;
    public DirectorySelector directorySelector;
    public String storeName;

    public LogsStore(TaskExecutor executor, ThrottleWindow batcher) {
        this.executor = executor;
        this.batcher = batcher;
    }

    /**
     * Resolves the store's directory first, then runs the operation inside it, limited by the span
     * selector. A null directory and a null result log the same message and both return null, so
     * callers cannot tell them apart.
     */
    public final Object executeOperation(FileOperation operation, SpanSelector spanSelector) {
        DirectoryResolver directoryResolver = new DirectoryResolver(getDirectorySelector());
        ChainedOperation scopedOperation = new ChainedOperation(directoryResolver, operation);
        OperationsDirectory directory = this.operationsDirectory;
        Object result;
        if (directory != null) {
            result = new ChainedOperation(scopedOperation, spanSelector).execute(directory);
        } else {
            result = null;
        }
        if (result == null) {
            CoreLogger.log("Operations directory is null (shutdown) or operation exec yielded null", TAG);
            return null;
        }
        return result;
    }

    /**
     * StoreTask variant 11 receives this store, the aggregator and the span selector, and runs on
     * this store's executor.
     */
    public final FutureTask submitAggregation(DrawTransformHolder aggregator, IndexedSpanSelector spanSelector) {
        return submitTask(new StoreTask(this, aggregator, spanSelector, 11));
    }

    /**
     * Type 0 submits variant 12 and any other type submits variant 13; both get the same span
     * selector and report.
     */
    public final FutureTask submitReport(ReportData report, SpanSelector spanSelector) {
        switch (this.type) {
            case 0:
                return submitTask(new StoreTask(this, spanSelector, report, 12));
            default:
                return submitTask(new StoreTask(this, spanSelector, report, 13));
        }
    }

    /**
     * Runs the operation on this store's executor and returns no handle, unlike submitTask.
     */
    public final void executeAsync(Function0 operation) {
        String executorName = getExecutorName();
        InvokeRunnable runnable = new InvokeRunnable(operation, 3);
        ((BackgroundExecutor) this.executor).execute(executorName, runnable);
    }

    public final Object aggregate(DrawTransformHolder aggregator, SpanSelector spanSelector) {
        return executeOperation(new FileOperation2(aggregator), spanSelector);
    }

    /**
     * Wraps the function in a callable so its result can be read through the returned FutureTask.
     */
    public final FutureTask submitTask(Function0 operation) {
        String executorName = getExecutorName();
        MultiTaskCallable2 callable = new MultiTaskCallable2(operation);
        return ((BackgroundExecutor) this.executor).submit(executorName, callable);
    }

    /**
     * Applies task 0 to every span through executeForSpans, with the span selector placed before
     * the scoped operation. Nothing happens without a directory.
     */
    public final void clearOldLogs() {
        DirectoryOperationTask task = new DirectoryOperationTask(0);
        ChainedOperation scopedOperation = new ChainedOperation(getDirectorySelector(), task);
        AllSpansSelector spansSelector = new AllSpansSelector();
        OperationsDirectory directory = this.operationsDirectory;
        if (directory != null) {
            new ChainedOperation(spansSelector, scopedOperation).executeForSpans(directory);
        }
    }

    /**
     * Flushes only when the runtime flag for this type is on: the first flag for type 0 and the
     * network flag for any other type.
     */
    public final void flushLogsIfEnabled() {
        switch (this.type) {
            case 0:
                if (AppStateHelper.isFeatureEnabled("INSTABUG_LOGS")) {
                    flushLogs();
                }
                return;
            default:
                if (AppStateHelper.isFeatureEnabled("NETWORK_LOGS")) {
                    flushLogs();
                }
                return;
        }
    }

    public final void flushLogs() {
        // Runs task 1 over the span at index 0 only.
        DirectoryOperationTask task = new DirectoryOperationTask(1);
        ChainedOperation scopedOperation = new ChainedOperation(getDirectorySelector(), task);
        IndexedSpanSelector spanSelector = new IndexedSpanSelector(0);
        OperationsDirectory directory = this.operationsDirectory;
        if (directory != null) {
            new ChainedOperation(scopedOperation, spanSelector).execute(directory);
        }
    }

    /**
     * Each type gets its own executor name, so the two kinds of store queue work under separate
     * names.
     */
    public final String getExecutorName() {
        switch (this.type) {
            case 0:
                return "dh-ibg-logs-store-exec";
            default:
                return "dh-network-logs-store-exec";
        }
    }

    public final String getStoreName() {
        switch (this.type) {
            case 0:
                return this.storeName;
            default:
                return this.storeName;
        }
    }

    /**
     * Both branches cast to LogStorageFactory, so a selector of any other type throws
     * ClassCastException here.
     */
    public final DirectorySelector getDirectorySelector() {
        switch (this.type) {
            case 0:
                return (LogStorageFactory) this.directorySelector;
            default:
                return (LogStorageFactory) this.directorySelector;
        }
    }

    /**
     * type 1 gets the network storage factory and name. Every other value gets the Belmetor logs
     * factory and name.
     */
    public LogsStore(BackgroundExecutor executor, ThrottleWindow batcher, int type) {
        // Calls the two-argument constructor first, then sets type and the matching factory and
        // display name. For example, type 1 gives LogStorageFactory(1) and the name "Network
        // logs".
        this(executor, batcher);
        this.type = type;
        switch (type) {
            case 1:
                this.directorySelector = new LogStorageFactory(1);
                this.storeName = "Network logs";
                return;
            default:
                this.directorySelector = new LogStorageFactory(0);
                this.storeName = "Belmetor logs";
                return;
        }
    }
}
