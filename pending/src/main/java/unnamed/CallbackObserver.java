/*
 * Bridges an Observer3 source to a Subscriber. It forwards each non-null value and a single error.
 * The AtomicReference it extends holds the disposable state, which DisposableHelper checks. Once
 * disposed, onNext drops values and tryOnError returns false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference
    implements Observer3, Disposable3
{

    public final Subscriber subscriber;

    public CallbackObserver(Subscriber subscriber1)
    {
        subscriber = subscriber1;
    }

    public final void dispose()
    {
        DisposableHelper.dispose(this);
    }

    public final void onNext(Object obj)
    {
        // A null value is turned into an error. If the observer is already disposed, that error
        // cannot be delivered and goes to the undeliverable-error reporter instead.
        if (obj == null)
        {
            NullPointerException nullpointerexception = new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
            if (!tryOnError(nullpointerexception))
            {
                AppUtils3.reportUndeliverableError(nullpointerexception);
            }
            return;
        }
        if (!DisposableHelper.isDisposed((Disposable3)get()))
        {
            subscriber.onNext(obj);
        }
    }

    public final boolean tryOnError(Throwable throwable)
    {
        if (DisposableHelper.isDisposed((Disposable3)get()))
        {
            return false;
        }
        try
        {
            subscriber.onError(throwable);
        }
        finally
        {
            // Disposal sits in finally, so the observer is disposed even when the subscriber's
            // onError throws, and later errors then return false.
            DisposableHelper.dispose(this);
        }
        return true;
    }

    public final String toString()
    {
        return StringUtils4.concat(CallbackObserver.class.getSimpleName(), "{", super.toString(), "}");
    }
}
