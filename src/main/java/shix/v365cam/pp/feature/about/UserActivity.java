/*
 * Shows the signed-in user's profile screen and sends its actions to other screens, dialogs or the
 * view model: binding phone, email or WeChat, changing the password, renaming, deregistering,
 * logging out and changing the avatar. The avatar path runs clickAvatar, then onActivityResult,
 * then cutImg and UCrop, then onActivityResult again, then uploadPic, then UserViewModel.editUser.
 * cutPicturePath is the state shared along that path: cutImg sets it before the crop starts, and
 * the crop result uploads whatever it holds. The nickname dialog is built once in onCreate and
 * reused each time it is opened.
 */
package shix.v365cam.pp.feature.about;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivityUserBinding;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import shix.NetWork.basic.ReqCallBack;
import shix.NetWork.basic.entity.BasicResponseBody;
import shix.NetWork.basic.entity.Constants;
import shix.NetWork.basic.utils.Global;
import shix.NetWork.module.Account;
import shix.NetWork.module.request.UploadHeadReq;
import shix.utils.ChoosePictureUtils;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.feature.user.BindEmailActivity;
import shix.v365cam.pp.feature.user.BindPhoneActivity;
import shix.v365cam.pp.feature.user.UpdatePwdActivity;
import shix.v365cam.pp.system.SystemValue;
import shix.view.BottomSheetDialog;
import shix.view.MyCancelDialog;

public class UserActivity extends BaseActivity<UserViewModel, ActivityUserBinding> {
  @Override protected int getLayoutRes() {
    return R.layout.activity_user;
  }

  /**
   * Built once by initEditNameDialog in onCreate; clickNickName only shows it again, so its text
   * field keeps whatever it last held.
   */
  private Dialog nameDialog;
  /**
   * Target file of the current crop, set by cutImg before UCrop starts and read when the
   * UCrop.REQUEST_CROP result comes back.
   */
  private String cutPicturePath;

  /**
   * Password-reset labels whose positions match the picker indexes in clickUpdatePwd: 0 is phone,
   * 1 is email.
   */
  List<String> options;
  /**
   * Shared by clickUpdatePwd and clickAvatar; each item lambda dismisses whatever dialog this
   * field holds, which is the one most recently shown.
   */
  BottomSheetDialog bottomSheetDialog;

  @Override public void initObserve() {
    mViewModel.refreshUserInfoResult.observe(this, event -> {
      Boolean aBoolean = event.getContentIfNotHandled();
    });
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Exposes this activity and the view model to the layout's data-binding variables.
    mBinding.setAct(this);
    mBinding.setVm(mViewModel);
    findViewById(R.id.ivHead).setOnClickListener(v -> clickAvatar());
    // Runs after super.onCreate, because the dialog reads mViewModel.nickName to prefill its
    // field.
    initEditNameDialog();
    options = Arrays.asList(getString(R.string.change_user_pwd_by_phone),
        getString(R.string.change_user_pwd_by_email));
  }

  public void clickBindPhone() {
    startActivity(new Intent(this, BindPhoneActivity.class));
  }

  public void clickBindEmail() {
    startActivity(new Intent(this, BindEmailActivity.class));
  }

  public void backAction() {
    finish();
  }

  public void clickNickName() {
    nameDialog.show();
  }

  public void clickUpdatePwd() {
    // Both mobile and email non-empty shows a picker; a non-empty mobile alone goes straight to
    // phone; every other case opens the email flow, e.g. mobile "" with email null still ends in
    // the last branch.
    if (mViewModel.model.mobile != null && !mViewModel.model.mobile.isEmpty()
        && mViewModel.model.email != null && !mViewModel.model.email.isEmpty()) {
      bottomSheetDialog = new BottomSheetDialog(options, (index, item) -> {
        switch (index) {
          case 0: {
            Intent intent = new Intent(this, UpdatePwdActivity.class);
            intent.putExtra("type", "phone");
            startActivity(intent);
            break;
          }
          case 1: {
            Intent intent = new Intent(this, UpdatePwdActivity.class);
            intent.putExtra("type", "email");
            startActivity(intent);
            break;
          }
        }
        // Runs after the switch, so the sheet closes for any tapped index.
        bottomSheetDialog.dismiss();
      });
      bottomSheetDialog.show(getSupportFragmentManager(), "BottomSheetDialog");
    } else if (mViewModel.model.mobile != null &&!mViewModel.model.mobile.isEmpty()) {
      Intent intent = new Intent(this, UpdatePwdActivity.class);
      intent.putExtra("type", "phone");
      startActivity(intent);
    } else {
      Intent intent = new Intent(this, UpdatePwdActivity.class);
      intent.putExtra("type", "email");
      startActivity(intent);
    }
  }

