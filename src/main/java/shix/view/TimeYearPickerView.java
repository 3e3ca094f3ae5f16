/*
 * Shows a date picker on top of BasePickerView whose two wheel containers are driven by one
 * WheelTimeYear, and on confirm hands two parsed dates to a
 * TimeYearPickerBuilder.TimePickerListener. The constructor runs initView, which inflates either
 * the built-in layout, with a styled title bar and buttons, or a custom layout passed to
 * customListener, and then builds the wheels in initWheelTime2. Order matters there: year limits
 * and the date range go to WheelTimeYear and the default date is resolved before setTime calls
 * setPicker, and only then are labels, offsets and styling applied. mPickerOptions is state shared
 * by every method, and its date is rewritten when the default date is resolved. Any click handled
 * here dismisses the picker after the submit or cancel work has run.
 */
package shix.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.BasePickerView;
import com.elneren.shixipc.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeYearPickerView extends BasePickerView implements View.OnClickListener {
    /**
     * Tags set on the two buttons in initView so that the single onClick handler can tell submit
     * from cancel.
     */
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    /**
     * Wheel group for both containers, created in initWheelTime2 and used later by setTime,
     * setDate and returnData.
     */
    private WheelTimeYear wheelTime2;
    /**
     * Hides the base class field of the same name, so the constructor assigns both and the base
     * class reads the same options object as this class.
     */
    private PickerOptions mPickerOptions;
    /**
     * May be null; submit then only dismisses.
     */
    private TimeYearPickerBuilder.TimePickerListener listener;

    public TimeYearPickerView(PickerOptions options, TimeYearPickerBuilder.TimePickerListener listener) {
        super(options.context);
        if (options == null) {
            throw new NullPointerException("PickerOptions is null");
        } else {
            mPickerOptions = options;
        }
        this.listener = listener;

        super.mPickerOptions = options;
        initView(mPickerOptions.context);
    }

    // 初始化控件
    private void initView(Context context) {
        setDialogOutSideCancelable();
        initViews();
        initAnim();
        // Without a customListener the built-in layout is used and styled from the options.
        // Otherwise the custom layout brings its own controls and gets no button handling from
        // this class.
        if (mPickerOptions.customListener == null) {
            LayoutInflater.from(context).inflate(R.layout.pickerview_time_year, contentContainer);
            // 顶部标题栏
            TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
            RelativeLayout rv_top_bar = (RelativeLayout) findViewById(R.id.rv_topbar);
            Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
            Button btnCancel = (Button) findViewById(R.id.btnCancel);

            // 确认和取消按钮
            btnSubmit.setTag(TAG_SUBMIT);
            btnCancel.setTag(TAG_CANCEL);
            // 设置点击监听
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            // 设置文字
            btnSubmit.setText(TextUtils.isEmpty(mPickerOptions.textContentConfirm) ? context.getText(R.string.sure) : mPickerOptions.textContentConfirm);
            btnCancel.setText(TextUtils.isEmpty(mPickerOptions.textContentCancel) ? context.getText(R.string.cancel) : mPickerOptions.textContentCancel);
            tvTitle.setText(TextUtils.isEmpty(mPickerOptions.textContentTitle) ? "" : mPickerOptions.textContentTitle);
            // 颜色
            btnSubmit.setTextColor(mPickerOptions.textColorConfirm);
            btnCancel.setTextColor(mPickerOptions.textColorCancel);
            tvTitle.setTextColor(mPickerOptions.textColorTitle);
            rv_top_bar.setBackgroundColor(mPickerOptions.bgColorTitle);
            //文字大小
            btnSubmit.setTextSize(mPickerOptions.textSizeSubmitCancel);
            btnCancel.setTextSize(mPickerOptions.textSizeSubmitCancel);
            tvTitle.setTextSize(mPickerOptions.textSizeTitle);

        } else {
            // The custom layout is also inflated into contentContainer, then passed to
            // customLayout so the caller can bind its own controls.
            mPickerOptions.customListener.customLayout(LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer));
        }

        // ----时间转轮
        final LinearLayout timepickerview = (LinearLayout) findViewById(R.id.timepicker);
        final LinearLayout timepickerview2 = (LinearLayout) findViewById(R.id.timepicker2);
        timepickerview.setBackgroundColor(mPickerOptions.bgColorWheel);
        timepickerview2.setBackgroundColor(mPickerOptions.bgColorWheel);
        initWheelTime2(timepickerview, timepickerview2);
    }

    private void initWheelTime2(LinearLayout timepickerview, LinearLayout timepickerview2) {
        wheelTime2 = new WheelTimeYear(timepickerview, timepickerview2, mPickerOptions.type, mPickerOptions.textGravity, mPickerOptions.textSizeContent);
        //若手动设置了时间范围限制
        if (mPickerOptions.startYear != 0 && mPickerOptions.endYear != 0 && mPickerOptions.startYear <= mPickerOptions.endYear) {
            setRange();
        }

        //若手动设置了日期范围限制
        if (mPickerOptions.startDate != null && mPickerOptions.endDate != null) {
            if (mPickerOptions.startDate.getTimeInMillis() > mPickerOptions.endDate.getTimeInMillis()) {
                throw new IllegalArgumentException("startDate can't be later than endDate");
            } else {
                setRangDate();
            }
        } else if (mPickerOptions.startDate != null) {
            if (mPickerOptions.startDate.get(Calendar.YEAR) < 1900) {
                throw new IllegalArgumentException("The startDate can not as early as 1900");
            } else {
                setRangDate();
            }
        } else if (mPickerOptions.endDate != null) {
            if (mPickerOptions.endDate.get(Calendar.YEAR) > 2100) {
                throw new IllegalArgumentException("The endDate should not be later than 2100");
            } else {
                setRangDate();
            }
        } else {
            setRangDate();
        }

        // Runs after the range and default date are settled, so it reads the resolved
        // mPickerOptions.date.
        setTime();
        wheelTime2.setLabels(mPickerOptions.label_year, mPickerOptions.label_month, mPickerOptions.label_day);
        wheelTime2.setTextXOffset(mPickerOptions.x_offset_year, mPickerOptions.x_offset_month, mPickerOptions.x_offset_day);
        wheelTime2.setItemsVisible(mPickerOptions.itemsVisibleCount);
        wheelTime2.setAlphaGradient(mPickerOptions.isAlphaGradient);
        setOutSideCancelable(mPickerOptions.cancelable);
        wheelTime2.setCyclic(mPickerOptions.cyclic);

        // 设置分割线的颜色
        wheelTime2.setDividerColor(mPickerOptions.dividerColor);
        // 设置分割线的类型
        wheelTime2.setDividerType(mPickerOptions.dividerType);
        // 设置条目间距倍数
        wheelTime2.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        //     设置分割线以外文字的颜色
        wheelTime2.setTextColorOut(mPickerOptions.textColorOut);
        // 设置选中项的颜色
        wheelTime2.setTextColorCenter(mPickerOptions.textColorCenter);
        // 是否只在选中项显示标签
        wheelTime2.setCenterLabel(mPickerOptions.isCenterLabel);
    }

    /**
     * Stores the date and moves the wheels without passing through initDefaultSelectedDate. The
     * date is therefore not clamped to startDate or endDate.
     */
    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        setTime();
    }

    /**
     * 设置可以选择的时间范围, 要在setTime之前调用才有效果
     */
    private void setRange() {
        wheelTime2.startYear = mPickerOptions.startYear;
        wheelTime2.endYear = mPickerOptions.endYear;
    }

    /**
     * 设置可以选择的时间范围, 要在setTime之前调用才有效果
     */
    private void setRangDate() {
        // Null bounds are passed on as they are, and the default date is then resolved against the
        // same bounds.
        wheelTime2.setRangDate(mPickerOptions.startDate, mPickerOptions.endDate);
        initDefaultSelectedDate();
    }

    /**
     * With both bounds, a missing or out-of-range date becomes startDate; a range from 2020-01-01
     * to 2020-12-31 with date 2021-03-01 selects 2020-01-01. With one bound, date is replaced by
     * that bound even if it was already set, and with none it is left alone. The bound's Calendar
     * object itself is assigned, not a copy.
     */
    private void initDefaultSelectedDate() {
        //如果手动设置了时间范围
        if (mPickerOptions.startDate != null && mPickerOptions.endDate != null) {
            //若默认时间未设置，或者设置的默认时间越界了，则设置默认选中时间为开始时间。
            if (mPickerOptions.date == null || mPickerOptions.date.getTimeInMillis() < mPickerOptions.startDate.getTimeInMillis()
                    || mPickerOptions.date.getTimeInMillis() > mPickerOptions.endDate.getTimeInMillis()) {
                mPickerOptions.date = mPickerOptions.startDate;
            }
        } else if (mPickerOptions.startDate != null) {
            //没有设置默认选中时间,那就拿开始时间当默认时间
            mPickerOptions.date = mPickerOptions.startDate;
        } else if (mPickerOptions.endDate != null) {
            mPickerOptions.date = mPickerOptions.endDate;
        }
    }

    /**
     * 设置选中时间,默认选中当前时间
     */
    private void setTime() {
        int year, month, day;
        Calendar calendar = Calendar.getInstance();

        // With no date the current time is used. Calendar.MONTH is zero-based, so March reaches
        // setPicker as month 2.
        if (mPickerOptions.date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            year = mPickerOptions.date.get(Calendar.YEAR);
            month = mPickerOptions.date.get(Calendar.MONTH);
            day = mPickerOptions.date.get(Calendar.DAY_OF_MONTH);
        }

        wheelTime2.setPicker(year, month, day);
    }

    @Override
    public void onClick(View v) {
        // Tags are read as String, and both buttons carry one of the two constants.
        String tag = (String) v.getTag();

        if (TAG_SUBMIT.equals(tag)) {
            returnData();
        } else if (TAG_CANCEL.equals(tag)) {
            if (mPickerOptions.cancelListener != null) {
                mPickerOptions.cancelListener.onClick(v);
            }
        }
        // Any click reaching this handler dismisses, after returnData or the cancel listener above
        // has run.
        dismiss();
    }

    private void returnData() {
        if (listener != null) {
            // Both wheel strings must match this pattern. If either parse fails, the exception is
            // only printed and the listener is not called, but onClick still dismisses.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                // getTime and getTime2 give the two selections, and they are passed to the
                // listener in that order.
                Date date1 = sdf.parse(wheelTime2.getTime());
                Date date2 = sdf.parse(wheelTime2.getTime2());

                listener.onDateSelected(date1, date2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置标题文本（用于动态改变标题）
     *
     * @param text 标题文本
     */
    public void setTitleText(String text) {
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        // findViewById returns null when the inflated layout has no view with this id, for example
        // a custom layout without a title, and then nothing is changed.
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
    }

    @Override
    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }

}
