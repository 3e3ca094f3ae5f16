package shix.v365cam.pp.feature.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static shix.v365cam.pp.AppRun.bind;
import static shix.v365cam.pp.feature.cloud.CloudTest.row;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.contrarywind.view.WheelView;
import com.elneren.shixipc.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

import object.p2pipcam.nativecaller.IpCamera;
import shix.device.BaseDevice;
import shix.repository.DeviceRepository;
import shix.v365cam.pp.AppRun;
import shix.v365cam.pp.feature.cloud.CloudAllOssActivity;
import shix.v365cam.pp.feature.cloud.CloudTest;

/** J19: buying a cloud plan from the camera row; Alipay and WeChat Pay cannot pay here, a test may make Alipay pay. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CloudTest.PHONE)
public class PayTest {
    @Rule
    public AppRun app = new AppRun();

    @Test
    public void aPlanOrderedFromTheCameraRowStaysUnpaid() throws Exception {
        String did = did("19301");
        app.signIn("5550001931");
        bind(did("19302"), "Porch");
        bind(did, "Shed");
        app.stop();
        app.start();
        // opened from one camera's row, bought for the other one picked on the plans screen
        PayActivity pay = choosePlan("Porch", "Shed");
        // Alipay cannot be reached here; WeChat (served SDK) is not installed.
        app.click(pay.findViewById(R.id.llAili));
        app.click(pay.findViewById(R.id.tvPay));
        assertEquals(pay.getString(R.string.pay_cloud_item_pay_fail), app.toast());
        app.click(pay.findViewById(R.id.llWx));
        app.click(pay.findViewById(R.id.tvPay));
        app.waitUntil(() -> orders(did).size() == 2);
        for (JsonElement order : orders(did)) {
            assertEquals("待支付", order.getAsJsonObject().get("orderStatus").getAsString());
        }
        assertEquals(0, orders(did("19302")).size());

        app.stop();
        app.start();
        app.click(row(app, "Porch").findViewById(R.id.ll_cloud_playback_thumb));
        app.await(PayCloudActivity.class);
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void aPaidPlanReachesTheCameraAndOpensTheCloud() throws Exception {
        String did = did("19401");
        app.signIn("5550001941");
        bind(did, "Yard");
        IpCamera camera = IpCamera.get(did);
        camera.joinWifi("home", "secret");
        app.stop();
        app.start();
        // bought once the camera is online, so that it hears of the plan
        app.waitUntil(() -> shadowOf(((ImageView) row(app, "Yard").findViewById(R.id.iv_camera_status_thumb)).getDrawable())
                .getCreatedFromResId() == R.drawable.cir_online);
        PayActivity pay = choosePlan("Yard", "Yard");
        app.click(pay.findViewById(R.id.llAili));
        // Android destroys the finished pay screen only once the screen below shows again; until then
        // its view model goes on, so here only the main looper runs while the camera is told.
        pay.findViewById(R.id.tvPay).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (camera.cloudUpdates == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, camera.cloudUpdates);
        assertEquals(pay.getString(R.string.pay_cloud_item_pay_success), app.toast());
        app.await(PayCloudActivity.class);

        app.stop();
        app.start();
        app.click(row(app, "Yard").findViewById(R.id.ll_cloud_playback_thumb));
        app.await(CloudAllOssActivity.class);
    }

    /** Alipay as it answers once the payment went through: the pay server hears of it, the app gets 9000. */
    @Implements(PayTask.class)
    public static class PaidAlipay {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showPayLoading) throws Exception {
            Matcher orderNo = Pattern.compile("\"out_trade_no\":\"(\\w+)\"").matcher(URLDecoder.decode(orderInfo, "UTF-8"));
            orderNo.find();
            HttpURLConnection call = (HttpURLConnection) new URL(System.getProperty("shix.server") + "standin/paid").openConnection();
            call.setDoOutput(true);
            try (OutputStream body = call.getOutputStream()) {
                body.write(("{\"orderNo\":\"" + orderNo.group(1) + "\"}").getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, call.getResponseCode());
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"out_trade_no\":\"" + orderNo.group(1) + "\"}}");
            result.put("memo", "");
            return result;
        }
    }

    /** A camera ID whose P2P id (AAA-JOBPAYS-<fid>) no other test uses. */
    static String did(String fid) {
        return "TESTCAM001" + fid + "JOBPAYS";
    }

    /** Opens the plans from the row of a camera (no plan yet), picks the camera to buy for and goes to pay the preselected yearly plan. */
    private PayActivity choosePlan(String row, String camera) {
        app.click(row(app, row).findViewById(R.id.ll_cloud_playback_thumb));
        PayCloudActivity plans = app.await(PayCloudActivity.class);
        if (!camera.equals(row)) {
            app.click(AppRun.find(plans, v -> v instanceof TextView && row.contentEquals(((TextView) v).getText())));
            List<BaseDevice> cameras = DeviceRepository.getInstance().getDeviceList();
            ((WheelView) AppRun.find(plans, v -> v instanceof WheelView)).setCurrentItem(
                    IntStream.range(0, cameras.size()).filter(i -> cameras.get(i).name.equals(camera)).findFirst().getAsInt());
            app.click(plans, R.string.sure);
            AppRun.find(plans, v -> v instanceof TextView && camera.contentEquals(((TextView) v).getText()));
        }
        CloudTest.shownText(app, plans, "Cloud recording for a year");
        app.click(AppRun.find(plans, v -> v.getId() == R.id.tvPay));
        return app.await(PayActivity.class);
    }

    /** The camera's orders as the pay server lists them. */
    private static JsonArray orders(String did) {
        try (InputStreamReader in = new InputStreamReader(new URL(System.getProperty("shix.server")
                + "orders/selectByDeviceId?deviceId=" + did).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
