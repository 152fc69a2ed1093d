/*
 * Path made of non-empty segments split on "/". parse builds one from a string, joinSegments
 * writes it back with single slashes, and withSegments builds a new SlashPath from a segment list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SlashPath extends EntryPath {
    public static final SlashPath EMPTY = new SlashPath(Collections.EMPTY_LIST);

    public static SlashPath parse(String path) {
        // A doubled slash is rejected outright rather than treated as an empty segment.
        if (path.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        } else {
            // For "/a/b/", split gives ["", "a", "b"] (trailing empties are dropped), and the
            // filter below leaves [a, b]. The string "" yields the empty list.
            String[] rawSegments = path.split("/");
            ArrayList segments = new ArrayList(rawSegments.length);

            for (String segment : rawSegments) {
                if (!segment.isEmpty()) {
                    segments.add(segment);
                }
            }

            return new SlashPath(segments);
        }
    }

    @Override
    public final String joinSegments() {
        StringBuilder builder = new StringBuilder();

        // [a, b] joins to "a/b", with no leading or trailing slash, so "/a/b/" does not round-trip
        // exactly.
        for (int i = 0; i < this.segments.size(); ++i) {
            if (i > 0) {
                builder.append("/");
            }

            builder.append((String) this.segments.get(i));
        }

        return builder.toString();
    }

    @Override
    public final EntryPath withSegments(List segments) {
        return new SlashPath(segments);
    }

    public SlashPath(List segments) {
        super(segments);
    }
}
