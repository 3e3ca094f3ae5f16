/*
 * Shows whether the app may post notifications and sends the user to the system settings to change
 * that. The message switch is set from NotificationManager in onResume, so it shows the system
 * state each time the screen comes back. Turning the switch on opens the app's notification
 * settings page; turning it off only shows a toast asking the user to turn notifications off
 * there.
 */
package shix.v365cam.pp.feature.setting;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivitySettingMsgNoticeBinding;

import shix.utils.CommonUtil;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.system.SystemValue;
import shix.view.SwitchView;

public class SettingMsgNoticeActivity extends BaseActivity<SettingMsgNoticeViewModel, ActivitySettingMsgNoticeBinding> implements View.OnClickListener {

    private SwitchView svPushMessage, svPushVideo;
    private int oldPushVideo;
    private String strDID;
    private NotificationManager notificationManager;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting_msg_notice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDataFromOther();

        findViewById(R.id.ivBack).setOnClickListener(this);
        svPushVideo = findViewById(R.id.svPushVideo);
        svPushMessage = findViewById(R.id.svPushMessage);
        oldPushVideo = CommonUtil.GetCommonShareIntValue(SettingMsgNoticeActivity.this, strDID + "PUSH_VIDEO", 0);

        svPushMessage.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                checkPush();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                showToast(getString(R.string.need_close_notifycation_permission));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Re-read on every resume, so the switch matches whatever the user chose in the system
        // settings before coming back.
        svPushMessage.setOpened(notificationManager.areNotificationsEnabled());
    }

    private void checkPush() {
        SystemValue.isWXCheck = true;
        Intent mIntent = new Intent();
        mIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        mIntent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        // If the app's notification page cannot be started, the same intent is sent again with the
        // general settings action.
        try {
            startActivity(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
            mIntent.setAction(Settings.ACTION_SETTINGS);
            startActivity(mIntent);
        }

    }

    private void getDataFromOther() {
        Intent it = getIntent();
        // May be null when the extra is absent; it is used only to build the PUSH_VIDEO preference
        // key.
        strDID = it.getStringExtra("cameraid");
    }

    @Override
    public void initObserve() {

    }

}
