/*
 * Packs a string argument and a selector index into one Function0, so that one of 30 static calls
 * into the SDK's internal classes runs only when invoke is called. The index picks the target in a
 * switch. The string is passed unchanged as that call's only argument, and the call's result is
 * returned as an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeFactoryCall implements Function0 {

    /**
     * Selects the branch in invoke. It is final and set once, so a given instance makes the same
     * call every time it is invoked.
     */
    public final int factoryMethodIndex;
    /**
     * Sole argument for whichever static method the index selects; it is not checked for null
     * here.
     */
    public final String factoryMethodParameter;

    /**
     * The string comes first and the index second, the reverse of the field order, so swapped
     * arguments will not compile rather than silently misroute.
     */
    public BrazeFactoryCall(String parameter, int factoryMethodIndex) {
        this.factoryMethodIndex = factoryMethodIndex;
        this.factoryMethodParameter = parameter;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 28 each map to one fixed static method. For example, an instance built with
        // index 5 calls b1.b with the stored string and returns its result.
        switch (this.factoryMethodIndex) {
            case 0:
                return com.braze.triggers.managers.b.c(this.factoryMethodParameter);
            case 1:
                return com.braze.requests.b.a(this.factoryMethodParameter);
            case 2:
                return com.braze.triggers.managers.b.b(this.factoryMethodParameter);
            case 3:
                return com.braze.triggers.managers.b.a(this.factoryMethodParameter);
            case 4:
                return com.braze.storage.b1.a(this.factoryMethodParameter);
            case 5:
                return com.braze.storage.b1.b(this.factoryMethodParameter);
            case 6:
                return com.braze.support.c.a(this.factoryMethodParameter);
            case 7:
                return com.braze.support.d.b(this.factoryMethodParameter);
            case 8:
                return com.braze.support.d.a(this.factoryMethodParameter);
            case 9:
                return com.braze.storage.f0.a(this.factoryMethodParameter);
            case 10:
                return com.braze.images.g.a(this.factoryMethodParameter);
            case 11:
                return com.braze.managers.g0.a(this.factoryMethodParameter);
            case 12:
                return com.braze.communication.dust.h.a(this.factoryMethodParameter);
            case 13:
                return com.braze.communication.dust.i.a(this.factoryMethodParameter);
            case 14:
                return com.braze.communication.dust.i.b(this.factoryMethodParameter);
            case 15:
                return com.braze.communication.dust.i.c(this.factoryMethodParameter);
            case 16:
                return com.braze.communication.dust.i.d(this.factoryMethodParameter);
            case 17:
                return com.braze.j0.a(this.factoryMethodParameter);
            case 18:
                return com.braze.managers.l0.b(this.factoryMethodParameter);
            case 19:
                return com.braze.managers.l0.d(this.factoryMethodParameter);
            case 20:
                return com.braze.storage.l1.a(this.factoryMethodParameter);
            case 21:
                return com.braze.storage.m2.b(this.factoryMethodParameter);
            case 22:
                return com.braze.managers.n.c(this.factoryMethodParameter);
            case 23:
                return com.braze.managers.n.d(this.factoryMethodParameter);
            case 24:
                return com.braze.managers.n.b(this.factoryMethodParameter);
            case 25:
                return com.braze.storage.p.e(this.factoryMethodParameter);
            case 26:
                return com.braze.storage.p.c(this.factoryMethodParameter);
            case 27:
                return com.braze.storage.p.j(this.factoryMethodParameter);
            case 28:
                return com.braze.storage.p.n(this.factoryMethodParameter);
            // Every other index, including negative values and anything above 28, lands here
            // rather than throwing, so an out-of-range index silently picks this target.
            default:
                return com.braze.storage.p2.a(this.factoryMethodParameter);
        }
    }
}
