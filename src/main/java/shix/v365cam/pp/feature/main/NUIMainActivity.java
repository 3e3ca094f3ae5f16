/*
 * Hosts the app's four main tabs and drives the in-app update flow. onCreate restores shared
 * settings and a persistent device UUID, re-attaches any tab fragments the FragmentManager already
 * holds, then opens the requested tab. setTabSelection hides every known tab fragment and then
 * shows or adds one in a single transaction. onStart asks the view model for a version check.
 * initObserve turns its results into an update dialog, an APK download with a progress dialog, and
 * finally an install. A second back press within 2000 ms closes the activity.
 */
package shix.v365cam.pp.feature.main;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActMainBinding;

import java.io.File;
import java.util.UUID;

import shix.http.model.response.NetworkCheckAppVersionModel;
import shix.utils.ApkInstaller;
import shix.utils.CommonUtil;
import shix.utils.PathUtils;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.feature.BridgeService;
import shix.v365cam.pp.feature.FragmentCloud;
import shix.v365cam.pp.feature.about.FragmentMe;
import shix.v365cam.pp.feature.cameralist.FragmentCameraList;
import shix.v365cam.pp.feature.cloud.FragmentMessage;
import shix.v365cam.pp.system.SystemValue;
import shix.view.MiddleLoadingNumberDialog;
import shix.view.MyCancelDialog;

public class NUIMainActivity extends BaseActivity<NUIMainViewModel, ActMainBinding> {

    private String TAG = "zwzf-NUIMainActivity";
    /**
     * Each tab fragment stays null until its tab is first opened or until onCreate finds it in the
     * FragmentManager; hideFragments skips null ones.
     */
    private FragmentCloud fragmentCloud;
    private FragmentMe fragmentMe;
    private FragmentCameraList fragmentCameraList;
    private FragmentMessage fragmentMessage;
    /**
     * The APK being downloaded or installed. It is kept so onActivityResult can hand the same file
     * to ApkInstaller after the install permission screen returns.
     */
    private File pendingApkFile;
    @Override
    protected int getLayoutRes() {
        return R.layout.act_main;
    }

    /**
     * Index of the visible tab (0 to 3), set by setTabSelection and exposed to the layout through
     * the binding.
     */
    public ObservableField<Integer> currentPage = new ObservableField<>();
    FragmentManager fragmentManager;
    private SharedPreferences preuser;

