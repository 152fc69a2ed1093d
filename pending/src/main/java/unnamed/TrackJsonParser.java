/*
 * Reads the fields of a JSON object the caller has already entered and finds its "ef" array of
 * effect objects. From an effect whose "ty" is 0 it builds an Affine2DChunks track out of the "v"
 * value that follows, and it skips every other name. When several effects qualify, the last one
 * parsed wins, and it returns null when none do. The caller closes the enclosing object after this
 * returns.
 */
package unnamed;

public abstract class TrackJsonParser {
    public static final JsonNameOptions EFFECT_NAMES = JsonNameOptions.of("ef");
    public static final JsonNameOptions TYPE_VALUE_NAMES = JsonNameOptions.of("ty", "v");

    public static Affine2DChunks parse(JsonReader2 reader, CompositionModel composition) throws JsonReadException {
        Affine2DChunks result = null;
        while (reader.hasNext()) {
            // selectName returns the index within EFFECT_NAMES, so 0 means the key is "ef"; any
            // other key is skipped together with its value.
            if (reader.selectName(EFFECT_NAMES) != 0) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            reader.beginArray();
            while (reader.hasNext()) {
                reader.beginObject();
                Affine2DChunks parsed = null;
                // A "v" entry is only parsed after a "ty" of 0; any other type value starts the match over.
                typeLoop:
                while (true) {
                    boolean typeMatched = false;
                    while (reader.hasNext()) {
                        int index = reader.selectName(TYPE_VALUE_NAMES);
                        if (index != 0) {
                            if (index != 1) {
                                reader.skipName();
                                reader.skipValue();
                                continue;
                            }
                            if (typeMatched) {
                                // Only a "v" read after a matching "ty" sets parsed, and a later
                                // match in the same object overwrites it.
                                parsed = new Affine2DChunks(LottieExtKt.buildAlphaTrack(reader, composition, true), 3);
                                continue;
                            }
                            reader.skipValue();
                            continue;
                        }
                        if (reader.nextInt() != 0) {
                            continue typeLoop;
                        }
                        typeMatched = true;
                    }
                    reader.endObject();
                    // An object with no qualifying "v" leaves the previous result in place rather
                    // than clearing it.
                    if (parsed != null) {
                        result = parsed;
                    }
                    break;
                }
            }
            reader.endArray();
        }
        return result;
    }
}
