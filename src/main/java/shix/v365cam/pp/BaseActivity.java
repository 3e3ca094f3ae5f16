/*
 * onCreate runs in a fixed order: bind the layout, create the view model, build the loading
 * dialog, hook the base observers, call the subclass's initObserve, and only then add the debug
 * overlays. The log lines live in one static list, so every screen's log window shows and clears
 * the same lines, while each screen holds only its own view and adapter. Observers on the HTTP
 * repository send the user back to login on an invalid token and feed the log list.
 */
package shix.v365cam.pp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shix.repository.DeviceRepository;
import shix.repository.HttpRepository;
import shix.utils.PreferencesUtil;
import shix.v365cam.pp.feature.login.LoginActivity;
import shix.v365cam.pp.forTester.TestConfigDialogFragment;
import shix.view.LoadingDialog;

/**
 * Base of the screens: binds the layout, creates the view model named by the first type argument
 * and shows its loading state and toasts. Debug builds get the tester settings button, and the log
 * window while AppEnvironmentConfig.logLevel is above 0.
 */
public abstract class BaseActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity {
    protected String TAG = getClass().getSimpleName();
    protected VM mViewModel;
    protected B mBinding;
    /**
     * Read once per instance at field init; Android runs Application.onCreate before any activity,
     * so CrashApplication has already set app.
     */
    protected AppViewModel appVm = CrashApplication.app.getAppViewModel();
    protected LoadingDialog progressDialog;

    // Server replies for the log window, kept for all screens.
    private static final List<String> logs = new ArrayList<>();
    private View logView;
    private LogAdapter logAdapter;

    protected abstract int getLayoutRes();

    public abstract void initObserve();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutRes());
        mBinding.setLifecycleOwner(this);
        // Reads the type arguments of the immediate superclass, so the concrete screen has to
        // extend BaseActivity<X, Y> itself; e.g. for Foo extends BaseActivity<FooVm, FooBinding>,
        // index 0 gives FooVm.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // A ViewModelProvider scoped to this activity returns the same instance across
        // configuration changes, so view model state outlives a rotation.
        mViewModel = new ViewModelProvider(this).get(vmClass);
        // Built once per screen and reused; back can cancel it, but a touch outside cannot.
        progressDialog = new LoadingDialog.Builder(this)
                .setMessage(getString(R.string.data_loading))
                .setShowLoad(true)
                .setImageView(R.drawable.loading2)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();

        // The value is a plain Boolean, not an Event, so a screen recreated while it is true gets
        // true again and shows the dialog again.
        mViewModel.showLoading.observe(this, show -> {
            if (show) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });
        mViewModel.showToast.observe(this, event -> {
            Integer resId = event.getContentIfNotHandled();
            if (resId != null) {
                showToast(resId);
            }
        });
        mViewModel.showServerToast.observe(this, event -> {
            String msg = event.getContentIfNotHandled();
            if (msg != null) {
                showToast(msg);
            }
        });
        // A reply with an expired token (332/333) sends the user back to login.
        HttpRepository.getInstance().tokenInvalid.observe(this, event -> {
            if (event.getContentIfNotHandled() != null) {
                exitToLogin();
            }
        });
        // httpRemind is read statically while tokenInvalid comes through getInstance; both stay
        // observed until this screen is destroyed, since the activity is the lifecycle owner.
        HttpRepository.httpRemind.observe(this, event -> {
            Pair<Integer, String> remind = event.getContentIfNotHandled();
            // level 1 keeps only failed requests, level 2 every request
            if (remind == null || AppEnvironmentConfig.logLevel == 0
                    || (AppEnvironmentConfig.logLevel == 1 && remind.first == 200)) {
                return;
            }
            // Added to the shared list even when this screen has no window, so another screen's
            // window, or one opened later, shows it; e.g. level 1 with a 500 reply adds "500: "
            // followed by the text.
            logs.add(remind.first + ": " + remind.second);
            if (logAdapter != null) {
                logAdapter.notifyDataSetChanged();
            }
        });
        initObserve();

        // Inflating with content as the root attaches the button straight to the content frame, on
        // top of the screen's layout.
        if (AppEnvironmentConfig.isDebug) {
            FrameLayout content = findViewById(android.R.id.content);
            getLayoutInflater().inflate(R.layout.floating_test_button, content);
            content.findViewById(R.id.floating_button).setOnClickListener(v ->
                    new TestConfigDialogFragment().show(getSupportFragmentManager(), "TestConfigDialogFragment"));
        }
        if (AppEnvironmentConfig.logLevel > 0) {
            setupLogFloatingView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Other screens may have added or cleared lines meanwhile.
        if (logAdapter != null) {
            logAdapter.notifyDataSetChanged();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showLoadingDialog() {
        progressDialog.show();
    }

    public void dismissLoadingDialog() {
        progressDialog.dismiss();
    }

    /**
     * Shakes the view sideways to point the user at it.
     */
    public void initAnimation(View view) {
        // Moves from 0 to 10 pixels along x; CycleInterpolator(4) turns the 500 ms into four
        // back-and-forth swings that end where they began.
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(4));
        view.startAnimation(shake);
    }

    /**
     * Forgets the login and the account's cameras, and opens the login screen as the only screen.
     */
    public void exitToLogin() {
        PreferencesUtil.saveUserToken(this, "");
        PreferencesUtil.saveUserInfo(this, "");
        DeviceRepository.exit();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so back from login cannot
        // return to a signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * QR code of str, size x size pixels, black on white.
     */
    public Bitmap Create2DCode(String str, int size) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, size, size, hints);
        // The matrix can be larger than size when the code needs more modules than fit, so the
        // bitmap takes the matrix's own dimensions.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: pixel (x, y) goes to y * width + x, e.g. x 3, y 2 in a 100-wide
                // matrix lands at 203.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Shows the log window over this screen; once is enough.
     */
    public void setupLogFloatingView() {
        if (logView != null) {
            return;
        }
        FrameLayout content = findViewById(android.R.id.content);
        // attachToRoot is false so the view gets layout params from content, but it is added only
        // at the end, once its list and button are wired.
        logView = getLayoutInflater().inflate(R.layout.floating_log_view, content, false);
        RecyclerView recyclerView = logView.findViewById(R.id.log_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        logAdapter = new LogAdapter();
        recyclerView.setAdapter(logAdapter);
        logView.findViewById(R.id.btn_clear_log).setOnClickListener(v -> {
            // Clears the static list, which empties the log for every screen; other screens show
            // the change when they next resume.
            logs.clear();
            logAdapter.notifyDataSetChanged();
        });
        content.addView(logView);
    }

    public void removeLogFloatingView() {
        if (logView != null) {
            ((ViewGroup) logView.getParent()).removeView(logView);
            logView = null;
            logAdapter = null;
        }
    }

    /**
     * Static, so it holds no reference to the activity; it reads the shared static list directly
     * and keeps no data of its own.
     */
    private static class LogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.log_text)).setText(logs.get(position));
        }

        @Override
        public int getItemCount() {
            return logs.size();
        }
    }
}
