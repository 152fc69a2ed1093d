/*
 * A Kotlin two-argument function that takes a Composer and an Integer and passes them, with a
 * stored override, a content function and an int of flags, to a static method on the override's
 * own class. The kind set at construction says which of fourteen override classes the stored
 * override must be, and each case casts it to that class before the call. Nothing checks kind
 * against override up front, so a mismatch only surfaces as ClassCastException when invoke runs.
 */
package androidx.compose.ui.test;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// h selects which override's composable body runs with content i and flags j
public final class e implements Function2 {
    public final int h;
    /**
     * The field is typed as the DeviceConfigurationOverride interface so that one field serves
     * every case, and the concrete class is enforced only by the cast in the chosen branch.
     */
    public final DeviceConfigurationOverride k;
    public final Function2 i;
    /**
     * The flags pass through unchanged as the third argument of every branch, and this class never
     * reads them otherwise.
     */
    public final int j;

    /**
     * All four values are fixed at construction, so repeated invokes of one instance always reach
     * the same helper with the same override, content and flags.
     */
    public e(DeviceConfigurationOverride deviceConfigurationOverride, Function2 function2, int flags, int kind) {
        this.h = kind;
        this.k = deviceConfigurationOverride;
        this.i = function2;
        this.j = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every case has the same shape: cast the override, cast p1 to Composer, unbox p2, then
        // call the helper with the override, content, flags, composer and that int.
        switch (this.h) {
            case 0: {
                DeviceConfigurationOverrideKt$then$1 override = (DeviceConfigurationOverrideKt$then$1) this.k;
                Composer composer = (Composer) p1;
                // Unboxing throws NullPointerException when p2 is null, before the helper runs,
                // and the same holds in each case.
                int intValue = (Integer) p2;
                // This class's static a, called from d's kind 0, takes the override, content,
                // composer and Integer without flags, while b is the variant that also carries
                // them.
                return DeviceConfigurationOverrideKt$then$1.b(override, this.i, this.j, composer, intValue);
            }
            case 1: {
                DeviceConfigurationOverride_androidKt$DarkMode$1 override = (DeviceConfigurationOverride_androidKt$DarkMode$1) this.k;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return DeviceConfigurationOverride_androidKt$DarkMode$1.a(override, this.i, this.j, composer, intValue);
            }
            case 2: {
                DeviceConfigurationOverride_androidKt$FontScale$1 override = (DeviceConfigurationOverride_androidKt$FontScale$1) this.k;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return DeviceConfigurationOverride_androidKt$FontScale$1.a(override, this.i, this.j, composer, intValue);
            }
            case 3: {
                DeviceConfigurationOverride_androidKt$FontWeightAdjustment$1 override = (DeviceConfigurationOverride_androidKt$FontWeightAdjustment$1) this.k;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return DeviceConfigurationOverride_androidKt$FontWeightAdjustment$1.a(override, this.i, this.j, composer, intValue);
            }
            case 4: {
                DeviceConfigurationOverride_androidKt$ForcedSize$1 override = (DeviceConfigurationOverride_androidKt$ForcedSize$1) this.k;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Here too the call goes to b, while ForcedSize$1's a is reached from f with only
                // a composer, an Integer and a content function.
                return DeviceConfigurationOverride_androidKt$ForcedSize$1.b(override, this.i, this.j, composer, intValue);
            }
            case 5: {
                DeviceConfigurationOverride_androidKt$Keyboard$1 override = (DeviceConfigurationOverride_androidKt$Keyboard$1) this.k;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return DeviceConfigurationOverride_androidKt$Keyboard$1.a(override, this.i, this.j, composer, intValue);
            }
            case 6: {
                DeviceConfigurationOverride_androidKt$LayoutDirection$1 override = (DeviceConfigurationOverride_androidKt$LayoutDirection$1) this.k;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return DeviceConfigurationOverride_androidKt$LayoutDirection$1.a(override, this.i, this.j, composer, intValue);
            }
            case 7: {
                DeviceConfigurationOverride_androidKt$Locales$1 override = (DeviceConfigurationOverride_androidKt$Locales$1) this.k;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return DeviceConfigurationOverride_androidKt$Locales$1.a(override, this.i, this.j, composer, intValue);
            }
            case 8: {
                DeviceConfigurationOverride_androidKt$Navigation$1 override = (DeviceConfigurationOverride_androidKt$Navigation$1) this.k;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return DeviceConfigurationOverride_androidKt$Navigation$1.a(override, this.i, this.j, composer, intValue);
            }
            case 9: {
                DeviceConfigurationOverride_androidKt$RoundScreen$1 override = (DeviceConfigurationOverride_androidKt$RoundScreen$1) this.k;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return DeviceConfigurationOverride_androidKt$RoundScreen$1.a(override, this.i, this.j, composer, intValue);
            }
            case 10: {
                DeviceConfigurationOverride_androidKt$Touchscreen$1 override = (DeviceConfigurationOverride_androidKt$Touchscreen$1) this.k;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return DeviceConfigurationOverride_androidKt$Touchscreen$1.a(override, this.i, this.j, composer, intValue);
            }
            case 11: {
                DeviceConfigurationOverride_androidKt$UiMode$1 override = (DeviceConfigurationOverride_androidKt$UiMode$1) this.k;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return DeviceConfigurationOverride_androidKt$UiMode$1.a(override, this.i, this.j, composer, intValue);
            }
            case 12: {
                DeviceConfigurationOverride_androidKt$WindowInsets$1 override = (DeviceConfigurationOverride_androidKt$WindowInsets$1) this.k;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // WindowInsets$1 also has a static a, reached from c's kind 1 with a State and a
                // scope object, but this case calls b.
                return DeviceConfigurationOverride_androidKt$WindowInsets$1.b(override, this.i, this.j, composer, intValue);
            }
            // Any kind outside 0 to 12, negative values included, ends here and treats the
            // override as DeviceConfigurationOverride_androidKt$WindowSize$1, calling b, whose
            // sibling a is reached from d's kind 1.
            default: {
                DeviceConfigurationOverride_androidKt$WindowSize$1 override = (DeviceConfigurationOverride_androidKt$WindowSize$1) this.k;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return DeviceConfigurationOverride_androidKt$WindowSize$1.b(override, this.i, this.j, composer, intValue);
            }
        }
    }
}
