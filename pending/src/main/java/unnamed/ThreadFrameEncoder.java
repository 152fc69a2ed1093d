/*
 * ObjectEncoder that writes a thread's name, importance and frames as three named fields, using
 * descriptors created once as constants.
 */
package unnamed;

import java.io.IOException;

public final class ThreadFrameEncoder implements ObjectEncoder {
    public static final ThreadFrameEncoder INSTANCE = new ThreadFrameEncoder();
    public static final FieldDescriptor NAME_KEY = FieldDescriptor.of("name");
    public static final FieldDescriptor IMPORTANCE_KEY = FieldDescriptor.of("importance");
    public static final FieldDescriptor FRAMES_KEY = FieldDescriptor.of("frames");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ThreadBase threadBase = (ThreadBase) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // A ThreadBase that is not a ThreadInfo makes this cast throw ClassCastException.
        ThreadInfo threadInfo = (ThreadInfo) threadBase;
        objectEncoderContext.add(NAME_KEY, threadInfo.name);
        objectEncoderContext.add(IMPORTANCE_KEY, threadInfo.importance);
        objectEncoderContext.add(FRAMES_KEY, threadInfo.frames);
    }
}