  public void clickBindWx() {
    // Marks a WeChat bind in progress; onDestroy clears it.
    SystemValue.isWXCheck = true;
    final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    api.registerApp("YOUR_WECHAT_APP_ID");
    if (api.isWXAppInstalled()) {
      SendAuth.Req req = new SendAuth.Req();
      req.scope = "snsapi_userinfo";
      api.sendReq(req);
    } else {
      showToast(getString(R.string.login_no_wx));
    }
  }

  public void clickDeregisterAccount() {
    startActivity(new Intent(this, DeregisterAccountActivity.class));
  }

  public void clickLogout() {
    MyCancelDialog builder = new MyCancelDialog(this).builder()
        .setTitle(getString(R.string.user_info_exit_user))
        .setMsg(getString(R.string.logout_tips))
        .setPositiveButton(getString(R.string.str_ok), R.color.color_white, v -> {
          exitToLogin();
        })
        .setNegativeButton(getString(R.string.str_cancel), R.color.color_black, null)
        .setCancelable(true);
    builder.show();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick, capture or crop ends the flow here, so nothing is uploaded and any
    // cutPicturePath set earlier is left as it is.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    // The album result carries the picked content Uri in data, while the camera result is read
    // from the Uri stored by clickAvatar.
    if (requestCode == ChoosePictureUtils.ALBUM) {
      if (data == null) return;
      Uri selectedImage = data.getData();
      getPathFromUri(UserActivity.this, selectedImage);
      cutImg(selectedImage);
    } else if (requestCode == ChoosePictureUtils.CAMERA) {
      cutImg(ChoosePictureUtils.imageUri);
    } else if (requestCode == UCrop.REQUEST_CROP) {
      // The cropped file is found through cutPicturePath, not through data.
      uploadPic(cutPicturePath);
    }
  }

