/*
 * Turns two sets of five wheels into two separate date-and-time pickers, each read back as a
 * "yyyy-MM-dd HH:mm" string. The constructor looks up all ten wheels, the year range is set next
 * through setRangDate or the public fields, and setPicker then gives every wheel its adapter,
 * start position, listeners, gravity, text size and visibility. Each wheel holds only an index,
 * and the year comes back as index plus startYear, so startYear must not change between setPicker
 * and getTime. The style setters go through forEachWheel and reach all ten wheels.
 */
package shix.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.contrarywind.view.WheelView;
import com.elneren.shixipc.R;

import java.util.Calendar;
import java.util.function.Consumer;

/**
 * Two groups of year, month, day, hour and minute wheels: the first in view (ids year, month,
 * day, hour, minute), the second in view2 (the same ids ending in 2). type[0..4] shows or hides
 * these five wheels in both groups; a shorter type hides the wheels it does not reach.
 * Months come in counted from 0, as in Calendar.MONTH.
 */
public class WheelTimeYear {
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    private static final int HOUR = 3;
    private static final int MINUTE = 4;
    /**
     * Rows are the two groups; columns follow the YEAR to MINUTE constants, which also index each
     * row of wheels.
     */
    private static final int[][] IDS = {
            {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.minute},
            {R.id.year2, R.id.month2, R.id.day2, R.id.hour2, R.id.minute2}};

    // Range of the year wheels; set before setPicker.
    public int startYear = 1900;
    public int endYear = 2100;

    /**
     * wheels[0] is the group in view and wheels[1] the group in view2.
     */
    private final WheelView[][] wheels = new WheelView[2][5];
    private final boolean[] type;
    private final int gravity;
    private final int textSize;

    /**
     * view must hold the five ids of the first row of IDS, and view2 those of the second.
     */
    public WheelTimeYear(View view, View view2, boolean[] type, int gravity, int textSize) {
        View[] views = {view, view2};
        for (int g = 0; g < 2; g++) {
            for (int i = 0; i < 5; i++) {
                wheels[g][i] = views[g].findViewById(IDS[g][i]);
            }
        }
        this.type = type;
        this.gravity = gravity;
        this.textSize = textSize;
    }

    /**
     * Only the years of the given dates bound the wheels; either date may be null.
     */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            // Only the year is taken, so the month and day of either date do not limit the wheels.
            startYear = startDate.get(Calendar.YEAR);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
        }
    }

    /**
     * Both groups start at the given date, 00:00.
     */
    public void setPicker(int year, int month, int day) {
        for (WheelView[] group : wheels) {
            group[YEAR].setAdapter(new NumericWheelAdapter(startYear, endYear));
            // The item is an offset from startYear: with startYear 1900, year 2024 selects item
            // 124.
            group[YEAR].setCurrentItem(year - startYear);
            group[MONTH].setAdapter(new NumericWheelAdapter(1, 12));
            // The month comes in 0-based and the adapter starts at 1, so index 0 shows 1.
            group[MONTH].setCurrentItem(month);
            // This must come after the year and month items are set, because it reads them. It
            // must also come before the day is chosen, so the adapter already has that many items.
            setDayAdapter(group);
            group[DAY].setCurrentItem(day - 1);
            group[HOUR].setAdapter(new NumericWheelAdapter(0, 23));
            group[HOUR].setCurrentItem(0);
            group[MINUTE].setAdapter(new NumericWheelAdapter(0, 59));
            group[MINUTE].setCurrentItem(0);
            // The day wheel follows the length of the chosen month.
            group[YEAR].setOnItemSelectedListener(index -> setDayAdapter(group));
            group[MONTH].setOnItemSelectedListener(index -> setDayAdapter(group));
            for (int i = 0; i < group.length; i++) {
                group[i].setGravity(gravity);
                group[i].setTextSize(textSize);
                // For example, type {true, true, true} shows year, month and day and hides hour
                // and minute.
                group[i].setVisibility(i < type.length && type[i] ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void setDayAdapter(WheelView[] group) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // clear() resets every other field before the set. The month index is already 0-based, as
        // Calendar expects. February 2024 gives 29 days and February 2023 gives 28.
        c.set(startYear + group[YEAR].getCurrentItem(), group[MONTH].getCurrentItem(), 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int current = group[DAY].getCurrentItem();
        group[DAY].setAdapter(new NumericWheelAdapter(1, days));
        // The chosen day stays where it can and is clamped otherwise: index 30 (day 31) becomes 29
        // (day 30) on moving to April.
        group[DAY].setCurrentItem(Math.min(current, days - 1));
    }

    /**
     * The first group as yyyy-MM-dd HH:mm.
     */
    public String getTime() {
        return format(wheels[0]);
    }

    /**
     * The second group as yyyy-MM-dd HH:mm.
     */
    public String getTime2() {
        return format(wheels[1]);
    }

    private String format(WheelView[] group) {
        // Hour and minute adapters start at 0, so their indices are the values. With startYear
        // 1900 and indices 124, 1, 28, 9, 5 the result is "2024-02-29 09:05".
        return String.format("%d-%02d-%02d %02d:%02d", startYear + group[YEAR].getCurrentItem(),
                group[MONTH].getCurrentItem() + 1, group[DAY].getCurrentItem() + 1,
                group[HOUR].getCurrentItem(), group[MINUTE].getCurrentItem());
    }

    /**
     * A null label leaves that wheel without one.
     */
    public void setLabels(String label_year, String label_month, String label_day) {
        // Array positions 0 to 2 match YEAR, MONTH and DAY, so the hour and minute wheels never
        // get a label here.
        String[] labels = {label_year, label_month, label_day};
        for (WheelView[] group : wheels) {
            for (int i = 0; i < labels.length; i++) {
                if (labels[i] != null) {
                    group[i].setLabel(labels[i]);
                }
            }
        }
    }

    public void setTextXOffset(int x_offset_year, int x_offset_month, int x_offset_day) {
        for (WheelView[] group : wheels) {
            group[YEAR].setTextXOffset(x_offset_year);
            group[MONTH].setTextXOffset(x_offset_month);
            group[DAY].setTextXOffset(x_offset_day);
        }
    }

    public void setItemsVisible(int itemsVisibleCount) {
        forEachWheel(wheel -> wheel.setItemsVisibleCount(itemsVisibleCount));
    }

    public void setAlphaGradient(boolean isAlphaGradient) {
        forEachWheel(wheel -> wheel.setAlphaGradient(isAlphaGradient));
    }

    public void setCyclic(boolean cyclic) {
        forEachWheel(wheel -> wheel.setCyclic(cyclic));
    }

    public void setDividerColor(int dividerColor) {
        forEachWheel(wheel -> wheel.setDividerColor(dividerColor));
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        forEachWheel(wheel -> wheel.setDividerType(dividerType));
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        forEachWheel(wheel -> wheel.setLineSpacingMultiplier(lineSpacingMultiplier));
    }

    public void setTextColorOut(int textColorOut) {
        forEachWheel(wheel -> wheel.setTextColorOut(textColorOut));
    }

    public void setTextColorCenter(int textColorCenter) {
        forEachWheel(wheel -> wheel.setTextColorCenter(textColorCenter));
    }

    public void setCenterLabel(boolean isCenterLabel) {
        forEachWheel(wheel -> wheel.isCenterLabel(isCenterLabel));
    }

    /**
     * Hidden wheels are styled as well, so showing one later needs no extra call.
     */
    private void forEachWheel(Consumer<WheelView> action) {
        for (WheelView[] group : wheels) {
            for (WheelView wheel : group) {
                action.accept(wheel);
            }
        }
    }
}
