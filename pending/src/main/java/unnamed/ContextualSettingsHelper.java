/*
 * Layout subclass that only forwards its Context to TextButtonsLayout.
 */
package unnamed;

import android.content.Context;

public final class ContextualSettingsHelper extends TextButtonsLayout {
    public ContextualSettingsHelper    (  Context context) {
        super(context); } }
