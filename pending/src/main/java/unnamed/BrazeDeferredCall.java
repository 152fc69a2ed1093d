/*
 * Defers one of two static Braze calls that take a name, a Braze instance and a value. invoke
 * picks the call from kind, and only the choice of constructor sets kind.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeDeferredCall implements Function0 {
    public final int kind;
    public final String name;
    public final Braze braze;
    public final String value;

    public BrazeDeferredCall(String str, Braze braze, String str2) {
        this.kind = 0;
        this.name = str;
        this.braze = braze;
        this.value = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.Y0(this.name, this.braze, this.value);
            default:
                return Braze.E0(this.name, this.braze, this.value);
        }
    }

    /**
     * This constructor sets kind 1, and its two strings come before the Braze argument, the
     * reverse of the kind 0 constructor.
     */
    public BrazeDeferredCall(String str, String str2, Braze braze) {
        this.kind = 1;
        this.name = str;
        this.value = str2;
        this.braze = braze;
    }
}
