/*
 * Feeds the repository's device list into a RecyclerView and turns clicks on each row into
 * navigation. Each row is inflated with data binding and bound to a new DeviceItemViewModel and to
 * this adapter, so the item layout can call the click methods and read thumbMode. Every click
 * method first makes the clicked device current in DeviceRepository. It then either starts an
 * activity with the constructor's context or passes the click to the ClickViewCallback supplied by
 * the hosting screen.
 */
package shix.v365cam.pp.feature.cameralist;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ItemCameraListBinding;

import java.util.List;
import java.util.OptionalInt;
import java.util.stream.IntStream;

import shix.device.BaseDevice;
import shix.repository.DeviceRepository;
import shix.v365cam.pp.feature.about.ShareActivity;
import shix.v365cam.pp.feature.live.CameraLiveActivity;
import shix.v365cam.pp.feature.setting.SettingActivity;

public class CameraListAdapter extends RecyclerView.Adapter<CameraListAdapter.DeviceItemViewHolder> {
    private static final String LOG_TAG = "zwzf-CameraListAdapter";
    private static final int VIEW_TYPE_LIST = 1;
    /**
     * Handles the clicks this adapter does not turn into activities itself. It is set once in the
     * constructor and called without a null check.
     */
    private ClickViewCallback mCallback;

    /**
     * Read from the repository once, in the constructor. getItemCount and onBindViewHolder both
     * read this reference, so it must not be null.
     */
    private List<BaseDevice> deviceList;

    /**
     * Starts true and flips on each changeItemShowMode call. Because it is observable, bound views
     * can follow it without rebinding rows.
     */
    public ObservableField<Boolean> thumbMode = new ObservableField<>(true);

    public void changeItemShowMode() {
        if (thumbMode.get()) {
            this.thumbMode.set(false);
        } else {
            this.thumbMode.set(true);
        }
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    public interface ClickViewCallback {
        void clickCloudPlayback(String did, String uid);
        void clickMessageInfo();
    }

    public CameraListAdapter(Context context, ClickViewCallback callback) {
        mCallback = callback;
        this.context = context;
        this.deviceList = DeviceRepository.getInstance().getDeviceList();

    }

    private Context context;

    @Override
    public CameraListAdapter.DeviceItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCameraListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_camera_list, parent,
                false);
        return new CameraListAdapter.DeviceItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DeviceItemViewHolder holder, int position) {
        BaseDevice device = deviceList.get(position);
        // A new view model is built on every bind, so a row shows the device's state at bind time.
        // Status changes therefore need notifyItemChanged to appear.
        DeviceItemViewModel vm = new DeviceItemViewModel(device);
        holder.binding.setVm(vm);
        // Binding the adapter into the row lets the item layout call the click methods below.
        holder.binding.setAdapter(this);
    }

    public static class DeviceItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemCameraListBinding binding;

        public DeviceItemViewHolder(ItemCameraListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    public void clickShare(String did) {
        DeviceRepository.getInstance().setCurrentDeviceById(did);

        // Takes the first index whose did contains the given string, a substring match rather than
        // equality. -1 is sent when nothing matches.
        OptionalInt indexOpt = IntStream.range(0, deviceList.size())
                .filter(i -> deviceList.get(i).did.contains(did))
                .findFirst();
        Intent it = new Intent(context, ShareActivity.class);
        it.putExtra("position", indexOpt.orElse(-1));
        context.startActivity(it);

    }

    public void clickCloudPlayback(String did, String uid) {
        DeviceRepository.getInstance().setCurrentDeviceById(did);
        // The current device is set first, so the receiving screen can read it from the
        // repository.
        mCallback.clickCloudPlayback(did, uid);
    }

    public void clickSetting(String did) {
        DeviceRepository.getInstance().setCurrentDeviceById(did);
        Intent intent = new Intent(context, SettingActivity.class);
        // The extra comes from the repository's current device, which the line above has just set.
        intent.putExtra("did",  DeviceRepository.getInstance().currentDevice.did);
        context.startActivity(intent);
    }


    public void clickMessageInfo(String did) {
        DeviceRepository.getInstance().setCurrentDeviceById(did);
        mCallback.clickMessageInfo();
    }

    public void clickItem(String did) {
        // setCurrentDeviceById returns the matched device. When that device is null or has no did,
        // no activity is started.
        BaseDevice device = DeviceRepository.getInstance().setCurrentDeviceById(did);
        if (device != null && device.did != null) {
            Intent intent = new Intent(context, CameraLiveActivity.class);
            intent.putExtra("cameraid", device.did);
            context.startActivity(intent);
        }
    }

}
