/*
 * Drives the Me tab's profile screens end to end through the AppRun rule: editing the nickname,
 * picking and uploading an avatar, binding a phone, changing the password, deregistering and
 * logging out. Each test reaches UserActivity through profile() and checks the account through
 * user(), which parses the user info JSON kept in preferences. Every step waits on the screen,
 * toast or dialog it leads to before the next one runs, so the steps follow each other strictly.
 */
package shix.v365cam.pp.feature.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elneren.shixipc.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import shix.utils.PreferencesUtil;
import shix.v365cam.pp.AppRun;
import shix.v365cam.pp.feature.login.LoginActivity;
import shix.v365cam.pp.feature.main.NUIMainActivity;
import shix.v365cam.pp.feature.user.BindPhoneActivity;
import shix.v365cam.pp.feature.user.UpdatePwdActivity;

/** J28: the Me tab's profile: nickname, avatar, bind phone, change password, deregister, log out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {
    /**
     * Each test gets its own rule instance, which signs in, starts and stops the app, clicks,
     * types and waits for every step below.
     */
    @Rule
    public AppRun app = new AppRun();

    @Test
    public void nicknameAndAvatarChangeThenLogOut() throws Exception {
        UserActivity user = profile(app.signIn("5550002801"));
        // The nickname row opens a dialog, taken here as the most recent one, so nothing may open
        // another dialog in between.
        app.click(user.findViewById(R.id.llNickName));
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.etName)).setText("Grandma Sue");
        app.click(name.findViewById(R.id.tvOk));
        TextView nickname = user.findViewById(R.id.tvNickName);
        // The label is waited for rather than read at once, since it may change later than the
        // click.
        app.waitUntil(() -> "Grandma Sue".contentEquals(nickname.getText()));

        // a wide photo from the album: red edges around a green middle
        File photo = new File(user.getCacheDir(), "holiday.jpg");
        // The photo is 640 by 400 with a 120-pixel red band on each side. A centred 400 square
        // runs from x = (640 - 400) / 2 = 120 to 520, so it holds only green.
        Bitmap wide = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.GREEN);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(wide).drawRect(0, 0, 120, 400, red);
        new Canvas(wide).drawRect(520, 0, 640, 400, red);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            wide.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        app.click(user.findViewById(R.id.ivHead));
        ((ListView) user.getSupportFragmentManager().findFragmentByTag("BottomSheetDialog").getView()).performItemClick(null, 0, 0);
        // The avatar tap opens a bottom sheet whose view is a ListView. Clicking item 0 must start
        // an ACTION_PICK activity for result.
        ShadowActivity.IntentForResult pick = shadowOf(user).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Answers the pick with the file's URI, as if it were chosen in the album. The wait below
        // ends once the stored avatar field is set.
        shadowOf(user).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.waitUntil(() -> !user("avatar").isEmpty());
        // cropped to the middle square and uploaded
        Bitmap avatar;
        // The avatar field holds a URL. The image is read whole and then decoded.
        try (InputStream in = new URL(user("avatar")).openStream()) {
            avatar = BitmapFactory.decodeStream(new ByteArrayInputStream(in.readAllBytes()));
        }
        assertEquals(400, avatar.getWidth());
        assertEquals(400, avatar.getHeight());
        // Avatar columns 2 and 397 come from photo columns 122 and 517, both inside the green
        // part. JPEG blurs the edges, so only a green channel above 200 is required.
        assertTrue(Color.green(avatar.getPixel(2, 200)) > 200 && Color.green(avatar.getPixel(397, 200)) > 200);

        // The sheet is opened again only to check that it is dropped when the activity is
        // recreated.
        app.click(user.findViewById(R.id.ivHead));
        // turned with the sheet open, the screen is made anew without it
        UserActivity turned = (UserActivity) app.rotate();
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("BottomSheetDialog"));
        app.click(turned.findViewById(R.id.tvExit));
        app.click(app.dialog(R.string.user_info_exit_user).findViewById(R.id.btn_pos));
        app.await(LoginActivity.class);
        // Logging out must clear the stored token as well as show the login screen.
        assertTrue(PreferencesUtil.getUserToken(AppRun.context()).isEmpty());
    }

    @Test
    public void bindPhoneChangePasswordThenDeregister() throws Exception {
        app.start();
        // This is an email account, so the profile offers to bind a phone.
        app.logIn(R.string.login_by_email, R.string.hint_input_email, "twentyeight@example.org", "first28");
        UserActivity user = profile(app.await(NUIMainActivity.class));
        // The bind action is the second child of the row whose label says that no phone is bound.
        app.click(((ViewGroup) AppRun.find(user, AppRun.text(R.string.user_info_bind_user_no)).getParent()).getChildAt(1));
        BindPhoneActivity bind = app.await(BindPhoneActivity.class);
        app.type(bind, R.string.hint_input_account, "5550002802");
        app.click(bind.findViewById(R.id.tvSendCode));
        // The SMS code is read back for the same number it was sent to. The new password is then
        // typed twice.
        app.type(bind, R.string.hint_validate_code, app.smsCode("5550002802"));
        app.type(bind, R.string.hint_input_new_pwd, "second28pw");
        app.type(bind, R.string.sure_new_psw, "second28pw");
        app.click(bind.findViewById(R.id.tvSave));
        app.toast();
        // Saving returns to the same UserActivity instance, not a new one.
        assertEquals(user, app.await(UserActivity.class));

        app.click(user.findViewById(R.id.llUpdatePwd));
        UpdatePwdActivity update = app.await(UpdatePwdActivity.class);
        app.click(update.findViewById(R.id.tvSendCode2));
        // An email account gets its code by email, so the code is looked up by address here rather
        // than with smsCode.
        app.type(update, R.string.hint_validate_code, app.code("twentyeight@example.org"));
        ((EditText) update.findViewById(R.id.etNewPwd)).setText("third28pw");
        ((EditText) update.findViewById(R.id.etTwoNewPwd)).setText("third28pw");
        app.click(update.findViewById(R.id.tvSave));
        assertEquals(update.getString(R.string.set_user_pwd_succeed), app.toast());
        app.click(app.await(UserActivity.class).findViewById(R.id.tvExit));
        app.click(app.dialog(R.string.user_info_exit_user).findViewById(R.id.btn_pos));

        // the bound phone signs in with the new password
        app.logIn(R.string.login_pwd_login, R.string.hint_input_account, "5550002802", "third28pw");
        // The email is still on the account, so signing in by phone reached the same account.
        user = profile(app.await(NUIMainActivity.class));
        assertEquals("twentyeight@example.org", user("email"));
        app.click(user.findViewById(R.id.llDestroyUser));
        // Deregistering takes the destroy button and then the confirm dialog.
        app.click(app.await(DeregisterAccountActivity.class).findViewById(R.id.tvDestroy));
        app.click(app.dialog(R.string.user_info_destroy_user).findViewById(R.id.btn_pos));
        assertEquals(user.getString(R.string.deregister_account_succeed_remind), app.toast());
        // Signing in again with the deregistered phone must fail with the login error toast.
        app.logIn(R.string.login_pwd_login, R.string.hint_input_account, "5550002802", "third28pw");
        assertEquals(user.getString(R.string.pppp_status_connect_log_errer), app.toast());
    }

    @Test
    public void emptyNicknameAndWrongCodeAreRefused() throws Exception {
        UserActivity user = profile(app.signIn("5550002811"));
        app.click(user.findViewById(R.id.llNickName));
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.etName)).setText("");
        app.click(name.findViewById(R.id.tvOk));
        assertEquals(user.getString(R.string.biz_add_edit_show), app.toast());
        assertTrue(name.isShowing());
        // Dismissed by hand, since an empty name leaves the dialog open.
        name.dismiss();

        // a phone account changes its password with a code sent to the phone
        app.click(user.findViewById(R.id.llUpdatePwd));
        UpdatePwdActivity update = app.await(UpdatePwdActivity.class);
        // The test relies on 0000 not being the code that was sent, so saving must fail and leave
        // UpdatePwdActivity on top.
        app.type(update, R.string.hint_validate_code, "0000");
        ((EditText) update.findViewById(R.id.etNewPwd)).setText("new2811pw");
        ((EditText) update.findViewById(R.id.etTwoNewPwd)).setText("new2811pw");
        app.click(update.findViewById(R.id.tvSave));
        assertEquals(update.getString(R.string.set_user_pwd_failed), app.toast());
        assertEquals(update, app.top());
    }

    /** Opens the profile from the Me tab. */
    private UserActivity profile(NUIMainActivity main) {
        // The main_layout_vid tab is tapped first to reach llUserInfo.
        app.click(main.findViewById(R.id.main_layout_vid));
        app.click(main.findViewById(R.id.llUserInfo));
        return app.await(UserActivity.class);
    }

    /** A field of the user info the app keeps. */
    private static String user(String field) {
        // Returns "" when no info is stored, when the field is absent or when it is JSON null, so
        // callers can test with isEmpty(). Any other value is read with getAsString().
        String info = PreferencesUtil.getUserInfo(AppRun.context());
        JsonElement value = info.isEmpty() ? null : JsonParser.parseString(info).getAsJsonObject().get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
