/*
 * Wraps an object, passed through checkNotNull, as a digest key. Equality and hash code come from
 * the wrapped object, and the digest is fed the object's toString text encoded with
 * DigestKey.UTF8.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements DigestKey {
    public final Object object;

    public ObjectKey(Object object) {
        // Without this check, equals, hashCode and updateDigest would throw NullPointerException
        // on a null object later.
        GradientModifierHelper.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(DigestKey.UTF8));
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{" +
                "object=" + object +
                '}';
    }
}
