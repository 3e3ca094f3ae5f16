/*
 * Shows a two-level bottom-sheet menu that lets a tester switch the API environment, region flavor
 * and log popup level. Level one lists the three settings with their current choice. Tapping one
 * fills level two with its choices, and picking a different choice updates `selectedValues` and
 * records the key in `beenChangedOptions`. Confirm writes `selectedValues` as JSON to preferences
 * under "testOptions". It then applies only the recorded keys to `AppEnvironmentConfig`, resets
 * `HttpRepository` when the environment or region changed, and adds or removes the log floating
 * view.
 */
package shix.v365cam.pp.forTester;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elneren.shixipc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shix.repository.HttpRepository;
import shix.utils.PreferencesUtil;
import shix.v365cam.pp.AppEnvironmentConfig;
import shix.v365cam.pp.BaseActivity;

public class TestConfigDialogFragment extends DialogFragment {

    private RecyclerView level1RecyclerView;
    private RecyclerView level2RecyclerView;
    private TestParentOptionAdapter level1Adapter;
    private TestOptionAdapter level2Adapter;
    private TextView tvConfirm;
    private TextView title;
    private ImageView ivBack;
    private View rootView;
    /**
     * Set by `showLevel1` and `showLevel2` to record which list is visible.
     */
    private boolean isLevel1 = true;
    /**
     * One row per setting; each row's `value` holds the display name of the current choice, which
     * `TestParentOptionAdapter` shows beside the setting name.
     */
    private List<TestOption> level1Options = new ArrayList<>();
    /**
     * This same list instance is held by `level2Adapter`, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<TestOption> level2Options = new ArrayList<>();
    //key=选项key value=option
    HashMap<String, TestOption> selectedValues = new HashMap<>();
    //记录哪些选项改变了需要处理
    ArrayList<String> beenChangedOptions = new ArrayList<>();
    /**
     * Name of the tapped level-one row, used as the level-two title.
     */
    String parentName = "";

