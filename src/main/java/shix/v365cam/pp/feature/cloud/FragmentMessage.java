/*
 * Builds a tab bar over a ViewPager with a single page, FragmentCloudEvent, titled with the alarm
 * info string. onCreateView inflates the layout and finds the views. initData then fills the page
 * and title lists, which ArticleAdapter reads by position, so the two lists must stay the same
 * length and order. The selected tab shows a custom view with larger text in the main color.
 * Unselecting a tab removes its custom view, which brings back the default tab look.
 */
package shix.v365cam.pp.feature.cloud;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elneren.shixipc.R;

import java.util.ArrayList;

import shix.v365cam.pp.BaseFragment;

public class FragmentMessage extends BaseFragment {
    private TabLayout mTabLayout;
    private ViewPager mVpContent;

    /**
     * Held per instance. Each onCreateView clears and refills it.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event, container, false);
        mTabLayout = view.findViewById(R.id.tl_my_article_title);
        mVpContent = view.findViewById(R.id.vp_content);
        initData();
        return view;
    }

    private void initData() {
        // Both lists are cleared first so that recreating the view does not add a second page and
        // title.
        mFragments.clear();
        mTitles.clear();
        mFragments.add(new FragmentCloudEvent());

        mTitles.add(getString(R.string.message_alarm_info));

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Keeps up to five pages on each side alive. With the single page here, there is nothing
        // more for it to keep.
        mVpContent.setOffscreenPageLimit(5);
        // Pages are held by this fragment's child manager.
        mVpContent.setAdapter(new ArticleAdapter(getChildFragmentManager()));
        mTabLayout.setupWithViewPager(mVpContent);
        // The selection listener is not registered yet, so the styling of the first selected tab
        // is applied by hand here.
        final TabLayout.Tab tab = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());
        tab.setCustomView(R.layout.item_tab_white);
        TextView tv = tab.getCustomView().findViewById(R.id.tv_tab);
        tv.setText(tab.getText());
        tv.setTextSize(18);
        tv.setTextColor(getActivity().getResources().getColor(R.color.color_main));

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setCustomView(R.layout.item_tab_white);
                TextView tv = tab.getCustomView().findViewById(R.id.tv_tab);
                // The text is copied into the custom view, because the custom layout does not show
                // the tab's own text.
                tv.setText(tab.getText().toString());
                tv.setTextSize(18);
                tv.setTextColor(getResources().getColor(R.color.color_main));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view returns the tab to its default text style.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public class ArticleAdapter extends FragmentPagerAdapter {
        public ArticleAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance. FragmentPagerAdapter asks for it only when the child
            // manager holds no fragment for that position.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads titles by the same index as mFragments.
            return mTitles.get(position);
        }
    }
}
