/*
 * Each checkOtaProgress event becomes a percentage on the seek bar and label. The screen closes
 * with a toast once the report's type marks success or failure. The back button, bound through
 * setAct(this), leaves at any time.
 */
package shix.v365cam.pp.feature.ota;

import android.os.Bundle;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActOtaBinding;

import shix.device.model.ReplyCheckOtaModel;
import shix.repository.DeviceRepository;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.BaseViewModel;

/**
 * Shows the firmware upgrade progress the current device reports (cmd 406) until it ends.
 */
public class OtaShowActivity extends BaseActivity<BaseViewModel, ActOtaBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.act_ota;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity so the layout can call backAction.
        mBinding.setAct(this);
    }

    @Override
    public void initObserve() {
        DeviceRepository.getInstance().checkOtaProgress.observe(this, event -> {
            ReplyCheckOtaModel model = event.getContentIfNotHandled();
            // Reports lacking either size are skipped, which also keeps the division below from
            // unboxing null.
            if (model == null || model.now_size == null || model.all_size == null) {
                return;
            }
            // Percent of the bytes received, e.g. 250 of 1000 gives 25.
            int progress = (int) (100f * model.now_size / model.all_size);
            mBinding.sbProgress.setProgress(progress);
            mBinding.tvProgress.setText(progress + "%");
            // Type 1 is done and -1 failed; others keep reporting.
            if (model.type == 1) {
                showToast(R.string.upgrade_success);
                finish();
            } else if (model.type == -1) {
                showToast(R.string.upgrade_failed);
                finish();
            }
        });
    }

    public void backAction() {
        finish();
    }
}
