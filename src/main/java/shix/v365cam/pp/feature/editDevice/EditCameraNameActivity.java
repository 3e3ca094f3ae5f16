/*
 * Lets the user rename a camera. The current name arrives as an Intent extra, and a three-column
 * grid of nine preset names can fill the text field with one tap. Done either saves through
 * DeviceRepository or, for one push type, just returns to NUIMainActivity. Saving is asynchronous:
 * done() only sends the request, and the result comes back through the updateDeviceInfo observer
 * set up in initObserve. That observer shows a message and, on success, opens the main screen and
 * closes this one.
 */
package shix.v365cam.pp.feature.editDevice;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivityEditCameraNameBinding;

import java.util.Arrays;
import java.util.List;

import shix.repository.DeviceRepository;
import shix.utils.CommonUtil;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.adapter.DeviceNameAdapter;
import shix.v365cam.pp.feature.main.NUIMainActivity;

public class EditCameraNameActivity extends BaseActivity<EditCameraNameViewModel, ActivityEditCameraNameBinding> {
    private EditText etDevNmae;
    private RecyclerView rvDeviceName;
    /**
     * Preset names shown in the grid; a tap copies the chosen entry into the name field and
     * replaces any typed text.
     */
    private String[] names = new String[]{"客厅", "门口", "卧室", "厨房", "花园", "阳台", "办公室", "厕所", "仓库"};
    private String strDID = "", strUser = "", strPwd = "", strName = "";
    private int option = 65535;
    private int CameraType=1;

    /**
     * Read from the "pushTypeInt" extra with default 1; the value 110 makes done() skip saving.
     */
    private int pushTypeInt;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_camera_name;
    }

    @Override
    public void initObserve() {
        DeviceRepository.getInstance().updateDeviceInfo.observe(this, event -> {
            Pair<Boolean, Integer> p = event.getContentIfNotHandled();
            // A null payload is skipped; p.second is passed to showToast and p.first tells whether
            // the update succeeded.
            if (p != null) {
                showToast(p.second);
                if (p.first) {
                    startActivity(new Intent(this, NUIMainActivity.class));
                    finish();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Each extra falls back to a default when it is absent: 65535 for the option, null for the
        // strings and 1 for the push type.
        option = intent.getIntExtra("camera_option", 65535);
        strName = intent.getStringExtra("camera_name");
        strDID = intent.getStringExtra("cameraid");
        strUser = intent.getStringExtra("camera_user");
        strPwd = intent.getStringExtra("camera_pwd");
        pushTypeInt = intent.getIntExtra("pushTypeInt", 1);
        CommonUtil.LogD(TAG, "EditCameraNameActivity: " + strDID);
        etDevNmae = findViewById(R.id.etDevNmae);
        rvDeviceName = findViewById(R.id.rvDeviceName);
        etDevNmae.setText(strName);
        rvDeviceName.setLayoutManager(new GridLayoutManager(EditCameraNameActivity.this, 3));
        List<String> list = Arrays.asList(names);
        // The list is backed by the names array, so the clicked position indexes straight into it.
        DeviceNameAdapter adapter = new DeviceNameAdapter(EditCameraNameActivity.this, list, (position, v) -> {
            etDevNmae.setText(list.get(position));
        });
        rvDeviceName.setAdapter(adapter);
        findViewById(R.id.tvDone).setOnClickListener(v -> done());
    }

    private void done() {
        String name = etDevNmae.getText().toString();
        if (name.isEmpty()) {
            showToast(R.string.input_camera_name);
            return;
        }
        // With 110 no update is sent: NUIMainActivity is started with FLAG_ACTIVITY_CLEAR_TOP and
        // the typed name is not used.
        if (pushTypeInt == 110) {
            CommonUtil.LogD(TAG, "pushTypeInt == 110");
            Intent intent = new Intent(this, NUIMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            DeviceRepository.getInstance().updateDeviceInfo(strDID, name, strDID, strUser, strPwd);
        }
    }
}
