/*
 * Turns a layout resource id and an inflated root view into the matching binding object for this
 * package's layouts. It also answers two reverse lookups: from a view tag to a layout resource id,
 * and from a numeric binding variable id to its name. Three static tables hold the shared state: a
 * sparse map from resource id to a local code 1–55 that drives the switch in getDataBinder, a
 * string map from tag to resource id, and a sparse map from variable id to name. All three are
 * filled once in static initializers and only read afterwards. A request goes from resource id to
 * local code, then to a tag check on the root view, then to a binding constructor. Input outside
 * the tables yields null or 0 instead of an error, and collectDependencies puts the library's base
 * adapters mapper alongside this one.
 */
package com.elneren.shixipc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.databinding.ActAddCameraBindingImpl;
import com.elneren.shixipc.databinding.ActAddDeviceBindingImpl;
import com.elneren.shixipc.databinding.ActBluetoothConfigNetworkBindingImpl;
import com.elneren.shixipc.databinding.ActCameraLiveBindingImpl;
import com.elneren.shixipc.databinding.ActCloudHdVideoBindingImpl;
import com.elneren.shixipc.databinding.ActCloudLogBindingImpl;
import com.elneren.shixipc.databinding.ActDeregisterAccountBindingImpl;
import com.elneren.shixipc.databinding.ActForgetPwdBindingImpl;
import com.elneren.shixipc.databinding.ActLoginBindingImpl;
import com.elneren.shixipc.databinding.ActMainBindingImpl;
import com.elneren.shixipc.databinding.ActOtaBindingImpl;
import com.elneren.shixipc.databinding.ActRegisterAccountBindingImpl;
import com.elneren.shixipc.databinding.ActSearchBindingImpl;
import com.elneren.shixipc.databinding.ActSettingWifiBindingImpl;
import com.elneren.shixipc.databinding.ActShowCloudVideoBindingImpl;
import com.elneren.shixipc.databinding.ActShowLocalVideoBindingImpl;
import com.elneren.shixipc.databinding.ActShowLocalVideoBindingLandImpl;
import com.elneren.shixipc.databinding.ActSplashBindingImpl;
import com.elneren.shixipc.databinding.ActivityAboutBindingImpl;
import com.elneren.shixipc.databinding.ActivityAlbumBindingImpl;
import com.elneren.shixipc.databinding.ActivityApConnectBindingImpl;
import com.elneren.shixipc.databinding.ActivityBindPhoneBindingImpl;
import com.elneren.shixipc.databinding.ActivityCloudAllBindingImpl;
import com.elneren.shixipc.databinding.ActivityConnectDevBindingImpl;
import com.elneren.shixipc.databinding.ActivityConnectQrCodeBindingImpl;
import com.elneren.shixipc.databinding.ActivityConnectWifi5gBindingImpl;
import com.elneren.shixipc.databinding.ActivityConnectWifiBindingImpl;
import com.elneren.shixipc.databinding.ActivityCountryBindingImpl;
import com.elneren.shixipc.databinding.ActivityEditCameraNameBindingImpl;
import com.elneren.shixipc.databinding.ActivityFilesplayBindingImpl;
import com.elneren.shixipc.databinding.ActivityLocalPictureBindingImpl;
import com.elneren.shixipc.databinding.ActivityPayBindingImpl;
import com.elneren.shixipc.databinding.ActivityPayCloudBindingImpl;
import com.elneren.shixipc.databinding.ActivityPushcheckBindingImpl;
import com.elneren.shixipc.databinding.ActivityScannerBindingImpl;
import com.elneren.shixipc.databinding.ActivitySearchBluetoothBindingImpl;
import com.elneren.shixipc.databinding.ActivitySettingAlarmBindingImpl;
import com.elneren.shixipc.databinding.ActivitySettingBindingImpl;
import com.elneren.shixipc.databinding.ActivitySettingDevInfoBindingImpl;
import com.elneren.shixipc.databinding.ActivitySettingDeviceBindingImpl;
import com.elneren.shixipc.databinding.ActivitySettingMsgNoticeBindingImpl;
import com.elneren.shixipc.databinding.ActivitySettingPasswordBindingImpl;
import com.elneren.shixipc.databinding.ActivitySettingSdcardBindingImpl;
import com.elneren.shixipc.databinding.ActivityShareBindingImpl;
import com.elneren.shixipc.databinding.ActivityShareDevListBindingImpl;
import com.elneren.shixipc.databinding.ActivityShareInviteBindingImpl;
import com.elneren.shixipc.databinding.ActivityTestPushBindingImpl;
import com.elneren.shixipc.databinding.ActivityUpdatePwdBindingImpl;
import com.elneren.shixipc.databinding.ActivityUserBindingImpl;
import com.elneren.shixipc.databinding.ActivityWifiConfigBindingImpl;
import com.elneren.shixipc.databinding.ActivityWxshowBindingImpl;
import com.elneren.shixipc.databinding.FragmentCameralistBindingImpl;
import com.elneren.shixipc.databinding.FragmentCloudEventBindingImpl;
import com.elneren.shixipc.databinding.ItemCameraListBindingImpl;
import com.elneren.shixipc.databinding.ItemCloudEventBindingImpl;
import com.elneren.shixipc.databinding.ItemCloudVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the AndroidX DataBinderMapper contract. Every method reads only the static tables
 * below and keeps no fields of its own, so all instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 55 with no gaps, one per layout file name. Starting at 1 leaves 0
   * free. SparseIntArray.get returns 0 for a missing key, so getDataBinder can read 0 as "layout
   * not owned here". A new layout needs four changes: a code here, a put in the static block, a
   * switch case, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTADDCAMERA = 1;

  private static final int LAYOUT_ACTADDDEVICE = 2;

  private static final int LAYOUT_ACTBLUETOOTHCONFIGNETWORK = 3;

  private static final int LAYOUT_ACTCAMERALIVE = 4;

  private static final int LAYOUT_ACTCLOUDHDVIDEO = 5;

  private static final int LAYOUT_ACTCLOUDLOG = 6;

  private static final int LAYOUT_ACTDEREGISTERACCOUNT = 7;

  private static final int LAYOUT_ACTFORGETPWD = 8;

  private static final int LAYOUT_ACTLOGIN = 9;

  private static final int LAYOUT_ACTMAIN = 10;

  private static final int LAYOUT_ACTOTA = 11;

  private static final int LAYOUT_ACTREGISTERACCOUNT = 12;

  private static final int LAYOUT_ACTSEARCH = 13;

  private static final int LAYOUT_ACTSETTINGWIFI = 14;

  private static final int LAYOUT_ACTSHOWCLOUDVIDEO = 15;

  /**
   * One code covers both the portrait and the landscape file of act_show_local_video. The switch
   * tells them apart by the tag, not by the code.
   */
  private static final int LAYOUT_ACTSHOWLOCALVIDEO = 16;

  private static final int LAYOUT_ACTSPLASH = 17;

  private static final int LAYOUT_ACTIVITYABOUT = 18;

  private static final int LAYOUT_ACTIVITYALBUM = 19;

  private static final int LAYOUT_ACTIVITYAPCONNECT = 20;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 21;

  private static final int LAYOUT_ACTIVITYCLOUDALL = 22;

  private static final int LAYOUT_ACTIVITYCONNECTDEV = 23;

  private static final int LAYOUT_ACTIVITYCONNECTQRCODE = 24;

  private static final int LAYOUT_ACTIVITYCONNECTWIFI = 25;

  private static final int LAYOUT_ACTIVITYCONNECTWIFI5G = 26;

  private static final int LAYOUT_ACTIVITYCOUNTRY = 27;

  private static final int LAYOUT_ACTIVITYEDITCAMERANAME = 28;

  private static final int LAYOUT_ACTIVITYFILESPLAY = 29;

  private static final int LAYOUT_ACTIVITYLOCALPICTURE = 30;

  private static final int LAYOUT_ACTIVITYPAY = 31;

  private static final int LAYOUT_ACTIVITYPAYCLOUD = 32;

  private static final int LAYOUT_ACTIVITYPUSHCHECK = 33;

  private static final int LAYOUT_ACTIVITYSCANNER = 34;

  private static final int LAYOUT_ACTIVITYSEARCHBLUETOOTH = 35;

  private static final int LAYOUT_ACTIVITYSETTING = 36;

  private static final int LAYOUT_ACTIVITYSETTINGALARM = 37;

  private static final int LAYOUT_ACTIVITYSETTINGDEVINFO = 38;

  private static final int LAYOUT_ACTIVITYSETTINGDEVICE = 39;

  private static final int LAYOUT_ACTIVITYSETTINGMSGNOTICE = 40;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 41;

  private static final int LAYOUT_ACTIVITYSETTINGSDCARD = 42;

  private static final int LAYOUT_ACTIVITYSHARE = 43;

  private static final int LAYOUT_ACTIVITYSHAREDEVLIST = 44;

  private static final int LAYOUT_ACTIVITYSHAREINVITE = 45;

  private static final int LAYOUT_ACTIVITYTESTPUSH = 46;

  private static final int LAYOUT_ACTIVITYUPDATEPWD = 47;

  private static final int LAYOUT_ACTIVITYUSER = 48;

  private static final int LAYOUT_ACTIVITYWIFICONFIG = 49;

  private static final int LAYOUT_ACTIVITYWXSHOW = 50;

  /**
   * Codes 51 and 52 belong to fragment layouts and 53 to 55 to item layouts. getDataBinder handles
   * them exactly like the act and activity layouts, with the same tag check.
   */
  private static final int LAYOUT_FRAGMENTCAMERALIST = 51;

  private static final int LAYOUT_FRAGMENTCLOUDEVENT = 52;

  private static final int LAYOUT_ITEMCAMERALIST = 53;

  private static final int LAYOUT_ITEMCLOUDEVENT = 54;

  /**
   * Highest code. It equals the number of distinct layout files and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_ITEMCLOUDVIDEO = 55;

  /**
   * Maps an R.layout resource id to its local code so the switch in getDataBinder can use the
   * small consecutive codes. The capacity of 55 matches the 55 puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Each put pairs one resource id with one code. A repeated resource id would overwrite the
    // earlier code, so each layout must appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_camera, LAYOUT_ACTADDCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_device, LAYOUT_ACTADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bluetooth_config_network, LAYOUT_ACTBLUETOOTHCONFIGNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_camera_live, LAYOUT_ACTCAMERALIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cloud_hd_video, LAYOUT_ACTCLOUDHDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cloud_log, LAYOUT_ACTCLOUDLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_deregister_account, LAYOUT_ACTDEREGISTERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_forget_pwd, LAYOUT_ACTFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ota, LAYOUT_ACTOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_register_account, LAYOUT_ACTREGISTERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search, LAYOUT_ACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting_wifi, LAYOUT_ACTSETTINGWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_show_cloud_video, LAYOUT_ACTSHOWCLOUDVIDEO);
    // Only one put exists for act_show_local_video. The portrait and landscape files share this
    // resource id, so both reach code 16.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_show_local_video, LAYOUT_ACTSHOWLOCALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ap_connect, LAYOUT_ACTIVITYAPCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_all, LAYOUT_ACTIVITYCLOUDALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_dev, LAYOUT_ACTIVITYCONNECTDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_qr_code, LAYOUT_ACTIVITYCONNECTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_wifi, LAYOUT_ACTIVITYCONNECTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_wifi5g, LAYOUT_ACTIVITYCONNECTWIFI5G);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country, LAYOUT_ACTIVITYCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_camera_name, LAYOUT_ACTIVITYEDITCAMERANAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filesplay, LAYOUT_ACTIVITYFILESPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_picture, LAYOUT_ACTIVITYLOCALPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_cloud, LAYOUT_ACTIVITYPAYCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pushcheck, LAYOUT_ACTIVITYPUSHCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_bluetooth, LAYOUT_ACTIVITYSEARCHBLUETOOTH);
    // Layout names that share a prefix, such as activity_setting and activity_setting_alarm, are
    // separate resource ids with separate codes. Nothing here matches by prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_alarm, LAYOUT_ACTIVITYSETTINGALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_dev_info, LAYOUT_ACTIVITYSETTINGDEVINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_device, LAYOUT_ACTIVITYSETTINGDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_msg_notice, LAYOUT_ACTIVITYSETTINGMSGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_password, LAYOUT_ACTIVITYSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_sdcard, LAYOUT_ACTIVITYSETTINGSDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_dev_list, LAYOUT_ACTIVITYSHAREDEVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_invite, LAYOUT_ACTIVITYSHAREINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_push, LAYOUT_ACTIVITYTESTPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_config, LAYOUT_ACTIVITYWIFICONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxshow, LAYOUT_ACTIVITYWXSHOW);
    // Fragment and item layouts are registered the same way, so their bindings come through the
    // same getDataBinder path.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cameralist, LAYOUT_FRAGMENTCAMERALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_event, LAYOUT_FRAGMENTCLOUDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_list, LAYOUT_ITEMCAMERALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_event, LAYOUT_ITEMCLOUDEVENT);
    // Last of 55 puts. Any code above that has no put here can never reach its switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_video, LAYOUT_ITEMCLOUDVIDEO);
  }

  /**
   * Builds the binding for one inflated root view. The resource id is first turned into a local
   * code; for an id this mapper does not own, the code is 0 and the method returns null without
   * reading the tag. For an owned id, the root view's tag must name the same layout, and the
   * matching binding class is constructed from the component and the view. Example:
   * R.layout.act_login gives code 9, and a tag of "layout/act_login_0" yields a new
   * ActLoginBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back as 0 here, because SparseIntArray.get returns 0 for an absent
    // key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All codes are 1 or greater, so this test is the ownership check. An unowned layout skips to
    // the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object. A tag that is not one of the strings below, including
      // any non-String object, fails every equals check and ends in the IllegalArgumentException
      // of its case.
      final Object tag = view.getTag();
      // An untagged root cannot be matched to a layout variant, so it is rejected here, before the
      // switch, with a RuntimeException rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 55 has a case, and each case either returns a binding or throws. For
      // an owned layout, control therefore never leaves the switch, which is why no default branch
      // is needed.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTADDCAMERA: {
          // The expected tag is the layout folder, a slash, the file name and a trailing _0. The
          // comparison is exact, so the folder prefix matters as much as the name.
          if ("layout/act_add_camera_0".equals(tag)) {
            return new ActAddCameraBindingImpl(component, view);
          }
          // A tag naming another layout is an error, not a fall-through. Example:
          // R.layout.act_add_camera with tag "layout/act_add_device_0" throws, and the message
          // shows that tag.
          throw new IllegalArgumentException("The tag for act_add_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTADDDEVICE: {
          if ("layout/act_add_device_0".equals(tag)) {
            return new ActAddDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_add_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBLUETOOTHCONFIGNETWORK: {
          if ("layout/act_bluetooth_config_network_0".equals(tag)) {
            return new ActBluetoothConfigNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bluetooth_config_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCAMERALIVE: {
          if ("layout/act_camera_live_0".equals(tag)) {
            return new ActCameraLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_camera_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCLOUDHDVIDEO: {
          if ("layout/act_cloud_hd_video_0".equals(tag)) {
            return new ActCloudHdVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_cloud_hd_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCLOUDLOG: {
          if ("layout/act_cloud_log_0".equals(tag)) {
            return new ActCloudLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_cloud_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDEREGISTERACCOUNT: {
          if ("layout/act_deregister_account_0".equals(tag)) {
            return new ActDeregisterAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_deregister_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFORGETPWD: {
          if ("layout/act_forget_pwd_0".equals(tag)) {
            return new ActForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_forget_pwd is invalid. Received: " + tag);
        }
        // Same pattern as every single-variant case: one exact tag, one binding class, otherwise
        // an exception naming the received tag.
        case  LAYOUT_ACTLOGIN: {
          if ("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOTA: {
          if ("layout/act_ota_0".equals(tag)) {
            return new ActOtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_ota is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREGISTERACCOUNT: {
          if ("layout/act_register_account_0".equals(tag)) {
            return new ActRegisterAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_register_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCH: {
          if ("layout/act_search_0".equals(tag)) {
            return new ActSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTINGWIFI: {
          if ("layout/act_setting_wifi_0".equals(tag)) {
            return new ActSettingWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSHOWCLOUDVIDEO: {
          if ("layout/act_show_cloud_video_0".equals(tag)) {
            return new ActShowCloudVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_show_cloud_video is invalid. Received: " + tag);
        }
        // Two files share this code, and the tag chooses the class.
        // "layout/act_show_local_video_0" builds ActShowLocalVideoBindingImpl and
        // "layout-land/act_show_local_video_0" builds ActShowLocalVideoBindingLandImpl. Callers
        // can therefore receive either of two concrete classes for the same resource id.
        case  LAYOUT_ACTSHOWLOCALVIDEO: {
          if ("layout/act_show_local_video_0".equals(tag)) {
            return new ActShowLocalVideoBindingImpl(component, view);
          }
          // This check runs only after the portrait tag fails. The two tags differ, so the order
          // does not change which class is built.
          if ("layout-land/act_show_local_video_0".equals(tag)) {
            return new ActShowLocalVideoBindingLandImpl(component, view);
          }
          // Any other tag, including one with a folder prefix not listed above, fails both checks
          // and throws.
          throw new IllegalArgumentException("The tag for act_show_local_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSPLASH: {
          if ("layout/act_splash_0".equals(tag)) {
            return new ActSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUM: {
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPCONNECT: {
          if ("layout/activity_ap_connect_0".equals(tag)) {
            return new ActivityApConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ap_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUDALL: {
          if ("layout/activity_cloud_all_0".equals(tag)) {
            return new ActivityCloudAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTDEV: {
          if ("layout/activity_connect_dev_0".equals(tag)) {
            return new ActivityConnectDevBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_dev is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTQRCODE: {
          if ("layout/activity_connect_qr_code_0".equals(tag)) {
            return new ActivityConnectQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTWIFI: {
          if ("layout/activity_connect_wifi_0".equals(tag)) {
            return new ActivityConnectWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_wifi is invalid. Received: " + tag);
        }
        // activity_connect_wifi and activity_connect_wifi5g have separate codes, 25 and 26, and
        // whole-tag comparison keeps their bindings apart.
        case  LAYOUT_ACTIVITYCONNECTWIFI5G: {
          if ("layout/activity_connect_wifi5g_0".equals(tag)) {
            return new ActivityConnectWifi5gBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_wifi5g is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRY: {
          if ("layout/activity_country_0".equals(tag)) {
            return new ActivityCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCAMERANAME: {
          if ("layout/activity_edit_camera_name_0".equals(tag)) {
            return new ActivityEditCameraNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_camera_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILESPLAY: {
          if ("layout/activity_filesplay_0".equals(tag)) {
            return new ActivityFilesplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filesplay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALPICTURE: {
          if ("layout/activity_local_picture_0".equals(tag)) {
            return new ActivityLocalPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYCLOUD: {
          if ("layout/activity_pay_cloud_0".equals(tag)) {
            return new ActivityPayCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHCHECK: {
          if ("layout/activity_pushcheck_0".equals(tag)) {
            return new ActivityPushcheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pushcheck is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNER: {
          if ("layout/activity_scanner_0".equals(tag)) {
            return new ActivityScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHBLUETOOTH: {
          if ("layout/activity_search_bluetooth_0".equals(tag)) {
            return new ActivitySearchBluetoothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_bluetooth is invalid. Received: " + tag);
        }
        // activity_setting is a prefix of several other layout names, but exact equals means a tag
        // such as "layout/activity_setting_alarm_0" never matches here. With this layoutId, that
        // tag throws instead.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGALARM: {
          if ("layout/activity_setting_alarm_0".equals(tag)) {
            return new ActivitySettingAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGDEVINFO: {
          if ("layout/activity_setting_dev_info_0".equals(tag)) {
            return new ActivitySettingDevInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_dev_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGDEVICE: {
          if ("layout/activity_setting_device_0".equals(tag)) {
            return new ActivitySettingDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGMSGNOTICE: {
          if ("layout/activity_setting_msg_notice_0".equals(tag)) {
            return new ActivitySettingMsgNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_msg_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPASSWORD: {
          if ("layout/activity_setting_password_0".equals(tag)) {
            return new ActivitySettingPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSDCARD: {
          if ("layout/activity_setting_sdcard_0".equals(tag)) {
            return new ActivitySettingSdcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_sdcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREDEVLIST: {
          if ("layout/activity_share_dev_list_0".equals(tag)) {
            return new ActivityShareDevListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_dev_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREINVITE: {
          if ("layout/activity_share_invite_0".equals(tag)) {
            return new ActivityShareInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTPUSH: {
          if ("layout/activity_test_push_0".equals(tag)) {
            return new ActivityTestPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPWD: {
          if ("layout/activity_update_pwd_0".equals(tag)) {
            return new ActivityUpdatePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSER: {
          if ("layout/activity_user_0".equals(tag)) {
            return new ActivityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFICONFIG: {
          if ("layout/activity_wifi_config_0".equals(tag)) {
            return new ActivityWifiConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXSHOW: {
          if ("layout/activity_wxshow_0".equals(tag)) {
            return new ActivityWxshowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wxshow is invalid. Received: " + tag);
        }
        // Fragment layouts use the same tag convention and check as activity layouts. Nothing here
        // depends on where the view was inflated.
        case  LAYOUT_FRAGMENTCAMERALIST: {
          if ("layout/fragment_cameralist_0".equals(tag)) {
            return new FragmentCameralistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cameralist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUDEVENT: {
          if ("layout/fragment_cloud_event_0".equals(tag)) {
            return new FragmentCloudEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERALIST: {
          if ("layout/item_camera_list_0".equals(tag)) {
            return new ItemCameraListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOUDEVENT: {
          if ("layout/item_cloud_event_0".equals(tag)) {
            return new ItemCloudEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_event is invalid. Received: " + tag);
        }
        // Last case. A new layout needs a case like this one; without it, the new code would reach
        // no branch and the method would return null for a layout it owns.
        case  LAYOUT_ITEMCLOUDVIDEO: {
          if ("layout/item_cloud_video_0".equals(tag)) {
            return new ItemCloudVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every owned code
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Handles a layout inflated as several root views. A null or empty array gives null. For an
   * owned layout, the first view must carry a tag, or a RuntimeException is thrown. Once the tag
   * check passes, the method returns null for owned and unowned layouts alike, because no layout
   * is given a multi-root binding here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array returns null instead of throwing
    // an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-for-absent lookup as the single-view method, so unowned layouts skip the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to the layout resource id. A null tag or a tag not in
   * InnerLayoutIdLookup yields 0, never an exception. Both "layout/act_show_local_video_0" and
   * "layout-land/act_show_local_video_0" return R.layout.act_show_local_video, so the result
   * identifies the file name but not the orientation variant.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 directly. 0 also stands for an unknown tag below, so callers cannot tell a null
    // tag from an unregistered one.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so the map is filled on
    // the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check; unboxing a missing entry directly would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name using InnerBrLookup. Ids 0 to 6 are known.
   * SparseArray.get returns null for any other id, and that null is passed back unchanged.
   * Example: 5 gives "vm" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here triggers the static initializer of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult besides this one. Exactly one is returned: a new instance
   * of the library's base adapters DataBinderMapperImpl. It is a different class from this one
   * despite the same simple name. A fresh list and a fresh mapper are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because this class has the same simple name; an unqualified
    // DataBinderMapperImpl here would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested static class, it is loaded and
   * filled only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is paired with "_all". Ids 1 to 6 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "act");
      sKeys.put(2, "adapter");
      sKeys.put(3, "dm");
      sKeys.put(4, "frg");
      sKeys.put(5, "vm");
      sKeys.put(6, "vw");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId and is filled lazily on first access,
   * like InnerBrLookup. Its keys are the same strings getDataBinder compares against. A tag added
   * in one place must be added in the other, or the two lookups disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 56 entries go in: one per layout file plus the extra landscape tag for act_show_local_video.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Keys include the folder prefix. Values are the same R.layout ids used as keys of
      // INTERNAL_LAYOUT_ID_LOOKUP, so a caller can go from a tag to a resource id here and then to
      // a binding through getDataBinder.
      sKeys.put("layout/act_add_camera_0", com.elneren.shixipc.R.layout.act_add_camera);
      sKeys.put("layout/act_add_device_0", com.elneren.shixipc.R.layout.act_add_device);
      sKeys.put("layout/act_bluetooth_config_network_0", com.elneren.shixipc.R.layout.act_bluetooth_config_network);
      sKeys.put("layout/act_camera_live_0", com.elneren.shixipc.R.layout.act_camera_live);
      sKeys.put("layout/act_cloud_hd_video_0", com.elneren.shixipc.R.layout.act_cloud_hd_video);
      sKeys.put("layout/act_cloud_log_0", com.elneren.shixipc.R.layout.act_cloud_log);
      sKeys.put("layout/act_deregister_account_0", com.elneren.shixipc.R.layout.act_deregister_account);
      sKeys.put("layout/act_forget_pwd_0", com.elneren.shixipc.R.layout.act_forget_pwd);
      sKeys.put("layout/act_login_0", com.elneren.shixipc.R.layout.act_login);
      sKeys.put("layout/act_main_0", com.elneren.shixipc.R.layout.act_main);
      sKeys.put("layout/act_ota_0", com.elneren.shixipc.R.layout.act_ota);
      sKeys.put("layout/act_register_account_0", com.elneren.shixipc.R.layout.act_register_account);
      sKeys.put("layout/act_search_0", com.elneren.shixipc.R.layout.act_search);
      sKeys.put("layout/act_setting_wifi_0", com.elneren.shixipc.R.layout.act_setting_wifi);
      sKeys.put("layout/act_show_cloud_video_0", com.elneren.shixipc.R.layout.act_show_cloud_video);
      sKeys.put("layout/act_show_local_video_0", com.elneren.shixipc.R.layout.act_show_local_video);
      // Second key for the same value. This is the only place where two tags lead to one resource
      // id.
      sKeys.put("layout-land/act_show_local_video_0", com.elneren.shixipc.R.layout.act_show_local_video);
      sKeys.put("layout/act_splash_0", com.elneren.shixipc.R.layout.act_splash);
      sKeys.put("layout/activity_about_0", com.elneren.shixipc.R.layout.activity_about);
      sKeys.put("layout/activity_album_0", com.elneren.shixipc.R.layout.activity_album);
      sKeys.put("layout/activity_ap_connect_0", com.elneren.shixipc.R.layout.activity_ap_connect);
      sKeys.put("layout/activity_bind_phone_0", com.elneren.shixipc.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_cloud_all_0", com.elneren.shixipc.R.layout.activity_cloud_all);
      sKeys.put("layout/activity_connect_dev_0", com.elneren.shixipc.R.layout.activity_connect_dev);
      sKeys.put("layout/activity_connect_qr_code_0", com.elneren.shixipc.R.layout.activity_connect_qr_code);
      sKeys.put("layout/activity_connect_wifi_0", com.elneren.shixipc.R.layout.activity_connect_wifi);
      sKeys.put("layout/activity_connect_wifi5g_0", com.elneren.shixipc.R.layout.activity_connect_wifi5g);
      sKeys.put("layout/activity_country_0", com.elneren.shixipc.R.layout.activity_country);
      sKeys.put("layout/activity_edit_camera_name_0", com.elneren.shixipc.R.layout.activity_edit_camera_name);
      sKeys.put("layout/activity_filesplay_0", com.elneren.shixipc.R.layout.activity_filesplay);
      sKeys.put("layout/activity_local_picture_0", com.elneren.shixipc.R.layout.activity_local_picture);
      sKeys.put("layout/activity_pay_0", com.elneren.shixipc.R.layout.activity_pay);
      sKeys.put("layout/activity_pay_cloud_0", com.elneren.shixipc.R.layout.activity_pay_cloud);
      sKeys.put("layout/activity_pushcheck_0", com.elneren.shixipc.R.layout.activity_pushcheck);
      sKeys.put("layout/activity_scanner_0", com.elneren.shixipc.R.layout.activity_scanner);
      sKeys.put("layout/activity_search_bluetooth_0", com.elneren.shixipc.R.layout.activity_search_bluetooth);
      sKeys.put("layout/activity_setting_0", com.elneren.shixipc.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_alarm_0", com.elneren.shixipc.R.layout.activity_setting_alarm);
      sKeys.put("layout/activity_setting_dev_info_0", com.elneren.shixipc.R.layout.activity_setting_dev_info);
      sKeys.put("layout/activity_setting_device_0", com.elneren.shixipc.R.layout.activity_setting_device);
      sKeys.put("layout/activity_setting_msg_notice_0", com.elneren.shixipc.R.layout.activity_setting_msg_notice);
      sKeys.put("layout/activity_setting_password_0", com.elneren.shixipc.R.layout.activity_setting_password);
      sKeys.put("layout/activity_setting_sdcard_0", com.elneren.shixipc.R.layout.activity_setting_sdcard);
      sKeys.put("layout/activity_share_0", com.elneren.shixipc.R.layout.activity_share);
      sKeys.put("layout/activity_share_dev_list_0", com.elneren.shixipc.R.layout.activity_share_dev_list);
      sKeys.put("layout/activity_share_invite_0", com.elneren.shixipc.R.layout.activity_share_invite);
      sKeys.put("layout/activity_test_push_0", com.elneren.shixipc.R.layout.activity_test_push);
      sKeys.put("layout/activity_update_pwd_0", com.elneren.shixipc.R.layout.activity_update_pwd);
      sKeys.put("layout/activity_user_0", com.elneren.shixipc.R.layout.activity_user);
      sKeys.put("layout/activity_wifi_config_0", com.elneren.shixipc.R.layout.activity_wifi_config);
      sKeys.put("layout/activity_wxshow_0", com.elneren.shixipc.R.layout.activity_wxshow);
      sKeys.put("layout/fragment_cameralist_0", com.elneren.shixipc.R.layout.fragment_cameralist);
      sKeys.put("layout/fragment_cloud_event_0", com.elneren.shixipc.R.layout.fragment_cloud_event);
      sKeys.put("layout/item_camera_list_0", com.elneren.shixipc.R.layout.item_camera_list);
      sKeys.put("layout/item_cloud_event_0", com.elneren.shixipc.R.layout.item_cloud_event);
      // Last entry. Any tag outside this list has no entry, so getLayoutId returns 0 for it.
      sKeys.put("layout/item_cloud_video_0", com.elneren.shixipc.R.layout.item_cloud_video);
    }
  }
}
