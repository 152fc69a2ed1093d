/*
 * Reads one gradient stroke object from a keyed JSON reader into a GradientStrokeModel. Each key
 * is matched against NAMES and the switch cases follow that key order; nested gradient and dash
 * objects use their own short key lists. Unknown keys are skipped, absent ones keep their
 * defaults, and only opacity is filled in when missing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ShapeContentParser {
    public static final NetworkPageRepository NAMES = NetworkPageRepository.encodeStrings("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");
    public static final NetworkPageRepository INNER_NAMES = NetworkPageRepository.encodeStrings("p", "k");
    public static final NetworkPageRepository DASH_PATTERN_NAMES = NetworkPageRepository.encodeStrings("n", "v");

    public static GradientStrokeModel parse(JsonReader2 reader, AnimationComposition composition) throws JsonReadException {
        String name = null;
        GradientKind type = null;
        KeyframeTrack colorInterpolator = null;
        KeyframeTrack startPoint = null;
        KeyframeTrack endPoint = null;
        KeyframeTrack opacity = null;
        NumberTrack strokeWidth = null;
        StrokeCapStyle capType = null;
        StrokeJoinStyle joinType = null;
        float miterLimit = 0f;
        NumberTrack dashOffset = null;
        List dashPattern = new ArrayList<>();
        boolean hidden = false;
        // No beginObject or endObject is called for the outer object, so the reader must already
        // be inside it and the caller closes it.
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    reader.beginObject();
                    // The count from key "p" reaches the keyframe builder only if it comes before
                    // "k" in the object; otherwise -1 is passed.
                    int d = -1;
                    while (reader.hasNext()) {
                        switch (reader.selectName(INNER_NAMES)) {
                            case 0:
                                d = reader.nextInt();
                                break;
                            case 1:
                                colorInterpolator = KeyframeTrackFactory.buildMergedKeyframes(reader, composition, d);
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                                break;
                        }
                    }
                    reader.endObject();
                    break;
                case 2:
                    opacity = KeyframeTrackFactory.buildPathTrack(reader, composition);
                    break;
                case 3:
                    int typeFloat = reader.nextInt();
                    // Type 1 is linear; any other number, 0 included, is radial, and a missing key
                    // leaves the type null.
                    type = typeFloat == 1 ? GradientKind.LINEAR : GradientKind.RADIAL;
                    break;
                case 4:
                    startPoint = KeyframeTrackFactory.buildIntTrack(reader, composition);
                    break;
                case 5:
                    endPoint = KeyframeTrackFactory.buildIntTrack(reader, composition);
                    break;
                case 6:
                    strokeWidth = KeyframeTrackFactory.buildAlphaTrack(reader, composition, true);
                    break;
                case 7:
                    // Cap and join are stored one-based, so 1 selects the first constant; 0 or a
                    // number past the last constant throws ArrayIndexOutOfBoundsException.
                    capType = StrokeCapStyle.values()[reader.nextInt() - 1];
                    break;
                case 8:
                    joinType = StrokeJoinStyle.values()[reader.nextInt() - 1];
                    break;
                case 9:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 10:
                    hidden = reader.nextBoolean();
                    break;
                case 11:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        String n = null;
                        NumberTrack value = null;
                        reader.beginObject();
                        while (reader.hasNext()) {
                            switch (reader.selectName(DASH_PATTERN_NAMES)) {
                                case 0:
                                    n = reader.nextString();
                                    break;
                                case 1:
                                    value = KeyframeTrackFactory.buildAlphaTrack(reader, composition, true);
                                    break;
                                default:
                                    reader.skipName();
                                    reader.skipValue();
                                    break;
                            }
                        }
                        reader.endObject();
                        // Entry "o" sets the dash offset, and a later one replaces it; "d" and "g"
                        // entries are appended in order and flag the composition as dashed; other
                        // names are dropped.
                        if (n.equals("o")) {
                            dashOffset = value;
                        } else if (n.equals("d") || n.equals("g")) {
                            composition.hasDashPattern = true;
                            dashPattern.add(value);
                        }
                    }
                    reader.endArray();
                    // A one-entry dash list gets the same track added again, so it ends with two
                    // entries.
                    if (dashPattern.size() == 1) {
                        dashPattern.add(dashPattern.get(0));
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // Missing opacity becomes a one-keyframe track holding 100; the other tracks, cap, join
        // and type stay null when absent.
        if (opacity == null) {
            opacity = new KeyframeTrack(Collections.singletonList(new Keyframe2(100)), 2);
        }
        // dashPattern is passed even when empty, and miterLimit is 0 when no key set it.
        return new GradientStrokeModel(name, type, colorInterpolator, opacity, startPoint, endPoint, strokeWidth, capType, joinType, miterLimit, dashPattern, dashOffset, hidden);
    }
}
