package shix.v365cam.pp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import shix.http.HttpClient;
import shix.repository.DeviceRepository;
import shix.repository.HttpRepository;
import shix.utils.PreferencesUtil;
import shix.v365cam.pp.feature.login.LoginActivity;
import shix.v365cam.pp.feature.main.NUIMainActivity;
import standin.StandInServer;

/**
 * Runs the program for a test as a phone would, against the stand-in server: the launcher of the
 * manifest, then every screen it starts (results go back to the caller, finished screens are
 * destroyed), waiting for background work by idling the main looper. Use it as a @Rule; the privacy
 * policy counts as read.
 */
public class AppRun extends ExternalResource {
    private static final long TIMEOUT_MS = 10000;

    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private final List<ShadowActivity.IntentForResult> starts = new ArrayList<>();
    private final List<Activity> callers = new ArrayList<>();
    private int toastsSeen;
    /** What the screens started for other apps (intents without a component), oldest first. */
    public final List<ShadowActivity.IntentForResult> outside = new ArrayList<>();
    private boolean devicesStarted;

    @Override
    protected void before() throws Throwable {
        StandInServer.start();
        // Screens opened before the server ran (in other tests) built the services on the fixed hosts.
        HttpRepository.getInstance().reset();
        // A value posted after the last test's main looper stopped stays pending and would swallow
        // this test's posts; a new process has none.
        HttpRepository.getInstance().tokenInvalid = new MutableLiveData<>();
        HttpRepository.httpRemind = new MutableLiveData<>();
        context().getSharedPreferences("shix_zhao_user", Context.MODE_PRIVATE).edit().putBoolean("readPrivacy", true).apply();
        // Every phone has one; Robolectric's has none.
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "5a3c0e1f2b4d6f80");
        // FileProvider keeps the folders of the first app it served (a static cache); each test's app has its own.
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
        // Robolectric's native graphics look up the java.nio classes on first use, which aborts the
        // process when two decoder threads do it at once; a phone has done it at boot.
        Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565).copyPixelsFromBuffer(ByteBuffer.allocate(2));
    }

    @Override
    protected void after() {
        stop();
    }

    /**
     * Ends the app as its process would end: closes every screen and, once the device list of
     * Main's start has loaded, drops the list and the camera links (DeviceRepository is static).
     */
    public void stop() {
        awaitDevices();
        for (ActivityController<? extends Activity> screen : screens) {
            screen.get().finish();
        }
        settle();
        DeviceRepository.exit();
        devicesStarted = false;
    }

    /** Waits until the device list that Main's start loads has come (or failed), if Main ran, and no call is under way. */
    private void awaitDevices() {
        if (devicesStarted) {
            waitUntil(() -> DeviceRepository.getInstance().initDeviceSucceed.getValue() != null);
        }
        // A call that a closing screen drops while its answer is read, or that goes out after the
        // log-out, counts as an expired login (TokenExpiredInterceptor); a person is not that fast:
        // waits until no call has run for a while (an answer may start the next call).
        long[] lastCall = {System.currentTimeMillis()};
        waitUntil(() -> {
            if (HttpClient.getClient().dispatcher().runningCallsCount() > 0) {
                lastCall[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - lastCall[0] > 300;
        });
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity of the manifest. */
    public Activity start() {
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        return open(new ShadowActivity.IntentForResult(launch, -1, null));
    }

    /** Follows the started screens until one of this class is on top, and returns it. */
    public <T extends Activity> T await(Class<T> cls) {
        waitUntil(() -> cls.isInstance(top()) && !top().isFinishing());
        return cls.cast(top());
    }

    /** The text of the next toast. */
    public String toast() {
        waitUntil(() -> ShadowToast.shownToastCount() > toastsSeen);
        toastsSeen = ShadowToast.shownToastCount();
        return ShadowToast.getTextOfLatestToast();
    }

    public void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        settle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out on " + (top() == null ? "no screen" : top().getClass().getSimpleName())
                        + ", last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            settle();
        }
    }

    /** Turns the phone: the top screen is made anew in the other orientation. */
    public Activity rotate() {
        ActivityController<? extends Activity> screen = screens.get(screens.size() - 1);
        Configuration turned = new Configuration(screen.get().getResources().getConfiguration());
        turned.orientation = turned.orientation == Configuration.ORIENTATION_PORTRAIT ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        screen.configurationChange(turned);
        settle();
        return screen.get();
    }

    public Activity top() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    /** Waits for the next message the stand-in server delivers to "+<zone><phone>" or an e-mail address. */
    public String code(String address) throws Exception {
        URL url = new URL(System.getProperty("shix.server") + "standin/inbox?to=" + URLEncoder.encode(address, "UTF-8"));
        String[] message = new String[1];
        waitUntil(() -> {
            try (InputStreamReader in = new InputStreamReader(url.openStream())) {
                JsonObject answer = JsonParser.parseReader(in).getAsJsonObject();
                message[0] = answer.has("data") ? answer.get("data").getAsString() : null;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            return message[0] != null;
        });
        return message[0];
    }

    /** Waits for the SMS code sent to this phone in the zone of the region chosen on Login. */
    public String smsCode(String phone) throws Exception {
        return code("+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(PreferencesUtil.getDefaultCountry(context())) + phone);
    }

    /** Signs in on the Login screen with phone and SMS code, and returns Main once its device list has loaded. */
    public NUIMainActivity signIn(String phone) throws Exception {
        if (top() == null) {
            start();
        }
        LoginActivity login = await(LoginActivity.class);
        click(login.findViewById(R.id.checkbox_agree));
        type(login, R.string.hint_input_phone, phone);
        click(login.findViewById(R.id.tvSendCode));
        type(login, R.string.hint_validate_code, smsCode(phone));
        click(login, R.string.login);
        NUIMainActivity main = await(NUIMainActivity.class);
        awaitDevices();
        return main;
    }

    /** Logs out as the profile does (BaseActivity.exitToLogin), and returns Login. */
    public LoginActivity signOut() {
        awaitDevices();
        ((BaseActivity<?, ?>) top()).exitToLogin();
        return await(LoginActivity.class);
    }

    /** Picks the login type by its tab, which shows while another type is chosen. */
    public LoginActivity choose(int tab) {
        LoginActivity login = await(LoginActivity.class);
        if (shown(login, text(tab)) != null) {
            click(login, tab);
        }
        return login;
    }

    /** Logs in on the Login screen with the login type of this tab. */
    public void logIn(int tab, int accountHint, String account, String password) {
        LoginActivity login = choose(tab);
        CheckBox agree = login.findViewById(R.id.checkbox_agree);
        if (!agree.isChecked()) {
            click(agree);
        }
        type(login, accountHint, account);
        type(login, R.string.hint_pwd, password);
        click(login, R.string.login);
    }

    /** Calls the stand-in server as the account of the token; the answer must be a success. */
    public static void post(String token, String path, String json) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(System.getProperty("shix.server") + path).openConnection();
        call.setDoOutput(true);
        call.setRequestProperty("Content-Type", "application/json");
        call.setRequestProperty("Cookie", "like-token=" + token);
        try (OutputStream body = call.getOutputStream()) {
            body.write(json.getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(call.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(answer, answer.contains("\"code\":200"));
    }

    /** Binds a camera to the signed-in account as its other phone would (POST share/addDev). */
    public static void bind(String did, String name) throws Exception {
        post(PreferencesUtil.getUserToken(context()), "api/v1/share/addDev",
                "{\"p2pId\":\"" + did + "\",\"deviceName\":\"" + name + "\",\"password\":\"6666\"}");
    }

    /** The shown camera list row of the camera with this name, or null. */
    public View row(String name) {
        return shown(top(), v -> v.getParent() instanceof RecyclerView && v.findViewById(R.id.tv_dev_name_thumb) != null
                && name.contentEquals(((TextView) v.findViewById(R.id.tv_dev_name_thumb)).getText()));
    }

    /** Waits for the shown dialog with this title. */
    public Dialog dialog(int title) {
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView shown = dialog.isShowing() ? dialog.findViewById(R.id.txt_title) : null;
                if (shown != null && context().getString(title).contentEquals(shown.getText())) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Opens the list's add action (location on and allowed) and picks the way of adding with this text. */
    public void openAdd(int choice) {
        shadowOf(context().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf((Application) context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        NUIMainActivity main = await(NUIMainActivity.class);
        click(find(main, v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == R.mipmap.home_head_add_camera));
        ListView choices = (ListView) main.getSupportFragmentManager().findFragmentByTag("BottomSheetDialog").getView();
        for (int i = 0; i < choices.getCount(); i++) {
            if (main.getString(choice).equals(choices.getItemAtPosition(i))) {
                choices.performItemClick(null, i, i);
            }
        }
        settle();
    }

    /** Opens the list's add action and types this ID in the debug build's ID dialog. */
    public void addById(String id) {
        openAdd(R.string.add_device_by_input_id);
        confirmId(id);
    }

    /** Types this ID in the shown ID dialog and confirms it. */
    public void confirmId(String id) {
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etInput)).setText(id);
        click(input.findViewById(R.id.tvConfirm));
    }

    /** The picture the view shows, or null. */
    public static Bitmap picture(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /** The frame number that the stand-in decoder draws across the bottom of a picture (0 while none shows). */
    public static int frameNumber(ImageView view) {
        Bitmap picture = picture(view);
        if (picture == null) {
            return 0;
        }
        int number = 0;
        for (int bit = 0; bit < 16; bit++) {
            if (picture.getPixel((31 - bit) * picture.getWidth() / 32 + picture.getWidth() / 64, picture.getHeight() - 1) == Color.WHITE) {
                number |= 1 << bit;
            }
        }
        return number;
    }

    /** Types into the shown field with this hint. */
    public void type(Activity activity, int hint, String text) {
        EditText field = (EditText) find(activity, v -> v instanceof EditText
                && activity.getString(hint).equals(String.valueOf(((EditText) v).getHint())));
        field.setText(text);
        settle();
    }

    /** Clicks the shown view with this text. */
    public void click(Activity activity, int text) {
        click(find(activity, text(text)));
    }

    public void click(View view) {
        view.performClick();
        settle();
    }

    public static View find(Activity activity, Predicate<View> match) {
        View view = shown(activity, match);
        if (view == null) {
            throw new AssertionError("not shown on " + activity.getClass().getSimpleName());
        }
        return view;
    }

    /** The first shown view that matches, or null. */
    public static View shown(Activity activity, Predicate<View> match) {
        return find(activity.getWindow().getDecorView(), match);
    }

    public static Predicate<View> text(int text) {
        return v -> v instanceof TextView && !(v instanceof EditText)
                && v.getContext().getString(text).contentEquals(((TextView) v).getText());
    }

    /** A view that shows exactly this text. */
    public static Predicate<View> text(String text) {
        return v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }

    private static View find(View view, Predicate<View> match) {
        if (!view.isShown()) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs what is due on the main looper, opens started screens and closes finished ones. */
    private void settle() {
        boolean changed = true;
        while (changed) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            ShadowActivity.IntentForResult started;
            while (top() != null && (started = shadowOf(top()).getNextStartedActivityForResult()) != null) {
                shadowOf(top()).getNextStartedActivity();
                if (started.intent.getComponent() != null) {
                    open(started);
                    changed = true;
                } else {
                    outside.add(started);
                }
            }
            // One at a time: the screen that comes back may start another before it finishes.
            for (int i = screens.size() - 1; i >= 0 && !changed; i--) {
                if (screens.get(i).get().isFinishing()) {
                    close(i);
                    changed = true;
                }
            }
        }
    }

    private Activity open(ShadowActivity.IntentForResult start) {
        int flags = start.intent.getFlags();
        for (int i = 0; i < screens.size(); i++) {
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 || ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                    && screens.get(i).get().getClass().getName().equals(start.intent.getComponent().getClassName()))) {
                for (int j = i; j < screens.size(); j++) {
                    screens.get(j).get().finish();
                }
                break;
            }
        }
        ActivityController<? extends Activity> below = top() == null || top().isFinishing() ? null : screens.get(screens.size() - 1);
        if (below != null && is(below, Lifecycle.State.RESUMED)) {
            below.pause();
        }
        starts.add(start);
        callers.add(top());
        String screen = start.intent.getComponent().getClassName();
        // Main's start loads the device list; logging out (back to Login) drops it.
        devicesStarted = !screen.equals(LoginActivity.class.getName()) && (devicesStarted || screen.equals(NUIMainActivity.class.getName()));
        try {
            screens.add(Robolectric.buildActivity(Class.forName(start.intent.getComponent().getClassName()).asSubclass(Activity.class), start.intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if (below != null && is(below, Lifecycle.State.STARTED)) {
            below.stop();
        }
        return top();
    }

    private void close(int index) {
        ActivityController<? extends Activity> screen = screens.remove(index);
        ShadowActivity.IntentForResult start = starts.remove(index);
        Activity caller = callers.remove(index);
        if (is(screen, Lifecycle.State.RESUMED)) {
            screen.pause();
        }
        if (is(screen, Lifecycle.State.STARTED)) {
            screen.stop();
        }
        screen.destroy();
        if (start.requestCode >= 0 && screens.stream().anyMatch(s -> s.get() == caller)) {
            ShadowActivity result = shadowOf(screen.get());
            shadowOf(caller).receiveResult(start.intent, result.getResultCode(), result.getResultIntent());
        }
        if (index == screens.size() && !screens.isEmpty() && !top().isFinishing() && !is(screens.get(index - 1), Lifecycle.State.STARTED)) {
            screens.get(index - 1).restart().resume();
        }
    }

    private static boolean is(ActivityController<? extends Activity> screen, Lifecycle.State state) {
        return ((LifecycleOwner) screen.get()).getLifecycle().getCurrentState().isAtLeast(state);
    }
}
