/*
 * Base class whose subscribe runs subscribeActual and lets a NullPointerException pass through
 * unchanged. Any other throwable is first given to throwIfFatal and then rethrown as a
 * NullPointerException with the original as its cause.
 */
package unnamed;

public abstract class SafeSubscribable {
    public final void subscribe(SingleObserver singleObserver) {
        try {
            subscribeActual(singleObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            JvmUtils.throwIfFatal(th);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    public abstract void subscribeActual(SingleObserver singleObserver);
}
