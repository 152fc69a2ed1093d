/*
 * A weak reference that hashes and compares by the referent's identity, registered with an
 * IdentityReferenceQueue.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference {
  public final int hash;

  public IdentityWeakReference(Object obj, IdentityReferenceQueue q) {
    super(obj, q);
    // Captured once, so the hash stays the same after the referent is collected and get returns
    // null.
    this.hash = System.identityHashCode(obj);
  }

  @Override public boolean equals(Object y) {
    if (!(y instanceof IdentityWeakReference)) return y.equals(this);
    // Compares referents by reference. Two cleared references both return null and so compare
    // equal.
    return ((IdentityWeakReference) y).get() == get();
  }

  @Override public int hashCode() {
    return hash;
  }

  @Override public String toString() {
    return String.valueOf(get());
  }
}
