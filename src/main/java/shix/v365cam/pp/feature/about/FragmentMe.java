package shix.v365cam.pp.feature.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneren.shixipc.R;

import shix.v365cam.pp.AppEnvironmentConfig;
import shix.v365cam.pp.BaseFragment;
import shix.v365cam.pp.forTester.TestConfigDialogFragment;

/**
 * "Me" tab: opens the profile screen, and in debug builds the tester settings.
 */
public class FragmentMe extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        view.findViewById(R.id.llUserInfo).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), UserActivity.class)));
        View llSetting = view.findViewById(R.id.ll_setting);
        // Read once when the tab is built, so switching to release in the dialog keeps the entry
        // until the next start.
        llSetting.setVisibility(AppEnvironmentConfig.isDebug ? View.VISIBLE : View.GONE);
        llSetting.setOnClickListener(v ->
                new TestConfigDialogFragment().show(getChildFragmentManager(), "TestConfigDialogFragment"));
        return view;
    }
}
