/*
 * Shows a calendar and a list of cloud photo events for one camera, read from an OSS object store.
 * Choosing a device or a day runs initData, which normalises the device id, picks a bucket by id
 * prefix and, on a worker thread, builds the client, lists did/photos/<day>/ for rows and
 * did/dates/ for calendar marks. Each listed key is posted to mHandler, which builds CloudBean
 * rows or marks days on the handler's thread. Tapping a row shows its picture in a popup,
 * downloading it to local storage on first view; the play button probes for recordings and
 * downloads them with MyAsyncTask before opening a player. Fields such as did, strdata, OsName,
 * oss, CloudPath111 and urlList carry state between these steps, so each step relies on the one
 * before having set them.
 */
package com.elneren.shixipc.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.elneren.shixipc.BaseFragment;
import com.elneren.shixipc.R;
import com.elneren.shixipc.adapter.EventCloudAdapter;
import com.elneren.shixipc.bean.CloudBean;
import com.elneren.shixipc.order.OrderActivity;
import com.elneren.shixipc.system.ContentCommon;
import com.elneren.shixipc.system.SystemValue;
import com.elneren.shixipc.utils.CommonUtil;
import com.elneren.shixipc.view.Effectstype;
import com.elneren.shixipc.view.LoadingDialog;
import com.elneren.shixipc.view.NiftyDialogBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import object.p2pipcam.nativecaller.NativeCaller;

/**
 * Implements three callbacks: calendar day selection, clicks from the popup buttons and the device
 * label, and RefreshInterface, which initView registers with FragmentCameraList so changes in the
 * camera list call CallBackDelRefresh.
 */
public class FragmentEvent extends BaseFragment implements CalendarView.OnCalendarSelectListener, View.OnClickListener, FragmentCameraList.RefreshInterface {
    TextView mTextMonthDay;

    TextView mTextYear;

    TextView mTextLunar;

    TextView mTextCurrentDay;

    CalendarView mCalendarView;

    CalendarLayout mCalendarLayout;

    RelativeLayout mRelativeTool;

    TextView tv_developer;

    /**
     * Local file for the picture shown in the popup, set in showPic to the same path that
     * getObjectSample writes, so a file already present is reused; shareImage and
     * savePicToSDcard() also read it.
     */
    String pathTest;
    /**
     * Bitmap decoded by shareImage; savePicToSDcard() compresses it to pathTest and BitMapHandler
     * shows it for message 110.
     */
    private Bitmap bmp;

    private Button buttonPlay1;
    private Button buttonPlay2;
    private Button buttonPlay3;

    /**
     * One output stream field shared by getObjectSample and MyAsyncTask.doInBackground; each opens
     * its own target file into it before writing and closes it when done.
     */
    private FileOutputStream testOS;

    /**
     * Bucket used by downloads, existence probes and deletes; the item click copies it from the
     * tapped CloudBean, so those requests go to the bucket that row was listed from.
     */
    String OsName;

    private ImageView imageView;
    private TextView textView;
    private TextView textView_name;
    private Button cancel;
    private PopupWindow popupWindow_re;
    private View popv_re;
    private LoadingDialog progressDialog;

    /**
     * Guards the single .avi retry in MyAsyncTask.onPostExecute: the retry runs only while this is
     * 0 and sets it to 1.
     */
    int DownLoadCount;

    /**
     * Selected day as year plus two-digit month and day, built in onCalendarSelect; month 7 and
     * day 5 append "0705" after the year. It is the folder name under did/photos/ for listing and
     * the key suffix for delAllObject.
     */
    private String strdata;

    private View contactsLayout;

    RecyclerView mRecyclerView;

    /**
     * Client rebuilt by initOssData each time initData reaches it; every list, get, exists and
     * delete call goes through it, so those calls need a prior initData run to have created it.
     */
    private OSSClient oss;
    /**
     * Message codes for mHandler: BEND adds one photo row, BEND1 refreshes after the last listed
     * key, BEND2 marks a calendar day, REFRESH removes the row at delPosition and REFRESHAll
     * empties the list.
     */
    private final int BEND = 0x001;
    private final int BEND1 = 0x002;
    private final int BEND2 = 0x003;
    private final int REFRESH= 0x004;
    private final int REFRESHAll= 0x005;

