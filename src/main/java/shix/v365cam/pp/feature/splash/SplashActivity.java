/*
 * Decides where the app goes at launch. onCreate sets up the status bar and version label. onStart
 * then branches on the readPrivacy flag in the user preferences file. While that flag is not true,
 * a consent dialog is shown. Otherwise a missing token leads to LoginActivity, and a stored token
 * is checked by fetching user info, with success opening NUIMainActivity. The pending request is
 * kept in one CompositeDisposable and the dialog in a field, so onDestroy can release both.
 */
package shix.v365cam.pp.feature.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActSplashBinding;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import shix.http.ApiException;
import shix.repository.HttpRepository;
import shix.utils.PreferencesUtil;
import shix.utils.SystemBarTintManager;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.feature.MenuHelpActivity;
import shix.v365cam.pp.feature.login.LoginActivity;
import shix.v365cam.pp.feature.main.NUIMainActivity;
import shix.v365cam.pp.system.ContentCommon;
import shix.view.Effectstype;
import shix.view.NiftyDialogBuilder;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity<SplashViewModel, ActSplashBinding> {

    /**
     * Holds the user-info request made in onStart so onDestroy can dispose it, which stops its
     * callbacks from starting an activity once this screen is destroyed.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    NiftyDialogBuilder dialog;

    private SharedPreferences preuser;
    private SharedPreferences preSHIX;
    private int firstGo;
    String pwd;
    private TextView tv13;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    protected int getLayoutRes() {
        return R.layout.act_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content is laid out under the status bar instead of fitting below it, and the status bar
        // icons are drawn dark.
        ImmersionBar.with(this).fitsSystemWindows(false).
                statusBarDarkFont(true).init();

        preuser = getSharedPreferences("shix_zhao_user",
                Context.MODE_PRIVATE);

        tv13 = findViewById(R.id.tv13);
        tv13.setText("V: 20251117.1.1.0");

        regToWx();

        if (ContentCommon.ISAUDIOSHOW) {

        }


    }


    /**
     * Sets the translucent-status flag on the given activity's window, then colours the status bar
     * with the given resource id through a SystemBarTintManager created on this activity.
     */
    public void SetTab(Activity activity, int id) {
        setTranslucentStatus(activity, true);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(id);
    }

    /**
     * Toggles only FLAG_TRANSLUCENT_STATUS: on ORs the bit in and off clears it with AND NOT,
     * leaving other window flags as they were. setAttributes is needed for the window to pick up
     * the changed flags.
     */
    private void setTranslucentStatus(Activity activity, boolean on) {

        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // This runs in onStart, not onCreate, so the consent check and routing repeat each time
        // the screen becomes visible again, for example after returning from MenuHelpActivity. The
        // preference is re-read each time.
        if (!getSharedPreferences("shix_zhao_user", Context.MODE_PRIVATE).getBoolean("readPrivacy", false)){

            dialog = NiftyDialogBuilder.getInstance(this);
            dialog.setTv2(getResources().getString(R.string.file_read_3));
            dialog.setTv1(getResources().getString(R.string.biz_main_exit));
            dialog.getMsg().setOnClickListener(view -> {
                dialog.dismiss();
                Intent intent = new Intent(SplashActivity.this, MenuHelpActivity.class);
                intent.putExtra("type",10);
                startActivity(intent);
            });
            // Button 1 refuses and finishes the splash without opening any other screen. Button 2,
            // and a tap on the message text, dismiss the dialog and open MenuHelpActivity with
            // type 10.
            dialog.withTitle(getResources().getString(R.string.file_read_2))
                    .withMessage(getResources().getString(R.string.read_privacy))
                    .withEffect(Effectstype.Slidetop)
                    .setButton1Click(view -> {

                        dialog.dismiss();
                        finish();

                    })
                    .setButton2Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            Intent intent = new Intent(SplashActivity.this, MenuHelpActivity.class);
                            intent.putExtra("type",10);
                            startActivity(intent);

                        }
                    })
                    .show();

        }else {
            // An empty or missing token goes straight to login without any request.
            String userToken = PreferencesUtil.getUserToken(this);
            if (TextUtils.isEmpty(userToken)){
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
            }else {
                // The stored token is checked by fetching user info, and only success opens the
                // main screen. Both branches call finish, so the splash leaves the back stack.
                disposable.add(HttpRepository.getInstance().getUserInfo().subscribe(model -> {
                    Intent intent = new Intent(this, NUIMainActivity.class);
                    startActivity(intent);
                    finish();
                }, throwable -> {
                    // The throwable is cast to ApiException. Codes 332 and 333 skip exitToLogin,
                    // so for them the splash stays open with no navigation; every other code logs
                    // out.
                    ApiException apiException = (ApiException) throwable;
                    if (apiException.getErrorCode() != 332 && apiException.getErrorCode() != 333) {
                        exitToLogin();
                    }
                }));
            }

        }

    }


    @Override
    protected void onDestroy() {
        // clear disposes the pending request so its callbacks no longer run. The dialog is
        // dismissed before super.onDestroy so its window is not left on a finished activity.
        disposable.clear();
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private void regToWx() {

    }

    /**
     * Returns true only when the connectivity service exists, reports an active network, and that
     * network is connected. Any missing step yields false.
     */
    public boolean isNetworkAvailable(Context context) {
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            // 当前网络不可用
            result = false;
        } else {

            NetworkInfo net = cm.getActiveNetworkInfo();
            if (net == null) {
                // 当前网络不可用
                result = false;
            } else {
                if (net.isConnected())
                    // 若果网络已经连接，返回true
                    result = true;
                else
                    // 网络不可用
                    result = false;
            }
        }
        return result;
    }


    @Override
    public void initObserve() {

    }

}