    /**
     * The order matters: `initData` fills `level1Options` before the adapters are built, and
     * `initViews` finds the recycler views before `setupRecyclerViews` configures them.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        rootView = LayoutInflater.from(requireContext()).inflate(R.layout.dlg_test_config, null);
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        dialog.setContentView(rootView);

        // 初始化数据
        initData();

        initViews(rootView);
        setupRecyclerViews();
        showLevel1();
        return dialog;
    }

    private void initData() {
        //1. 查询本地存储的配置
        String options = PreferencesUtil.getString(getContext(), "testOptions");
        // With no stored config, defaults mirror `AppEnvironmentConfig`; a `logLevel` other than
        // 0, 1 or 2 falls back to the "0" choice. Otherwise the stored JSON replaces the whole
        // map, which must then hold all three keys, because each is read with `getName` below.
        if (options == null || options.isEmpty()) {
            //1.1 没有任何配置，置为默认
            selectedValues.put("api_env", AppEnvironmentConfig.isDebug ? new TestOption("测试环境", "debug", "api_env") : new TestOption("正式环境", "release", "api_env"));
            selectedValues.put("area", AppEnvironmentConfig.flavor.contains("mainland") ? new TestOption("大陆", "mainland", "area") : new TestOption("港澳台及海外", "google", "area"));
            selectedValues.put("log_level", AppEnvironmentConfig.logLevel == 0
                    ? new TestOption("不开Log弹窗", "0", "log_level") : AppEnvironmentConfig.logLevel == 1
                    ? new TestOption("只展示错误Log", "1", "log_level")
                    : AppEnvironmentConfig.logLevel == 2
                    ? new TestOption("展示所有Log", "2", "log_level")
                    : new TestOption("不开log弹窗", "0", "log_level"));
        } else {
            //1.2 根据本地配置生成数据
            selectedValues = new Gson().fromJson(options, new TypeToken<HashMap<String, TestOption>>() {
            }.getType());
        }

        // 一级选项
        level1Options.add(new TestOption("API环境", selectedValues.get("api_env").getName(), "api_env"));
        // Each row's value is the current choice's name, not its code, e.g. the area row shows the
        // name of the "mainland" or "google" choice.
        level1Options.add(new TestOption("切换地域", selectedValues.get("area").getName(), "area"));
        level1Options.add(new TestOption("Log管理", selectedValues.get("log_level").getName(), "log_level"));
    }

    /**
     * The back icon returns to level one without saving; confirm saves and closes.
     */
    private void initViews(View rootView) {
        title = rootView.findViewById(R.id.dialog_title);
        ivBack = rootView.findViewById(R.id.iv_back);
        level1RecyclerView = rootView.findViewById(R.id.level1_recycler_view);
        level2RecyclerView = rootView.findViewById(R.id.level2_recycler_view);
        tvConfirm = rootView.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> handleConfirmClick());
        ivBack.setOnClickListener(v -> showLevel1());
    }

    /**
     * On a level-one tap, level two is loaded before the title is set and the list is shown,
     * because `showLevel2` reads `parentName`.
     */
    private void setupRecyclerViews() {
        // 设置一级菜单的 RecyclerView
        level1Adapter = new TestParentOptionAdapter(level1Options, option -> {
            // 加载二级菜单数据
            loadLevel2Options(option);
            parentName = option.getName();
            showLevel2();
        });
        level1RecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        level1RecyclerView.setAdapter(level1Adapter);

        // 设置二级菜单的 RecyclerView
        level2Adapter = new TestOptionAdapter(level2Options, this::handleLevel2OptionSelect);
        level2RecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        level2RecyclerView.setAdapter(level2Adapter);
    }

    // 加载二级菜单数据
    private void loadLevel2Options(TestOption level1Option) {
        // Choices are rebuilt as new instances on every tap; a key outside the three cases leaves
        // the list empty.
        level2Options.clear();
        // The current choice is read before the rebuild; the adapter matches it to a new instance
        // by `equals`, which compares name, value and key.
        TestOption selected = selectedValues.get(level1Option.getKey());
        switch (level1Option.getKey()) {
            case "log_level":
                level2Options.add(new TestOption("不开Log弹窗", "0", "log_level"));
                level2Options.add(new TestOption("只展示错误Log", "1", "log_level"));
                level2Options.add(new TestOption("展示所有Log", "2", "log_level"));
                break;
            case "api_env":
                level2Options.add(new TestOption("测试环境", "debug", "api_env"));
                level2Options.add(new TestOption("正式环境", "release", "api_env"));
                break;
            case "area":
                level2Options.add(new TestOption("大陆", "mainland", "area"));
                level2Options.add(new TestOption("港澳台及海外", "google", "area"));
                break;
        }
        // The adapter ignores null but still refreshes, so the rebuilt list is redrawn either way.
        level2Adapter.setSelectedOption(selected);
    }

    // 处理二级菜单的选择
    private void handleLevel2OptionSelect(TestOption option) {
        level2Adapter.setSelectedOption(option);
        //如果选择了不同的项目，那么记录并更新一级数据
        if (!selectedValues.get(option.getKey()).equals(option)) {
            selectedValues.put(option.getKey(), option);
            // Matches rows by `contains`; none of the three keys contains another, so exactly the
            // owning row is updated.
            level1Options.stream().filter(it -> it.getKey().contains(option.getKey())).findFirst()
                    .ifPresent(test -> test.value = option.getName());
            level1Adapter.notifyDataSetChanged();
            if (!beenChangedOptions.contains(option.getKey())) {//记录改变的项目
                beenChangedOptions.add(option.getKey());
            }
        }
    }

    // 显示一级菜单
    private void showLevel1() {
        // Confirm is shown only at level one; the back icon uses INVISIBLE so the header keeps its
        // layout.
        isLevel1 = true;
        level1RecyclerView.setVisibility(View.VISIBLE);
        level2RecyclerView.setVisibility(View.GONE);
        title.setText("测试配置");
        ivBack.setVisibility(View.INVISIBLE);
        tvConfirm.setVisibility(View.VISIBLE);
    }

    // 显示二级菜单
    private void showLevel2() {
        isLevel1 = false;
        level1RecyclerView.setVisibility(View.GONE);
        level2RecyclerView.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        tvConfirm.setVisibility(View.INVISIBLE);
        title.setText(parentName);
    }

    // 处理确认按钮点击
    private void handleConfirmClick() {
        // 保存配置逻辑
        saveConfigurations();
        // Saving runs before `dismiss` while `getContext` and `getActivity` are still attached.
        dismiss();
    }

    // 保存配置
    private void saveConfigurations() {
        //缓存当前配置信息
        PreferencesUtil.putString(getContext(), "testOptions", new Gson().toJson(selectedValues));
        // The JSON holds all three settings, but only keys in `beenChangedOptions` are applied to
        // the running config.
        boolean needRest = false;
        if (beenChangedOptions.contains("api_env")) {
            needRest = true;
            // Debug unless the stored value contains "release"; a missing entry also means debug.
            AppEnvironmentConfig.isDebug = selectedValues.get("api_env") == null
                    || !selectedValues.get("api_env").getValue().contains("release");
        }
        if (beenChangedOptions.contains("area")) {
            needRest = true;
            // Flavor becomes "google" only when the value contains "google"; anything else,
            // including a missing entry, becomes "mainland".
            if ((selectedValues.get("area")) != null && selectedValues.get("area").getValue().contains("google")) {
                AppEnvironmentConfig.flavor = "google";
            } else {
                AppEnvironmentConfig.flavor = "mainland";
            }
        }
        // The repository is reset once even when both environment and region changed.
        if (needRest) {
            //重置HttpClient、Repository（在下次使用的时候自动根据环境重置）
            HttpRepository.getInstance().reset();
        }
        if (beenChangedOptions.contains("log_level")) {
            if ((selectedValues.get("log_level")) != null) {
                // Values other than "0", "1" or "2" leave `logLevel` unchanged. Levels 1 and 2
                // both set up the floating view and differ only in the stored level.
                switch (selectedValues.get("log_level").value) {
                    case "0":
                        AppEnvironmentConfig.logLevel = 0;
                        // The `instanceof` check is false for a null activity, so the view call is
                        // skipped when the host is not a `BaseActivity`.
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).removeLogFloatingView();
                        }
                        break;
                    case "1":
                        AppEnvironmentConfig.logLevel = 1;
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).setupLogFloatingView();
                        }
                        break;
                    case "2":
                        AppEnvironmentConfig.logLevel = 2;
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).setupLogFloatingView();
                        }
                        break;
                }
            }
        }
        // The toast appears even when nothing changed.
        Toast.makeText(getContext(), "配置已保存", Toast.LENGTH_SHORT).show();
    }
}
