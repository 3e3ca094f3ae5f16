// Stand-in for uCrop (not served for AndroidX): crops the middle of the image to the ratio and size asked, with no crop screen, and answers onActivityResult as the crop screen would.
package com.yalantis.ucrop;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
    public static final int REQUEST_CROP = 69;

    private final Uri source;
    private final Uri destination;
    private float aspectX, aspectY;
    private int maxWidth, maxHeight;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void start(Activity activity) {
        int result = Activity.RESULT_CANCELED;
        try (InputStream in = activity.getContentResolver().openInputStream(source);
             OutputStream out = activity.getContentResolver().openOutputStream(destination)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            int w = image.getWidth();
            int h = image.getHeight();
            if (w * aspectY > h * aspectX) {
                w = Math.round(h * aspectX / aspectY);
            } else {
                h = Math.round(w * aspectY / aspectX);
            }
            float scale = Math.min(1f, Math.min((float) maxWidth / w, (float) maxHeight / h));
            Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - w) / 2, (image.getHeight() - h) / 2, w, h);
            Bitmap.createScaledBitmap(cropped, Math.round(w * scale), Math.round(h * scale), true)
                    .compress(options.format, options.quality, out);
            result = Activity.RESULT_OK;
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            activity.createPendingResult(REQUEST_CROP, new Intent().setData(destination),
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE).send(result);
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    public static class Options {
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        private int quality = 90;

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            this.format = format;
        }

        public void setCompressionQuality(int quality) {
            this.quality = quality;
        }

        // The three below only change the crop screen, which this stand-in does not have.
        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void setCircleDimmedLayer(boolean circle) {
        }

        public void setShowCropGrid(boolean show) {
        }
    }
}
