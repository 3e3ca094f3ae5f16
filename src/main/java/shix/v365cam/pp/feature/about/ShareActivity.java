/*
 * Lets the user choose one shareable device from a horizontal list and start an invite for it,
 * either by phone number or by QR code. The chosen device's did is kept in devDid, which is set
 * from the "position" extra at start or from a row tap. Each share button checks devDid first; if
 * it is empty, the button calls initAnimation on the list and shows a toast. Otherwise it opens
 * ShareInviteActivity with the did and a type code, 1 for phone and 2 for QR code. The list button
 * opens ShareDevListActivity instead.
 */
package shix.v365cam.pp.feature.about;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivityShareBinding;

import shix.device.BaseDevice;
import shix.repository.DeviceRepository;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.adapter.ShareDeviceAdapter;

public class ShareActivity extends BaseActivity<ShareViewModel, ActivityShareBinding> implements View.OnClickListener {

    private ShareDeviceAdapter mAdapter;
    private RecyclerView rvCameraList;
    private Dialog selectDialog;
    /**
     * Null until a device is chosen; every share path treats null or empty as "nothing selected".
     */
    private String devDid;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_share;
    }

    @Override
    public void initObserve() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 means no device was preselected. Otherwise the index into DeviceRepository's list
        // names the device, whose row in the shareable list is highlighted.
        int position = getIntent().getIntExtra("position", -1);
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.ivShareList).setOnClickListener(this);
        findViewById(R.id.tvInvite).setOnClickListener(this);
        rvCameraList = findViewById(R.id.rvCameraList);
        // The placeholder is hidden and the list shown only when the repository has shareable
        // devices; otherwise both keep the visibility the layout gives them.
        if (!DeviceRepository.getInstance().getCanShareDeviceList().isEmpty()) {
            findViewById(R.id.llNoCamera).setVisibility(View.INVISIBLE);
            rvCameraList.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.tvPhoneShare).setOnClickListener(this);
        findViewById(R.id.tvQrCodeShare).setOnClickListener(this);
        // The dialog is built here, once, so that tapping tvInvite can show it later.
        initSelectDialog();

        // initAdapter must run before the preselection below, because that block reads and updates
        // mAdapter.
        initAdapter();
        if (position != -1) {
            // The repository index is turned into a row of the shareable list through indexOf. If
            // the device is not in that list, indexOf yields -1 and that value is passed to
            // setPosition.
            mAdapter.setPosition(mAdapter.getDatas().indexOf(DeviceRepository.getInstance().getDeviceByIndex(position)));
            BaseDevice baseDevice = DeviceRepository.getInstance().getDeviceByIndex(position);
            // If the index names no device, devDid stays null, and the share buttons keep asking
            // for a selection.
            if (baseDevice != null) {
                devDid = baseDevice.did;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivShareList) {
            Intent shareDevListActivity = new Intent(ShareActivity.this, ShareDevListActivity.class);
            startActivity(shareDevListActivity);
        } else if (id == R.id.tvInvite) {
            // tvInvite, tvPhoneShare and tvQrCodeShare share the same guard; only tvInvite goes
            // through the chooser dialog.
            if (TextUtils.isEmpty(devDid)) {
                initAnimation(rvCameraList);
                showToast(getString(R.string.share_select_dev));
            } else {
                selectDialog.show();
            }
        } else if (id == R.id.tvPhoneShare) {
            if (TextUtils.isEmpty(devDid)) {
                initAnimation(rvCameraList);
                showToast(getString(R.string.share_select_dev));
            } else {
                shareToType(1);
            }
        } else if (id == R.id.tvQrCodeShare) {
            if (TextUtils.isEmpty(devDid)) {
                initAnimation(rvCameraList);
                showToast(getString(R.string.share_select_dev));
            } else {
                shareToType(2);
            }
        }
    }

    private void initAdapter() {
        rvCameraList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A row tap updates both the highlight and devDid, so the two stay in step; the cast reads
        // the did from the tapped device.
        mAdapter = new ShareDeviceAdapter(this, DeviceRepository.getInstance().getCanShareDeviceList(), (position, view) -> {
            mAdapter.setPosition(position);
            devDid = ((BaseDevice) mAdapter.getDatas().get(position)).did;
        });
        rvCameraList.setAdapter(mAdapter);
    }

    private void initSelectDialog() {
        selectDialog = new Dialog(this, R.style.customDialog);
        WindowManager wManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        selectDialog.setContentView(R.layout.dialog_select_dev);
        selectDialog.setCancelable(true);

        Display d = wManager.getDefaultDisplay(); //为获取屏幕宽、高
        View clView = selectDialog.findViewById(R.id.clView);
        clView.setAnimation(Animation());
        // The dialog content is 80% of the display width, truncated to int; for example, a 1080 px
        // wide display gives 864 px.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (d.getWidth() * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        clView.setLayoutParams(lp);
        // These dialog buttons start the same invite as the on-screen buttons, with type 1 for
        // phone and type 2 for QR code.
        selectDialog.findViewById(R.id.tvPhoneShare).setOnClickListener(v -> shareToType(1));
        selectDialog.findViewById(R.id.tvQrCodeShare).setOnClickListener(v -> shareToType(2));

    }

    public Animation Animation() {
        TranslateAnimation ta;
        // Slides the view up from one of its own heights below its place to its rest position,
        // with deceleration, over 350 ms after a 150 ms delay.
        ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);

        ta.setInterpolator(new DecelerateInterpolator());
        ta.setDuration(350);
        ta.setStartOffset(150);
        return ta;
    }

    /**
     * The "camera_type" value must match ShareInviteActivity's checks: 1 selects the phone form
     * and 2 selects QR generation.
     */
    private void shareToType(int type) {
        Intent intent = new Intent();
        intent.setClass(this, ShareInviteActivity.class);
        intent.putExtra("cameraid", devDid);
        intent.putExtra("camera_type", type);
        startActivity(intent);
    }
}
