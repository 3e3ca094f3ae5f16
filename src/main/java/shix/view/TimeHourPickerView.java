/*
 * Shows two sets of time wheels in one picker and reports both chosen times together on confirm.
 * The constructor stores the options and listener. initView then inflates either the built-in
 * layout, whose buttons it wires to onClick, or a caller's custom layout, and builds one
 * WheelTimeHour in each of the containers timepicker1 and timepicker2, with identical styling and
 * a start of 0:00:00. The setTime overloads move the wheels afterwards. onClick either passes the
 * wheels' current values to the listener or runs the cancel callback, and in every case it
 * dismisses.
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

import java.util.Calendar;

public class TimeHourPickerView extends BasePickerView implements View.OnClickListener {
    /**
     * Built with its container in the first constructor slot and null in the second; wheelTime2
     * uses the opposite slots.
     */
    private WheelTimeHour wheelTime1;
    private WheelTimeHour wheelTime2;
    private PickerOptions mPickerOptions;
    private TimeHourPickerBuilder.TimePickerListener listener;
    /**
     * Tags set on the two default-layout buttons, so onClick can tell them apart without holding
     * references to them.
     */
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";



    public TimeHourPickerView(PickerOptions pickerOptions, TimeHourPickerBuilder.TimePickerListener listener) {
        super(pickerOptions.context);
        if (pickerOptions == null) {
            throw new NullPointerException("PickerOptions is null");
        }
        //属性拷贝
        mPickerOptions = pickerOptions;
        this.listener = listener;
        // BasePickerView declares its own mPickerOptions, which this class's field hides.
        // Assigning it lets the base-class code see the same options before initView runs.
        super.mPickerOptions = pickerOptions;
        initView(mPickerOptions.context);
    }




    private void initView(Context context) {

        //设置外部可点击
        setDialogOutSideCancelable();
        // Runs before the inflate calls below, which use the base class's contentContainer as
        // their parent.
        initViews();
        //初始化动画
        initAnim();

        //初始化头部通用属性
        if (mPickerOptions.customListener == null) {
            // Inflating with a parent attaches the built-in layout to contentContainer, which lets
            // the findViewById calls below find its views.
            LayoutInflater.from(context).inflate(R.layout.pickerview_time_hour, contentContainer);
            //顶部标题
            TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
            RelativeLayout rv_topbar = (RelativeLayout) findViewById(R.id.rv_topbar);
            Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
            Button btnCancel = (Button) findViewById(R.id.btnCancel);
            // onClick decides by these tags, not by view identity.
            btnSubmit.setTag(TAG_SUBMIT);
            btnCancel.setTag(TAG_CANCEL);
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            //设置文字
            btnSubmit.setText(TextUtils.isEmpty(mPickerOptions.textContentConfirm) ? context.getResources().getString(R.string.sure) : mPickerOptions.textContentConfirm);
            btnCancel.setText(TextUtils.isEmpty(mPickerOptions.textContentCancel) ? context.getResources().getString(R.string.cancel) : mPickerOptions.textContentCancel);
            tvTitle.setText(TextUtils.isEmpty(mPickerOptions.textContentTitle) ? "" : mPickerOptions.textContentTitle);
            //设置color
            btnSubmit.setTextColor(mPickerOptions.textColorConfirm);
            btnCancel.setTextColor(mPickerOptions.textColorCancel);
            tvTitle.setTextColor(mPickerOptions.textColorTitle);
            rv_topbar.setBackgroundColor(mPickerOptions.bgColorTitle);
            //设置文字size
            btnSubmit.setTextSize(mPickerOptions.textSizeSubmitCancel);
            btnCancel.setTextSize(mPickerOptions.textSizeSubmitCancel);
            tvTitle.setTextSize(mPickerOptions.textSizeTitle);
        } else {
            // inflate with a parent returns that parent, so customLayout receives contentContainer
            // rather than the custom layout's own root. No button here is tied to onClick, so
            // confirm and cancel are left to the custom listener.
            mPickerOptions.customListener.customLayout(LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer));
        }
        //时间转轮
        final LinearLayout timepickerview1 = (LinearLayout) findViewById(R.id.timepicker1);
        final LinearLayout timepickerview2 = (LinearLayout) findViewById(R.id.timepicker2);
        timepickerview1.setBackgroundColor(mPickerOptions.bgColorWheel);
        timepickerview2.setBackgroundColor(mPickerOptions.bgColorWheel);
        initWheelTimeHour1(timepickerview1);
        initWheelTimeHour2(timepickerview2);
    }

    private void initWheelTimeHour1(LinearLayout timepickerview1) {
        // Starts at 0:00:00 whatever setDate holds. initWheelTimeHour2 applies every option below
        // in the same way.
        wheelTime1 = new WheelTimeHour(timepickerview1,null, mPickerOptions.type, mPickerOptions.textGravity, mPickerOptions.textSizeContent);
        wheelTime1.setPicker(0, 0,0);
        wheelTime1.setLabels(mPickerOptions.label_year, mPickerOptions.label_month, mPickerOptions.label_day);
        wheelTime1.setTextXOffset(mPickerOptions.x_offset_year, mPickerOptions.x_offset_month, mPickerOptions.x_offset_day);
        wheelTime1.setItemsVisible(mPickerOptions.itemsVisibleCount);
        wheelTime1.setAlphaGradient(mPickerOptions.isAlphaGradient);
        setOutSideCancelable(mPickerOptions.cancelable);
        wheelTime1.setCyclic(mPickerOptions.cyclic);
        wheelTime1.setDividerColor(mPickerOptions.dividerColor);
        wheelTime1.setDividerType(mPickerOptions.dividerType);
        wheelTime1.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheelTime1.setTextColorOut(mPickerOptions.textColorOut);
        wheelTime1.setTextColorCenter(mPickerOptions.textColorCenter);
        wheelTime1.setCenterLabel(mPickerOptions.isCenterLabel);
    }
    /**
     * Seconds on both wheel sets are set to 0. For example, setTime(8, 30, 17, 45) yields 8:30:00
     * and 17:45:00.
     */
    public void setTime(int hour1, int minute1,int hour2, int minute2) {
        wheelTime1.setPicker(hour1,minute1,0);
        wheelTime2.setPicker(hour2,minute2,0);
    }
    public void setTime(int hour1, int minute1, int second1, int hour2, int minute2, int second2) {
        wheelTime1.setPicker(hour1,minute1,second1);
        wheelTime2.setPicker(hour2,minute2,second2);
    }
    private void initWheelTimeHour2(LinearLayout timepickerview2) {
        // The container goes in the second constructor slot, the mirror of wheelTime1.
        wheelTime2 = new WheelTimeHour(null,timepickerview2, mPickerOptions.type, mPickerOptions.textGravity, mPickerOptions.textSizeContent);
        wheelTime2.setPicker(0, 0,0);
        wheelTime2.setLabels(mPickerOptions.label_year, mPickerOptions.label_month, mPickerOptions.label_day);
        wheelTime2.setTextXOffset(mPickerOptions.x_offset_year, mPickerOptions.x_offset_month, mPickerOptions.x_offset_day);
        wheelTime2.setItemsVisible(mPickerOptions.itemsVisibleCount);
        wheelTime2.setAlphaGradient(mPickerOptions.isAlphaGradient);
        setOutSideCancelable(mPickerOptions.cancelable);
        wheelTime2.setCyclic(mPickerOptions.cyclic);
        wheelTime2.setDividerColor(mPickerOptions.dividerColor);
        wheelTime2.setDividerType(mPickerOptions.dividerType);
        wheelTime2.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheelTime2.setTextColorOut(mPickerOptions.textColorOut);
        wheelTime2.setTextColorCenter(mPickerOptions.textColorCenter);
        wheelTime2.setCenterLabel(mPickerOptions.isCenterLabel);
    }

    //两个滚轮都设为默认时间，未设置时用当前时间
    public void setTime() {
        int hour, minute,second;
        Calendar calendar = Calendar.getInstance();

        // Example: a configured date of 14:30:05 puts both wheel sets at hour 14, minute 30,
        // second 5. Only these three fields are read, never the date part.
        if (mPickerOptions.date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            second = calendar.get(Calendar.SECOND);
        } else {
            hour = mPickerOptions.date.get(Calendar.HOUR_OF_DAY);
            minute = mPickerOptions.date.get(Calendar.MINUTE);
            second = mPickerOptions.date.get(Calendar.SECOND);
        }
        wheelTime1.setPicker(hour, minute, second);
        wheelTime2.setPicker(hour, minute, second);
    }


    @Override
    public void onClick(View v) {
        // A null tag matches neither branch, so the view is only dismissed. A tag that is not a
        // String makes this cast throw.
        String tag = (String) v.getTag();
        if (TAG_SUBMIT.equals(tag)) {
            returnData();
        } else if (TAG_CANCEL.equals(tag)) {
            if (mPickerOptions.cancelListener != null) {
                mPickerOptions.cancelListener.onClick(v);
            }

        }
        // Runs after either branch, so the picker closes on submit, on cancel and for any other
        // view routed here.
        dismiss();
    }



    /**
     * All six values are read at click time. With a null listener nothing is reported, yet onClick
     * still dismisses.
     */
    private void returnData() {
        if (listener != null) {
            listener.onTimeSelected(wheelTime1.getHour(), wheelTime1.getMinute(), wheelTime1.getSecond(),wheelTime2.getHour(), wheelTime2.getMinute(), wheelTime2.getSecond());
        }
    }

    public void setTitleText(String title){
        // Looked up on each call, so with a custom layout that has no tvTitle the call does
        // nothing. Unlike the builder option, the text is set as given, with no empty-string
        // fallback.
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        if (tvTitle!=null){
            tvTitle.setText(title);
        }
    }

    @Override
    public boolean isDialog() {
        // Read on every call from the shared options, so setting isDialog on the builder after
        // build() still changes the result.
        return mPickerOptions.isDialog;
    }
}
