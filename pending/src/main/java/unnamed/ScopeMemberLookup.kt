/*
 * Function object that looks up members called name in a MemberScope. Kind 0 returns contributed
 * functions with FROM_BUILTINS, and every other kind returns contributed variables with
 * WHEN_GET_SUPER_MEMBERS.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class ScopeMemberLookup(val name: Name, val kind: Int) : (MemberScope) -> Collection<*> {

    override fun invoke(scope: MemberScope): Collection<*> {
        return  when (kind) {
            0 -> scope.getContributedFunctions(name, NoLookupLocation.FROM_BUILTINS)
            else -> scope.getContributedVariables(name, NoLookupLocation.WHEN_GET_SUPER_MEMBERS)
        }
    }
}
