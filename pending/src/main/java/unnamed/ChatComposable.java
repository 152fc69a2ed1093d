/*
 * Captures fifteen constructor values once in final fields, then lets callers invoke it as a
 * Function2 with a Composer and an Integer. invoke casts the two arguments, picks a target by
 * mode, and forwards fourteen captured values followed by the composer and the unboxed int,
 * returning whatever the target returns. Because every field is final, repeated calls pass
 * identical captured arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.mva.eve.presentation.EveChatActivity;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda with one mode. Mode 0 calls composeEveChatRoot and any other mode calls
 * composeChatNavHost, both with the same captured arguments.
 */
public final class ChatComposable implements Function2 {
    /**
     * Only selects the target in invoke; it is never forwarded, unlike the other fourteen fields.
     */
    public final int mode;
    public final EveChatActivity activity;
    public final boolean showHeader;
    public final boolean showInput;
    public final boolean showTyping;
    public final String title;
    public final boolean isEnabled;
    public final EveChatViewModel2 chatState;
    public final String authorName;
    public final String subtitle;
    public final AssistantActionType callbacks;
    public final Integer badge;
    public final int changedFlags;
    public final Integer count;
    public final String tag;

    /**
     * Parameters are stored, and later passed on, in this same order.
     */
    public ChatComposable(EveChatActivity eveChatActivity, boolean z, boolean z2, boolean z3, String str, boolean z4, EveChatViewModel2 eveChatViewModel2, String str2, String str3, AssistantActionType lessonActionType, Integer num, int i, Integer num2, String str4, int mode) {
        // mode arrives as the last parameter but is assigned first; the remaining assignments
        // follow parameter order, matching the order in which invoke passes them on.
        this.mode = mode;
        this.activity = eveChatActivity;
        this.showHeader = z;
        this.showInput = z2;
        this.showTyping = z3;
        this.title = str;
        this.isEnabled = z4;
        this.chatState = eveChatViewModel2;
        this.authorName = str2;
        this.subtitle = str3;
        this.callbacks = lessonActionType;
        this.badge = num;
        this.changedFlags = i;
        this.count = num2;
        this.tag = str4;
    }

    @Override
    public final Object invoke(Object composer, Object obj1) {
        int mode = this.mode;

        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer0 = (Composer) composer;

        // changedFlags is passed unchanged. The second argument is unboxed, so a null there throws
        // NullPointerException.
        switch (mode) {
            case 0:
                return EveChatActivity.composeEveChatRoot(this.activity, this.showHeader, this.showInput, this.showTyping, this.title, this.isEnabled, this.chatState, this.authorName, this.subtitle, this.callbacks, this.badge, this.changedFlags, this.count, this.tag, composer0, ((Integer) obj1).intValue());
            // Any mode other than 0 lands here, so mode 1 and mode -1 both call
            // composeChatNavHost.
            default:
                return EveChatActivity.composeChatNavHost(this.activity, this.showHeader, this.showInput, this.showTyping, this.title, this.isEnabled, this.chatState, this.authorName, this.subtitle, this.callbacks, this.badge, this.changedFlags, this.count, this.tag, composer0, ((Integer) obj1).intValue());
        }
    }
}
