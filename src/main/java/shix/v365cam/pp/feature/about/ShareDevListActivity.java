/*
 * Shows share records in one list that toggles between devices the user shared with others
 * (listType 1) and devices shared with the user (listType 2). onCreate builds the adapter and asks
 * the view model for both lists in one request. Each observer copies its result into a local list
 * and hands it to the adapter. The toggle swaps which list and type the adapter gets and flips the
 * arrow icon.
 */
package shix.v365cam.pp.feature.about;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivityShareDevListBinding;

import java.util.ArrayList;
import java.util.List;

import shix.http.model.response.ShareDeviceModel;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.adapter.ShareRecordAdapter;

public class ShareDevListActivity extends BaseActivity<ShareDevListViewModel, ActivityShareDevListBinding> implements View.OnClickListener {

    private ShareRecordAdapter mAdapter;
    private RecyclerView rvShareItem;
    private ImageView ivSelect;
    /**
     * 1 means the "others" list and 2 means the "toMes" list; it starts at 1 and is passed to the
     * adapter when the adapter is created.
     */
    private int listType = 1;
    /**
     * The fetched lists are kept here so the toggle can re-feed the adapter without another
     * request; each new result replaces them.
     */
    private ArrayList<ShareDeviceModel> others = new ArrayList<>();
    private ArrayList<ShareDeviceModel> toMes = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_share_dev_list;
    }

    @Override
    public void initObserve() {
        mViewModel.shareList.observe(this, event -> {
            List<ShareDeviceModel> shareDeviceModels = event.getContentIfNotHandled();
            // Null content is skipped, so the kept list and the adapter stay unchanged.
            if (shareDeviceModels != null) {
                others.clear();
                others.addAll(shareDeviceModels);
                mAdapter.setOthers(others);
            }
        });
        mViewModel.beSharedList.observe(this, event -> {
            List<ShareDeviceModel> shareDeviceModels = event.getContentIfNotHandled();
            if (shareDeviceModels != null) {
                toMes.clear();
                toMes.addAll(shareDeviceModels);
                mAdapter.setToMes(toMes);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.llSelect).setOnClickListener(this);
        ivSelect = findViewById(R.id.ivSelect);
        rvShareItem = findViewById(R.id.rvShareItem);
        initAdapter();
        mViewModel.getShareList();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.llSelect) {
            // Flips between the two values: 1 becomes 2 and 2 becomes 1.
            listType = listType == 1 ? 2 : 1;
            if (listType == 1) {
                mAdapter.setOthers(others);
                // A Y scale of -1 mirrors the icon vertically while the "others" list is shown.
                ivSelect.setScaleY(-1);
            } else {
                mAdapter.setToMes(toMes);
                ivSelect.setScaleY(1);
            }
            mAdapter.setListType(listType);
        }
    }

    private void initAdapter() {
        rvShareItem.setLayoutManager(new LinearLayoutManager(this));
        // Rows ignore taps: the click callback is empty.
        mAdapter = new ShareRecordAdapter(this, listType, (position, view) -> {
        });
        rvShareItem.setAdapter(mAdapter);
    }
}
