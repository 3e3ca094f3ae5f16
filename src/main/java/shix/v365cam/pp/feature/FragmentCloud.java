/*
 * Shows a cloud-service screen with two actions. The first plays a fixed remote video URL in
 * VideoCloudActivity. The second makes the first device in DeviceRepository current and opens
 * PayCloudActivity with that device's did and name.
 */
package shix.v365cam.pp.feature;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shixipc.R;

import shix.repository.DeviceRepository;
import shix.v365cam.pp.BaseFragment;
import shix.v365cam.pp.feature.pay.PayCloudActivity;

public class FragmentCloud extends BaseFragment implements View.OnClickListener{


    private String didStr;
    private String nameStr;
    private int numberIndex = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cloud, container, false);
        rootView.findViewById(R.id.iv_play).setOnClickListener(this);
        rootView.findViewById(R.id.btn_play).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // One intent is shared by both branches; only the branch for the clicked id fills it in
        // and starts it, and any other id does nothing.
        Intent intent = new Intent();
        int id = v.getId();
        if (id == R.id.iv_play) {
            intent.setClass(getActivity(), VideoCloudActivity.class);
            intent.putExtra("filepath", "http://xiaoyi-publicfiles.oss-cn-shanghai.aliyuncs.com/cloud/yihome/bindvideo.mp4");
            startActivity(intent);
        } else if (id == R.id.btn_play) {
            // An empty device list stops here with a toast, so getDeviceByIndex(0) below has an
            // entry to read.
            if(DeviceRepository.getInstance().getDeviceList().isEmpty()){
                showToast(getString(R.string.four_play_no_show));
                return;
            }
            // Device 0 is made the current device in the repository before its did and name are
            // passed on as the cameraid and camera_name extras.
            DeviceRepository.getInstance().setCurrentDeviceByIndex(0);
            didStr = DeviceRepository.getInstance().getDeviceByIndex(0).did;
            nameStr = DeviceRepository.getInstance().getDeviceByIndex(0).name;
            intent.setClass(getActivity(), PayCloudActivity.class);

            intent.putExtra("cameraid", didStr);
            intent.putExtra("camera_name", nameStr);
            startActivity(intent);
        }
    }
}
