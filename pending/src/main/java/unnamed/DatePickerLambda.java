/*
 * Captures every argument of one of two date picker composable calls so they can be replayed later
 * with a Composer and an integer flag word. The constructor used fixes the variant: the month
 * constructor sets 0 and the range constructor sets 1. invoke then casts the shared Object fields
 * back to the types that constructor stored. Three fields are slots whose type depends on the
 * variant, so reading one as the other variant's type would throw ClassCastException.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.SelectedRangeInfo;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerLambda implements Function2 {
    public final int variant;
    public final long timeMillis;
    public final Function1 onSelectionChange;
    public final Long startMillis;
    /**
     * Holds a SelectedRangeInfo for variant 0 and a CalendarModel for variant 1.
     */
    public final Object rangeInfoOrModel;
    public final DatePickerFormatter formatter;
    public final SelectableDates selectableDates;
    /**
     * Holds a CalendarMonth for variant 0 and a Function2 content lambda for variant 1.
     */
    public final Object monthOrContent;
    public final DatePickerColors colors;
    /**
     * Holds a Locale for variant 0 and an IntRange for variant 1.
     */
    public final Object localeOrYearRange;
    public final Long endMillis;
    /**
     * Passed through unchanged as the flag argument before the composer; the integer given to
     * invoke is passed after it.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // variant 0 draws a single month, variant 1 a date range picker
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return DatePickerKt.C((CalendarMonth) this.monthOrContent, this.onSelectionChange, this.timeMillis, this.startMillis, this.endMillis, (SelectedRangeInfo) this.rangeInfoOrModel, this.formatter, this.selectableDates, this.colors, (Locale) this.localeOrYearRange, this.changedFlags, composer, intValue);
            // Any variant other than 0 takes this branch, but only the range constructor sets one,
            // and it uses 1.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return DateRangePickerKt.a(this.startMillis, this.endMillis, this.timeMillis, (Function2) this.monthOrContent, this.onSelectionChange, (CalendarModel) this.rangeInfoOrModel, (IntRange) this.localeOrYearRange, this.formatter, this.selectableDates, this.colors, this.changedFlags, composer2, intValue2);
        }
    }

    public DatePickerLambda(CalendarMonth calendarMonth, Function1 onSelectionChange, long timeMillis, Long startMillis, Long endMillis, SelectedRangeInfo selectedRangeInfo, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, Locale locale, int changedFlags) {
        this.variant = 0;
        this.monthOrContent = calendarMonth;
        this.onSelectionChange = onSelectionChange;
        this.timeMillis = timeMillis;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.rangeInfoOrModel = selectedRangeInfo;
        this.formatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.localeOrYearRange = locale;
        this.changedFlags = changedFlags;
    }

    /**
     * Unlike the month constructor, this one takes no locale and no SelectedRangeInfo; its
     * IntRange and CalendarModel fill those same slots.
     */
    public DatePickerLambda(Long startMillis, Long endMillis, long timeMillis, Function2 function2, Function1 onSelectionChange, CalendarModel calendarModel, IntRange intRange, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, int changedFlags) {
        this.variant = 1;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.timeMillis = timeMillis;
        this.monthOrContent = function2;
        this.onSelectionChange = onSelectionChange;
        this.rangeInfoOrModel = calendarModel;
        this.localeOrYearRange = intRange;
        this.formatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.changedFlags = changedFlags;
    }
}
