// Stand-in for uCrop (not served for AndroidX): the builder that opens the crop screen (UCropActivity) with its settings.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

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

    /** Opens the crop screen for a result with REQUEST_CROP, as uCrop does. */
    public void start(Activity activity) {
        // The aspect, size, format and quality extras go under this stub's own short names
        // ("aspect", "max", "format", "quality"), unlike uCrop, which passes them under its own
        // "com.yalantis.ucrop."-prefixed extra names.
        activity.startActivityForResult(new Intent(activity, UCropActivity.class)
                .putExtra(EXTRA_INPUT_URI, source)
                .putExtra(EXTRA_OUTPUT_URI, destination)
                .putExtra("aspect", new float[]{aspectX, aspectY})
                .putExtra("max", new int[]{maxWidth, maxHeight})
                .putExtra("format", options.format)
                .putExtra("quality", options.quality), REQUEST_CROP);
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

        // The three below only change what the crop screen shows; the stand-in shows nothing.
        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void setCircleDimmedLayer(boolean circle) {
        }

        public void setShowCropGrid(boolean show) {
        }
    }
}
