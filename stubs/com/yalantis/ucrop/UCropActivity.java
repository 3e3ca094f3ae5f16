// Stand-in for uCrop's crop screen (not served for AndroidX): crops the middle of the picture to the ratio and size asked, with no screen, and answers as the crop screen does.
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The output is a file (UCrop.of(source, Uri.fromFile(...))). */
public class UCropActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float[] aspect = intent.getFloatArrayExtra("aspect");
        int[] max = intent.getIntArrayExtra("max");
        // Any IOException ends in RESULT_CANCELED here, whereas uCrop answers a failed crop with
        // UCrop.RESULT_ERROR and the error as an extra.
        int result = RESULT_CANCELED;
        try (InputStream in = getContentResolver().openInputStream(intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
             OutputStream out = new FileOutputStream(destination.getPath())) {
            Bitmap image = BitmapFactory.decodeStream(in);
            int w = image.getWidth();
            int h = image.getHeight();
            if (w * aspect[1] > h * aspect[0]) {
                w = Math.round(h * aspect[0] / aspect[1]);
            } else {
                h = Math.round(w * aspect[1] / aspect[0]);
            }
            float scale = Math.min(1f, Math.min((float) max[0] / w, (float) max[1] / h));
            Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - w) / 2, (image.getHeight() - h) / 2, w, h);
            Bitmap.createScaledBitmap(cropped, Math.round(w * scale), Math.round(h * scale), true)
                    .compress((Bitmap.CompressFormat) intent.getSerializableExtra("format"), intent.getIntExtra("quality", 90), out);
            result = RESULT_OK;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Only the output Uri is returned, while uCrop also adds the crop's aspect ratio, size and
        // offsets.
        setResult(result, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        finish();
    }
}
