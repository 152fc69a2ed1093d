/*
 * Immutable key/value pair with value-based equality and hashing, and a "CustomAttribute{key=...,
 * value=...}" string form.
 */
package unnamed;

public final class CustomAttribute extends NamedItem {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CustomAttribute) {
            CustomAttribute customAttribute = (CustomAttribute) obj;
            // Both fields are dereferenced without null checks, so a null key or value throws
            // NullPointerException here and in hashCode.
            if (this.key.equals(customAttribute.key) && this.value.equals(customAttribute.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than ^, so this computes ((keyHash ^ 1000003) * 1000003) ^
        // valueHash with int overflow wrapping.
        return (this.key.hashCode() ^ 1000003) * 1000003 ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CustomAttribute{key=");
        stringBuilder.append(key);
        stringBuilder.append(", value=");
        return StringUtils4.appendTail(stringBuilder, value, "}");
    }
}
