/*
 * Launches the app's launcher activity under Robolectric after starting StandInServer, then prints
 * the texts of the first screen and renders it to a PNG. The screen is read from a dialog when one
 * is showing, otherwise from the activity's window, and printTexts walks that view tree depth
 * first.
 */
package shix.v365cam.pp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import standin.StandInServer;

/**
 * Starts the program under Robolectric: the launcher activity of the manifest, as a phone would,
 * against the stand-in server (stubs/standin).
 * Prints what the first screen shows and saves it as target/start.png.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Started first, before setup() runs the activity's creation and resume callbacks.
        StandInServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry. Its component names the
        // activity class, which is loaded by name and narrowed to Activity so buildActivity
        // accepts it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible in turn, so the first screen
        // is fully built.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // A dialog has its own window. When the most recent one is still showing, its decor view
        // is captured, because the activity's view would leave it out.
        View root = ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog().getWindow().getDecorView() : activity.getWindow().getDecorView();
        System.out.println("Started " + cls.getName());
        printTexts(root);
        // Measured at exactly 480 by 800 and then laid out before drawing; without layout() the
        // views keep zero size and nothing is drawn into the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    /**
     * Depth first: a view that is INVISIBLE or GONE is skipped along with all its children. A
     * TextView, including subclasses such as buttons and edit fields, is printed only when its
     * text is non-empty, indented by two spaces.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
