/*
 * Deferred action with two modes, chosen by constructor. With the MasteryDiscoveryItem constructor
 * the caller supplies the variant. Variants 0 and 1 behave alike: each calls the Function2 handler
 * with the item and the 1-based position index + 1, does nothing when the item is null, and
 * returns Unit. The (int, String, ClassSerialDescriptor) constructor fixes variant 2, which builds
 * index element descriptors from the serial name and each element name and returns them as an
 * array.
 */
package unnamed;

import com.obdavex.mva.programs.domain.model.MasteryDiscoveryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ModeDescriptorFactory implements Function0 {
    public final int variant;
    /**
     * subject and handler are typed Object because what they hold depends on the variant: an item
     * and a callback, or a serial name and a class descriptor. invoke casts them back.
     */
    public final Object subject;
    public final int index;
    public final Object handler;

    public ModeDescriptorFactory(int i, String str, ClassSerialDescriptor classSerialDescriptor) {
        this.variant = 2;
        this.index = i;
        this.subject = str;
        this.handler = classSerialDescriptor;
    }

    /**
     * i2 must be 0 or 1. Any other value sends the item down the descriptor branch, where the cast
     * to String fails.
     */
    public ModeDescriptorFactory(MasteryDiscoveryItem masteryDiscoveryItem, Function2 function2, int i, int i2) {
        this.variant = i2;
        this.subject = masteryDiscoveryItem;
        this.handler = function2;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MasteryDiscoveryItem masteryDiscoveryItem = (MasteryDiscoveryItem) this.subject;
                if (masteryDiscoveryItem != null) {
                    ((Function2) this.handler).invoke(masteryDiscoveryItem, Integer.valueOf(this.index + 1));
                }
                return Unit.INSTANCE;
            case 1:
                MasteryDiscoveryItem masteryDiscoveryItem2 = (MasteryDiscoveryItem) this.subject;
                if (masteryDiscoveryItem2 != null) {
                    ((Function2) this.handler).invoke(masteryDiscoveryItem2, Integer.valueOf(this.index + 1));
                }
                return Unit.INSTANCE;
            default:
                String str = (String) this.subject;
                PluginGeneratedSerialDescriptor descriptor = (ClassSerialDescriptor) this.handler;
                int i = this.index;
                // Here index is the element count. Zero gives an empty array, and a negative value
                // throws NegativeArraySizeException.
                SerialDescriptor[] descriptors = new SerialDescriptor[i];
                // One descriptor per element, named "<serialName>.<elementName>"
                for (int n = 0; n < i; n++) {
                    // Each element descriptor gets DescriptorKinds.elementKind and an empty child
                    // array.
                    descriptors[n] = DescriptorBuilder.build(
                            StringBuilderUtils.appendSeparator(str, '.').append(descriptor.e[n]).toString(),
                            DescriptorKinds.elementKind, new SerialDescriptor[0]);
                }
                return descriptors;
        }
    }
}
