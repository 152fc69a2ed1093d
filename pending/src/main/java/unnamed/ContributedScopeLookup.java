/*
 * Looks up members by Name in the scope delegate's member scope: functions when kind is 0 and
 * variables otherwise. It then hands the name and the members found to resolve and returns that
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class ContributedScopeLookup implements Function1 {
    public final int kind;
    public final ScopeDelegate scope;

    public ContributedScopeLookup(ScopeDelegate scopeDelegate, int i) {
        this.kind = i;
        this.scope = scopeDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Name name = (Name) obj;
                // A null name is reported with code 8 and then aborts with the
                // NullPointerException that throw null raises.
                if (name == null) {
                    ScopeDelegate.reportNull(8);
                    throw null;
                }
                ScopeDelegate scopeDelegate = this.scope;
                // The lookup is tagged FOR_NON_TRACKED_SCOPE, and the resolved value is returned
                // as is.
                return scopeDelegate.resolve(name, scopeDelegate.getMemberScope().getContributedFunctions(name, NoLookupLocation.FOR_NON_TRACKED_SCOPE));
            }
            default: {
                Name name = (Name) obj;
                if (name == null) {
                    // Same null handling as the function branch, but reported with code 4.
                    ScopeDelegate.reportNull(4);
                    throw null;
                }
                ScopeDelegate scopeDelegate = this.scope;
                return scopeDelegate.resolve(name, scopeDelegate.getMemberScope().getContributedVariables(name, NoLookupLocation.FOR_NON_TRACKED_SCOPE));
            }
        }
    }
}
