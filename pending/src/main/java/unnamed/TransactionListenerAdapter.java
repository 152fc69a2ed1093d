/*
 * SQLite transaction listener that forwards begin and commit to the delegate of its LocalStore.
 */
package unnamed;

import android.database.sqlite.SQLiteTransactionListener;

public final class TransactionListenerAdapter implements SQLiteTransactionListener {
    public final LocalStore owner;

    public TransactionListenerAdapter(LocalStore local) {
        this.owner = local;
    }

    @Override
    public final void onBegin() {
        this.owner.delegate.begin();
    }

    @Override
    public final void onCommit() {
        this.owner.delegate.onTransactionCommitted();
    }

    /**
     * Rollback is ignored, so the delegate hears only of begins and commits.
     */
    @Override
    public final void onRollback() {
    }
}
