/*
 * Runs one invite for the device whose did arrives in "cameraid", in the mode given by
 * "camera_type". Mode 1 shows a phone field whose submit calls shareByPhone; mode 2 hides the form
 * and requests a QR code from the server. The QR response is turned into JSON with Gson and drawn
 * as a code into qrBitmap. The share button then saves that bitmap as a JPEG and offers it through
 * a system chooser. Results arrive through the view model's LiveData; a successful phone invite
 * shows a dialog whose OK button closes the screen.
 */
package shix.v365cam.pp.feature.about;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivityShareInviteBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import shix.NetWork.basic.entity.Constants;
import shix.http.model.response.NetworkGenerateQrCodeModel;
import shix.utils.CommonUtil;
import shix.v365cam.pp.BaseActivity;
import shix.view.MySureDialog;

public class ShareInviteActivity extends BaseActivity<ShareInviteViewModel, ActivityShareInviteBinding> implements View.OnClickListener {

    private EditText etPhone;
    private TextView tvShare;
    private ImageView ivShareQrCode;
    private String strDid;
    private String phoneStr;
    /**
     * 1 means phone and 2 means QR code; it is -1 when the extra is missing, in which case no mode
     * branch runs.
     */
    private int type;
    /**
     * Null until a QR result has been drawn; the mode 2 share passes it to savePicToSDcard.
     */
    private Bitmap qrBitmap;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_share_invite;
    }

    @Override
    public void initObserve() {
        mViewModel.shareResult.observe(this, booleanEvent -> {
            Boolean shareResult = booleanEvent.getContentIfNotHandled();
            // Only true triggers the success dialog; failures reach the user as toasts from the
            // view model instead.
            if (shareResult != null && shareResult) {
                // success
                MySureDialog mySureDialog = new MySureDialog(this);
                mySureDialog.builder().setTitle(getString(R.string.invite_success)).setMsg(getString(R.string.invite_success_msg))
                        .setPositiveButton(getString(R.string.str_ok), v -> finish())
                        .show();
            }
        });
        mViewModel.generateResult.observe(this, generateResult -> {
            NetworkGenerateQrCodeModel networkGenerateQrCodeModel = generateResult.getContentIfNotHandled();
            if (networkGenerateQrCodeModel != null) {
                findViewById(R.id.llQrCode).setVisibility(View.VISIBLE);
                // The share button becomes visible only here, after the code is ready, so qrBitmap
                // is set before mode 2 sharing can start.
                tvShare.setVisibility(View.VISIBLE);
                // The QR content is the whole response model serialized to JSON.
                String qrCode = new Gson().toJson(networkGenerateQrCodeModel);
                setBitmapQrCode(qrCode);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        strDid = getIntent().getStringExtra("cameraid");
        this.type = getIntent().getIntExtra("camera_type", -1);
        findViewById(R.id.ivBack).setOnClickListener(this);
        etPhone = findViewById(R.id.etPhone);
        ivShareQrCode = findViewById(R.id.ivShareQrCode);
        tvShare = findViewById(R.id.tvShare);
        tvShare.setOnClickListener(this);
        if (this.type == 1) {
            findViewById(R.id.llQrCode).setVisibility(View.INVISIBLE);
        } else if (this.type == 2) {
            // In QR mode the phone form, the QR area and the share button stay hidden until the
            // generated code arrives.
            progressDialog.show();
            findViewById(R.id.llQrCode).setVisibility(View.INVISIBLE);
            findViewById(R.id.llPhone).setVisibility(View.INVISIBLE);
            tvShare.setVisibility(View.INVISIBLE);
            getQrCode();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tvShare) {
            if (this.type == 1) {
                phoneStr = etPhone.getText().toString();
                // The only check is length: "123456789" (9 characters) shows the toast, and any 10
                // or more characters are sent as they are.
                if (phoneStr.length() < 10) {
                    showToast(getString(R.string.phone_account_correct));
                } else {
                    sharePhone();
                }
            } else if (this.type == 2) {
                View view = v.getRootView();
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // If saving fails, savePicToSDcard returns null and the stream extra is null.
                shareIntent.putExtra(Intent.EXTRA_STREAM, savePicToSDcard(qrBitmap));
                startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.send_title)));
            }
        }
    }

    private void getQrCode() {
        mViewModel.generateQrCode(strDid);
    }

    private void sharePhone() {
        mViewModel.shareByPhone(strDid, phoneStr);
        showLoadingDialog();
    }

    private void setBitmapQrCode(String strqrCode) {
        String content = strqrCode;
        Bitmap QRBitmap = null;
        try {
            // If encoding throws, QRBitmap stays null and nothing is drawn or stored.
            QRBitmap = Create2DCode(content, 600);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        if (QRBitmap != null) {
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.qh_trans);

            int icWidth = icon.getWidth();
            int icHeight = icon.getHeight();
            int qrWidth = QRBitmap.getWidth();
            int qrHeight = QRBitmap.getHeight();

            // The code is copied into a new ARGB_8888 bitmap of the same size; this copy is both
            // displayed and shared.
            this.qrBitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888); //创建二维码背景图

            try {
                Canvas canvas = new Canvas(qrBitmap);
                canvas.drawBitmap(QRBitmap, 0, 0, null);
                canvas.save();// 保存
                canvas.restore();// 存储
            } catch (Exception e) {
                e.getStackTrace();
            }
            ivShareQrCode.setImageBitmap(qrBitmap);
        }
    }


    /**
     * Writes the bitmap as a quality-100 JPEG into Images/QrCode under the app's storage path,
     * creating the folder if needed, and names the file with Constants.getPhotoName(). It returns
     * a FileProvider content URI and broadcasts a media scan for the file. If an exception happens
     * before the URI is built, the method returns null. The stream is closed in the finally block.
     */
    private synchronized Uri savePicToSDcard(Bitmap bitmap) {
        FileOutputStream fos = null;
        File file = null;
        Uri uri = null;
        String photoName = Constants.getPhotoName();
        try {
            File sdPath = new File(CommonUtil.getSDFilePath(), "Images" + "/QrCode");
            if (!sdPath.exists()) {// 没有文件夹就创建文件夹
                sdPath.mkdirs();
            }

            file = new File(sdPath, photoName + ".jpg");
            fos = new FileOutputStream(file);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                fos.flush();
            }

            // The authority is the package name plus ".fileProvider"; if no FileProvider matches
            // it, getUriForFile throws and the URI stays null.
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);

            // 最后通知图库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            sendBroadcast(intent);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return uri;
    }

    /**
     * Returns the DATA column for a URI whose query yields exactly one row. It returns null for a
     * null URI or any other row count, and throws IllegalArgumentException when the query returns
     * no cursor. The cursor is closed in all cases.
     */
    private String getFilePathByContentResolver(Context context, Uri uri) {
        if (null == uri) {
            return null;
        }
        Cursor c = context.getContentResolver().query(uri, null, null, null, null);
        String filePath = null;
        if (null == c) {
            throw new IllegalArgumentException(
                    "Query on " + uri + " returns null result.");
        }
        try {
            if ((c.getCount() != 1) || !c.moveToFirst()) {

            } else {
                filePath = c.getString(
                        c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } finally {
            c.close();
        }
        return filePath;
    }

}
