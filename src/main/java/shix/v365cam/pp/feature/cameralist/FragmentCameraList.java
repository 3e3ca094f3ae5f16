/*
 * Hosts the device list screen. It builds the CameraListAdapter, binds it and DeviceRepository
 * into the layout, and keeps the list current by observing repository and view-model events.
 * Pull-to-refresh goes through startRefresh, which asks NUIMainViewModel to reload all devices.
 * The refreshDeviceListResult observer, or a six-second timeout, then ends the spinner. Other
 * observers rebind single rows on status changes, show toasts and dialogs, register push data, and
 * send cloud results to a payment or cloud screen. Adding a device first needs location service
 * and location permission.
 */
package shix.v365cam.pp.feature.cameralist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.FragmentCameralistBinding;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import shix.device.BaseDevice;
import shix.device.model.ReplyCheckUserModel;
import shix.http.model.response.NetworkGetShareDevicesModel;
import shix.repository.DeviceRepository;
import shix.utils.CommonUtil;
import shix.utils.DeviceUuidFactory;
import shix.utils.StringUtil;
import shix.v365cam.pp.AppEnvironmentConfig;
import shix.v365cam.pp.AppViewModel;
import shix.v365cam.pp.BaseFragment;
import shix.v365cam.pp.CrashApplication;
import shix.v365cam.pp.feature.addDevice.AddDeviceActivity;
import shix.v365cam.pp.feature.cloud.CloudAllOssActivity;
import shix.v365cam.pp.feature.main.NUIMainActivity;
import shix.v365cam.pp.feature.main.NUIMainViewModel;
import shix.v365cam.pp.feature.pay.PayCloudActivity;
import shix.v365cam.pp.system.ContentCommon;
import shix.v365cam.pp.system.SystemValue;
import shix.view.BottomSheetDialog;
import shix.view.InputDialog;
import shix.view.MyCancelDialog;

public class FragmentCameraList extends BaseFragment {
    private static final long REFRESH_TIMEOUT = 6000L; // 6秒超时
    NUIMainViewModel actViewModel;
    /**
     * Application-wide view model, taken when the fragment object is constructed. Its showToast
     * events are displayed by this fragment.
     */
    AppViewModel appVm = CrashApplication.app.getAppViewModel();
    FragmentCameralistBinding mBinding;
    InputDialog inputDialog;
    BottomSheetDialog bottomSheetDialog;
    private String strUUID;
    private SharedPreferences preuser;
    /**
     * Blocks overlapping refreshes. startRefresh sets it, and either the result observer or the
     * timeout clears it.
     */
    private boolean isRefreshing = false;
    /**
     * Runs the refresh timeout. The result observer removes everything posted to it.
     */
    private Handler refreshTimeoutHandler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resets the shared Wi-Fi SSID here and the AP-mode UID below each time the view is
        // created.
        SystemValue.configWifiSSID = "";
        listAdapter = new CameraListAdapter(getActivity(), new CameraListAdapter.ClickViewCallback() {
            @Override
            public void clickMessageInfo() {
                ((NUIMainActivity) getActivity()).setTabSelection(1);
            }

            @Override
            public void clickCloudPlayback(String did, String uid) {
                // In AP mode cloud playback is refused with a toast.
                if (SystemValue.isApMode) {
                    Toast.makeText(getContext(), R.string.show_ap_notify, Toast.LENGTH_LONG).show();
                    return;
                }
                actViewModel.gotoCloudAllOss(did, uid);
            }
        });
        preuser = getActivity().getSharedPreferences("shix_zhao_user", 0);
        ContentCommon.AP_ADD_UID = "";

