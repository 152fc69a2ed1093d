/*
 * Re-invokes one of six profile picker text field composables in EditProfilePickerFieldsKt,
 * passing the same five lambdas and the changed flags captured at construction. The stored mode
 * picks the target: 0 profileDobTextField, 1 profileCityTextField, 2 professionTextField, 3
 * profileGenderTextField, 4 profileLanguagesTextField, and any other value industryTextField.
 * invoke takes a Composer and an Integer and returns Unit in every branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeFunction implements Function2 {
    /**
     * Set from its argument by the first constructor, or fixed at 4 by the second. Values outside
     * 0 to 4 reach the industryTextField branch.
     */
    public final int mode;
    public final Function0 content;
    /**
     * Stored as given. Each branch ORs in bit 0 before calling updateChangedFlags, so a stored 6
     * is passed as 7.
     */
    public final int changedFlags;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function2 header;
    public final Function2 footer;

    /**
     * Arguments come in the order content, onSelect, onChange, header, footer, which is also the
     * order every branch passes them on.
     */
    public ComposeFunction(final Function0 content, final Function1 onSelect, final Function1 onChange, final Function2 header, final Function2 footer, final int changedFlags, final int mode) {
        this.mode = mode;
        this.content = content;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.header = header;
        this.footer = footer;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        switch (mode) {
            default: {
                // The Integer argument is only unboxed and then discarded. A null there throws
                // NullPointerException, and a first argument that is not a Composer throws
                // ClassCastException.
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                final Function0 content = this.content;
                final Function1 onSelect = this.onSelect;
                final Function1 onChange = this.onChange;
                final Function2 header = this.header;
                final Function2 footer = this.footer;
                EditProfilePickerFieldsKt.industryTextField(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), composer, content, onSelect, onChange, header, footer);
                return unit;
            }
            case 4: {
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                final Function0 content2 = this.content;
                final Function1 onSelect2 = this.onSelect;
                final Function1 onChange2 = this.onChange;
                final Function2 header2 = this.header;
                final Function2 footer2 = this.footer;
                EditProfilePickerFieldsKt.profileLanguagesTextField(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), composer2, content2, onSelect2, onChange2, header2, footer2);
                return unit;
            }
            case 3: {
                final Composer composer3 = (Composer)o;
                ((Integer)o2).getClass();
                final Function0 content3 = this.content;
                final Function1 onSelect3 = this.onSelect;
                final Function1 onChange3 = this.onChange;
                final Function2 header3 = this.header;
                final Function2 footer3 = this.footer;
                EditProfilePickerFieldsKt.profileGenderTextField(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), composer3, content3, onSelect3, onChange3, header3, footer3);
                return unit;
            }
            case 2: {
                final Composer composer4 = (Composer)o;
                ((Integer)o2).intValue();
                final Function0 content4 = this.content;
                final Function1 onSelect4 = this.onSelect;
                final Function1 onChange4 = this.onChange;
                final Function2 header4 = this.header;
                final Function2 footer4 = this.footer;
                EditProfilePickerFieldsKt.professionTextField(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), composer4, content4, onSelect4, onChange4, header4, footer4);
                return unit;
            }
            case 1: {
                final Composer composer5 = (Composer)o;
                ((Integer)o2).getClass();
                final Function0 content5 = this.content;
                final Function1 onSelect5 = this.onSelect;
                final Function1 onChange5 = this.onChange;
                final Function2 header5 = this.header;
                final Function2 footer5 = this.footer;
                EditProfilePickerFieldsKt.profileCityTextField(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), composer5, content5, onSelect5, onChange5, header5, footer5);
                return unit;
            }
            case 0: {
                final Composer composer6 = (Composer)o;
                ((Integer)o2).getClass();
                final Function0 content6 = this.content;
                final Function1 onSelect6 = this.onSelect;
                final Function1 onChange6 = this.onChange;
                final Function2 header6 = this.header;
                final Function2 footer6 = this.footer;
                EditProfilePickerFieldsKt.profileDobTextField(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), composer6, content6, onSelect6, onChange6, header6, footer6);
                return unit;
            }
        }
    }

    /**
     * Fixes mode 4, so invoke calls profileLanguagesTextField. Here header comes before onChange,
     * unlike in the first constructor. A swap does not compile, because the two parameters have
     * different function types.
     */
    public ComposeFunction(final Function0 content, final Function1 onSelect, final Function2 header, final Function1 onChange, final Function2 footer, final int changedFlags) {
        this.mode = 4;
        this.content = content;
        this.onSelect = onSelect;
        this.header = header;
        this.onChange = onChange;
        this.footer = footer;
        this.changedFlags = changedFlags;
    }
}
