/*
 * Checks, without starting the app, how a single camera-list row renders each link status code.
 * One row binding is inflated once, and one device object is reused. For each table entry the
 * device's status is set, a fresh `DeviceItemViewModel` is bound, and the row's icon, label
 * visibility and label text are compared.
 */
package shix.v365cam.pp.feature.cameralist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ItemCameraListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shix.device.BaseDevice;
import shix.device.SingleDevice;

/** The link status codes of the camera library as a list row shows them: icon, and text unless online. */
@RunWith(RobolectricTestRunner.class)
public class StatusShownTest {

    @Test
    public void eachStatusShowsItsIconAndText() {
        // {status, icon, text (0: none shown)}
        int[][] shown = {
                {0, R.drawable.cir_other, R.string.pppp_status_connecting},
                {1, R.drawable.cir_other, R.string.pppp_status_initialing},
                {2, R.drawable.cir_online, 0},
                {3, R.drawable.cir_other, R.string.pppp_status_connect_failed},
                {4, R.drawable.cir_other, R.string.pppp_status_disconnect},
                {5, R.drawable.cir_other, R.string.pppp_status_invalid_id},
                {6, R.drawable.cir_other, R.string.device_not_on_line_time},
                {7, R.drawable.cir_other, R.string.pppp_status_connect_timeout},
                {8, R.drawable.cir_wrong, R.string.pppp_status_connect_log_errer},
                {110, R.drawable.cir_other, R.string.pppp_status_connect_other},
                {-1, R.drawable.cir_other, R.string.pppp_status_connecting},
        };
        Context context = RuntimeEnvironment.getApplication();
        // The row is inflated with no parent, since only its bound views are read.
        ItemCameraListBinding row = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_camera_list, null, false);
        BaseDevice device = new SingleDevice("admin", "6666", null, "CAMERA123" + "1" + "00777" + "STATUS1", 1);
        for (int[] status : shown) {
            // The same device is mutated and then wrapped in a new view model, so each binding
            // reads the current code.
            device.p2pStatus = status[0];
            row.setVm(new DeviceItemViewModel(device));
            // Bindings are applied at once here, since no frame is drawn between the set and the
            // checks.
            row.executePendingBindings();
            String at = "status " + status[0];
            assertEquals(at, status[1], shadowOf(row.ivCameraStatus.getDrawable()).getCreatedFromResId());
            // An online row must hide its label as `GONE`, not `INVISIBLE`.
            assertEquals(at, status[2] == 0 ? View.GONE : View.VISIBLE, row.tvDevStatus.getVisibility());
            if (status[2] != 0) {
                assertEquals(at, context.getString(status[2]), row.tvDevStatus.getText().toString());
            }
        }
    }
}
