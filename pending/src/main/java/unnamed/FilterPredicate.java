/*
 * Predicate whose test depends on caseId. Case 0 applies a RemoveFilter, case 1 checks the object
 * against a Class, and cases 2, 3 and any higher value call the target function and unbox its
 * Boolean.
 */
package unnamed;

import com.obdavex.mva.core.extensions.CollectionExtensionsKt;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final Object target;
    public final int caseId;

    public FilterPredicate(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.caseId) {
            case 0:
                return CollectionExtensionsKt.matchesRemoveFilter((RemoveFilter) this.target, obj);
            case 1:
                // The cast to Key3 comes first, so a non-Key3 argument throws ClassCastException;
                // null passes the cast, and isInstance then returns false.
                return ((Class) this.target).isInstance((Key3) obj);
            case 2:
                // A null result from the function throws NullPointerException when it is unboxed.
                return ((Boolean) ((MessageCallback3) this.target).invoke(obj)).booleanValue();
            case 3:
                return ((Boolean) ((MultiCaseLambda) this.target).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((FunctionDispatcher) this.target).invoke(obj)).booleanValue();
        }
    }
}