    /**
     * The adapter is built over this same list, so changes here show after a notify call; BEND
     * keeps it sorted newest first.
     */
    private ArrayList<CloudBean> datas = new ArrayList<>();

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment; the OSS
     * callbacks and delete results post here so list and calendar changes happen on that thread
     * instead of the network thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle data;
            String creteTime;
            String fileName;
            String type;
            switch (msg.what) {
                case BEND:
                    data = msg.getData();
                    String path = data.getString("path");
                    String OsName = data.getString("OsName");
                    String OsID = data.getString("OsID");
                    String OsSe = data.getString("OsSe");
                    String OsPoint = data.getString("OsPoint");
                    CommonUtil.Log(1, "path:" + path);

                    // The file name is the part of the object key after the last '/', the same
                    // rule MyAsyncTask uses for local names.
                    fileName = path.substring(path.lastIndexOf("/") + 1);
                    CommonUtil.Log(1, "fileName:" + fileName);
                    // Names shorter than 21 characters are dropped before the fixed-position
                    // parsing below; return leaves handleMessage without adding a row.
                    if (fileName.length() < 21) {
                        return;
                    }
                    // Takes characters 0 to 9 as the date, two spaces, then characters 11 to 18
                    // with '-' turned into ':'. For "YYYY-MM-DD_hh-mm-ss-2.jpg" this gives
                    // "YYYY-MM-DD  hh:mm:ss", and the type below is "2".
                    creteTime = fileName.substring(0, 10) + "  " + fileName.substring(11, 19).replace("-", ":");
                    // Type is the single character right after the last '-'; Integer.parseInt
                    // below throws NumberFormatException if it is not a digit.
                    type = fileName.substring(fileName.lastIndexOf("-") + 1, fileName.lastIndexOf("-") + 2);

                    CloudBean bean = new CloudBean();
                    bean.setCloudPath(path);
                    // Each row keeps the normalised did and the bucket, credentials and endpoint
                    // it came from, so later actions on the row can target the same store.
                    bean.setStrDid(did);
                    bean.setFileName(fileName);
                    bean.setCreateTime(creteTime);
                    bean.setType(Integer.parseInt(type));
                    bean.setOsName(OsName);
                    bean.setOsID(OsID);
                    bean.setOsSe(OsSe);
                    bean.setOsPoint(OsPoint);
                    bean.setDevName(OsPoint);
                    Log.d("TAG", "handleMessage: "+creteTime+"     creteTime.length:"+creteTime.length());
                    datas.add(bean);
                    // Sorts the whole list after every added row, descending by createTime text;
                    // with one fixed layout for names, the text order matches time order and the
                    // newest row comes first.
                    Collections.sort(datas, new Comparator<CloudBean>() {
                        @Override
                        public int compare(CloudBean lhs, CloudBean rhs) {
                            return rhs.getCreateTime().compareTo(lhs.getCreateTime());
                        }
                    });
                    adapter.notifyDataSetChanged();

                    break;
                case BEND1:
                    // Sent once after the last key of a photo listing; an empty listing sends
                    // neither BEND nor BEND1, so the list stays as cleared.
                    CommonUtil.Log(1, "------------------");
                    adapter.notifyDataSetChanged();

                    break;
                case BEND2:
                    //月视图显示
                    data = msg.getData();
                    String path1 = data.getString("path");
                    CommonUtil.Log(1, "path:" + path1);
                    // Keys that are null or shorter than 10 characters are skipped so the fixed
                    // substrings below do not run past the end.
                    if(path1==null||path1.length()<10){
                        return;
                    }
                    path1.indexOf("/");
                    // The first eight characters of the last key segment are read as year, month
                    // and day: a segment starting "YYYYMMDD" gives year 0..3, month 4..5, day
                    // 6..7, and that day gets a red "●" mark. Non-digits throw
                    // NumberFormatException.
                    String fileName11 = path1.substring(path1.lastIndexOf("/") + 1);
                    setSchemeCalendar(Integer.parseInt(fileName11.substring(0,4)),Integer.parseInt(fileName11.substring(4,6)),Integer.parseInt(fileName11.substring(6,8)),getActivity().getResources().getColor(R.color.red),"●");

                    break;
                case REFRESH:
                    // delPosition was recorded by ShowDel before the delete request;
                    // notifyItemRemoved updates only that row rather than the whole list.
                    datas.remove(delPosition);
                    adapter.notifyItemRemoved(delPosition);
                    break;
                case REFRESHAll:
                    // Clears the rows after delAllObject succeeds and hands the same empty list
                    // back to the adapter.
                    datas.clear();
                    adapter.setDatas(datas);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };
    private EventCloudAdapter adapter;

