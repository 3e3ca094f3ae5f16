/*
 * Collects display and behaviour settings for a picker with two hour/minute/second wheel sets into
 * one PickerOptions object, then builds TimeHourPickerView from it. Each setter writes one field
 * of that object and returns the builder, so calls can be chained in any order and a repeated call
 * overwrites the earlier value. build() hands the view this same options object, not a copy, along
 * with the confirm listener, which this class keeps separately. The view reads most fields only
 * once, while it constructs itself.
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

public class TimeHourPickerBuilder {
    /**
     * Confirm callback. It is kept outside PickerOptions and reaches the view only through
     * build().
     */
    private TimePickerListener listener;

    //可配置属性
    private PickerOptions mPickerOptions;

    public interface TimePickerListener {
        /**
         * hour1, minute1 and second1 come from the first wheel set, and hour2, minute2 and second2
         * from the second. All six are read when the submit button is clicked.
         */
        void onTimeSelected(int hour1, int minute1, int second1,int hour2, int minute2, int second2);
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
    public TimeHourPickerBuilder(Context context, TimePickerListener listener) {
        // TYPE_PICKER_TIME is the library's time-picker mode. Every setter below only adjusts
        // fields of this single instance.
        mPickerOptions = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        mPickerOptions.context = context;
        // May be null. The view then still dismisses on submit but reports nothing.
        this.listener = listener;
    }


    /**
     * 滚轮文字对齐方式
     *
     * @param gravity
     */
    public TimeHourPickerBuilder setGravity(int gravity) {
        // Passed to the constructor of both wheel sets, so it takes effect only if set before
        // build().
        mPickerOptions.textGravity = gravity;
        return this;
    }

    /**
     * 取消按钮点击事件
     *
     * @param listener
     */
    public TimeHourPickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
        // The view calls this only when the cancel button of its default layout is clicked, and
        // before it dismisses. A null listener is skipped.
        mPickerOptions.cancelListener = listener;
        return this;
    }

    /**
     * 显示类型
     *
     * @param type
     */
    public TimeHourPickerBuilder setType(boolean[] type) {
        // The same array goes to both wheel sets. It is stored by reference, so changing its
        // elements before build() changes what the wheels show.
        mPickerOptions.type = type;
        return this;
    }

    /**
     * 确认按钮文字
     *
     * @param textContentConfirm
     */
    public TimeHourPickerBuilder setSubmitText(String textContentConfirm) {
        // In the default layout, null or empty text makes the view fall back to the sure string
        // resource.
        mPickerOptions.textContentConfirm = textContentConfirm;
        return this;
    }

    /**
     * 设置对话框模式 Dialog mode
     *
     * @param isDialog
     */
    public TimeHourPickerBuilder isDialog(boolean isDialog) {
        // Not read at construction: the view's isDialog() reads this field on every call, so
        // changing it after build() still takes effect through the shared options.
        mPickerOptions.isDialog = isDialog;
        return this;
    }

    /**
     * 取消按钮文字
     *
     * @param textContentCancel
     */
    public TimeHourPickerBuilder setCancelText(String textContentCancel) {
        // Null or empty falls back to the cancel string resource in the default layout.
        mPickerOptions.textContentCancel = textContentCancel;
        return this;
    }

    /**
     * 标题文字
     *
     * @param textContentTitle
     */
    public TimeHourPickerBuilder setTitleText(String textContentTitle) {
        // Null or empty shows an empty title. This field is read only once, so after build() use
        // the view's own setTitleText.
        mPickerOptions.textContentTitle = textContentTitle;
        return this;
    }

    /**
     * 确认按钮文字颜色
     *
     * @param textColorConfirm
     */
    public TimeHourPickerBuilder setSubmitColor(int textColorConfirm) {
        // Like the other title-bar colours and sizes, this is used only by the default layout. A
        // custom layout from setLayoutRes ignores it.
        mPickerOptions.textColorConfirm = textColorConfirm;
        return this;
    }

    /**
     * 取消按钮文字颜色
     *
     * @param textColorCancel
     */
    public TimeHourPickerBuilder setCancelColor(int textColorCancel) {
        mPickerOptions.textColorCancel = textColorCancel;
        return this;
    }

    /**
     * 设置外部布局
     *
     * @param decorView
     */
    public TimeHourPickerBuilder setDecorView(ViewGroup decorView) {
        mPickerOptions.decorView = decorView;
        return this;
    }


    /**
     * 滚轮背景颜色 Background of wheel
     *
     * @param bgColorWheel
     */
    public TimeHourPickerBuilder setBgColor(int bgColorWheel) {
        // Painted on both wheel containers, timepicker1 and timepicker2.
        mPickerOptions.bgColorWheel = bgColorWheel;
        return this;
    }



    /**
     * 标题背景颜色 Background of title
     *
     * @param bgColorTitle
     */
    public TimeHourPickerBuilder setTitleBgColor(int bgColorTitle) {
        // Painted on the rv_topbar view of the default layout.
        mPickerOptions.bgColorTitle = bgColorTitle;
        return this;
    }

    /**
     * 标题文字颜色
     *
     * @param textColorTitle
     */
    public TimeHourPickerBuilder setTitleColor(int textColorTitle) {
        mPickerOptions.textColorTitle = textColorTitle;
        return this;
    }

    /**
     * 确认取消按钮文字大小
     *
     * @param textSizeSubmitCancel
     */
    public TimeHourPickerBuilder setSubCalSize(int textSizeSubmitCancel) {
        // One size is shared by the submit and the cancel button.
        mPickerOptions.textSizeSubmitCancel = textSizeSubmitCancel;
        return this;
    }

    /**
     * 标题文字大小
     *
     * @param textSizeTitle
     */
    public TimeHourPickerBuilder setTitleSize(int textSizeTitle) {
        mPickerOptions.textSizeTitle = textSizeTitle;
        return this;
    }


    /**
     * 选项的文字大小
     *
     * @param textSizeContent
     */
    public TimeHourPickerBuilder setContentTextSize(int textSizeContent) {
        mPickerOptions.textSizeContent = textSizeContent;
        return this;
    }


    /**
     * 滚轮显示的item个数
     *
     * @param itemsVisibleCount
     */
    public TimeHourPickerBuilder setItemVisibleCount(int itemsVisibleCount) {
        // Forwarded to both wheel sets through setItemsVisible.
        mPickerOptions.itemsVisibleCount = itemsVisibleCount;
        return this;
    }

    /**
     * 透明度渐变
     *
     * @param isAlphaGradient
     */
    public TimeHourPickerBuilder isAlphaGradient(boolean isAlphaGradient) {
        mPickerOptions.isAlphaGradient = isAlphaGradient;
        return this;
    }


    /**
     * 设置默认时间
     */
    public TimeHourPickerBuilder setDate(Calendar date) {
        // Not applied at build(): both wheel sets start at 0:00:00. They take this date's hour,
        // minute and second only when the view's no-argument setTime() is called. The Calendar is
        // stored by reference.
        mPickerOptions.date = date;
        return this;
    }




    /**
     * 自定义控件
     */
    public TimeHourPickerBuilder setLayoutRes(int res, CustomListener customListener) {
        // The layout is inflated only when customListener is non-null; with a null listener, res
        // is ignored and the default layout is used. A custom layout must still hold LinearLayouts
        // with ids timepicker1 and timepicker2. Its buttons are not wired to the view's submit and
        // cancel handling.
        mPickerOptions.layoutRes = res;
        mPickerOptions.customListener = customListener;
        return this;
    }

    /**
     * item间间距倍数
     */
    public TimeHourPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /**
     * 分割线颜色
     */
    public TimeHourPickerBuilder setDividerColor(int dividerColor) {
        mPickerOptions.dividerColor = dividerColor;
        return this;
    }

    /**
     * 设置分割线的类型
     */
    public TimeHourPickerBuilder setDividerType(WheelView.DividerType dividerType) {
        mPickerOptions.dividerType = dividerType;
        return this;
    }

    /**
     * 设置外部遮罩颜色
     */
    public TimeHourPickerBuilder setOutSideColor(int outSideColor) {
        mPickerOptions.outSideColor = outSideColor;
        return this;
    }

    /**
     * 设置分割线之间的文字的颜色
     *
     * @param textColorCenter
     */
    public TimeHourPickerBuilder setTextColorCenter(int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    /**
     * 设置分割线以外文字的颜色
     *
     * @param textColorOut
     */
    public TimeHourPickerBuilder setTextColorOut(int textColorOut) {
        mPickerOptions.textColorOut = textColorOut;
        return this;
    }

    /**
     * 是否循环滚动
     *
     * @param cyclic
     */
    public TimeHourPickerBuilder isCyclic(boolean cyclic) {
        // Applied to both wheel sets alike, so the two cannot differ.
        mPickerOptions.cyclic = cyclic;
        return this;
    }

    /**
     * 设置是否可以点击外部取消
     *
     * @param cancelable
     */
    public TimeHourPickerBuilder setOutSideCancelable(boolean cancelable) {
        // Read once during construction, when the view passes it to the base class's
        // setOutSideCancelable.
        mPickerOptions.cancelable = cancelable;
        return this;
    }

    /**
     * 设置各滚轮的单位文字
     *
     * @param label_year
     * @param label_month
     * @param label_day
     */
    public TimeHourPickerBuilder setLabel(String label_year, String label_month, String label_day) {
        // The three labels are passed in this order to setLabels of both wheel sets.
        mPickerOptions.label_year = label_year;
        mPickerOptions.label_month = label_month;
        mPickerOptions.label_day = label_day;
        return this;
    }

    /**
     * 设置各滚轮文字的X轴偏移量
     *
     * @param x_offset_year
     * @param x_offset_month
     * @param x_offset_day
     */
    public TimeHourPickerBuilder setTextXOffset(int x_offset_year, int x_offset_month, int x_offset_day) {
        // Passed in the same year, month, day order to setTextXOffset of both wheel sets.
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
    public TimeHourPickerBuilder isCenterLabel(boolean isCenterLabel) {
        mPickerOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    /**
     * 选项选中时回调
     *
     * @param listener
     */
    public TimeHourPickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        this.mPickerOptions.timeSelectChangeListener = listener;
        return this;
    }

    public TimeHourPickerView build() {
        // Each call creates a new view over the same options object and listener, so views built
        // from one builder share their settings.
        return new TimeHourPickerView(mPickerOptions,listener);
    }
}
