package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer implements Consumer {
    public final int kind;

    public IntentSanitizerConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        String str = (String) obj;
        switch (kind) {
            case 0:
                IntentSanitizer.a(str);
                return;
            // Any kind other than 0 calls b.
            default:
                IntentSanitizer.b(str);
                return;
        }
    }
}
