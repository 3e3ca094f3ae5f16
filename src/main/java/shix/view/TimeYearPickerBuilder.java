/*
 * Gathers the settings for a picker that reports two dates into one PickerOptions object, then
 * creates TimeYearPickerView with it. Each setter overwrites one field of that object and returns
 * the builder for chaining, so the last call for a field wins. setBackgroundId and setOutSideColor
 * both write outSideColor. build() passes this same options object, along with the separately kept
 * listener, to the view, and all values, including Calendar and array arguments, are stored as
 * given.
 */
package shix.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择器
 */
public class TimeYearPickerBuilder {
    /**
     * Confirm callback. It is kept outside PickerOptions and handed to the view only in build().
     */
    private TimePickerListener listener;

    //可配置属性
    private PickerOptions mPickerOptions;

    public interface TimePickerListener {
        /**
         * date1 and date2 are delivered together in a single call, so a caller receives both
         * selections at once.
         */
        void onDateSelected(Date date1, Date date2);
    }

    /**
     * 必需配置的属性
     * 1.布局Type
     * 2.Context
     * 3.确认按钮监听器
     *
     * @param context  上下文
     * @param listener 确认按钮回调监听
     */
    public TimeYearPickerBuilder(Context context, TimePickerListener listener) {
        // The same time-picker mode as TimeHourPickerBuilder. Every setter below edits this one
        // instance.
        mPickerOptions = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        mPickerOptions.context = context;
        // Stored without a null check; build() forwards it as is.
        this.listener = listener;
    }


    /**
     * 滚轮文字对齐方式
     *
     * @param gravity
     */
    public TimeYearPickerBuilder setGravity(int gravity) {
        // Stored as textGravity, like the same setter in TimeHourPickerBuilder.
        mPickerOptions.textGravity = gravity;
        return this;
    }

