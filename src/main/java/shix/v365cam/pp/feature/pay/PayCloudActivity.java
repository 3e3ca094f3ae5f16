/*
 * Shows cloud plans for a device as two ViewPager pages, yearly then monthly, with a TabLayout
 * whose selected tab gets a custom view. The device id and name come from the Intent. They are
 * passed to the fragments when initData creates them, and the name is pushed into the view model's
 * selectDeviceName for data binding. clickSelectDevice opens a picker of repository devices. It
 * updates strDid, strName and the bound name, but not the fragments created earlier.
 */
package shix.v365cam.pp.feature.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.tabs.TabLayout;
import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivityPayCloudBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import shix.device.BaseDevice;
import shix.repository.DeviceRepository;
import shix.v365cam.pp.BaseActivity;

public class PayCloudActivity extends BaseActivity<PayCloudViewModel, ActivityPayCloudBinding>
{
    private TabLayout mTabLayout;// 在布局文件中作为标签
    private ViewPager mVpContent;// 在布局文件中作为内容
    private ArrayList<Fragment> mFragments = new ArrayList<>();// 内容页面集合
    private ArrayList<String> mTitles = new ArrayList<>();// 页面标题集合
    /**
     * Current device id and name; the picker in clickSelectDevice overwrites both.
     */
    String strDid, strName;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pay_cloud;
    }

    @Override
    public void initObserve() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding variables are set first so layout expressions can reach this activity and the
        // view model.
        mBinding.setAct(this);
        mBinding.setVm(mViewModel);

        Intent intent = getIntent();
        strDid = intent.getStringExtra("cameraid");
        strName = intent.getStringExtra("camera_name");

        mViewModel.selectDeviceName.set(strName);

        findViewById(R.id.ivBack).setOnClickListener(v -> finish());

        mTabLayout = findViewById(R.id.tablePay);
        mVpContent = findViewById(R.id.vpContent);
        initData();
    }

    /**
     * Builds the device-name list in repository order, so the picker index options1 maps straight
     * back through getDeviceByIndex. With devices A, B and C, picking the second entry gives
     * options1 = 1, which selects B. The wheel starts at the index of the current did.
     */
    public void clickSelectDevice()
    {
        int findDeviceIndex = DeviceRepository.getInstance().findFirstDeviceIndexByDid(strDid);
        List<String> listDevices = DeviceRepository.getInstance().getDeviceList().stream().map(u -> u.name).collect(Collectors.toList());
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) ->
        {
            BaseDevice device = DeviceRepository.getInstance().getDeviceByIndex(options1);
            if (device == null)
            {
                return;
            }

            strDid = device.did;
            strName = device.name;
            mViewModel.selectDeviceName.set(strName);
            device = DeviceRepository.getInstance().getDeviceByIndex(options1);
        })
                .setCancelText(getString(R.string.cancel)).setSelectOptions(findDeviceIndex)
                .setCancelColor(getResources().getColor(R.color.color_black)).setSubmitText(getString(R.string.sure))
                .setSubmitColor(getResources().getColor(R.color.color_black)).setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.color_main)).setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.color_n_status_offline))
                .build();
        pickerView.setPicker(listDevices);
        pickerView.show();
    }

    private void initData()
    {
        // Both lists are cleared first, so calling initData again does not duplicate pages or
        // titles.
        mFragments.clear();
        mTitles.clear();
        // Page index 0 is the year plan and 1 is the month plan. Titles must be added in the same
        // order, because the adapter reads both lists by the same position.
        mFragments.add(BuyYearCloudFragment.newInstance(strDid, strName));
        mFragments.add(BuyMonthCloudFragment.newInstance(strDid, strName));
        mTitles.add(getString(R.string.pay_cloud_year));
        mTitles.add(getString(R.string.pay_cloud_month));

        // 使用TabLayout的MODE_FIXED模式。
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // A limit of 5 is above the two pages, so neither fragment is destroyed when the user
        // swipes.
        mVpContent.setOffscreenPageLimit(5);
        mVpContent.setAdapter(new ArticleAdapter(getSupportFragmentManager()));
        mTabLayout.setupWithViewPager(mVpContent);

        // The tab selected after setupWithViewPager is styled by hand, because the listener
        // registered below only fires on later selection changes.
        TabLayout.Tab tabAt = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());
        tabAt.setCustomView(R.layout.item_tab_white);
        View customView = tabAt.getCustomView();
        TextView tv = customView.findViewById(R.id.tv_tab);
        tv.setText(tabAt.getText());
        tv.setTextSize(18);
        tv.setTextColor(getResources().getColor(R.color.color_main));

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                // A selected tab gets a custom view showing its title at 18sp in the main color.
                // onTabUnselected removes it, so the tab falls back to the default title view.
                tab.setCustomView(R.layout.item_tab_white);
                View customView = tab.getCustomView();
                TextView tv = customView.findViewById(R.id.tv_tab);
                tv.setText(tab.getText().toString());
                tv.setTextSize(18);
                tv.setTextColor(getResources().getColor(R.color.color_main));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Reads mFragments and mTitles from the enclosing activity, so the page count and titles
     * follow those lists.
     */
    public class ArticleAdapter extends FragmentPagerAdapter {

        public ArticleAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        /**
         * 重点 要显示tab上面的文字 就必须复写此方法，否则即使你在布局中写了文字也是不能显示的
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }
}
