/*
 * Runs a FirebaseAuth notification on whatever executor it is posted to, with the constructor used
 * choosing the kind. The one-argument constructor gives kind 0, which looks only at the collection
 * d. The two-argument constructor gives kind 1, which first calls notifyTokenChanged on each
 * holder in c and then looks at collection b. The TokenChange argument is not stored.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAuthTask implements Runnable {
    public final FirebaseAuth auth;
    public final int kind;

    public FirebaseAuthTask(FirebaseAuth firebaseAuth) {
        this.kind = 0;
        this.auth = firebaseAuth;
    }

    public FirebaseAuthTask(FirebaseAuth firebaseAuth, TokenChange change) {
        this.kind = 1;
        this.auth = firebaseAuth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        FirebaseAuth firebaseAuth = this.auth;
        switch (kind) {
            case 0: {
                // An empty collection simply returns.
                Iterator iterator = firebaseAuth.d.iterator();
                if (!iterator.hasNext()) {
                    return;
                }
                throw IteratorErrors.castFailure(iterator);
            }
            default: {
                // Iterating a CopyOnWriteArrayList walks a snapshot, so holders added or removed
                // during the loop don't disturb it.
                for (TokenListenerHolder holder : (CopyOnWriteArrayList<TokenListenerHolder>) firebaseAuth.c) {
                    holder.listener.notifyTokenChanged();
                }
                // This check runs only after every token listener has been notified.
                Iterator iterator = firebaseAuth.b.iterator();
                if (!iterator.hasNext()) {
                    return;
                }
                throw IteratorErrors.castFailure(iterator);
            }
        }
    }
}
