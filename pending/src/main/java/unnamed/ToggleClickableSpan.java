/*
 * A clickable span that switches a TextView between two states. On a click it asks LinkToggler to
 * rebuild the text from the three stored pieces with the opposite expanded flag, then runs the
 * optional callback. Because expanded is final, one span only ever toggles toward one state, so
 * any further toggle needs a span that carries the new flag.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public final class ToggleClickableSpan extends ClickableSpan {
    public final int kind;
    public final Runnable callback;
    public final boolean expanded;
    public final String leadingText;
    public final String middleText;
    public final String trailingText;
    public final TextView textView;

    public ToggleClickableSpan(TextView textView, String leadingText, String middleText, String trailingText, boolean expanded, Runnable runnable, int kind) {
        this.kind = kind;
        this.textView = textView;
        this.leadingText = leadingText;
        this.middleText = middleText;
        this.trailingText = trailingText;
        this.expanded = expanded;
        this.callback = runnable;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Both kinds do the same thing: the callback is also handed to LinkToggler, then
                // run here if it is non-null. A null callback only skips the run.
                LinkToggler.toggle(this.textView, this.leadingText, this.middleText, this.trailingText, !this.expanded, this.callback);
                Runnable runnable = this.callback;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            default:
                LinkToggler.toggle(this.textView, this.leadingText, this.middleText, this.trailingText, !this.expanded, this.callback);
                Runnable toggledCallback = this.callback;
                if (toggledCallback != null) {
                    toggledCallback.run();
                    return;
                }
                return;
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // Turns the underline off. Because super is not called, the paint also keeps its current
        // color instead of taking the link color.
        textPaint.setUnderlineText(false);
    }
}