  private void saveCropPedImage(Uri imageUri) {
    File imageFile = new File(cutPicturePath);
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(imageFile);
      fos.flush();
      fos.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  private void cutImg(Uri imageUri) {
    // The same path string is handed to UCrop as output and later to uploadPic.
    cutPicturePath = Constants.MAIN_PATH + "/" + Constants.getPhotoName();
    UCrop.Options options = new UCrop.Options();
    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
    options.setCompressionQuality(100);
    options.setFreeStyleCropEnabled(true);
    options.setCompressionQuality(100);
    options.setCircleDimmedLayer(true);
    options.setShowCropGrid(false);
    // Crops to a 1:1 square no larger than 480 by 480 pixels, saved as JPEG at quality 100, and
    // returns to onActivityResult with UCrop.REQUEST_CROP.
    UCrop.of(imageUri, Uri.fromFile(new File(cutPicturePath)))
        .withAspectRatio(1, 1)
        .withMaxResultSize(480, 480)
        .withOptions(options)
        .start(UserActivity.this);
  }

  /**
   * Reads the MediaStore DATA column from the first row of a content query; returns null when
   * there is no cursor or no row or when the query throws, and the finally block closes any cursor
   * that was opened.
   */
  public String getPathFromUri(Context context, Uri uri) {
    String path = null;
    String[] proj = { MediaStore.Images.Media.DATA };
    Cursor cursor = null;
    try {
      cursor = context.getContentResolver().query(uri, proj, null, null, null);
      if (cursor != null && cursor.moveToFirst()) {
        int columnIndex = cursor.getColumnIndexOrThrow(proj[0]);
        path = cursor.getString(columnIndex);
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return path;
  }

  private void uploadPic(String fileName) {
    // A null or empty path skips the upload entirely, so the loading dialog is never shown.
    if (!TextUtils.isEmpty(fileName)) {
      showLoadingDialog();
      // Set before the request is sent, so it stays set whether the upload succeeds or fails.
      Global.isChangeUser = true;
      new Account(this).setUploadImage(new UploadHeadReq(new File(fileName)),
          new ReqCallBack<BasicResponseBody<String>>() {
            @Override public void onReqSuccess(BasicResponseBody<String> result) {
              dismissLoadingDialog();
              // Only code 200 leads to an avatar change; any other code just closes the loading
              // dialog without a message.
              if (result.getCode() == 200) {
                String s = "";
                try {
                  // The data is turned back into JSON text so that "url" can be read. If that key
                  // is missing, the avatar is left as it is.
                  JSONObject object = new JSONObject(new Gson().toJson(result.getData()));
                  s = object.getString("url");
                } catch (JSONException e) {
                  return;
                }
                // The new avatar url is saved through editUser, which refreshes every profile
                // field from the server's reply.
                mViewModel.editUser("avatar", s);
              }
            }

            @Override public void onReqFailed(BasicResponseBody errorResult) {
              dismissLoadingDialog();
              showToast(errorResult.getMsg());
            }
          });
    }
  }

  private void initEditNameDialog() {
    nameDialog = new Dialog(this, R.style.customDialog);
    WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    nameDialog.setContentView(R.layout.dialog_edit_name);
    nameDialog.setCancelable(true);//设置点击周围其他地方是否可以关闭弹框
    Display display = manager.getDefaultDisplay();
    // Makes the dialog content 80% of the display width, e.g. a display 1080 px wide gives (int)
    // 864.0 = 864.
    nameDialog.findViewById(R.id.clView)
        .setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8),
            ViewGroup.LayoutParams.WRAP_CONTENT));
    EditText etName = nameDialog.findViewById(R.id.etName);
    // The field is prefilled here only, so reopening the dialog later does not reload the current
    // nickname.
    etName.setText(mViewModel.nickName.get());
    nameDialog.findViewById(R.id.tvCancel).setOnClickListener(v -> nameDialog.dismiss());
    nameDialog.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        String text = etName.getText().toString();
        // Names under five characters are refused, e.g. "abcd" (length 4) shows a toast and keeps
        // the dialog open.
        if (text.length() < 5) {
          showToast(R.string.biz_add_edit_show);
          return;
        }
        // An unchanged name only shows a hint, so no request is sent.
        if (mViewModel.nickName.get().equals(text)) {
          showToast(getString(R.string.user_info_edit_name_hint));
          return;
        }
        mViewModel.editUser("nickname", text);
        nameDialog.dismiss();
      }
    });
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Clears the flag that clickBindWx set.
    SystemValue.isWXCheck = false;
  }

  /**
   * The new avatar comes from the album or the camera; onActivityResult crops and uploads it.
   */
  public void clickAvatar() {
    // Item 0 is the album and item 1 is the camera, matching the index check below.
    bottomSheetDialog = new BottomSheetDialog(Arrays.asList(getString(R.string.me_album),
        getString(R.string.main_file_photo)), (index, item) -> {
      // Index 0 opens the gallery picker; any other index starts the camera.
      if (index == 0) {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
            ChoosePictureUtils.ALBUM);
      } else {
        // The camera writes the shot to this file; the result intent carries nothing.
        ChoosePictureUtils.imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider",
            new File(Constants.MAIN_PATH, Constants.getPhotoName() + ".jpg"));
        // The write grant lets the camera app save into the FileProvider Uri.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, ChoosePictureUtils.imageUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), ChoosePictureUtils.CAMERA);
      }
      bottomSheetDialog.dismiss();
    });
    bottomSheetDialog.show(getSupportFragmentManager(), "BottomSheetDialog");
  }
}
