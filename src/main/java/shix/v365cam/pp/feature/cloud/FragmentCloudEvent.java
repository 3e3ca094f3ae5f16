/*
 * Shows the cloud-recorded events of one camera and lets the user open their snapshots and clips.
 * A calendar marks the days that have events; picking a day asks the activity-scoped
 * NUIMainViewModel for that day's items, and the LiveData observers fill the list, switch
 * activities or toggle the loading dialog. onCreateView builds views, the adapter and the snapshot
 * popup, then onViewCreated obtains the view model, registers observers and requests dates for the
 * first device. showPic, getObjectSample and MyAsyncTask fetch objects through the OSS client into
 * a local "V365/cloud" folder and reuse cached files; the popup can re-encode and share the cached
 * snapshot. Fields such as strDid, devName, strdata, pathTest, CloudPath111 and testOS carry state
 * between these steps.
 */
package shix.v365cam.pp.feature.cloud;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.FragmentCloudEventBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shix.device.BaseDevice;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import shix.repository.DeviceRepository;
import shix.utils.CommonUtil;
import shix.v365cam.pp.BaseFragment;
import shix.v365cam.pp.feature.home.CloudVideoHActivity;
import shix.v365cam.pp.feature.home.CloudVideoMjActivity;
import shix.v365cam.pp.feature.main.NUIMainViewModel;
import shix.v365cam.pp.feature.pay.PayCloudActivity;
import shix.view.LoadingDialog;

/**
 * Fragment that implements the calendar listener and is also the click listener for the type tabs,
 * the device label, the current-day label and the popup play buttons, so onClick dispatches on
 * view id.
 */
public class FragmentCloudEvent extends BaseFragment implements CalendarView.OnCalendarSelectListener, View.OnClickListener {
    private final int REFRESHAll = 5;
    FragmentCloudEventBinding mBinding;
    private NUIMainViewModel actViewModel;
    private TextView tvTypeAll, tvType1, tvType2, tvType3;
    private CloudEventAdapter adapter;
    /**
     * The adapter is built on this list, and the code refreshes it by clearing and refilling this
     * same instance and then calling notifyDataSetChanged.
     */
    private ArrayList<ItemCloudEventModel> datas = new ArrayList<>();
    /**
     * Marked days keyed by Calendar.toString(); entries accumulate across observer updates and are
     * cleared only when another device is picked.
     */
    private Map<String, Calendar> map = new HashMap<>();
    /**
     * strDid and devName describe the selected device; strdata is the selected day as yyyyMMdd,
     * for example month 5 day 7 padded to "05" and "07".
     */
    private String strDid, strdata, devName;
    private ArrayList<String> urlList = new ArrayList<>();
    private String downloadPath = "";
    /**
     * Index of the last device chosen in the picker, used to preselect it when the picker is
     * reopened.
     */
    private int numberIndex = 0;
    private Button cancel;
    private View contactsLayout;
    /**
     * Set to 1 after the single retry in MyAsyncTask.onPostExecute; no shown code resets it, so
     * that retry happens at most once per fragment instance.
     */
    int DownLoadCount = 0;
    /**
     * CloudPath111 is the object key of the last snapshot passed to showPic, OsName is the bucket
     * name given to every GetObjectRequest, and pathTest is the local file path of that snapshot,
     * which the share button reads.
     */
    String CloudPath111, OsName, pathTest;
    String FileName111;
    private CardView clItemPay;
    private PopupWindow popupWindow_re;
    private View popv_re;
    private TextView textView, textView_name;
    TextView tv_developer;
    private ImageView imageView;
    private Button buttonPlay1, buttonPlay2, buttonPlay3;
    // 手机分享圖片用的 Bitmap
    private Bitmap bmp;
    /**
     * Client used for the blocking getObject calls; it is only called from background threads
     * (AsyncTask.doInBackground), never on the main thread.
     */
    private OSSClient oss;

