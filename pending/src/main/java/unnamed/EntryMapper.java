/*
 * Converts Map.Entry objects in one of two ways chosen by mode, using the shared delegate.
 */
package unnamed;

import java.util.Map;

public final class EntryMapper
implements Converter {
    public final int mode;
    public final ImageRequestMapper delegate;

    public EntryMapper(ImageRequestMapper imageRequestMapper, int mode) {
        this.mode = mode;
        this.delegate = imageRequestMapper;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.mode) {
            case 0: {
                Map.Entry entry = (Map.Entry) object;
                // Mode 0 casts the delegate to ObjectWrapper and returns its target converter
                // applied to the entry's value; the key is read and then discarded.
                ObjectWrapper wrapper = (ObjectWrapper) this.delegate;
                entry.getKey();
                Object value = entry.getValue();
                return ((Converter) wrapper.target).apply(value);
            }
            default: {
                Map.Entry entry = (Map.Entry) object;
                ImageRequestMapper mapper = this.delegate;
                // These calls throw NullPointerException on a null mapper or entry before
                // MappedEntry is built.
                mapper.getClass();
                entry.getClass();
                return new MappedEntry(entry, mapper);
            }
        }
    }
}
