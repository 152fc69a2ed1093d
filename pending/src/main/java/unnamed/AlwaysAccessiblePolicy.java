/*
 * Grants access for any object and member, ignoring both arguments and always returning true.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class AlwaysAccessiblePolicy extends AccessibilityPolicy {
    @Override
    public final boolean isAccessible(Object obj, AccessibleObject accessibleObject) {
        return true;
    }
}
