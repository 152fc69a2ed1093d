/*
 * Media selection kinds, each carrying the lowercase string that getValue returns; for example,
 * PHOTO_AND_VIDEO gives photo_and_video.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum MediaKind {
    PHOTO("photo"),
    VIDEO("video"),
    PHOTO_AND_VIDEO("photo_and_video");
    public final String value;

    MediaKind(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
