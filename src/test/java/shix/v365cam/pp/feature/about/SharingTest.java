/*
 * Tests sharing a camera with another account: by phone number and by QR code from ShareActivity,
 * through the share records list, and from the invited side, accepting or declining. Every invitee
 * account is signed in once before anything is shared with it. Owners bind cameras through bind()
 * and open ShareActivity with shareFromRow(). Some invites go straight to the server API through
 * shareByPhone() and AppRun.post() with a stored token. QR codes are checked by decoding their
 * pictures with ZXing in read().
 */
package shix.v365cam.pp.feature.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import object.p2pipcam.nativecaller.IpCamera;
import shix.utils.CommonUtil;
import shix.utils.PreferencesUtil;
import shix.v365cam.pp.AppRun;
import shix.v365cam.pp.feature.main.NUIMainActivity;

/** J26, J27: sharing a camera by phone number and QR code, and the invited account accepting or declining. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharingTest {
    @Rule
    public AppRun app = new AppRun();

    /**
     * The fid is wrapped in fixed text to make a camera ID; for example, 26001 gives
     * TESTCAM00126001JOBSHAR. Each test uses its own fids.
     */
    private static String did(String fid) {
        return "TESTCAM001" + fid + "JOBSHAR";
    }

    @Test
    public void ownerSharesByPhoneAndQrCodeAndSeesTheRecords() throws Exception {
        // The invitee signs in once so that its account exists. A number with no account is
        // refused, as phoneShareRefusesAnUnknownPhoneAndARepeat shows.
        app.signIn("5550002602");
        app.signOut();
        app.signIn("5550002601");
        bind(did("26001"), "Porch");
        ShareActivity share = shareFromRow("Porch");
        RecyclerView cameras = share.findViewById(R.id.rvCameraList);
        // The camera whose row was tapped starts ticked in the list.
        assertTrue(cameras.getChildAt(0).findViewById(R.id.ivSelectDev).isShown());

        app.click(share.findViewById(R.id.tvInvite));
        app.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvPhoneShare));
        ShareInviteActivity invite = app.await(ShareInviteActivity.class);
        app.type(invite, R.string.invite_phone_tint, "5550002602");
        app.click(invite.findViewById(R.id.tvShare));
        // Confirming the success dialog returns to the same ShareActivity.
        app.click(app.dialog(R.string.invite_success).findViewById(R.id.btn_pos));
        assertEquals(share, app.await(ShareActivity.class));

        app.click(share.findViewById(R.id.tvQrCodeShare));
        invite = app.await(ShareInviteActivity.class);
        ImageView qr = invite.findViewById(R.id.ivShareQrCode);
        app.waitUntil(qr::isShown);
        // The shown code is decoded from the ImageView's bitmap and parsed as a JSON object for
        // the checks below.
        JsonObject code = JsonParser.parseString(read(((BitmapDrawable) qr.getDrawable()).getBitmap())).getAsJsonObject();
        assertEquals("5550002601", code.get("nickName").getAsString());
        assertEquals(16, code.get("shareCode").getAsString().length());
        // sent on as a picture of the same code
        invite.findViewById(R.id.tvShare).performClick();
        // The started activity carries the send intent in EXTRA_INTENT, as a chooser does. The
        // picture file is found by the last segment of its stream URI under Images/QrCode in the
        // SD folder, and it must decode to the same JSON.
        Intent send = shadowOf(invite).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        File picture = new File(CommonUtil.getSDFilePath(), "Images/QrCode/" + send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getLastPathSegment());
        assertEquals(code, JsonParser.parseString(read(BitmapFactory.decodeStream(new ByteArrayInputStream(Files.readAllBytes(picture.toPath()))))));
        // Finished by hand so that ShareActivity is on top again for the records button.
        invite.finish();

        app.click(app.await(ShareActivity.class).findViewById(R.id.ivShareList));
        ShareDevListActivity records = app.await(ShareDevListActivity.class);
        // The records arrive later than the screen, so the camera's row is waited for before the
        // invitee's number is looked up.
        app.waitUntil(() -> AppRun.shown(records, AppRun.text(did("26001"))) != null);
        AppRun.find(records, AppRun.text("5550002602"));
        app.click(records.findViewById(R.id.llSelect));
        // After llSelect is tapped, the camera's record is no longer shown.
        assertNull(AppRun.shown(records, AppRun.text(did("26001"))));
    }

    @Test
    public void invitedAccountAcceptsOneCameraAndDeclinesAnother() throws Exception {
        app.signIn("5550002702");
        app.signOut();
        app.signIn("5550002701");
        // The owner's token lets the invites below go straight to the share API instead of through
        // the screens.
        String owner = token();
        bind(did("27001"), "Attic");
        bind(did("27002"), "Barn");
        shareByPhone(owner, did("27001"), "5550002702");
        shareByPhone(owner, did("27002"), "5550002702");
        app.signOut();

        app.signIn("5550002702");
        // On sign-in, the invitee sees an invite dialog that names the owner's number.
        assertTrue(((TextView) app.dialog(R.string.invite_title).findViewById(R.id.txt_msg)).getText().toString().contains("5550002701"));
        // the owner's cameras are not listed for this account
        assertNull(app.row("Attic"));
        assertNull(app.row("Barn"));
        // The negative button declines one invite. After a restart the dialog comes back for the
        // other one, and accepting it lists Barn only, so the declined invite was Attic's.
        app.click(app.dialog(R.string.invite_title).findViewById(R.id.btn_neg));
        app.toast();
        app.stop();
        app.start();
        app.click(app.dialog(R.string.invite_title).findViewById(R.id.btn_pos));
        app.toast();
        // The row shows up later than the toast, so it is waited for.
        app.waitUntil(() -> app.row("Barn") != null);
        assertNull(app.row("Attic"));
    }

    @Test
    public void phoneShareRefusesAnUnknownPhoneAndARepeat() throws Exception {
        app.signIn("5550002612");
        app.signOut();
        app.signIn("5550002611");
        bind(did("26011"), "Loft");
        app.click(shareFromRow("Loft").findViewById(R.id.tvPhoneShare));
        ShareInviteActivity invite = app.await(ShareInviteActivity.class);
        app.type(invite, R.string.invite_phone_tint, "5550002699");
        app.click(invite.findViewById(R.id.tvShare));
        // A number with no account gets the network error toast, and the same screen stays open
        // for another try.
        assertEquals(invite.getString(R.string.error_network), app.toast());
        app.type(invite, R.string.invite_phone_tint, "5550002612");
        app.click(invite.findViewById(R.id.tvShare));
        app.click(app.dialog(R.string.invite_success).findViewById(R.id.btn_pos));

        app.click(app.await(ShareActivity.class).findViewById(R.id.tvPhoneShare));
        invite = app.await(ShareInviteActivity.class);
        app.type(invite, R.string.invite_phone_tint, "5550002612");
        app.click(invite.findViewById(R.id.tvShare));
        // Sharing the same camera with the same number again is refused.
        assertEquals(invite.getString(R.string.share_device_failed_been_shared), app.toast());
    }

    @Test
    public void shareTicksTheRowsCameraBehindOnesSharedWithMe() throws Exception {
        app.signIn("5550002621");
        String owner = token();
        bind(did("26021"), "Shed");
        app.signOut();
        app.signIn("5550002622");
        String friend = token();
        shareByPhone(owner, did("26021"), "5550002622");
        // The friend accepts the share through the API directly, without the dialog.
        AppRun.post(friend, "api/v1/share/phoneAcceptShare", "{\"type\":1}");
        // listed after the shared camera, which the account may not share on
        bind(did("26022"), "Garage");
        RecyclerView cameras = shareFromRow("Garage").findViewById(R.id.rvCameraList);
        // Only Garage is listed, because the camera shared with this account is left out of the
        // choices.
        assertEquals(1, cameras.getChildCount());
        assertTrue(cameras.getChildAt(0).findViewById(R.id.ivSelectDev).isShown());
    }

    private static String token() {
        return PreferencesUtil.getUserToken(AppRun.context());
    }

    /** Binds an online camera to the signed-in account, as its other phone would, and restarts the app to list it. */
    private void bind(String did, String name) throws Exception {
        // joinWifi puts the camera on a network before it is bound to the account.
        IpCamera.get(did).joinWifi("home", "secret");
        AppRun.bind(did, name);
        // The restart makes the main list load again, so the newly bound camera appears. Its row
        // comes after the screen, so it is waited for.
        app.stop();
        app.start();
        app.await(NUIMainActivity.class);
        app.waitUntil(() -> app.row(name) != null);
    }

    private static void shareByPhone(String token, String did, String phone) throws Exception {
        // Sends the invite to api/v1/share/phone as the token's owner, keyed by camera ID and the
        // invitee's phone.
        AppRun.post(token, "api/v1/share/phone", "{\"p2pId\":\"" + did + "\",\"phoneNumber\":\"" + phone + "\"}");
    }

    /** Opens ShareActivity from the share button of this camera's row. */
    private ShareActivity shareFromRow(String name) {
        app.await(NUIMainActivity.class);
        // A row can appear before its share button is shown, so the wait covers both.
        app.waitUntil(() -> app.row(name) != null && app.row(name).findViewById(R.id.ll_share_thumb).isShown());
        app.click(app.row(name).findViewById(R.id.ll_share_thumb));
        return app.await(ShareActivity.class);
    }

    /** The text of the QR code in the picture. */
    private static String read(Bitmap picture) throws Exception {
        // Copies all width × height ARGB pixels, one int each, into the luminance source. The
        // hybrid binarizer turns them into black and white, and QRCodeReader throws when it finds
        // no code.
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText();
    }
}
