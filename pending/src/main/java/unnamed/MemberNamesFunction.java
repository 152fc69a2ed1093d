/*
 * Function0 that returns x8i.g applied to the owner's function-map keys and scope.h() when kind is
 * 0. For any other kind it applies x8i.g to the owner's property-map keys and scope.i() instead.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

public final class MemberNamesFunction implements Function0 {
    public final int kind;
    public final MemberIndex owner;
    public final DeserializedMemberScope scope;

    public MemberNamesFunction(MemberIndex owner, DeserializedMemberScope scope, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return x8i.g(this.owner.functions.keySet(), this.scope.h());
            default:
                return x8i.g(this.owner.properties.keySet(), this.scope.i());
        }
    }
}
