/*
 * Collects a device ID for 4G setup, either typed into editDid or filled from a QR scan. The scan
 * icon starts CaptureActivity with request code 11003. onActivityResult copies the returned
 * qr_scan_result into the field, or shows a toast when that value is missing.
 */
package com.elneren.shixipc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.zxing.activity.CaptureActivity;
import com.elneren.shixipc.BaseActivity;
import com.elneren.shixipc.R;

public class Serve4GActivity extends BaseActivity implements View.OnClickListener {

    private EditText editDid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serve_4g_activity);

        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_qr_scan).setOnClickListener(v -> {
            Intent openCameraIntent = new Intent(this, CaptureActivity.class);
            openCameraIntent.putExtra("pushTypeInt", 111);
            startActivityForResult(openCameraIntent, 11003);
        });
        editDid = (EditText) findViewById(R.id.editDid);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result for the scan request is handled, so a cancelled scan leaves the field
        // unchanged.
        if (requestCode == 11003) {
            if (resultCode == RESULT_OK) {
                String resultString = intent.getExtras().getString("qr_scan_result");
                if (resultString != null) {
                    editDid.setText(resultString);
                } else {
                    showToast("扫描失败，请尝试手动输入");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

}
