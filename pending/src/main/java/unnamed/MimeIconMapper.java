/*
 * Picks a drawable icon for a MIME type string in three steps: an exact lookup in a fixed table,
 * then a prefix test for audio and video, then a generic file icon. The table is built once when
 * the class loads and is shared by every call.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public abstract class MimeIconMapper {
    /**
     * Map.get compares keys exactly, so "mp4" and "quicktime" match only those bare strings and
     * not "video/mp4", which has its own entry. Several video keys share ic_vid_mov.
     */
    public static final Object iconsByMimeType = MapUtils.mapOf(new Pair[]{new Pair("application/pdf", Integer.valueOf(R.drawable.ic_swipe_pdf)), new Pair("text/comma-separated-values", Integer.valueOf(R.drawable.ic_swipe_csv)), new Pair("application/tar", Integer.valueOf(R.drawable.ic_swipe_tar)), new Pair("application/zip", Integer.valueOf(R.drawable.ic_swipe_zip)), new Pair("application/vnd.rar", Integer.valueOf(R.drawable.ic_swipe_rar)), new Pair("application/x-7z-compressed", Integer.valueOf(R.drawable.ic_swipe_7z)), new Pair("application/msword", Integer.valueOf(R.drawable.ic_swipe_doc)), new Pair("application/vnd.openxmlformats-officedocument.wordprocessingml.document", Integer.valueOf(R.drawable.ic_swipe_docx)), new Pair("text/plain", Integer.valueOf(R.drawable.ic_swipe_txt)), new Pair("application/rtf", Integer.valueOf(R.drawable.ic_swipe_rtf)), new Pair("text/html", Integer.valueOf(R.drawable.ic_swipe_html)), new Pair("text/markdown", Integer.valueOf(R.drawable.ic_swipe_md)), new Pair("application/vnd.oasis.opendocument.text", Integer.valueOf(R.drawable.ic_swipe_odt)), new Pair("application/vnd.ms-excel", Integer.valueOf(R.drawable.ic_swipe_xls)), new Pair("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", Integer.valueOf(R.drawable.ic_swipe_xlsx)), new Pair("application/vnd.ms-powerpoint", Integer.valueOf(R.drawable.ic_swipe_ppt)), new Pair("application/vnd.openxmlformats-officedocument.presentationml.presentation", Integer.valueOf(R.drawable.ic_swipe_pptx)), new Pair("video/mov", Integer.valueOf(R.drawable.ic_vid_mov)), new Pair("mp4", Integer.valueOf(R.drawable.ic_chat_mp4)), new Pair("audio/m4a", Integer.valueOf(R.drawable.ic_audio_m4a)), new Pair("audio/mp3", Integer.valueOf(R.drawable.ic_audio_mp3)), new Pair("quicktime", Integer.valueOf(R.drawable.ic_vid_mov)), new Pair("video/quicktime", Integer.valueOf(R.drawable.ic_vid_mov)), new Pair("video/mp4", Integer.valueOf(R.drawable.ic_vid_mov))});

    public static int getIconResource(String str) {
        Integer num;
        // A null argument skips both the lookup and the prefix tests and returns the generic icon.
        if (str != null && (num = (Integer) ((Map) iconsByMimeType).get(str)) != null) {
            return num.intValue();
        }
        // Reached only when the table has no entry. "audio/ogg" returns the audio fallback
        // constant and "video/webm" the video one. The prefix has no slash, so any string starting
        // with audio or video matches.
        if (str != null) {
            if (StringUtils3.startsWith(str, "audio", false)) {
                return 2131232439;
            }
            if (StringUtils3.startsWith(str, "video", false)) {
                return 2131232461;
            }
        }
        return R.drawable.ic_swipe_file;
    }
}
