/*
 * Function that applies one of four vectorize conversions, picked by kind, with a captured
 * TwoWayConverter. Kinds 0 and 2 take an AnimationVector; kind 1 and any other value take an
 * IntRect.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.material3.adaptive.layout.DerivedOffsetAnimationSpec$vectorize$1;
import androidx.compose.material3.adaptive.layout.DerivedSizeAnimationSpec$vectorize$1;
import androidx.compose.ui.unit.IntRect;

import kotlin.jvm.functions.Function1;

public final class VectorizeConverter
    implements Function1
{

    public final int kind;
    public final TwoWayConverter converter;

    public VectorizeConverter(TwoWayConverter twowayconverter, int i)
    {
        kind = i;
        converter = twowayconverter;
    }

    public final Object invoke(Object obj)
    {
        // Kinds 0 and 1 use the offset spec and kind 2 the size spec. Every other kind falls to
        // the size spec's IntRect conversion, and an input of the wrong type for its kind throws
        // ClassCastException.
        switch (kind)
        {
        case 1: // '\001'
            return DerivedOffsetAnimationSpec$vectorize$1.b(converter, (IntRect)obj);

        case 2: // '\002'
            return DerivedSizeAnimationSpec$vectorize$1.a(converter, (AnimationVector)obj);

        default:
            return DerivedSizeAnimationSpec$vectorize$1.b(converter, (IntRect)obj);

        case 0: // '\0'
            return DerivedOffsetAnimationSpec$vectorize$1.a(converter, (AnimationVector)obj);
        }
    }
}
