/*
 * Adapts a MediatorLiveData into a one-argument function that forwards each value, together with
 * the stored source, to a Transformations helper chosen by kind. A kind of 0 calls
 * Transformations.e, and any other kind calls the switchMap helper.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.Transformations$switchMap$2;

import kotlin.jvm.functions.Function1;

public final class LiveDataTransformer implements Function1 {
    public final /* synthetic */ MediatorLiveData source;
    public final /* synthetic */ int kind;

    public /* synthetic */ LiveDataTransformer(MediatorLiveData mediatorLiveData, int kind) {
        this.kind = kind;
        this.source = mediatorLiveData;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Transformations.e(this.source, obj);
            default:
                return Transformations$switchMap$2.a(this.source, obj);
        }
    }
}