        strUUID = preuser.getString("SHIXUUID", "");
        // A missing value reads back as the default, whose length is 0. That case, or a
        // one-character value, triggers a new random UUID. commit writes it synchronously.
        if (strUUID.length() < 2) {
            strUUID = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = preuser.edit();
            editor.putString("SHIXUUID", strUUID);
            editor.commit();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cameralist, container, false);
        mBinding.setAdapter(listAdapter);
        mBinding.setFrg(this);
        mBinding.setDm(DeviceRepository.getInstance());
        // Lets the layout's bound observables follow the view's lifecycle.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        cameraListView = mBinding.listviewCamera;
        cameraListView.setAdapter(listAdapter);
        cameraListView.setLayoutManager(new LinearLayoutManager(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading dialog stays up until initDeviceSucceed fires in observeData.
        showLoadingDialog();
        // Scoped to the activity, so this fragment shares view-model state with its host activity.
        actViewModel = new ViewModelProvider(requireActivity()).get(NUIMainViewModel.class);
        // Must follow the assignment above, because several observers use actViewModel.
        observeData();
        
        mBinding.srlList.setOnRefreshListener(refreshLayout -> {
            // A pull made while a refresh is pending starts nothing new.
            if (!isRefreshing) {
                startRefresh();
            }
        });
        
        CommonUtil.LogD(LOG_TAG, "onViewCreated");
    }
    
    private void startRefresh() {
        // The flag is set before posting, so the timeout can tell whether a result already
        // arrived.
        isRefreshing = true;
        // If no result arrives within 6000 ms, the flag is cleared and the spinner is stopped. A
        // result that arrives later is still handled by the observer.
        refreshTimeoutHandler.postDelayed(() -> {
            if (isRefreshing) {
                CommonUtil.LogE(TAG, "Refresh timeout, force finish");
                isRefreshing = false;
                mBinding.srlList.finishRefresh();
            }
        }, REFRESH_TIMEOUT);
        
        actViewModel.refreshAllDevices();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Share invitations are fetched every time the screen resumes. The answer arrives through
        // showInvite.
        actViewModel.getShareList();

        if (listAdapter != null) {
            CommonUtil.LogD(LOG_TAG, "onResume notifyDataSetChanged");
            // A full redraw makes every row rebuild its view model from the current device data.
            listAdapter.notifyDataSetChanged();
        }
    }

    private static final String LOG_TAG = "zwzf-FragmentCameraList";

    public CameraListAdapter listAdapter = null;
    private ImageView imbtn_add;
    private Button btnEdit;
    private ImageView ivManyDev;
    private RecyclerView cameraListView = null;

    public void clickChangeItemShowMode() {
        listAdapter.changeItemShowMode();
    }

    public void addAction() {
        // 权限请求的检测
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // Checks location providers: either GPS or network location being enabled is enough.
        boolean isWiFiAvailable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!isWiFiAvailable) {
            showToast(getString(R.string.please_open_location_service));
            return;
        }
        // Location permission is required before any add flow starts.
        if (!CommonUtil.checkPermissionAll(getActivity(), CommonUtil.checkPermissionLocation())) {
            showDialogPermission(getActivity(), getString(R.string.permission_prompt_positioning), CommonUtil.checkPermissionLocation());
            return;
        }
        // Debug builds offer a chooser between typing an ID and the add flow. Other builds go
        // straight to AddDeviceActivity.
        if (AppEnvironmentConfig.isDebug) {
            List<String> mData = Arrays.asList(
                    getString(R.string.add_device_by_input_id),
                    getString(R.string.add_device_by_add_flutter)
            );
            bottomSheetDialog = new BottomSheetDialog(mData, (index, item) -> {
                switch (index) {
                    case 0:
                        inputDialog = new InputDialog(getContext(), getString(R.string.input_camera_id), getString(R.string.input_camera_id));
                        inputDialog.setOnDialogClickListener(new InputDialog.OnDialogClickListener() {
                            @Override
                            public void onConfirm(String inputText) {
                                // An invalid ID keeps the dialog open and shows a reminder. A
                                // valid one is added through the view model, and the result comes
                                // back through addDeviceResult.
                                if (StringUtil.isValidDiDString(inputText)) {
                                    actViewModel.addDevice(inputText, "admin", "6666");
                                    inputDialog.dismiss();
                                } else {
                                    showToast(getString(R.string.invaild_did_remind));
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        inputDialog.show();
                        break;
                    case 1:
                        Intent it = new Intent(getActivity(), AddDeviceActivity.class);
                        startActivity(it);
                        break;
                }
                // The sheet is dismissed after either choice.
                bottomSheetDialog.dismiss();
            });
            bottomSheetDialog.show(getParentFragmentManager(), "BottomSheetDialog");
        } else {
            Intent it = new Intent(getActivity(), AddDeviceActivity.class);
            startActivity(it);
        }
    }

    private void observeData() {
        // Ends the loading dialog shown in onViewCreated.
        DeviceRepository.getInstance().initDeviceSucceed.observe(getViewLifecycleOwner(), booleanEvent -> {
            dismissLoadingDialog();
        });

        DeviceRepository.getInstance().refreshDeviceListResult.observe(getViewLifecycleOwner(), event -> {
            // A null content means there is nothing new to handle; the other observers follow the
            // same rule.
            Pair<Boolean, Integer> result = event.getContentIfNotHandled();
            if (result == null) {
                return;
            }

            // 取消超时定时器
            refreshTimeoutHandler.removeCallbacksAndMessages(null);
            // Passing null removes every pending callback, so the timeout cannot fire after this
            // result. Clearing the flag lets the next pull refresh again.
            isRefreshing = false;

            if (result.first) {
                // 刷新成功
                mBinding.srlList.finishRefresh();
            } else {
                // 刷新失败
                showToast(result.second);
                // On failure, result.second is shown as a message resource. The spinner still
                // ends.
                mBinding.srlList.finishRefresh();
            }

            // The whole list is redrawn after either outcome.
            listAdapter.notifyDataSetChanged();
            CommonUtil.LogD(LOG_TAG, "refreshDeviceListResult notifyDataSetChanged");
        });

        DeviceRepository.getInstance().deviceStatusChanged.observe(getViewLifecycleOwner(), pairEvent -> {
            CommonUtil.LogD(LOG_TAG, "post deviceStatusChanged succeed ");
            Pair<String, Integer> data = pairEvent.getContentIfNotHandled();
            if (data == null) {
                return;
            }
            // Unknown dids are ignored. Otherwise only the row of the first matching device is
            // rebound.
            BaseDevice target = DeviceRepository.getInstance().getDeviceByDid(data.first);
            if (target == null) {
                return;
            }
            int index = DeviceRepository.getInstance().findFirstDeviceIndexByDid(data.first);
            listAdapter.notifyItemChanged(index);

        });

        DeviceRepository.getInstance().checkUserUpdate.observe(getViewLifecycleOwner(), pairEvent -> {
            Pair<String, ReplyCheckUserModel> data = pairEvent.getContentIfNotHandled();
            if (data == null) {
                return;
            }
            // This is the same preferences file that holds the generated UUID.
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("shix_zhao_user",
                    Activity.MODE_PRIVATE);
            int openCount = sharedPreferences.getInt("openCount", 0);
            String uuid = new DeviceUuidFactory(getActivity()).getDeviceUuid();

            // Registers push with the pair's string, the reply's checkstr, this device's UUID and
            // the open count as text. For example, 3 becomes "3".
            actViewModel.registerDevCyPush(data.first, data.second.checkstr, uuid, ""+openCount);
        });

        DeviceRepository.getInstance().refreshDevice.observe(getViewLifecycleOwner(), stringEvent -> {
            String did = stringEvent.getContentIfNotHandled();
            if (did == null) {
                return;
            }
            // Rebinds only the row of the first device with this did.
            int index = DeviceRepository.getInstance().findFirstDeviceIndexByDid(did);
            listAdapter.notifyItemChanged(index);
        });

        DeviceRepository.getInstance().deviceUpgradingNotify.observe(getViewLifecycleOwner(), booleanEvent -> {
            Boolean show = booleanEvent.getContentIfNotHandled();
            if (show == null) {
                return;
            }
            // Only true shows the upgrade toast; false is ignored.
            if (show) {
                showToast(R.string.up_show);
            }
        });

        DeviceRepository.getInstance().addDeviceResult.observe(getViewLifecycleOwner(), stringEvent -> {
            Pair<Boolean, Integer> data = stringEvent.getContentIfNotHandled();
            if (data == null) {
                return;
            }
            // A failed add shows its message resource. Either way loading is hidden and all
            // devices reload, so a newly added device appears.
            if (!data.first) {
                showToast(data.second);
            }
            actViewModel.showLoading.postValue(false);
            actViewModel.refreshAllDevices();
        });

        appVm.showToast.observe(getViewLifecycleOwner(), (intEvent -> {
            Integer id = intEvent.getContentIfNotHandled();
            if (id == null) {
                return;
            }
            showToast(id);
        }));

        // Shows a share invitation naming the inviter. Accepting sends 1 and declining sends 0;
        // the outcome arrives at acceptPhoneResult.
        actViewModel.showInvite.observe(getViewLifecycleOwner(), responseGetShareDevicesModelEvent -> {
            NetworkGetShareDevicesModel data = responseGetShareDevicesModelEvent.getContentIfNotHandled();
            if (data == null) {
                return;
            }
            MyCancelDialog dialog = new MyCancelDialog(getActivity());
            dialog.builder().setTitle(getString(R.string.invite_title)).setMsg(String.format(getString(R.string.invite_title_msg), data.nickName))
                    .setPositiveButton(getString(R.string.add_camera), R.color.color_white, v -> {
                        actViewModel.acceptPhoneShare(1);
                    }).setNegativeButton(getString(R.string.file_read_ys_no), R.color.color_black, v -> {
                        actViewModel.acceptPhoneShare(0);
                    }).setCancelable(true).show();
        });

        actViewModel.acceptPhoneResult.observe(getViewLifecycleOwner(), responseDefaultModelEvent -> {
            Pair<Boolean, Integer> data = responseDefaultModelEvent.getContentIfNotHandled();
            if (data == null) {
                return;
            }
            // The message is shown whether the accept call succeeded or failed.
            showToast(data.second);
        });

        actViewModel.goodDaysExpire.observe(getViewLifecycleOwner(), mapEvent -> {
            Map<String, String> data = mapEvent.getContentIfNotHandled();
            if (data == null) {
                return;
            }
            Intent intent = new Intent();
            // A result containing "true" opens the payment screen, and anything else opens the
            // cloud storage screen. Both receive the device id and name as extras.
            if (data.get("result").contains("true")) {
                intent.setClass(getActivity(), PayCloudActivity.class);
            } else {
                intent.setClass(getActivity(), CloudAllOssActivity.class);

            }
            intent.putExtra("cameraid", data.get("did"));
            intent.putExtra("camera_name", data.get("name"));
            getActivity().startActivity(intent);
        });
    }
}