    /**
     * Normalised id rebuilt by initData from strDid, with any stored cloud key appended; it is the
     * first segment of every object key and the prefix of every local file name.
     */
    private String did;
    /**
     * strDid is the raw id from SystemValue.arrayList or the picker; strTitle is the popup title
     * that MyAsyncTask passes to the player as camera_name.
     */
    private String strDid,strTitle;
    private int mYear;
    /**
     * delPosition and delCloudPath are set together by ShowDel and read by delObject and the
     * REFRESH case, so a delete acts on the row last chosen.
     */
    private int delPosition;
    private String delCloudPath;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before initAdapter, which uses mRecyclerView found there; the popup is
        // built last because only clicks use it.
        contactsLayout = inflater.inflate(R.layout.fragmenet_event, container, false);
        initView(contactsLayout);
        initAdapter();
        initExitPopupWindow_re();
        return contactsLayout;
    }


    /**
     * Recording keys found by getAllVideoPath; MyAsyncTask downloads every key here in order into
     * one local file and reports the count to the player.
     */
    private ArrayList<String> urlList = new ArrayList<>();

    /**
     * Calendar marks keyed by Calendar.toString(), so a day reported twice keeps one entry; the
     * device picker clears it before reloading.
     */
    private Map<String, Calendar> map = new HashMap<>();

    /**
     * First key of urlList, checked by onPostExecute when it decides whether to retry.
     */
    private String downloadPath = "";

    /**
     * Index of the device last chosen in the picker, used as the picker's preselected option next
     * time it opens.
     */
    private int numberIndex = 0;

    private String dateTime = "";

    /**
     * Builds the full-screen preview popup once per created view; the three play buttons share
     * this fragment's onClick, where buttonPlay1 starts playback.
     */
    public void initExitPopupWindow_re() {
        popv_re = LayoutInflater.from(getActivity()).inflate(R.layout.popup_cloud, null);
        textView = (TextView) popv_re.findViewById(R.id.textView);
        textView_name = (TextView) popv_re.findViewById(R.id.textView_name);
        imageView = (ImageView) popv_re.findViewById(R.id.imageView);
        buttonPlay1 = (Button) popv_re.findViewById(R.id.buttonPlay1);
        buttonPlay2 = (Button) popv_re.findViewById(R.id.buttonPlay2);
        buttonPlay3 = (Button) popv_re.findViewById(R.id.buttonPlay3);
        buttonPlay1.setOnClickListener(this);
        buttonPlay2.setOnClickListener(this);
        buttonPlay3.setOnClickListener(this);

        // A background drawable, here fully transparent, is set below because on older Android
        // versions a PopupWindow without one ignores outside touches and back presses.
        popupWindow_re = new PopupWindow(popv_re, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置动画效果
        popupWindow_re.setAnimationStyle(R.style.AnimationPreview);
        // Focusable lets the popup take key events such as back; outside touches close it through
        // the interceptor below.
        popupWindow_re.setFocusable(true);
        popupWindow_re.setOutsideTouchable(true);
        popupWindow_re.setBackgroundDrawable(new ColorDrawable(0x00000000));
        cancel = (Button) popv_re.findViewById(R.id.cancel);
        cancel.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow_re.dismiss();
            }
        });
        popv_re.findViewById(R.id.share).setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sharing needs pathTest, which only showPic sets, so it does nothing until a
                // picture has been opened.
                if (pathTest != null) {
                    shareImage(pathTest);
                }
            }
        });
        this.popupWindow_re.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                popupWindow_re.dismiss();
            }
        });
        // Closes the popup on ACTION_OUTSIDE; returning false in both cases lets the popup go on
        // handling the event.
        this.popupWindow_re.setTouchInterceptor(new android.view.View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow_re.dismiss();
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * Turns strDid into did: appends any stored cloud key, checks the id with the native library,
     * reformats it if needed, then starts the listing with a bucket picked by prefix.
     */
    private void initData() {
        CommonUtil.Log(2, "SHIXCLOUD  test:" + did);
        did=strDid;
        // A stored key under did + "CLOUDKEY" is appended only when longer than 3 characters; an
        // empty default leaves did unchanged.
        String cloudKey = CommonUtil.GetCommonShareStringValue(getActivity(), did + "CLOUDKEY", "");
        if (cloudKey != null && cloudKey.length() > 3) {
            did = did + cloudKey;
        }
        // When the native check returns 1 the id is only upper-cased; otherwise it is rebuilt as
        // letters-six characters-rest.
        int keyCheck = NativeCaller.PPPPCheckDid(did);
        if (keyCheck == 1) {
            did = did.toUpperCase();
        } else {
            // Example: "abcd123456efgh" becomes "ABCD123456EFGH"; if getLetter returns a
            // 4-character string it becomes "ABCD-123456-EFGH". The id needs at least 8 characters
            // for substring(0, 8) and enough after the prefix for the 6-character group.
            did = did.toUpperCase();
            did = did.replaceAll("-", "");
            String did_type = CommonUtil.getLetter(did.substring(0, 8));
            if (did_type == null || did_type.length() < 1) {
                // An id that yields no letter prefix stops here with a toast, so nothing is listed
                // and the list stays as the caller cleared it.
                showToast(getString(R.string.pppp_status_invalid_id));
                return;
            }
            did = did.substring(0, did_type.length()) + "-" + did.substring(did_type.length(), did_type.length() + 6) + "-" + did.substring(did_type.length() + 6);
        }
        CommonUtil.Log(1, "ClouDateActivity did:" + did);

        if (did.startsWith("DGK") || did.startsWith("KLXA")) {
            initOssData("hdwificam");
        } else {
            initOssData("shixdev");
        }

    }


    /**
     * Runs on a new thread because both listings below block in waitUntilFinished. The name picks
     * credentials from NativeCaller and an endpoint; a null or 1-character name falls back to the
     * id prefix, and an unknown name leaves credentials and endpoint empty.
     */
    private void initOssData(String strOsName) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                String OsID;
                String OsSe;
                String OsPoint;
                String OsName = "shixdev2";
                if (strOsName == null || strOsName.length() < 2) {
                    if (did.startsWith("DGK") || did.startsWith("KLXA")) {
                        OsName = "hdwificam";
                        OsID = NativeCaller.SHIXGetAPPKey();
                        OsSe = NativeCaller.SHIXGetAPPSer();
                        OsPoint = "https://oss-cn-hongkong.aliyuncs.com";
                    } else {
                        OsName = "shixdev";
                        OsID = NativeCaller.SHIXGetAPPKey1(1);
                        OsSe = NativeCaller.SHIXGetAPPSer1(1);
                        OsPoint = "https://oss-cn-shenzhen.aliyuncs.com";
                    }
                } else if (strOsName.equals("hdwificam")) {
                    OsName = "hdwificam";
                    OsID = NativeCaller.SHIXGetAPPKey();
                    OsSe = NativeCaller.SHIXGetAPPSer();
                    OsPoint = "https://oss-cn-hongkong.aliyuncs.com";
                } else if (strOsName.equals("shixdev")) {
                    OsName = "shixdev";
                    OsID = NativeCaller.SHIXGetAPPKey1(1);
                    OsSe = NativeCaller.SHIXGetAPPSer1(1);
                    OsPoint = "https://oss-cn-shenzhen.aliyuncs.com";
                } else if (strOsName.equals("xjpcycz")) {
                    OsName = "xjpcycz";
                    OsID = NativeCaller.SHIXGetAPPKey1(4);
                    OsSe = NativeCaller.SHIXGetAPPSer1(4);
                    OsPoint = "https://oss-ap-south-1.aliyuncs.com";
                } else if (strOsName.equals("shixdev2")) {
                    OsName = "shixdev2";
                    OsID = NativeCaller.SHIXGetAPPKey1(1);
                    OsSe = NativeCaller.SHIXGetAPPSer1(1);
                    OsPoint = "https://oss-cn-shenzhen.aliyuncs.com";
                } else {
                    OsName = "";
                    OsID = "";
                    OsSe = "";
                    OsPoint = "";
                }
                Log.d("OSS AyncListObjects", "OSS---start OsName:" + OsName + "  did:" + did);

                // Credentials are the key and secret from NativeCaller chosen above.
                OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(OsID, OsSe);
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15000);
                conf.setSocketTimeout(15000);
                conf.setMaxConcurrentRequest(5);
                conf.setMaxErrorRetry(2);
                // Replaces the shared client; earlier rows keep their own bucket data in their
                // CloudBean.
                oss = new OSSClient(getActivity(), OsPoint, credentialProvider);
                // Photos are listed first, then day marks; each call waits for its callback, so
                // the two listings run one after the other on this thread.
                getDeviceData(OsName, OsID, OsSe, OsPoint);
                getTimeData(OsName);
            }
        }).start();
    }

    /**
     * Lists at most 500 keys under did/dates/ and posts each one as BEND2, which marks its day;
     * keys past the first 500 are not requested. waitUntilFinished keeps this worker thread alive
     * until the callback has run.
     */
    private void getTimeData(String osName) {
        ListObjectsRequest request1 = new ListObjectsRequest(osName);
        request1.setPrefix(did + "/" + "dates/");
        request1.setMaxKeys(500);
        Log.d("OSS AyncListObjects", "OSS---start NO DGK");
        OSSAsyncTask task = oss.asyncListObjects(request1,
                new OSSCompletedCallback<ListObjectsRequest, ListObjectsResult>() {
                    @Override
                    public void onSuccess(ListObjectsRequest request1, ListObjectsResult result) {
                        Log.d("OSS AyncListObjects", "OSS Success!  size:" + result.getObjectSummaries().size());
                        for (int i = 0; i < result.getObjectSummaries().size(); i++) {
                            Log.d("OSS AyncListObjects",
                                    "OSS no DGKobject: " + result.getObjectSummaries().get(i).getKey() + " "
                                            + result.getObjectSummaries().get(i).getETag() + " "
                                            + result.getObjectSummaries().get(i).getLastModified());

                            String str = result.getObjectSummaries().get(i).getKey();
                            Message msg = mHandler.obtainMessage();
                            msg.what = BEND2;
                            Bundle data = new Bundle();
                            data.putString("path", str);
                            msg.setData(data);
                            mHandler.sendMessage(msg);

                        }

                    }

                    @Override
                    public void onFailure(ListObjectsRequest request,
                                          ClientException clientException, ServiceException serviceException) {
                        if (clientException != null) {
                            // 本地异常如网络异常等
                            clientException.printStackTrace();
                        }
                        if (serviceException != null) {
                            // 服务异常
                            Log.e("OSS ErrorCode", "OSS " + serviceException.getErrorCode());
                            Log.e("OSS RequestId", "OSS " + serviceException.getRequestId());
                            Log.e("OSS HostId", "OSS " + serviceException.getHostId());
                            Log.e("OSS RawMessage", "OSS " + serviceException.getRawMessage());
                        }
                        Log.d("OSS AyncListObjects", "OSS---end ");
                    }
                });
        task.waitUntilFinished();
    }

    /**
     * Lists at most 500 keys under did/photos/<strdata>/ and posts each as BEND with the bucket,
     * credentials and endpoint so the row can keep them.
     */
    private void getDeviceData(String OsName, String OsID, String OsSe, String OsPoint) {

        ListObjectsRequest request1 = new ListObjectsRequest(OsName);
        request1.setPrefix(did + "/" + "photos/" + strdata + "/");
        request1.setMaxKeys(500);
        Log.d("OSS AyncListObjects", "OSS---strdata: " + strdata);
        OSSAsyncTask task = oss.asyncListObjects(request1,
                new OSSCompletedCallback<ListObjectsRequest, ListObjectsResult>() {
                    @Override
                    public void onSuccess(ListObjectsRequest request1, ListObjectsResult result) {
                        Log.d("OSS AyncListObjects", "OSS CLOUDBUCKETHQ Success!  size：" + result.getObjectSummaries().size());
                        for (int i = 0; i < result.getObjectSummaries().size(); i++) {
                            Log.d("OSS AyncListObjects",
                                    "OSS object: " + result.getObjectSummaries().get(i).getKey() + " "
                                            + result.getObjectSummaries().get(i).getETag() + " "
                                            + result.getObjectSummaries().get(i).getLastModified());

                            String str = result.getObjectSummaries().get(i).getKey();
                            Log.d("TAG", "onSuccess: "+str);
                            Message msg = mHandler.obtainMessage();
                            msg.what = BEND;
                            Bundle data = new Bundle();
                            data.putString("path", str);
                            data.putString("OsName", OsName);
                            data.putString("OsID", OsID);
                            data.putString("OsSe", OsSe);
                            data.putString("OsPoint", OsPoint);
                            msg.setData(data);
                            mHandler.sendMessage(msg);
                            // After the last key, BEND1 asks for one more full refresh; it is
                            // queued after every BEND, so it runs once all rows are added.
                            if (i == result.getObjectSummaries().size() - 1) {
                                mHandler.sendEmptyMessage(BEND1);
                            }
                        }

                    }

                    @Override
                    public void onFailure(ListObjectsRequest request,
                                          ClientException clientException, ServiceException serviceException) {
                        if (clientException != null) {
                            // 本地异常如网络异常等
                            clientException.printStackTrace();
                        }
                        if (serviceException != null) {
                            // 服务异常
                            Log.e("OSS ErrorCode", "OSS " + serviceException.getErrorCode());
                            Log.e("OSS RequestId", "OSS " + serviceException.getRequestId());
                            Log.e("OSS HostId", "OSS " + serviceException.getHostId());
                            Log.e("OSS RawMessage", "OSS " + serviceException.getRawMessage());
                        }
                        Log.d("OSS AyncListObjects", "OSS---end ");
                    }
                });
        task.waitUntilFinished();
    }

    /**
     * Reloads for the first device in SystemValue.arrayList and refreshes the calendar; with no
     * devices it shows the placeholder text and empties the list.
     */
    public void getDevlData() {
         mCalendarView.update();
         mCalendarView.updateCurrentDate();

        if (SystemValue.arrayList.size() >= 1) {
            strDid = SystemValue.arrayList.get(0).getDev_Did();
            tv_developer.setText(strDid);
            Log.d("TAG", "getDevlData: "+strdata);
            datas.clear();
            initData();
        }else {
            // This exact text is what onCalendarSelect compares against to skip loading when no
            // device is chosen.
            tv_developer.setText("请选择设备");
            datas.clear();
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Clicks first need storage permission; without it only the permission dialog shows. Otherwise
     * OsName is taken from the tapped row, the delete icon leads to ShowDel and the row body to
     * showPic.
     */
    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        adapter = new EventCloudAdapter(getActivity(), datas, new EventCloudAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View v) {
                if (!CommonUtil.checkPermissionAll(getActivity(), CommonUtil.checkPermissionStorage(getActivity()))) {
                    showDialogPermission(getActivity(), getString(R.string.permission_prompt_storage), CommonUtil.checkPermissionStorage(getActivity()));
                    return;
    			}
                CloudBean bean=adapter.getDatas().get(position);
                FragmentEvent.this.OsName=bean.getOsName();
                Log.d("TAG", "onClick: "+bean.getStrDid());
                switch (v.getId()) {
                    case R.id.im_del:
                        ShowDel(position,bean.getCloudPath(),bean.getCreateTime());
                        break;
                    case R.id.ll_item:
                        showPic(position,bean.getFileName(),bean.getCreateTime(),bean.getCloudPath(),null,bean.getType());
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);

    }
    /**
     * Builds a marked day for the calendar; the scheme color overrides the default mark color for
     * that day.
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

        Log.d("TAG", "setSchemeCalendar: year:"+year+"  month:"+month+"  day:"+day);
        // Two equal Calendar objects are built, one only for its toString key; setSchemeDate gets
        // the whole map each time, so earlier marks stay.
        map.put(getSchemeCalendar(year, month, day, color, text).toString(),getSchemeCalendar(year, month, day, color, text));
        mCalendarView.setSchemeDate(map);
    }

    /**
     * Registers this fragment for refresh callbacks, finds the views and fills the header with
     * today's year, month-day and day.
     */
    private void initView(View view) {

        FragmentCameraList.setRefreshInterface(this);
        tv_developer=view.findViewById(R.id.tv_developer);
        mCalendarLayout = view.findViewById(R.id.calendarLayout);
        mTextMonthDay = view.findViewById(R.id.tv_month_day);
        mTextYear = view.findViewById(R.id.tv_year);
        mTextLunar = view.findViewById(R.id.tv_lunar);
        mRelativeTool = view.findViewById(R.id.rl_tool);
        mCalendarView = view.findViewById(R.id.calendarView);
        mTextCurrentDay = view.findViewById(R.id.tv_current_day);
        view.findViewById(R.id.fl_current).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the calendar back to today.
                mCalendarView.scrollToCurrent();
            }
        });

        tv_developer.setOnClickListener(this);
        mCalendarView.setOnCalendarSelectListener(this);
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "-" + mCalendarView.getCurDay());
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));
        mRecyclerView=view.findViewById(R.id.recyclerView);

    }

    @Override
    public void onClick(View v) {
        // Handles buttonPlay1 from the popup and the device label, which opens a picker of device
        // ids.
        switch (v.getId()) {
            case R.id.buttonPlay1:
                playVideo(1);

                break;
            case R.id.tv_developer:
                final Object[] deviceDids;
                // 条件选择器

               deviceDids = new String[SystemValue.arrayList.size()];

                if (SystemValue.arrayList.size()<1){
                    showToast(getString(R.string.four_play_no_show));
                    return;
                }else {
                    for (int i=0;i<SystemValue.arrayList.size();i++){
                        deviceDids[i]=SystemValue.arrayList.get(i).getDev_Did();
                    }
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Setting isCheckd stops onResume from switching back to the first device;
                        // rows and marks are cleared before the reload so the old device's data
                        // does not mix in.
                        isCheckd=true;
                        strDid = (String) deviceDids[options1];
                        tv_developer.setText(strDid);
                        numberIndex=options1;
                        datas.clear();
                        map.clear();
                        mCalendarView.update();
                        initData();
                    }
                })
                        .setCancelText(getString(R.string.cancel))//取消按钮文字


                        .setSelectOptions(numberIndex)
                        .setCancelColor(getResources().getColor(R.color.color_black))//取消按钮文字颜色
                        .setSubmitText(getString(R.string.sure))//确认按钮文字
                        .setSubmitColor(getResources().getColor(R.color.color_black))//确定按钮文字颜色
                        .setContentTextSize(20)
                        .setTextColorCenter(getResources().getColor(R.color.color_main))
                        .setLineSpacingMultiplier(1.8f)
                        .setDividerColor(getResources().getColor(R.color.color_n_status_offline))
                        .build();

                pvOptions.setPicker(Arrays.asList(deviceDids));
                pvOptions.show();

        }
    }

    /**
     * A stored int under strDid + "Cloud" above 0 leads to a recording lookup; otherwise
     * OrderActivity opens with the id and the name of the matching device, where the last match
     * wins and the name is empty if none matches.
     */
    private void playVideo(int serialNumber) {
        CommonUtil.Log(1, "-------------------play 1");
        int goodDays = CommonUtil.GetCommonShareIntValue(getActivity(), strDid + "Cloud", 0);
        CommonUtil.Log(1, "-------------------play 1 goodDays:" + goodDays + "  SystemValue.str_CloudDid:" + strDid);
        if (goodDays > 0) {
            // the lookups ask the bucket, so they run off the main thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // CloudPath111 comes from showPic, so playback needs a popup opened first;
                    // getAllVideoPath makes blocking exists calls, hence the worker thread.
                    urlList = getAllVideoPath(CloudPath111);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (urlList != null && urlList.size() >= 1) {

                                downloadPath = urlList.get(0);
                                CommonUtil.Log(1, "Start downloadPath:" + downloadPath);
                                // Only the first key is passed, but doInBackground downloads every
                                // key in urlList and names the local file after this one.
                                new MyAsyncTask().execute(urlList.get(0));
                            } else {
                                showToast("No video");
                            }
                        }
                    });
                }
            }).start();


        } else {
            String camera_name="";
            for (int i=0;i<SystemValue.arrayList.size();i++){
                if (strDid.equals(SystemValue.arrayList.get(i).getDev_Did())){
                    camera_name=SystemValue.arrayList.get(i).getDev_name();
                }
            }
            CommonUtil.Log(1, "-------------------play 2");
            Intent intent_add = new Intent();
            intent_add.setClass(getActivity(), OrderActivity.class);
            intent_add.putExtra("cameraid",strDid);
            intent_add.putExtra("camera_name",camera_name);
            startActivity(intent_add);
        }
    }


    /**
     * Turns the photo key into a records key and tries .h264, then .media, .mj and .avi, stopping
     * at the first type that finds any object. Exceptions are swallowed, and the last list
     * assigned is returned, so a failure can give an empty list.
     */
    private ArrayList<String> getAllVideoPath(String CloudPath) {
        ArrayList<String> dataList = new ArrayList<>();
        // String.replace changes every "photos" in the key: "ID/photos/DAY/NAME.jpg" becomes
        // "ID/records/DAY/NAME.jpg".
        String testURL = CloudPath.replace("photos", "records");
        try {
            String fileType = ".h264";
            dataList = getOsNameVideoPath(testURL, fileType);
            if (dataList.size() < 1) {
                fileType = ".media";
                dataList = getOsNameVideoPath(testURL, fileType);
            }
            if (fileType.equals(".media")) {
                if (dataList.size() < 1) {
                    fileType = ".mj";
                    dataList = getOsNameVideoPath(testURL, fileType);
                }

            }
            if (fileType.equals(".mj")) {

                if (dataList.size() < 1) {
                    fileType = ".avi";
                    dataList = getOsNameVideoPath(testURL, fileType);
                }
            }
            Log.d("TAG", "getAllVideoPath: "+dataList);

        } catch (Exception e) {

        }

        return dataList;
    }

    /**
     * Blocking existence checks in the OsName bucket, so callers must be off the main thread. A
     * key without ".png" past index 0 has ".jpg" replaced, and a key with neither is checked
     * unchanged.
     */
    private ArrayList<String> getOsNameVideoPath(String CloudPath, String fileType) throws ServiceException, ClientException {
        ArrayList<String> dataList = new ArrayList<>();

        boolean isOssFile = false;
        String testURL;
        if (CloudPath.indexOf(".png") > 0) {
            testURL = CloudPath.replace(".png", fileType);
        } else {
            testURL = CloudPath.replace(".jpg", fileType);
        }

        isOssFile = oss.doesObjectExist(OsName, testURL);
        // A single whole recording wins; otherwise the numbered pieces are probed.
        if(isOssFile){
            dataList.add(testURL);
            Log.d("TAG", "    testURL:" + testURL);
        }else {
            // segmented recordings are named with a "-1" .. "-6" suffix
            for (int i = 1; i <= 6; i++) {

                String testURL111 = CloudPath;
                if (CloudPath.indexOf(".png") > 0) {
                    testURL111 = CloudPath.replace(".png", "-" + i + fileType);
                } else {
                    testURL111 = CloudPath.replace(".jpg", "-" + i + fileType);
                }

                isOssFile = oss.doesObjectExist(OsName, testURL111);
                Log.d("TAG", "i:"+i+" isOssFile :" + isOssFile + "    testURL:" + testURL111);
                if (isOssFile) {
                    dataList.add(testURL111);
                } else {
                    break;
                }

            }
        }

        return dataList;
    }

    /**
     * Pads to two digits: 7 gives "07", 12 gives "12", matching the eight-digit day folders.
     */
    private String isDatePassTen(int day) {
        if (day >= 10) {
            return day + "";
        } else {
            return "0" + day;
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        Log.d("TAG", "onCalendarSelect: 11111111111111111111");
        // strdata is rebuilt for each selection and used by both listings and delAllObject.
        strdata = calendar.getYear() + "" + isDatePassTen(calendar.getMonth()) + isDatePassTen(calendar.getDay());
        mTextMonthDay.setText(calendar.getMonth() + "-" + calendar.getDay());
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();

        // With no device chosen the header still updates but nothing loads.
        if (tv_developer.getText().toString().trim().equals("请选择设备")){
            return;
        }
        // Clears rows before initData; the new rows arrive later through mHandler. Marks in map
        // are not cleared here, so marks from earlier loads stay.
        datas.clear();
        initData();
    }
    boolean isCheckd=false;
    @Override
    public void onResume() {
        // Until the user picks a device, every resume reloads with the first device in the list.
        if(!isCheckd){
            getDevlData();
        }
        super.onResume();

    }

    @Override
    public void CallBackDelRefresh() {
        getDevlData();
        Log.d("CallBackDelRefresh", "CallBackDelRefresh:  ");
    }
    /**
     * Stores the row position and key for delObject and the REFRESH case, then asks for
     * confirmation with the row's time as title.
     */
    public void ShowDel(int position,String cloudPath,String creatTime) {
        if (ContentCommon.ISVISI) {
            CommonUtil.Vibrate(getActivity(), 10);
        }
        delPosition=position;
        delCloudPath=cloudPath;
        showDeleteDialog(creatTime, creatTime);

    }
    private boolean isDelAll;
    private void showDeleteDialog(final String creatTime, String ShowDate) {
        // Button 1 only closes; button 2 confirms and runs the delete.
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.getInstance(getActivity());
        dialog.withTitle(ShowDate).withMessage(getString(R.string.del_sucess_title)).withEffect(Effectstype.Slidetop)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }).setButton2Click(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // When isDelAll is set, the day marker is deleted and the flag reset; otherwise
                // the single stored object is deleted.
                if (isDelAll){
                    delAllObject();
                    isDelAll=false;
                }else {
                    delObject();
                }


            }
        }).show();
    }
    /**
     * For what 110 it shows bmp and saves it on a worker thread; any other code, such as the 111
     * that savePicToSDcard() sends, updates the label and list.
     */
    private Handler BitMapHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 110) {
                imageView.setImageBitmap(bmp);
                takePicture();
            } else {
                textView_name.setText("/mnt/sdcard/V365/picVisitor/");
                adapter.notifyDataSetChanged();
                Log.d("test", "savePicToSDcard4");
            }
        }
    };
    String FileName111;
    String CloudPath111;

    /**
     * Picks the title string by type, 2 and 3 getting their own text and anything else the
     * default, records the file name and key for playback, loads the picture from local storage or
     * downloads it first, then shows the popup centered.
     */
    public void showPic(int position, String fileName, String creatTime, String CloudPath,String startTime,int type) {
        int test = R.string.doorbell_alerm;

        // No separator between did and fileName; getObjectSample names its file did + fileName in
        // the same folder, so this check finds downloaded pictures.
        pathTest = CommonUtil.getSDFilePath() + "/V365/cloud/" + did + fileName;
        if (type==2){
            test=R.string.doorbell_fangke;
        }else if(type==3){
            test=R.string.doorbell_alerm11;
        }else {
            test=R.string.doorbell_alerm;
        }

        this.FileName111 = fileName;
        this.CloudPath111=CloudPath;
        Log.d("ssssssssss", "showPic: "+CloudPath111);
        if (type!=1){
            adapter.notifyDataSetChanged();

        }
        // A file already on disk is decoded directly with no network request.
        boolean isFile = new File(pathTest).exists();
        if (!isFile) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    // Blocking download on the AsyncTask worker thread; onPostExecute then decodes
                    // on the main thread.
                    getObjectSample(did, FileName111,CloudPath111);
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {

                    CommonUtil.Log(1, "--------pathTest:" + pathTest);
                    try {
                        Bitmap bitmap = null;
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        // Sample size 1 decodes at full resolution.
                        opts.inSampleSize = 1;
                        bitmap = BitmapFactory.decodeFile(pathTest, opts);

                        // decodeFile returns null for a missing or unreadable file, for example
                        // after getObjectSample deleted a failed download, and the default image
                        // shows instead.
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                            adapter.notifyDataSetChanged();
                        } else {
                            imageView.setImageResource(R.mipmap.n_dev_item_df_default);
                        }
                    }catch (Exception e){
                        imageView.setImageResource(R.mipmap.n_dev_item_df_default);
                    }
                }
            }.execute();
        } else {
            try {
                Bitmap bitmap = null;
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inSampleSize = 1;
                bitmap = BitmapFactory.decodeFile(pathTest, opts);
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    imageView.setImageResource(R.mipmap.n_dev_item_df_default);
                }
            }catch (Exception e){
                imageView.setImageResource(R.mipmap.n_dev_item_df_default);
            }
        }

        // Kept for MyAsyncTask, which passes it to the player as the title.
        strTitle=getResources().getString(test)+"  "+creatTime;
        textView.setText(getResources().getString(test)+"  "+creatTime);
        popupWindow_re.showAtLocation(cancel, Gravity.CENTER, 0, 0);

    }


    /**
     * Decodes the picture, saves a JPEG copy through savePicToSDcard(Bitmap) and opens a share
     * chooser for the returned URI. Any exception is swallowed, so a failure shows nothing.
     */
    public void shareImage(String path) {

        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            bmp = BitmapFactory.decodeFile(path);// 分享的图片
            Uri uri = savePicToSDcard(bmp);
            // The read grant matches the FileProvider content URI used above API 23.
            if (Build.VERSION.SDK_INT > 23) {//(此处是7.0以上的代码）
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.send_title)));

        } catch (Exception e) {
        }
    }

    /**
     * Runs the file write off the main thread; the result is posted back through BitMapHandler.
     */
    private void takePicture() {
        new Thread() {
            public void run() {
                savePicToSDcard();
            }
        }.start();
    }

    /**
     * Minute precision ("yyyy-MM-dd_HH_mm"), so two shares within the same minute write the same
     * file name and the second overwrites the first.
     */
    private String getStrDate() {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH_mm");
        return dateFormat.format(date);
    }

    /**
     * Maps a MediaStore URI to its DATA column path. A null URI gives null, a null cursor throws
     * IllegalArgumentException, and anything but exactly one row gives null; the cursor is closed
     * in finally.
     */
    private String getFilePathByContentResolver(Context context, Uri uri) {
        if (null == uri) {
            return null;
        }
        Cursor c = context.getContentResolver().query(uri, null,
                null, null, null);
        String filePath = null;
        if (null == c) {
            throw new IllegalArgumentException(
                    "Query on " + uri + " returns null result.");
        }
        try {
            if ((c.getCount() != 1) || !c.moveToFirst()) {
            } else {
                filePath = c.getString(
                        c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } finally {
            c.close();
        }
        return filePath;
    }

    /**
     * Synchronized on the fragment with the other save method. It makes sure V365/picVisitor
     * exists but writes bmp to pathTest, returns early if that file exists, and sends message 111
     * only when a stream was opened.
     */
    private synchronized void savePicToSDcard() {
        Log.d("test", "savePicToSDcard1");
        FileOutputStream fos1 = null;
        try {
            File file1 = new File(CommonUtil.getSDFilePath(), "V365/picVisitor");

            if (!file1.exists()) {

                file1.mkdirs();// 创建文件夹

            }
            String strDate = dateTime.replace(" ", "_").replace("-", "_").replace(":", "_");
            File file = new File(pathTest);
            if (file.exists()) {
                return;
            }
            Log.d("test", "savePicToSDcard1---file:" + file.getAbsolutePath());
            fos1 = new FileOutputStream(file);
            // A null bmp or a failed compress still leaves the file created, with no data flushed
            // from the bitmap.
            if (bmp != null && bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos1)) {
                fos1.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("test", "savePicToSDcard2");

        } finally {
            if (fos1 != null) {
                try {
                    fos1.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Log.d("test", "savePicToSDcard3");
                BitMapHandler.sendEmptyMessage(111);
            }
        }
    }

    /**
     * Writes the bitmap as JPEG quality 70 under LDDDD/pic with a minute-stamped name and returns
     * a URI to share, or null when anything throws, such as a null bitmap.
     */
    private synchronized Uri savePicToSDcard(Bitmap allBitmap) {
        FileOutputStream fos = null;
        Uri shareLinkUri = null;
        String path;
        String strDate = getStrDate();
        try {
            File file = new File(CommonUtil.getSDFilePath(), "LDDDD/pic");
            if (!file.exists()) {
                file.mkdirs();// 创建文件夹
            }
            File file1 = new File(file, strDate + ".jpg");
            fos = new FileOutputStream(file1);
            if (allBitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos)) {
                fos.flush();
            }
            path = file1.getPath();
            // Up to API 23 the image is also inserted into MediaStore, its path resolved and a
            // file URI broadcast for scanning; newer versions use a FileProvider URI, because file
            // URIs given to other apps throw FileUriExposedException from API 24.
            if (Build.VERSION.SDK_INT <= 23) {
                String url = MediaStore.Images.Media.insertImage(
                        getActivity().getContentResolver(), allBitmap, "", "");
                Log.d("test", "jdoe savepath:" + url);
                if (url != null && url.length() > 0) {
                    Intent intent = new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    shareLinkUri = Uri.fromFile(new File(getFilePathByContentResolver(getActivity(), Uri.parse(url))));
                    intent.setData(shareLinkUri);
                    getActivity().sendBroadcast(intent);
                }
            } else {
                // The authority must match a FileProvider declared for this package with the
                // suffix ".fileProvider", or getUriForFile throws.
                shareLinkUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileProvider", new File(path));


            }


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return shareLinkUri;
    }

    /**
     * 下载云端文件
     *
     * @param fileName 云端的资源名称
     */
    public void getObjectSample(String deviceDid, String fileName,String CloudPath) {
        File file = new File(CommonUtil.getSDFilePath(), "V365/cloud");
        if (!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        File file1 = new File(file, did + fileName);
        CommonUtil.Log(1, "getObjectSample path:" + file1.getAbsolutePath());
        try {
            testOS = new FileOutputStream(file1);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        CommonUtil.Log(1, "testDown1");
        boolean done = false;
        GetObjectRequest get = new GetObjectRequest(OsName, CloudPath);
        try {
            GetObjectResult result = oss.getObject(get);
            int len;
            Log.d("Content-Length", "" + result.getContentLength());
            InputStream in = result.getObjectContent();
            byte[] buffer = new byte[2048];
            while ((len = in.read(buffer)) != -1) {
                // 处理下载的数据
                Log.d("asyncGetObjectSample", "read length: " + len);
                CommonUtil.Log(1, "len:" + len);
                testOS.write(buffer, 0, len);

            }
            Log.d("asyncGetObjectSample", "download success.");
            // 获取这个文件的type，例如："text/plain"
            Log.d("ContentType", result.getMetadata().getContentType());
            try {
                testOS.flush();
                testOS.close();
                // done becomes true only after flush and close succeed; every other path reaches
                // the delete in finally.
                done = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (ClientException e) {
            // 本地异常，如网络异常等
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
            if (!done) {
                if (testOS != null) {
                    try {
                        testOS.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                file1.delete();
            }
        }
    }

        /**
         * Downloads every key in urlList, joined in order, into one local file named after the
         * first parameter, with a loading dialog, then opens a player by file type.
         */
        class MyAsyncTask extends AsyncTask<String, Integer, String> {
            private long downLen = 0;
            /**
             * allLen starts at 1 so the progress division cannot divide by zero before the first
             * content length is read.
             */
            private long allLen = 1;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                downLen = 0;
                allLen = 1;
                // All play buttons hide during the download; only buttonPlay1 comes back, on a
                // video result.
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
                String url = params[0];
                File file = new File(CommonUtil.getSDFilePath(), "V365/cloud");
                if (!file.exists()) {
                    file.mkdirs();// 创建文件夹
                }
                String fileName = url.substring((url.lastIndexOf("/") + 1));
                // Names shorter than 21 characters return null, which onPostExecute reports as "No
                // video".
                if (fileName.length() < 21) {
                    return null;
                }
                CommonUtil.Log(1, "downloadPath fileName:" + fileName);
                File file1 = new File(file, did + fileName);
                CommonUtil.Log(1, "getObjectSample path:" + file1.getAbsolutePath());
                String path = file1.getAbsolutePath();
                CommonUtil.Log(1, "downloadPath path:" + path);
                // An existing local file is returned at once without download, so a finished
                // download is reused on the next play.
                if (file1.exists()) {
                    return path;
                }
                try {
                    testOS = new FileOutputStream(file1);
                } catch (FileNotFoundException e1) {
                    CommonUtil.Log(1, "downloadPath e:" + e1.toString());
                    e1.printStackTrace();
                }
                // Each piece is appended to the same stream, so pieces -1 to -6 end up as one file
                // in their listing order.
                for (int i = 0; i < urlList.size(); i++) {
                    Log.d("url", "doInBackground urlList: " + urlList.get(i));
                    CommonUtil.Log(1, "testDown1");
                    GetObjectRequest get = new GetObjectRequest(OsName, urlList.get(i));
                    CommonUtil.Log(1, "downloadPath url:" + urlList.get(i) + "    url:" + url);
                    try {
                        GetObjectResult result = oss.getObject(get);
                        int len;

                        allLen = result.getContentLength();
                        Log.d("Content-Length", "allLen:" + allLen);
                        InputStream in = result.getObjectContent();
                        byte[] buffer = new byte[2048];
                        while ((len = in.read(buffer)) != -1) {
                            // 处理下载的数据
                            Log.d("asyncGetObjectSample", "read length: " + len);
                            CommonUtil.Log(1, "len:" + len);
                            testOS.write(buffer, 0, len);
                            downLen += len;
                            // Progress is downLen over allLen times 100, for example 512 of 2048
                            // bytes gives 25; onProgressUpdate only logs it.
                            float process = downLen / (float) allLen;
                            Log.d("test", "process:" + process + " downLen:" + downLen + "  allLen:" + allLen);
                            publishProgress((int) (process * 100));

                        }
                        Log.d("asyncGetObjectSample", "download success.");
                        // 获取这个文件的type，例如："text/plain"
                        Log.d("ContentType", result.getMetadata().getContentType());
                    } catch (ClientException e) {
                        // 本地异常，如网络异常等
                        CommonUtil.Log(1, "downloadPath e2:" + e.toString());
                        e.printStackTrace();
                        // On any failure the partial file is deleted and null returned, so a half
                        // file never passes the exists check above.
                        file1.delete();
                        return null;
                    } catch (ServiceException e) {
                        // 服务异常
                        CommonUtil.Log(1, "downloadPath e3:" + e.toString());
                        Log.e("RequestId", e.getRequestId());
                        Log.e("ErrorCode", e.getErrorCode());
                        Log.e("HostId", e.getHostId());
                        Log.e("RawMessage", e.getRawMessage());
                        file1.delete();
                        return null;
                    } catch (IOException e) {
                        CommonUtil.Log(1, "downloadPath e4:" + e.toString());
                        e.printStackTrace();
                        file1.delete();
                        return null;
                    }
                }
                try {
                    testOS.flush();
                    testOS.close();
                } catch (IOException e) {
                    CommonUtil.Log(1, "downloadPath e:" + e.toString());
                    e.printStackTrace();
                }
                return path;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);

               progressDialog.dismiss();

                Log.e("test", "downloadPath onPostExecute:" + s);
                // Paths longer than 5 characters are dispatched by extension: .h264 and .avi open
                // CloudVideoHActivity, .mj opens CloudVideoMjActivity, and the number of pieces
                // goes along as video_size.
                if (s != null && s.length() > 5) {
                    if (s.indexOf(".avi") > 0 || s.indexOf(".mj") > 0 || s.indexOf(".h264") > 0) {
                        buttonPlay1.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(getActivity(), CloudVideoMjActivity.class);
                        if (s.indexOf(".h264") > 0 || s.indexOf(".avi") > 0) {
                            intent = new Intent(getActivity(), CloudVideoHActivity.class);
                        }
                        intent.putExtra("filepath", s);
                        intent.putExtra("camera_name", strTitle);
                        intent.putExtra("video_size", urlList.size());
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        File file = new File(s);
                        Log.d("test", "FILEpath:" + s);
                        if (file.exists()) {
                            if (s.indexOf("avi") > 0) {
                                Uri uri;
                                // From API 24 a file URI passed to another app throws
                                // FileUriExposedException, so a FileProvider URI with a read grant
                                // is used there.
                                if (Build.VERSION.SDK_INT >= 24) {
                                    uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileProvider", file);
                                } else {
                                    uri = Uri.fromFile(file);
                                }
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                //设置读写操作
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.setDataAndType(uri, "video/*");
                                startActivity(intent);
                            }
                        }
                    }
                } else {
                    // A null result, from a short name or a failed download, ends with "No video".
                    if (s == null) {
                        showToast("No video");
                        return;
                    }
                    if (downloadPath == null) {
                        showToast("No video");
                        return;
                    } else {
                        // Retries once, guarded by DownLoadCount, with the photo key turned into a
                        // records .avi key: "ID/photos/DAY/NAME.jpg" becomes
                        // "ID/records/DAY/NAME.avi".
                        if (downloadPath.indexOf(".mj") > 0 || s.indexOf(".h264") > 0) {
                            if (DownLoadCount == 0) {
                                String testUrl = CloudPath111.replace("photos", "records");
                                testUrl = testUrl.replace(".jpg", ".avi");
                                DownLoadCount = 1;
                                new MyAsyncTask().execute(testUrl);
                            } else {
                                showToast("No video");
                            }
                        } else {
                            showToast("No video");
                        }
                    }

                }
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                Log.d("test", "onProgressUpdate values:" + values[0]);
            }
        }


    /**
     * Deletes delCloudPath from the OsName bucket asynchronously; success posts REFRESH so the row
     * goes away on the handler's thread, and failure is only logged, leaving the row in place.
     */
    public void delObject() {

        DeleteObjectRequest delete = new DeleteObjectRequest(OsName, delCloudPath);
        oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                Log.d("asyncCopyAndDelObject", "success!:" + delCloudPath);
                mHandler.sendEmptyMessage(REFRESH);
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Deletes the day marker did/dates/<strdata> asynchronously; success posts REFRESHAll to empty
     * the list, and failure is only logged.
     */
    public void delAllObject() {

        DeleteObjectRequest delete = new DeleteObjectRequest(OsName, did + "/" + "dates/" + strdata);
        oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                Log.d("asyncCopyAndDelObject", "success!:::" + did + "/" + "photos/" +strdata+"/");
                mHandler.sendEmptyMessage(REFRESHAll);
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }
}