    /**
     * 取消按钮点击事件
     *
     * @param listener
     */
    public TimeYearPickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
        // Only one cancel listener is kept; a second call replaces the first.
        mPickerOptions.cancelListener = listener;
        return this;
    }

    /**
     * 显示类型
     *
     * @param type
     */
    public TimeYearPickerBuilder setType(boolean[] type) {
        // The array itself is stored, so later changes to its elements remain visible through the
        // options.
        mPickerOptions.type = type;
        return this;
    }

    /**
     * 确认按钮文字
     *
     * @param textContentConfirm
     */
    public TimeYearPickerBuilder setSubmitText(String textContentConfirm) {
        // Stored as given; null or empty text is accepted here, and any fallback is left to the
        // view.
        mPickerOptions.textContentConfirm = textContentConfirm;
        return this;
    }

    /**
     * 设置对话框模式 Dialog mode
     *
     * @param isDialog
     */
    public TimeYearPickerBuilder isDialog(boolean isDialog) {
        // Stays in the object shared with the view, so a call after build() still changes that
        // object.
        mPickerOptions.isDialog = isDialog;
        return this;
    }

    /**
     * 取消按钮文字
     *
     * @param textContentCancel
     */
    public TimeYearPickerBuilder setCancelText(String textContentCancel) {
        mPickerOptions.textContentCancel = textContentCancel;
        return this;
    }

    /**
     * 标题文字
     *
     * @param textContentTitle
     */
    public TimeYearPickerBuilder setTitleText(String textContentTitle) {
        mPickerOptions.textContentTitle = textContentTitle;
        return this;
    }

    /**
     * 确认按钮文字颜色
     *
     * @param textColorConfirm
     */
    public TimeYearPickerBuilder setSubmitColor(int textColorConfirm) {
        mPickerOptions.textColorConfirm = textColorConfirm;
        return this;
    }

    /**
     * 取消按钮文字颜色
     *
     * @param textColorCancel
     */
    public TimeYearPickerBuilder setCancelColor(int textColorCancel) {
        mPickerOptions.textColorCancel = textColorCancel;
        return this;
    }

    /**
     * 设置外部布局
     *
     * @param decorView
     */
    public TimeYearPickerBuilder setDecorView(ViewGroup decorView) {
        mPickerOptions.decorView = decorView;
        return this;
    }


    /**
     * 滚轮背景颜色 Background of wheel
     *
     * @param bgColorWheel
     */
    public TimeYearPickerBuilder setBgColor(int bgColorWheel) {
        // Unlike the title colours, this field is named for the wheel area rather than the title
        // bar.
        mPickerOptions.bgColorWheel = bgColorWheel;
        return this;
    }



    /**
     * 标题背景颜色 Background of title
     *
     * @param bgColorTitle
     */
    public TimeYearPickerBuilder setTitleBgColor(int bgColorTitle) {
        mPickerOptions.bgColorTitle = bgColorTitle;
        return this;
    }

    /**
     * 标题文字颜色
     *
     * @param textColorTitle
     */
    public TimeYearPickerBuilder setTitleColor(int textColorTitle) {
        mPickerOptions.textColorTitle = textColorTitle;
        return this;
    }

    /**
     * 确认取消按钮文字大小
     *
     * @param textSizeSubmitCancel
     */
    public TimeYearPickerBuilder setSubCalSize(int textSizeSubmitCancel) {
        mPickerOptions.textSizeSubmitCancel = textSizeSubmitCancel;
        return this;
    }

    /**
     * 标题文字大小
     *
     * @param textSizeTitle
     */
    public TimeYearPickerBuilder setTitleSize(int textSizeTitle) {
        mPickerOptions.textSizeTitle = textSizeTitle;
        return this;
    }


    /**
     * 选项的文字大小
     *
     * @param textSizeContent
     */
    public TimeYearPickerBuilder setContentTextSize(int textSizeContent) {
        // Size of the wheel item text, kept apart from the title and button sizes set above.
        mPickerOptions.textSizeContent = textSizeContent;
        return this;
    }


    /**
     * 滚轮显示的item个数
     *
     * @param itemsVisibleCount
     */
    public TimeYearPickerBuilder setItemVisibleCount(int itemsVisibleCount) {
        mPickerOptions.itemsVisibleCount = itemsVisibleCount;
        return this;
    }

    /**
     * 透明度渐变
     *
     * @param isAlphaGradient
     */
    public TimeYearPickerBuilder isAlphaGradient(boolean isAlphaGradient) {
        mPickerOptions.isAlphaGradient = isAlphaGradient;
        return this;
    }


    /**
     * 设置默认时间
     */
    public TimeYearPickerBuilder setDate(Calendar date) {
        // The caller's Calendar is stored, not copied, so mutating it afterwards changes the
        // stored default.
        mPickerOptions.date = date;
        return this;
    }



    /**
     * 自定义控件
     */
    public TimeYearPickerBuilder setLayoutRes(int res, CustomListener customListener) {
        // Both fields are overwritten together, so a second call replaces the pair as a whole.
        mPickerOptions.layoutRes = res;
        mPickerOptions.customListener = customListener;
        return this;
    }

    /**
     * 设置起始时间
     */
    public TimeYearPickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        // Both Calendars are stored by reference, in the given order. No ordering between them,
        // and no null check, is enforced here.
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;
        return this;
    }


    /**
     * item间间距倍数
     */
    public TimeYearPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // Stored as a float multiplier; no range is checked.
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /**
     * 分割线颜色
     */
    public TimeYearPickerBuilder setDividerColor(int dividerColor) {
        mPickerOptions.dividerColor = dividerColor;
        return this;
    }

    /**
     * 设置分割线的类型
     */
    public TimeYearPickerBuilder setDividerType(WheelView.DividerType dividerType) {
        mPickerOptions.dividerType = dividerType;
        return this;
    }

    /**
     * @deprecated
     * @see #setOutSideColor(int)
     */
    @Deprecated
    public TimeYearPickerBuilder setBackgroundId(int outSideColor) {
        // Writes the same outSideColor field as setOutSideColor, so whichever of the two is called
        // last wins.
        mPickerOptions.outSideColor = outSideColor;
        return this;
    }

    /**
     * 设置外部遮罩颜色
     */
    public TimeYearPickerBuilder setOutSideColor(int outSideColor) {
        mPickerOptions.outSideColor = outSideColor;
        return this;
    }


    /**
     * 设置分割线之间的文字的颜色
     *
     * @param textColorCenter
     */
    public TimeYearPickerBuilder setTextColorCenter(int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    /**
     * 设置分割线以外文字的颜色
     *
     * @param textColorOut
     */
    public TimeYearPickerBuilder setTextColorOut(int textColorOut) {
        mPickerOptions.textColorOut = textColorOut;
        return this;
    }

    /**
     * 是否循环滚动
     *
     * @param cyclic
     */
    public TimeYearPickerBuilder isCyclic(boolean cyclic) {
        // A single flag, so all wheels share the same cyclic setting.
        mPickerOptions.cyclic = cyclic;
        return this;
    }

    /**
     * 设置是否可以点击外部取消
     *
     * @param cancelable
     */
    public TimeYearPickerBuilder setOutSideCancelable(boolean cancelable) {
        // Stored as cancelable, the same field TimeHourPickerBuilder sets for outside-click
        // cancelling.
        mPickerOptions.cancelable = cancelable;
        return this;
    }

    /**
     * 设置年月日的单位文字
     *
     * @param label_year
     * @param label_month
     * @param label_day
     */
    public TimeYearPickerBuilder setLabel(String label_year, String label_month, String label_day) {
        // All three labels are replaced at once; passing null for one sets that field to null.
        mPickerOptions.label_year = label_year;
        mPickerOptions.label_month = label_month;
        mPickerOptions.label_day = label_day;
        return this;
    }

    /**
     * 设置文字X轴偏移量
     *
     * @param x_offset_year  年
     * @param x_offset_month 月
     * @param x_offset_day   日
     */
    public TimeYearPickerBuilder setTextXOffset(int x_offset_year, int x_offset_month, int x_offset_day) {
        // The three offsets are always replaced together, in year, month, day order.
        mPickerOptions.x_offset_year = x_offset_year;
        mPickerOptions.x_offset_month = x_offset_month;
        mPickerOptions.x_offset_day = x_offset_day;
        return this;
    }

    /**
     * Label 是否只显示中间选中项的
     *
     * @param isCenterLabel
     */
    public TimeYearPickerBuilder isCenterLabel(boolean isCenterLabel) {
        // A single flag that covers all three labels set by setLabel.
        mPickerOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    /**
     * 选项选中时回调
     *
     * @param listener
     */
    public TimeYearPickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        // Stored as timeSelectChangeListener, replacing any earlier listener.
        this.mPickerOptions.timeSelectChangeListener = listener;
        return this;
    }

    public TimeYearPickerView build() {
        // Every call builds a new view over the same options object and listener, so views from
        // one builder share their settings.
        return new TimeYearPickerView(mPickerOptions,listener);
    }
}
