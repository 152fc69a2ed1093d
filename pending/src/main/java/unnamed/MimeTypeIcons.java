/*
 * Resolves a MIME type string to a drawable resource id for a file-type icon. The constructor
 * fills a fixed table of exact MIME strings and builds the lookup map from it. iconFor tries that
 * map first, then falls back to a generic audio or video icon by prefix, and finally to the
 * generic file icon.
 */
package unnamed;

import java.util.Map;

public final class MimeTypeIcons {

    public final Map iconMap;

    public MimeTypeIcons() {
        // The array size must equal the number of slots filled below, indices 0 through 25.
        kotlin.Pair[] pairArr = new kotlin.Pair[26];
        pairArr[0] = new kotlin.Pair("application/pdf", Integer.valueOf(R.drawable.ic_file_type_pdf));

        pairArr[1] = new kotlin.Pair("text/comma-separated-values", Integer.valueOf(R.drawable.ic_file_type_csv));

        pairArr[2] = new kotlin.Pair("application/tar", Integer.valueOf(R.drawable.ic_file_type_tar));
        pairArr[3] = new kotlin.Pair("application/zip", Integer.valueOf(R.drawable.ic_file_type_zip));
        pairArr[4] = new kotlin.Pair("application/vnd.rar", Integer.valueOf(R.drawable.ic_file_type_rar));
        pairArr[5] = new kotlin.Pair("application/x-7z-compressed", Integer.valueOf(R.drawable.ic_file_type_7z));

        pairArr[6] = new kotlin.Pair("application/msword", Integer.valueOf(R.drawable.ic_file_type_doc));
        pairArr[7] = new kotlin.Pair("application/vnd.openxmlformats-officedocument.wordprocessingml.document", Integer.valueOf(R.drawable.ic_file_type_docx));

        pairArr[8] = new kotlin.Pair("text/plain", Integer.valueOf(R.drawable.ic_file_type_txt));
        pairArr[9] = new kotlin.Pair("application/rtf", Integer.valueOf(R.drawable.ic_file_type_rtf));
        pairArr[10] = new kotlin.Pair("text/html", Integer.valueOf(R.drawable.ic_file_type_html));
        pairArr[11] = new kotlin.Pair("text/markdown", Integer.valueOf(R.drawable.ic_file_type_md));

        pairArr[12] = new kotlin.Pair("application/vnd.oasis.opendocument.text", Integer.valueOf(R.drawable.ic_file_type_odt));

        // The legacy Excel type gets the xls icon, while the OpenXML sheet type on the next line
        // gets its own xlsx icon.
        int spreadsheetIcon = R.drawable.ic_file_type_xls;
        pairArr[13] = new kotlin.Pair("application/vnd.ms-excel", Integer.valueOf(spreadsheetIcon));
        pairArr[14] = new kotlin.Pair("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", Integer.valueOf(R.drawable.ic_file_type_xlsx));

        pairArr[15] = new kotlin.Pair("application/vnd.ms-powerpoint", Integer.valueOf(R.drawable.ic_file_type_ppt));
        pairArr[16] = new kotlin.Pair("application/vnd.openxmlformats-officedocument.presentationml.presentation", Integer.valueOf(R.drawable.ic_file_type_pptx));

        // Four keys share the mov icon, including the bare strings quicktime and mp4. Those two
        // match only when a caller passes them exactly as written.
        int movIcon = R.drawable.ic_file_type_mov;

        pairArr[17] = new kotlin.Pair("video/mov", Integer.valueOf(movIcon));
        pairArr[18] = new kotlin.Pair("quicktime", Integer.valueOf(movIcon));
        pairArr[19] = new kotlin.Pair("video/quicktime", Integer.valueOf(movIcon));
        pairArr[20] = new kotlin.Pair("mp4", Integer.valueOf(movIcon));

        // video/mp4 gets its own mp4 icon, unlike the bare key mp4 above, which maps to the mov
        // icon.
        pairArr[21] = new kotlin.Pair("video/mp4", Integer.valueOf(R.drawable.ic_file_type_mp4));

        int mp3Icon = R.drawable.ic_file_type_mp3;
        // audio/mp4 and audio/mp3 share the mp3 icon, while audio/m4a and audio/aac each have
        // their own.
        pairArr[22] = new kotlin.Pair("audio/mp4", Integer.valueOf(mp3Icon));

        pairArr[23] = new kotlin.Pair("audio/m4a", Integer.valueOf(R.drawable.ic_file_type_m4a));
        pairArr[24] = new kotlin.Pair("audio/mp3", Integer.valueOf(mp3Icon));
        pairArr[25] = new kotlin.Pair("audio/aac", Integer.valueOf(R.drawable.ic_file_type_aac));
        iconMap = MapUtils.mapOf(pairArr);
    }

    public final int iconFor(String mimeType) {
        if (mimeType != null) {
            // The whole string must match a key, so video/mp4 yields the mp4 icon while video/webm
            // falls through to the prefix checks.
            Integer icon = (Integer) iconMap.get(mimeType);
            if (icon != null) {
                return icon;
            }
            // Checked only after the exact lookup, so audio/ogg gets the generic audio icon while
            // audio/mp3 keeps its specific one.
            if (StringUtils3.startsWith(mimeType, "audio", false)) {
                return R.drawable.ic_file_type_audio;
            }
            if (StringUtils3.startsWith(mimeType, "video", false)) {
                return R.drawable.ic_file_type_video;
            }
        }
        // Reached for null and for any type matching neither the table nor a prefix, for example
        // image/png.
        return R.drawable.ic_file_type_generic;
    }
}
