/*
 * Defers one of two static calls on a TextFieldScrollerPosition until invoke, which returns that
 * call's result.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;

import kotlin.jvm.functions.Function0;

public final class TextFieldScrollLambda implements Function0 {
  public final int variant;
  public final TextFieldScrollerPosition position;

  public TextFieldScrollLambda(TextFieldScrollerPosition textFieldScrollerPosition, int i) {
    this.variant = i;
    this.position = textFieldScrollerPosition;
  }

  @Override
  public final Object invoke() {
    // Variant 0 calls b, and every other value calls a.
    switch (this.variant) {
      case 0:
        return TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.b(this.position);
      default:
        return TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.a(this.position);
    }
  }
}
