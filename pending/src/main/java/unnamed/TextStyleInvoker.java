/*
 * Adapts a three-argument call to one of two static TextStyleBuffer functions chosen by kind,
 * passing the stored list and buffer ahead of the call's own arguments.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextStyleBuffer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

public final class TextStyleInvoker implements Function3 {
    public final int kind;
    public final ArrayList list;
    public final TextStyleBuffer buffer;

    public TextStyleInvoker(ArrayList arrayList, TextStyleBuffer textStyleBuffer, int i) {
        this.kind = i;
        this.list = arrayList;
        this.buffer = textStyleBuffer;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // The second and third arguments are unboxed to int, so they must be non-null Integers or
        // the cast fails before either function runs.
        int intValue = (Integer) obj2;
        int intValue2 = (Integer) obj3;
        switch (i) {
            case 0:
                return TextStyleBuffer.b(this.list, this.buffer, obj, intValue, intValue2);
            // Every kind other than 0 calls a.
            default:
                return TextStyleBuffer.a(this.list, this.buffer, obj, intValue, intValue2);
        }
    }
}