    CalendarLayout mCalendarLayout;
    CalendarView mCalendarView;
    private int mYear;
    TextView mTextMonthDay;
    TextView mTextYear;
    TextView mTextLunar;
    TextView mTextCurrentDay;
    RecyclerView mRecyclerView;
    ImageView ivExpand;
    private LoadingDialog progressDialog;
    private String delCloudPath;
    private int delPosition;
    /**
     * Output stream shared by getObjectSample and MyAsyncTask; each assigns its own
     * FileOutputStream here before writing.
     */
    private FileOutputStream testOS;
    private String strTitle;

    //傳輸到SD
    private Handler BitMapHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 110) {
                //開始傳送
                imageView.setImageBitmap(bmp);
                takePicture();
            } else {
                textView_name.setText("/mnt/sdcard/V365/picVisitor/");
                adapter.notifyDataSetChanged();
                Log.d("test", "savePicToSDcard4");
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cloud_event, container, false);

        // initView must run before initAdapter because initAdapter uses mRecyclerView, which
        // initView assigns; the popup is built here so showPic can use it later.
        initView(mBinding.getRoot());
        initAdapter();
        initExitPopupWindow_re();

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken from requireActivity(), so this fragment shares one NUIMainViewModel instance with
        // the rest of the hosting activity.
        actViewModel = new ViewModelProvider(requireActivity()).get(NUIMainViewModel.class);
        // The dialog stays up until the date observer receives a list or showLoading emits false.
        showLoadingDialog();
        observeData();
        // Initialises strdata to today so an item tapped before any day is selected still has a
        // date.
        initDateView();
        // Index 0 picks the first device in DeviceRepository as the default selection.
        getDeviceDateEvent(0);
    }


    /**
     * Loads the event dates of the device at the given repository index: records its id and name,
     * shows the name, asks the view model for the days that have events and makes that device
     * current. If the index has no device, the label shows the selection prompt, which
     * onCalendarSelect later checks to skip queries.
     */
    void getDeviceDateEvent(int index) {
        BaseDevice baseDevice = DeviceRepository.getInstance().getDeviceByIndex(index);
        if (baseDevice != null) {
            strDid = baseDevice.did;
            devName = baseDevice.name;
            tv_developer.setText(devName);
            Log.d("TAG", "getDevlData: " + strdata);
            actViewModel.getOssEventDate(baseDevice);
            DeviceRepository.getInstance().setCurrentDeviceById(baseDevice.did);
        } else {
            tv_developer.setText(getString(R.string.event_select_device));
        }

    }


    //observe data
    void observeData() {
        // Each date string must be yyyyMMdd: characters 0-4 are the year, 4-6 the month, 6-8 the
        // day; a shorter string throws StringIndexOutOfBoundsException and non-digits throw
        // NumberFormatException. Null content is skipped.
        actViewModel.ossEventDate.observe(getViewLifecycleOwner(), event -> {
            List<String> dateList = event.getContentIfNotHandled();
            if (dateList != null) {
                dismissLoadingDialog();
                for (String date : dateList) {
                    setSchemeCalendar(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4, 6)), Integer.parseInt(date.substring(6, 8)), getActivity().getResources().getColor(R.color.red), "●");
                }
                // The empty placeholder is shown only when the device has no event dates at all.
                mBinding.clEmpty.setVisibility(dateList.isEmpty() ? View.VISIBLE : View.GONE);
                if (!dateList.isEmpty()) {
                    //get last date
                    String date = dateList.get(dateList.size() - 1);
                    // Scrolls the calendar to the last entry of the list as received.
                    mCalendarView.scrollToCalendar(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4, 6)), Integer.parseInt(date.substring(6, 8)));
                }
            }
        });
        // Replaces the whole list with the items for the requested day.
        actViewModel.deviceEventItems.observe(getViewLifecycleOwner(), event -> {
            List<ItemCloudEventModel> dataList = event.getContentIfNotHandled();
            if (dataList != null) {
                datas.clear();
                datas.addAll(dataList);
                adapter.notifyDataSetChanged();
            }
        });
        // The result map carries "result", "fileName" and "date"; a result containing "false"
        // opens CloudAllOssActivity with the file and date, any other result opens
        // PayCloudActivity. A map without "result" throws a NullPointerException at contains. This
        // local map hides the field of the same name.
        actViewModel.goodDaysExpire_event.observe(getViewLifecycleOwner(), event -> {
            Map<String, String> map = event.getContentIfNotHandled();
            if (map != null) {
                Intent intent = new Intent();
                if (map.get("result").contains("false")) {
                    intent.setClass(getActivity(), CloudAllOssActivity.class);
                    intent.putExtra("cameraid", strDid);
                    intent.putExtra("camera_name", devName);
                    intent.putExtra("fileName", map.get("fileName"));
                    intent.putExtra("date", map.get("date"));
                    getActivity().startActivity(intent);
                } else {
                    intent.setClass(getActivity(), PayCloudActivity.class);
                    intent.putExtra("cameraid", strDid);
                    intent.putExtra("camera_name", devName);
                    getActivity().startActivity(intent);
                }

            }
        });
        // This LiveData carries a plain Boolean, not a one-shot event, so every emitted value is
        // applied directly.
        actViewModel.showLoading.observe(getViewLifecycleOwner(), event -> {
            if (event) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });
        actViewModel.showToast.observe(getViewLifecycleOwner(), event -> {
            Integer msgId = event.getContentIfNotHandled();
            if (msgId != null) {
                showToast(msgId);
            }
        });
    }

    /**
     * Builds the snapshot popup once; showPic fills its image and title and shows it. The -1 sizes
     * are MATCH_PARENT in both directions, and the transparent background together with
     * outside-touchable lets touches outside close it.
     */
    public void initExitPopupWindow_re() {
        popv_re = LayoutInflater.from(getActivity()).inflate(R.layout.popup_cloud, null);
        textView = popv_re.findViewById(R.id.textView);
        textView_name = popv_re.findViewById(R.id.textView_name);
        imageView = popv_re.findViewById(R.id.imageView);
        buttonPlay1 = popv_re.findViewById(R.id.buttonPlay1);
        buttonPlay2 = popv_re.findViewById(R.id.buttonPlay2);
        buttonPlay3 = popv_re.findViewById(R.id.buttonPlay3);
        buttonPlay1.setOnClickListener(this);
        buttonPlay2.setOnClickListener(this);
        buttonPlay3.setOnClickListener(this);

        popupWindow_re = new PopupWindow(popv_re, -1, -1);
        popupWindow_re.setAnimationStyle(R.style.AnimationPreview);
        popupWindow_re.setFocusable(true);
        popupWindow_re.setOutsideTouchable(true);
        popupWindow_re.setBackgroundDrawable(new ColorDrawable(0));
        cancel = popv_re.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow_re.dismiss();
            }
        });

        // Shares only after showPic has set pathTest.
        popv_re.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != pathTest) {
                    shareImage(pathTest);
                }
            }
        });
        /*
         * 监听弹出窗口消失事件
         */
        popupWindow_re.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow_re.dismiss();
            }
        });
        /*
         * 设置屏幕监听
         */
        popupWindow_re.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // ACTION_OUTSIDE closes the popup; returning false lets the touch continue to
                // normal handling.
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow_re.dismiss();
                }
                return false;
            }
        });

    }

    public void initDateView() {
        mCalendarView.update();
        mCalendarView.updateCurrentDate();
        // isDatePassTen pads to two digits, so 7 becomes "07" and 12 stays "12".
        strdata = mCalendarView.getCurYear() + isDatePassTen(mCalendarView.getCurMonth()) + isDatePassTen(mCalendarView.getCurDay());
    }


    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The callback reads strdata when an item is tapped, so playback uses the day selected at
        // that moment, not the day at adapter creation.
        adapter = new CloudEventAdapter(getActivity(), datas, model -> actViewModel.playEventCloudVideo(strDid, devName, strdata, model));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Builds a marker for one day; the color given here overrides the calendar's default scheme
     * color for that day.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    private void setSchemeCalendar(int year, int month, int day, int color, String text) {
        Log.d("TAG", "setSchemeCalendar: year:" + year + "  month:" + month + "  day:" + day);
        Calendar calendar = getSchemeCalendar(year, month, day, color, text);
        // Keying by toString replaces an existing marker for the same day instead of duplicating
        // it, and the whole map is handed to the calendar on every call.
        map.put(calendar.toString(), calendar);
        mCalendarView.setSchemeDate(map);
    }

    private void initView(View view) {
        view.findViewById(R.id.llReadClean).setOnClickListener(this);
        tvTypeAll = view.findViewById(R.id.tvTypeAll);
        tvType1 = view.findViewById(R.id.tvType1);
        tvType2 = view.findViewById(R.id.tvType2);
        tvType3 = view.findViewById(R.id.tvType3);
        tvTypeAll.setOnClickListener(this);
        tvType1.setOnClickListener(this);
        tvType2.setOnClickListener(this);
        tvType3.setOnClickListener(this);
        tv_developer = view.findViewById(R.id.tv_developer);


        mCalendarLayout = view.findViewById(R.id.calendarLayout);

        ivExpand = view.findViewById(R.id.ivExpand);
        mTextMonthDay = view.findViewById(R.id.tv_month_day);
        mTextYear = view.findViewById(R.id.tv_year);
        mTextLunar = view.findViewById(R.id.tv_lunar);
        mCalendarView = view.findViewById(R.id.calendarView);
        mTextCurrentDay = view.findViewById(R.id.tv_current_day);
        // Scrolls the calendar back to today.
        view.findViewById(R.id.fl_current).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToCurrent();
            }
        });
        mTextCurrentDay.setOnClickListener(this);
        tv_developer.setOnClickListener(this);

        mCalendarView.setOnCalendarSelectListener(this);
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "-" + mCalendarView.getCurDay());
        // mTextMonthDay shows unpadded values such as "5-7", while mTextCurrentDay pads them to
        // "05-07".
        mTextCurrentDay.setText(getStrHour(mCalendarView.getCurMonth()) + "-" + getStrHour(mCalendarView.getCurDay()));
        mRecyclerView = view.findViewById(R.id.recyclerView);

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvTypeAll) {
            setMessageType(0);
        } else if (v.getId() == R.id.tvType1) {
            setMessageType(1);
        } else if (v.getId() == R.id.tvType2) {
            setMessageType(2);
        } else if (v.getId() == R.id.tvType3) {
            setMessageType(3);
        } else if (v.getId() == R.id.llReadClean) {
            showToast(getString(R.string.message_no_message));
        } else if (v.getId() == R.id.tv_current_day) {
            // Tapping the current-day label toggles the calendar between its expanded and shrunk
            // states.
            if (mCalendarLayout.isExpand()) {
                mCalendarLayout.shrink();
            } else {
                mCalendarLayout.expand();
            }
        } else if (v.getId() == R.id.tv_developer) {
            // Arrays are sized before the empty check; with no devices they have length 0 and the
            // method returns after the toast.
            final String[] didStrings = new String[DeviceRepository.getInstance().getDeviceList().size()];
            final String[] nameStrings = new String[DeviceRepository.getInstance().getDeviceList().size()];
            if (DeviceRepository.getInstance().getDeviceList().isEmpty()) {
                showToast(getString(R.string.four_play_no_show));
                return;
            }
            // Both arrays follow repository order, so the picker index options1 is also the index
            // that getDeviceDateEvent looks up.
            for (int i = 0; i < DeviceRepository.getInstance().getDeviceList().size(); i++) {
                didStrings[i] = DeviceRepository.getInstance().getDeviceByIndex(i).did;
                nameStrings[i] = DeviceRepository.getInstance().getDeviceByIndex(i).name;
            }
            OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // On confirm the selected device replaces the current one; the list and all
                    // day markers are cleared first so no entries of the previous device remain
                    // before the new dates arrive.
                    strDid = didStrings[options1];
                    devName = nameStrings[options1];
                    tv_developer.setText(devName);
                    numberIndex = options1;
                    datas.clear();
                    adapter.notifyDataSetChanged();
                    map.clear();
                    mCalendarView.update();

                    getDeviceDateEvent(options1);
                }
            })
                    .setCancelText(getString(R.string.cancel))
                    .setSelectOptions(numberIndex)
                    .setCancelColor(getResources().getColor(R.color.color_black))
                    .setSubmitText(getString(R.string.sure))
                    .setSubmitColor(getResources().getColor(R.color.color_black))
                    .setContentTextSize(20)
                    .setTextColorCenter(getResources().getColor(R.color.color_main))
                    .setLineSpacingMultiplier(1.8f)
                    .setDividerColor(getResources().getColor(R.color.color_n_status_offline))
                    .build();

            // The picker shows device names; their ids are taken from didStrings by the same
            // index.
            pvOptions.setPicker(Arrays.asList(nameStrings));
            pvOptions.show();
        }
    }

    /**
     * Highlights the tab for the given type and shows the event list only for type 0 or 1; types 2
     * and 3 hide it.
     */
    private void setMessageType(int type) {
        tvTypeAll.setBackgroundResource(type == 0 ? R.drawable.color_a7_50dp_1dp : R.drawable.color_bb_50dp_1dp);
        tvType1.setBackgroundResource(type == 1 ? R.drawable.color_a7_50dp_1dp : R.drawable.color_bb_50dp_1dp);
        tvType2.setBackgroundResource(type == 2 ? R.drawable.color_a7_50dp_1dp : R.drawable.color_bb_50dp_1dp);
        tvType3.setBackgroundResource(type == 3 ? R.drawable.color_a7_50dp_1dp : R.drawable.color_bb_50dp_1dp);
        mRecyclerView.setVisibility(type == 0 || type == 1 ? View.VISIBLE : View.GONE);
    }

    private String isDatePassTen(int date) {
        if (date >= 10) return date + "";
        else return "0" + date;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // strdata is kept in step with the selected day before anything else, because the adapter
        // callback reads it.
        strdata = calendar.getYear() + isDatePassTen(calendar.getMonth()) + isDatePassTen(calendar.getDay());
        mTextMonthDay.setText(calendar.getMonth() + "-" + calendar.getDay());
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
        mTextCurrentDay.setText(getStrHour(calendar.getMonth()) + "-" + getStrHour(calendar.getDay()));
        // When no device is selected the label still equals the prompt string, so the query is
        // skipped and only the labels change.
        if (tv_developer.getText().toString().trim().equals(getString(R.string.event_select_device))) {
            return;
        }
        datas.clear();
        adapter.notifyDataSetChanged();
        // The day key has the same yyyyMMdd form as strdata, since getStrHour and isDatePassTen
        // pad the same way for values from 0 upward.
        actViewModel.getDeviceEventItem(strDid, mYear + getStrHour(calendar.getMonth()) + getStrHour(calendar.getDay()));
    }
    /**
     * Pads values below 10 with a leading zero, for example 3 becomes "03".
     */
    private String getStrHour(int time) {
        if (time < 10) return "0" + time;
        else return time + "";
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    // ========================================================影像開始==================================================================================
    public void showPic(int position, String fileName, String logTime, String CloudPath, String PicName, int type) {
        File file;
        pathTest = CommonUtil.getSDFilePath() + "/V365/cloud/" + strDid + fileName;
        int title111 = 0;
        // Type 2 and type 3 have their own titles; every other type, including 1, uses the general
        // alarm title.
        if (type == 2) {
            title111 = R.string.doorbell_fangke;
        } else if (type == 3) {
            title111 = R.string.doorbell_alerm11;
        } else {
            title111 = R.string.doorbell_alerm;
        }
        FileName111 = fileName;
        CloudPath111 = CloudPath;
        Log.d("ssssssssss", "showPic: " + CloudPath111);
        // Every type except 1 refreshes the list when its snapshot is opened.
        if (type != 1) {
            adapter.notifyDataSetChanged();
        }

        file = new File(pathTest);
        if (!file.exists()) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    // Blocking download into pathTest's location, run off the main thread.
                    getObjectSample(strDid, FileName111, CloudPath111);
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // A sample size of 1 decodes at full resolution; decodeFile returns null
                        // for a missing or unreadable file, which falls back to the default image.
                        options.inSampleSize = 1;
                        Bitmap bitmap = BitmapFactory.decodeFile(pathTest, options);
                        if (null != bitmap) {
                            imageView.setImageBitmap(bitmap);
                            adapter.notifyDataSetChanged();
                        } else {
                            imageView.setImageResource(R.mipmap.n_dev_item_df_default);
                        }
                    } catch (Exception e) {
                        imageView.setImageResource(R.mipmap.n_dev_item_df_default);
                    }

                }
            }.execute();
        } else {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                Bitmap bitmap = BitmapFactory.decodeFile(pathTest, options);
                if (null != bitmap) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    imageView.setImageResource(R.mipmap.n_dev_item_df_default);
                }
            } catch (Exception e) {
                imageView.setImageResource(R.mipmap.n_dev_item_df_default);
            }
        }
        // Kept for MyAsyncTask, which passes it as the "camera_name" extra to the player
        // activities.
        this.strTitle = getResources().getString(title111) + "  " + logTime;
        textView.setText(getResources().getString(title111) + "  " + logTime);
        popupWindow_re.showAtLocation(cancel, Gravity.CENTER, 0, 0);

    }


    /**
     * Decodes the cached snapshot, re-encodes it as a JPEG with quality 70 into a timestamped file
     * through savePicToSDcard(Bitmap), and sends it with a FileProvider content URI and a read
     * grant through the system chooser. Failures inside savePicToSDcard(Bitmap) produce a null Uri
     * rather than an exception, so the chooser can still open.
     */
    public void shareImage(String pathTest) {


        try {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            bmp = BitmapFactory.decodeFile(pathTest);
            Uri uri = savePicToSDcard(bmp);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.send_title)));//設定對話視窗的標題

        } catch (Exception E) {
        }

    }


    //傳輸到SD
    private void takePicture() {
        // Runs the file write on a new thread; savePicToSDcard() reports completion back to
        // BitMapHandler with message 111.
        new Thread() {
            public void run() {
                savePicToSDcard();
            }
        }.start();
    }

    private String getStrDate() {
        Date date = new Date();
        // Minute resolution, so two shares within the same minute produce the same file name and
        // the later write replaces the earlier file.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH_mm");
        String datetime = sdf.format(date);
        return datetime;
    }

    private String dateTime = "";

    /**
     * Writes bmp as a JPEG with quality 60 to pathTest, although it first creates the
     * "V365/picVisitor" folder. If pathTest already exists it returns at once; finally still runs,
     * but b is null, so no message is sent. Message 111 goes out only when the stream was opened.
     */
    private synchronized void savePicToSDcard() {
        Log.d("test", "savePicToSDcard1");
        FileOutputStream b = null;
        try {
            File file = new File(CommonUtil.getSDFilePath(), "V365/picVisitor");
            if (!file.exists()) {
                file.mkdirs();
            }


            dateTime.replace(" ", "_").replace("-", "_").replace(":", "_");


            File file1 = new File(pathTest);
            if (file1.exists()) {
                return;
            }

            Log.d("test", "savePicToSDcard1---file:" + file1.getAbsolutePath());
            b = new FileOutputStream(file1);

            // Flushes only when compress reports success; a null bmp leaves the file empty.
            if (bmp != null && bmp.compress(Bitmap.CompressFormat.JPEG, 60, b)) {
                b.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("test", "savePicToSDcard2");
        } finally {
            if (b != null) {
                try {
                    b.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.d("test", "savePicToSDcard3");
                BitMapHandler.sendEmptyMessage(111);
            }
        }
    }

    /**
     * Both savePicToSDcard variants are synchronized on this fragment, so their writes never
     * interleave.
     */
    private synchronized Uri savePicToSDcard(Bitmap bmp) {
        String dateTime = getStrDate();
        Uri uri = null;
        FileOutputStream b = null;
        try {
            File file = new File(CommonUtil.getSDFilePath(), "LDDDD/pic");
            if (!file.exists()) {
                file.mkdirs();
            }
            File file1 = new File(file, dateTime + ".jpg");
            b = new FileOutputStream(file1);
            if (bmp.compress(Bitmap.CompressFormat.JPEG, 70, b)) {
                b.flush();
            }

            String sharePath = file1.getPath();
            // The authority is the package name plus ".fileProvider", and it must match the
            // provider declared for the app or getUriForFile throws, leaving uri null.
            uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileProvider", new File(sharePath));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (b != null) {
                try {
                    b.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return uri;
    }
    //========================================================影像結束==================================================================================


    class MyAsyncTask extends AsyncTask<String, Integer, String> {

        private long downLen = 0;
        private long allLen = 1;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            downLen = 0;
            allLen = 1;
            // The play buttons stay hidden while downloading; onPostExecute shows buttonPlay1 only
            // for playable clip types.
            buttonPlay1.setVisibility(View.GONE);
            buttonPlay2.setVisibility(View.GONE);
            buttonPlay3.setVisibility(View.GONE);
            progressDialog = new LoadingDialog.Builder(getActivity())
                    .setMessage(getString(R.string.data_loading))
                    .setShowLoad(true)
                    .setImageView(R.drawable.loading2)
                    .setCancelable(true)
                    .setCancelOutside(false)
                    .create();
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String downLoadUrl = params[0];
            File file = new File(CommonUtil.getSDFilePath(), "V365/cloud");
            if (!file.exists()) {
                file.mkdirs();
            }
            // The file name is the text after the last '/'; a name shorter than 21 characters
            // returns null, which ends in the "No video" toast.
            String fileName = downLoadUrl.substring(downLoadUrl.lastIndexOf("/") + 1);

            if (fileName.length() < 21) {
                return null;
            }

            File fulllFile = new File(file, strDid + fileName);
            String fullPath = fulllFile.getAbsolutePath();

            // A clip already cached is reused without contacting the server.
            if (fulllFile.exists()) {
                return fullPath;
            }

            try {
                testOS = new FileOutputStream(fulllFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // The loop count comes from urlList, while each pass requests downLoadUrl itself; with
            // an empty urlList no request is made and fullPath is still returned.
            for (int i = 0; i < urlList.size(); i++) {
                // 构造下载文件请求
                GetObjectRequest get = new GetObjectRequest(OsName, downLoadUrl);
                try {
                    // 同步执行下载请求，返回结果
                    GetObjectResult getResult = oss.getObject(get);
                    allLen = getResult.getContentLength();

                    InputStream inputStream = getResult.getObjectContent();


                    byte[] buffer = new byte[2048];
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        // process download content
                        testOS.write(buffer, 0, len);
                        downLen += len;
                        // Percentage of bytes received, for example 1024 of 4096 gives 25;
                        // onProgressUpdate only logs it.
                        publishProgress((int) (downLen / (float) allLen * 100));
                    }
                    Log.d("ContentType", getResult.getMetadata().getContentType());


                } catch (ClientException e) {
                    // 本地异常如网络异常等
                    e.printStackTrace();
                    // Client and service failures return null, which shows the "No video" toast;
                    // an IOException is only logged and the loop goes on.
                    return null;
                } catch (ServiceException e) {
                    // 服务异常
                    return null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                testOS.flush();
                testOS.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return fullPath;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            Log.e("test", "downloadPath onPostExecute:" + result);
            // The extension check uses indexOf > 0, so the match must appear after the first
            // character. ".mj" opens CloudVideoMjActivity; ".h264" or ".avi" replaces that intent
            // with CloudVideoHActivity.
            if (result != null && result.length() > 5) {
                if (result.indexOf(".avi") > 0 || result.indexOf(".mj") > 0 || result.indexOf(".h264") > 0) {
                    buttonPlay1.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(getActivity(), CloudVideoMjActivity.class);
                    if (result.indexOf(".h264") > 0 || result.indexOf(".avi") > 0)
                        intent = new Intent(getActivity(), CloudVideoHActivity.class);

                    intent.putExtra("filepath", result);
                    intent.putExtra("camera_name", strTitle);
                    // video_size passes the number of entries in urlList, not the file size.
                    intent.putExtra("video_size", urlList.size());
                    startActivity(intent);

                    getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                } else {
                    // Other paths open in an external viewer only when the file exists and its
                    // path contains "avi".
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    File file = new File(result);
                    Log.d("test", "FILEpath:" + result);
                    if (file.exists()) {
                        if(result.indexOf("avi") > 0) {
                            Uri uri = FileProvider.getUriForFile(getActivity(),
                                    getActivity().getPackageName() + ".fileProvider",
                                    file);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(uri, "video/*");
                            startActivity(intent);
                        }
                    }
                }
            } else if (result == null) {
                showToast("No video");
            } else if (null == downloadPath) {
                showToast("No video");
            } else if ((downloadPath.indexOf(".mj") > 0 || result.indexOf(".h264") > 0) && DownLoadCount == 0) {// retry once with the recorded video path
                String Path = CloudPath111.replace("photos", "records");
                Path = Path.replace(".jpg", ".avi");
                DownLoadCount = 1;
                new MyAsyncTask().execute(Path);
            } else {
                showToast("No video");
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            Log.d("test", "onProgressUpdate values:" + values[0]);
        }

    }

    // 下載影像的範例代碼
    public void getObjectSample(String FileNamePath, String FileNameJao, String CloudPath) {
        File file = new File(CommonUtil.getSDFilePath(), "V365/cloud");
        if (!file.exists()) {
            file.mkdirs();
        }

        File localFile = new File(file, FileNamePath + FileNameJao);
        try {
            testOS = new FileOutputStream(localFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        boolean done = false;
        // 构造下载文件请求
        GetObjectRequest get = new GetObjectRequest(this.OsName, CloudPath);
        try {
            // 同步执行下载请求，返回结果
            GetObjectResult getResult = this.oss.getObject(get);

            Log.d("Content-Length", "" + getResult.getContentLength());
            // 处理下载的数据
            InputStream inputStream = getResult.getObjectContent();
            byte[] buffer = new byte[2048];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                // process download content
                Log.d("asyncGetObjectSample", "read length: " + len);
                testOS.write(buffer, 0, len);
            }
            Log.d("asyncGetObjectSample", "download success.");
            Log.d("ContentType", getResult.getMetadata().getContentType());
            try {
                testOS.flush();
                done = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (ClientException e) {
            // 本地异常如网络异常等
            e.printStackTrace();
        } catch (ServiceException e) {
            // 服务异常
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (testOS != null) {
                try {
                    testOS.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (!done) {
                localFile.delete();
            }
        }
    }

}
