/*
 * Builds one shared ActivityCallback3 at class load, with seven classes each mapped to an encoder
 * singleton.
 */
package unnamed;

import java.util.HashMap;

public abstract class ConverterRegistry {
    public static final ActivityCallback3 registry;

    static {
        // Only hashMap receives entries. hashMap2 only has removals applied, so it stays empty and
        // the registry's second argument is an empty copy.
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        Sentinel sentinel = CommonUtils2.sentinel;
        hashMap.put(ConverterRegistry.class, IntEncoder.INSTANCE);
        hashMap2.remove(ConverterRegistry.class);
        hashMap.put(LongType.class, LongEncoder.INSTANCE);
        hashMap2.remove(LongType.class);
        hashMap.put(StartEndRange.class, StartEndEncoder.INSTANCE);
        hashMap2.remove(StartEndRange.class);
        hashMap.put(DoubleType.class, DoubleEncoder.INSTANCE);
        hashMap2.remove(DoubleType.class);
        hashMap.put(StringType.class, StringEncoder.INSTANCE);
        hashMap2.remove(StringType.class);
        hashMap.put(BooleanType.class, BooleanEncoder.INSTANCE);
        hashMap2.remove(BooleanType.class);
        hashMap.put(ByteType.class, ByteEncoder.INSTANCE);
        hashMap2.remove(ByteType.class);
        // Both maps are copied into new HashMaps and passed together with code 6 and the shared
        // sentinel from CommonUtils2.
        registry = new ActivityCallback3(6, new HashMap(hashMap2), new HashMap(hashMap), sentinel);
    }
}
