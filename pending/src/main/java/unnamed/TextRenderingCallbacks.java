package unnamed;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

/**
 * Callbacks invoked while text is rendered into a {@link TextView}. Every method is a no-op; subclasses override the
 * ones they need.
 */
public abstract class TextRenderingCallbacks {

    /**
     * Bodies are empty, so overrides need not call super.
     */
    public void onBlock(CrashDispatcher block) {
    }

    public void beforeRender(TextView textView) {
    }

    public void onReset() {
    }

    public void onRender(TextView textView, SpannableStringBuilder text) {
    }

    public void onListItem(DelegatingHandler item) {
    }

    public void onLink(LinkNode link) {
    }

    public void onHeading(ConfigBuilder heading) {
    }

    public void onImage(TaggedValueHolder image) {
    }

    public void onCodeBlock(CodeBlockNode codeBlock) {
    }

    public void onTable(AttachmentQueryBuilder table) {
    }
}