    boolean doubleBackToExitPressedOnce = false;
    /**
     * Posted 2000 ms after a first back press, it clears the flag so a later press starts the exit
     * sequence again.
     */
    Runnable checkPressBackRunnable = () -> doubleBackToExitPressedOnce = false;
    Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout binds to this activity so its tab views can call the click methods below and
        // read currentPage.
        mBinding.setAct(this);
        progressDialog = new MiddleLoadingNumberDialog(this);
        SystemValue.playBackGetVideo = 0;
        SystemValue.isInCn = 0;
        preuser = getSharedPreferences("shix_zhao_user", 0);
        // A stored value shorter than 10 characters counts as missing. A new random UUID (36
        // characters) is then generated and saved, so later launches reuse the same id.
        SystemValue.strUUID = CommonUtil.GetCommonShareStringValue(this, "SysSHIXUUID", "");
        if (SystemValue.strUUID == null || SystemValue.strUUID.length() < 10) {
            SystemValue.strUUID = UUID.randomUUID().toString();
            CommonUtil.SaveCommonShare(this, "SysSHIXUUID", SystemValue.strUUID, 0);
        }
        // isInCn is reset to 0 above and then overwritten with the stored preference, which
        // defaults to 0 when it is absent.
        SystemValue.isInCn = preuser.getInt("isInCn", 0);
        fragmentManager = getSupportFragmentManager();
        // After a recreation, the FragmentManager already holds the tab fragments. Binding them to
        // the fields here means setTabSelection shows them again instead of adding second copies.
        for (Fragment f : fragmentManager.getFragments()) {
            if (f instanceof FragmentCameraList) fragmentCameraList = (FragmentCameraList) f;
            else if (f instanceof FragmentMessage) fragmentMessage = (FragmentMessage) f;
            else if (f instanceof FragmentCloud) fragmentCloud = (FragmentCloud) f;
            else if (f instanceof FragmentMe) fragmentMe = (FragmentMe) f;
        }
        // Callers can pick the initial tab with the "selectIndex" extra; without it the first tab
        // (0) opens.
        int defaultPos = getIntent().getIntExtra("selectIndex", 0);
        SystemValue.isWXCheck = false;
        setTabSelection(defaultPos);
        // The service is started before any tab needs it and is not stopped in onDestroy.
        startService(new Intent(this, BridgeService.class));
    }

    @Override
    public void initObserve() {
        mViewModel.checkAppResult.observe(this, resultEvent -> {
            // Only a non-null model is acted on. No dialog appears unless needUpdate is set.
            NetworkCheckAppVersionModel model = resultEvent.getContentIfNotHandled();
            if (null != model) {
                if (model.needUpdate) {
                    new MyCancelDialog(NUIMainActivity.this).builder()
                            .setTitle(getString(R.string.tip_reminder))
                            .setMsg(model.updateDescription)
                            .setPositiveButton(getString(R.string.sure),R.color.color_white, view -> {
                                // The download target is a fixed "newest.apk" under the SD path,
                                // so each update overwrites the previous file.
                                String cachePath = PathUtils.getInstance().getSDFilePath().getAbsolutePath() + "/newest.apk";
                                pendingApkFile = new File(cachePath);
                                mViewModel.downloadApk(model.downloadUrl, pendingApkFile);
                                progressDialog.show();
                                progressDialog.setRemind(getString(R.string.update_app_remind));
                            })
                            .setNegativeButton(getString(R.string.cancel), R.color.color_black, view -> {
                                // On a forced update, declining ends the process. setCancelable is
                                // false in that case, so the dialog cannot be dismissed any other
                                // way.
                                if (model.forceUpdate)
                                    System.exit(0);
                            }).setCancelable(!model.forceUpdate).show();
                }
            }
        });

        mViewModel.downloadResult.observe(this, resultEvent -> {
            // The progress dialog is closed for every result. An empty path is what
            // NUIMainViewModel.downloadApk posts on failure, and it skips installation.
            progressDialog.cancel();
            String apkPath = resultEvent.getContentIfNotHandled();
            if (null != apkPath && !apkPath.isEmpty()) {
                pendingApkFile = new File(apkPath);
                ApkInstaller.installApk(this, pendingApkFile);
            }
        });

        mViewModel.downloadProgress.observe(this, resultEvent -> {
            Float value = resultEvent.getContentIfNotHandled();
            if (null != value){
                progressDialog.setProgress(value);
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check runs on every start, so returning to the foreground checks the version again.
        mViewModel.checkAppVersion();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the install-unknown-apps permission request
        if (requestCode == 1001) {
            // Only request code 1001 is forwarded. It relies on pendingApkFile still holding the
            // file set when the download finished.
            ApkInstaller.onPermissionResult(this, requestCode, pendingApkFile);
        }
    }

    MiddleLoadingNumberDialog progressDialog;

    public void clickDevicePage() {
        setTabSelection(0);
    }

    public void clickEventPage() {
        setTabSelection(1);
    }

    public void clickCloudPage() {
        setTabSelection(2);
    }

    public void clickMePage() {
        setTabSelection(3);
    }

    @Override
    protected void onDestroy() {
        // 移除runnable
        super.onDestroy();
        // Removing the pending reset keeps the handler from running the runnable after the
        // activity is gone.
        mHandler.removeCallbacks(checkPressBackRunnable);
        CommonUtil.LogD(TAG, "onDestroy: ");

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels the notification with id 1514 when the activity is destroyed.
        notificationManager.cancel(1514);
    }

    @Override
    public void onBackPressed() {
        // Example: a first press sets the flag and shows the reminder toast. A second press within
        // 2000 ms finishes the activity. After 2000 ms the flag is false again, so a third press
        // only shows the toast.
        if (doubleBackToExitPressedOnce) {
            finish();
        } else {
            doubleBackToExitPressedOnce = true;
            Toast.makeText(this, R.string.nui_main_act_pressback_remind, Toast.LENGTH_SHORT).show();

            // clear flag after 2000 ms
            mHandler.postDelayed(checkPressBackRunnable, 2000);
        }
    }


    /**
     * Tab indices 0 to 3 map to the camera list, message, cloud and me fragments. Any other index
     * hides every tab, adds none and still commits.
     */
    public void setTabSelection(int index) {
        currentPage.set(index);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every existing tab is hidden first, so after the commit only the chosen fragment is
        // visible.
        hideFragments(transaction);

        switch (index) {
            case 0:
                ImmersionBar.with(this).statusBarColor(R.color.color_white).fitsSystemWindows(true).statusBarDarkFont(true).init();
                // A fragment is created and added only on its first visit. Later visits just show
                // the instance kept in the field, which keeps its state.
                if (fragmentCameraList == null) {
                    fragmentCameraList = new FragmentCameraList();
                    if (!fragmentCameraList.isAdded()) {
                        transaction.add(R.id.content, fragmentCameraList);
                    }
                } else {
                    transaction.show(fragmentCameraList);
                }
                break;

            case 1:
                ImmersionBar.with(this).statusBarColor(R.color.color_white).fitsSystemWindows(true).statusBarDarkFont(true).init();
                if (fragmentMessage == null) {
                    fragmentMessage = new FragmentMessage();
                    if (!fragmentMessage.isAdded()) {
                        transaction.add(R.id.content, fragmentMessage);
                    }
                } else {
                    transaction.show(fragmentMessage);
                }
                break;
            case 2:
                ImmersionBar.with(this).statusBarColor(R.color.color_white).fitsSystemWindows(true).statusBarDarkFont(true).init();
                if (fragmentCloud == null) {
                    fragmentCloud = new FragmentCloud();
                    transaction.add(R.id.content, fragmentCloud);
                } else {
                    transaction.show(fragmentCloud);
                }
                break;

            case 3:
                ImmersionBar.with(this).statusBarColor(R.color.color_white).fitsSystemWindows(true).statusBarDarkFont(true).init();
                if (fragmentMe == null) {
                    fragmentMe = new FragmentMe();
                    if (!fragmentMe.isAdded()) {
                        transaction.add(R.id.content, fragmentMe);
                    }
                } else {
                    transaction.show(fragmentMe);
                }
                break;
        }
        // The hide, show and add steps apply together when this single transaction commits.
        transaction.commit();

    }

    /**
     * Adds a hide for each tab fragment that exists; fragments never created are skipped.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (fragmentMessage != null) {
            transaction.hide(fragmentMessage);
        }

        if (fragmentCameraList != null) {
            transaction.hide(fragmentCameraList);
        }

        if (fragmentCloud != null) {
            transaction.hide(fragmentCloud);
        }

        if (fragmentMe != null) {
            transaction.hide(fragmentMe);
        }
    }

    /**
     * Turns off translucent status-bar drawing and sets an opaque white bar with dark icons
     * through the Window API directly.
     */
    private void makeStatusBarOpaque() {
        final Window window = getWindow();

        // 1. Keep the content from drawing under the system bars
        WindowCompat.setDecorFitsSystemWindows(window, true);

        // 2. Clear the status bar's translucency flags
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // 3. Ensure the status bar background is drawn
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 4. Finally, set an opaque color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_white));

        // 5. Use dark status bar icons on the light background
        window.getDecorView().setSystemUiVisibility(
                window.getDecorView().getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        );


    }
}
