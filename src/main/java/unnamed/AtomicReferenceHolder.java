/*
 * AtomicReference subclass with an extra plain field, value, that sits outside the atomic
 * reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceHolder extends AtomicReference {
    public Object value;
}
