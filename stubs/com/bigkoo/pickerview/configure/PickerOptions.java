// Stand-in for PickerView's PickerOptions (not served): every setting a picker is built from.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public Context context;
    public ViewGroup decorView;
    public int layoutRes;
    public CustomListener customListener;
    public View.OnClickListener cancelListener;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;

    // Options mode: the item selected when the picker opens.
    public int option1;

    // Time mode: which of the three wheels show, the chosen date and the allowed range.
    public boolean[] type;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int startYear;
    public int endYear;
    public String label_year, label_month, label_day;
    public int x_offset_year, x_offset_month, x_offset_day;

    public String textContentConfirm;
    public String textContentCancel;
    public String textContentTitle;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = Color.BLACK;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = Color.WHITE;
    public int outSideColor = 0x60000000;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textGravity = Gravity.CENTER;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 7;
    public boolean cyclic;
    public boolean isCenterLabel = true;
    public boolean isAlphaGradient;
    public boolean isDialog;
    public boolean cancelable = true;

    public PickerOptions(int buildType) {
        if (buildType == TYPE_PICKER_TIME) {
            type = new boolean[]{true, true, true};
        }
    }
}
