/*
 * Drives three WheelView columns for hour, minute and second inside one of two container views.
 * setPicker has to be called first: it finds the wheels, gives them numeric adapters starting at
 * 0, selects the given values, hooks selection listeners and sets the text size, and every other
 * public method relies on those wheels. Most styling setters push one value to all three wheels. A
 * selection change updates the matching current field and notifies an optional
 * ISelectTimeCallback, while the getters read the wheels directly.
 */
package shix.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.elneren.shixipc.R;

public class WheelTimeHour {
    /**
     * Last indexes reported by the wheel listeners. They start at 0 whatever values setPicker
     * receives, and the getters below do not read them.
     */
    private int currentHour = 0;
    private int currentMinute = 0;
    private int currentSecond = 0;

    /**
     * view is searched first, with ids hour, minute and second. view2 is used only when view is
     * null, with ids ending in 2.
     */
    private final View view;
    private final View view2;
    /**
     * Visibility flags for hour, minute and second in that order; the array must have exactly
     * three entries.
     */
    private final boolean[] type;
    private final int gravity;
    private final int textSize;

    private WheelView wv_hour;
    private WheelView wv_minute;
    private WheelView wv_second;

    /**
     * Optional. It is read only when a selection fires, so it can be set before or after
     * setPicker.
     */
    private ISelectTimeCallback mSelectChangeCallback;

    public WheelTimeHour(View view, View view2, boolean[] type, int gravity, int textSize) {
        this.view = view;
        this.view2 = view2;
        this.type = type;
        this.gravity = gravity;
        this.textSize = textSize;
    }

    /**
     * Must come before any other call, since the wheels stay null until setHour finds them.
     */
    public void setPicker(int hour, int minute, int second) {
        setHour(hour, minute, second);
        setContentTextSize();
    }

    private void setHour(int hour, int minute, int second) {
        // 根据传入的类型获取相应的WheelView组件
        if (view != null) {
            wv_hour = view.findViewById(R.id.hour);
            wv_minute = view.findViewById(R.id.minute);
            wv_second = view.findViewById(R.id.second);
        } else if (view2 != null) {
            wv_hour = view2.findViewById(R.id.hour2);
            wv_minute = view2.findViewById(R.id.minute2);
            wv_second = view2.findViewById(R.id.second2);
        }

        // 检查WheelView组件是否都已找到
        if (wv_hour == null || wv_minute == null || wv_second == null) {
            throw new IllegalArgumentException("WheelView components not found");
        }

        // 设置hour的适配器
        wv_hour.setAdapter(new NumericWheelAdapter(0, 23));
        wv_hour.setCurrentItem(hour);
        wv_hour.setGravity(gravity);

        // 设置minute的适配器
        wv_minute.setAdapter(new NumericWheelAdapter(0, 59));
        wv_minute.setCurrentItem(minute);
        wv_minute.setGravity(gravity);

        // 设置second的适配器
        wv_second.setAdapter(new NumericWheelAdapter(0, 59));
        wv_second.setCurrentItem(second);
        wv_second.setGravity(gravity);

        // 设置hour的选择监听器
        wv_hour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                currentHour = index;
                if (mSelectChangeCallback != null) {
                    mSelectChangeCallback.onTimeSelectChanged();
                }
            }
        });

        // 设置minute的选择监听器
        wv_minute.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                currentMinute = index;
                if (mSelectChangeCallback != null) {
                    mSelectChangeCallback.onTimeSelectChanged();
                }
            }
        });

        // 设置second的选择监听器
        wv_second.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                currentSecond = index;
                if (mSelectChangeCallback != null) {
                    mSelectChangeCallback.onTimeSelectChanged();
                }
            }
        });

        // 检查类型数组是否合法
        if (type.length != 3) {
            throw new IllegalArgumentException("type[] length is not 3");
        }

        // 根据类型控制WheelView的可见性
        wv_hour.setVisibility(type[0] ? View.VISIBLE : View.GONE);
        wv_minute.setVisibility(type[1] ? View.VISIBLE : View.GONE);
        wv_second.setVisibility(type[2] ? View.VISIBLE : View.GONE);
    }

    private void setContentTextSize() {
        wv_hour.setTextSize(textSize);
        wv_minute.setTextSize(textSize);
        wv_second.setTextSize(textSize);
    }

    /**
     * 设置label 默认["时","分","秒"].
     */
    public void setLabels(String label_hour, String label_minute, String label_second) {
        if (label_hour != null) {
            wv_hour.setLabel(label_hour);
        } else {
            wv_hour.setLabel("时");
        }

        if (label_minute != null) {
            wv_minute.setLabel(label_minute);
        } else {
            wv_minute.setLabel("分");
        }

        if (label_second != null) {
            wv_second.setLabel(label_second);
        } else {
            wv_second.setLabel("秒");
        }
    }

    /**
     * 设置x轴偏移量
     */
    public void setTextXOffset(int x_offset_hour, int x_offset_minute, int x_offset_second) {
        wv_hour.setTextXOffset(x_offset_hour);
        wv_minute.setTextXOffset(x_offset_minute);
        wv_second.setTextXOffset(x_offset_second);
    }

    /**
     * 设置是否循环滚动
     *
     * @param cyclic 是否循环
     */
    public void setCyclic(boolean cyclic) {
        wv_hour.setCyclic(cyclic);
        wv_minute.setCyclic(cyclic);
        wv_second.setCyclic(cyclic);
    }

    /**
     * Returns the wheel's current index, which equals the hour because the adapter starts at 0.
     * getMinute and getSecond work the same way.
     */
    public int getHour() {
        return wv_hour.getCurrentItem();
    }

    public int getMinute() {
        return wv_minute.getCurrentItem();
    }

    public int getSecond() {
        return wv_second.getCurrentItem();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        wv_hour.setLineSpacingMultiplier(lineSpacingMultiplier);
        wv_minute.setLineSpacingMultiplier(lineSpacingMultiplier);
        wv_second.setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    public void setDividerColor(int dividerColor) {
        wv_hour.setDividerColor(dividerColor);
        wv_minute.setDividerColor(dividerColor);
        wv_second.setDividerColor(dividerColor);
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        wv_hour.setDividerType(dividerType);
        wv_minute.setDividerType(dividerType);
        wv_second.setDividerType(dividerType);
    }

    public void setTextColorCenter(int textColorCenter) {
        wv_hour.setTextColorCenter(textColorCenter);
        wv_minute.setTextColorCenter(textColorCenter);
        wv_second.setTextColorCenter(textColorCenter);
    }

    public void setTextColorOut(int textColorOut) {
        wv_hour.setTextColorOut(textColorOut);
        wv_minute.setTextColorOut(textColorOut);
        wv_second.setTextColorOut(textColorOut);
    }

    public void setCenterLabel(boolean label) {
        wv_hour.isCenterLabel(label);
        wv_minute.isCenterLabel(label);
        wv_second.isCenterLabel(label);
    }

    public void setSelectChangeCallback(ISelectTimeCallback mSelectChangeCallback) {
        this.mSelectChangeCallback = mSelectChangeCallback;
    }

    public void setItemsVisible(int itemsVisibleCount) {
        wv_hour.setItemsVisibleCount(itemsVisibleCount);
        wv_minute.setItemsVisibleCount(itemsVisibleCount);
        wv_second.setItemsVisibleCount(itemsVisibleCount);
    }

    public void setAlphaGradient(boolean isAlphaGradient) {
        wv_hour.setAlphaGradient(isAlphaGradient);
        wv_minute.setAlphaGradient(isAlphaGradient);
        wv_second.setAlphaGradient(isAlphaGradient);
    }
}
