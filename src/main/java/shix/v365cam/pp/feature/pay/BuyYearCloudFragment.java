package shix.v365cam.pp.feature.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;

import java.util.ArrayList;
import java.util.List;

import shix.http.model.response.NetworkProductModel;
import shix.utils.PreferencesUtil;
import shix.v365cam.pp.BaseFragment;
import shix.v365cam.pp.Event;
import shix.v365cam.pp.adapter.PayItemAdapter;

/**
 * Yearly cloud plans of one device, from PayCloudActivity's view model. The chosen plan opens
 * PayActivity. BuyMonthCloudFragment is the same page for the monthly plans.
 */
public class BuyYearCloudFragment extends BaseFragment {

    protected String strDid, strName;
    protected PayCloudViewModel mViewModel;
    private PayItemAdapter adapter;

    public static Fragment newInstance(String did, String name) {
        return withArguments(new BuyYearCloudFragment(), did, name);
    }

    protected static Fragment withArguments(Fragment fragment, String did, String name) {
        Bundle args = new Bundle();
        args.putString("cameraid", did);
        args.putString("camera_name", name);
        fragment.setArguments(args);
        return fragment;
    }

    protected MutableLiveData<Event<List<NetworkProductModel>>> products() {
        return mViewModel.yearProducts;
    }

    /**
     * The plans are priced for the saved country.
     */
    protected void loadProducts() {
        mViewModel.getYearGoodsSku(strDid, PreferencesUtil.getDefaultCountry(getContext()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_pay, container, false);
        strDid = requireArguments().getString("cameraid");
        strName = requireArguments().getString("camera_name");
        adapter = new PayItemAdapter(getContext(), (position, v) -> adapter.setPosition(position));
        RecyclerView rvPayItem = view.findViewById(R.id.rvPayItem);
        rvPayItem.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPayItem.setAdapter(adapter);
        view.findViewById(R.id.tvPay).setOnClickListener(v -> gotoPay());

        // Shared with the activity and the other plan page.
        mViewModel = new ViewModelProvider(requireActivity()).get(PayCloudViewModel.class);
        products().observe(getViewLifecycleOwner(), event -> {
            List<NetworkProductModel> list = event.getContentIfNotHandled();
            if (list != null) {
                adapter.setItemData(new ArrayList<>(list));
            }
        });
        loadProducts();
        return view;
    }

    private void gotoPay() {
        if (adapter.getPosition() == -1) {
            showToast(getString(R.string.order_form_select_combo));
            return;
        }
        NetworkProductModel product = adapter.getItemData().get(adapter.getPosition());
        Intent intent = new Intent(getActivity(), PayActivity.class);
        intent.putExtra("cameraid", strDid);
        intent.putExtra("camera_name", strName);
        intent.putExtra("spuId", (int) product.spuId);
        intent.putExtra("money", "" + adapter.processDouble(product.salesPrice));
        // PayActivity strikes the full price through only when a discount price is passed.
        if (product.discountPrice != null) {
            intent.putExtra("moneyDis", "" + adapter.processDouble(product.discountPrice));
        }
        startActivity(intent);
    }
}
