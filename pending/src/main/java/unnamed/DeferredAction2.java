/*
 * Holds five values and, on invoke, runs one of two deferred actions chosen by kind. The
 * constructor takes the values in slot order with kind last, and each branch casts them back to
 * the types it needs. Callers must therefore pass the values in the order the chosen branch
 * expects, or the casts fail when invoke runs rather than at construction.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser;

public final class DeferredAction2 implements Function0 {
    // Selects which action invoke runs.
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final Object scope;
    public final Object state;
    public final Object extra;

    /**
     * Kind comes last: only 0 selects the sheet branch, and every other value selects the branch
     * built on the type resolver.
     */
    public DeferredAction2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
        this.scope = obj3;
        this.state = obj4;
        this.extra = obj5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // The Function1 is called synchronously with the set before the coroutine is launched,
            // so its effect is already in place when the SheetState task starts.
            case 0:
                ((Function1) this.receiver).invoke((SnapshotStateSet) this.argument);
                // Launches SheetStateTask on the given scope and registers the extra Function0,
                // wrapped in CallbackAdapter, to run when that job completes. invoke itself
                // returns Unit without waiting for the job.
                CoroutineLauncher.launch((CoroutineContextOwner) this.scope, null, null, new SheetStateTask((SheetState) this.state, null, 1), 3).invokeOnCompletion(new CallbackAdapter((Function0) this.extra, 4));
                return Unit.INSTANCE;
            default:
                JavaTypeResolver javaTypeResolver = (JavaTypeResolver) this.receiver;
                TypeParameterDescriptor typeParameterDescriptor = (TypeParameterDescriptor) this.argument;
                JavaTypeAttributes javaTypeAttributes = (JavaTypeAttributes) this.scope;
                TypeConstructor typeConstructor = (TypeConstructor) this.state;
                JavaClassifierType javaClassifierType = (JavaClassifierType) this.extra;
                // Copies the attributes through JavaTypeAttributes.e, filling one slot with m() of
                // the classifier from g(), or null when g() returns none, then applies i with the
                // Java type's t(). That result and the type parameter go to the eraser's b, whose
                // return value is what invoke returns.
                TypeParameterUpperBoundEraser typeParameterUpperBoundEraser = javaTypeResolver.d;
                ClassifierDescriptor classifierDescriptor = typeConstructor.g();
                return typeParameterUpperBoundEraser.b(typeParameterDescriptor, JavaTypeAttributes.e(javaTypeAttributes, null, false, null, classifierDescriptor != null ? classifierDescriptor.m() : null, 31).i(javaClassifierType.t()));
        }
    }
}
