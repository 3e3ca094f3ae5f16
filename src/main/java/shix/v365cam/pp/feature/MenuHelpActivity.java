package shix.v365cam.pp.feature;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elneren.shixipc.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the privacy policy (extra "type" 10) or the service terms (type 1) from the assets. The
 * privacy page is where the user agrees: agreeing stores "readPrivacy", which SplashActivity reads
 * on its next onStart.
 */
public class MenuHelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_menu_help);
        boolean privacy = getIntent().getIntExtra("type", 10) == 10;
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(privacy ? R.string.file_read_2 : R.string.main_me_fw);
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(readAsset(privacy ? "privacy.txt" : "service.txt"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        View btnReadOk = findViewById(R.id.btn_readok);
        btnReadOk.setVisibility(privacy ? View.VISIBLE : View.GONE);
        btnReadOk.setOnClickListener(v -> {
            // Same preferences file and key as SplashActivity.onStart.
            getSharedPreferences("shix_zhao_user", MODE_PRIVATE).edit()
                    .putBoolean("readPrivacy", true).apply();
            finish();
        });
    }

    private String readAsset(String name) {
        try (InputStream in = getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
