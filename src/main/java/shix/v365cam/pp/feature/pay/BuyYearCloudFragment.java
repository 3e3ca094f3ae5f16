/*
 * Inflates a plan list and gets PayCloudViewModel scoped to the activity. It observes products()
 * and requests plans through loadProducts(); a subclass overrides both hooks. A callback on
 * selectDeviceName reloads plans whenever the activity's pick changes, and it is removed with the
 * view. Tapping a row only marks it. The pay button sends the marked plan's id and prices to
 * PayActivity.
 */
package shix.v365cam.pp.feature.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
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
 * Yearly cloud plans of the device that PayCloudActivity has picked, from its view model; a new
 * pick loads its plans. The chosen plan opens PayActivity. BuyMonthCloudFragment is the same page
 * for the monthly plans.
 */
public class BuyYearCloudFragment extends BaseFragment {

    /**
     * Set in onCreateView. products() and loadProducts read it, so they work only once the view is
     * created.
     */
    protected PayCloudViewModel mViewModel;
    private PayItemAdapter adapter;
    /**
     * Reloads on any change of selectDeviceName, whatever the propertyId. It is added in
     * onCreateView and removed in onDestroyView.
     */
    private final Observable.OnPropertyChangedCallback picked = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            loadProducts();
        }
    };

    /** The page follows the activity's pick, which starts at did. */
    public static Fragment newInstance(String did, String name) {
        return new BuyYearCloudFragment();
    }

    protected PayCloudActivity camera() {
        // The cast throws ClassCastException if any other activity hosts the page.
        return (PayCloudActivity) requireActivity();
    }

    protected MutableLiveData<Event<List<NetworkProductModel>>> products() {
        return mViewModel.yearProducts;
    }

    /**
     * The plans are priced for the saved country.
     */
    protected void loadProducts() {
        mViewModel.getYearGoodsSku(camera().strDid, PreferencesUtil.getDefaultCountry(getContext()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_pay, container, false);
        // A row tap only records its position; paying waits for the pay button.
        adapter = new PayItemAdapter(getContext(), (position, v) -> adapter.setPosition(position));
        RecyclerView rvPayItem = view.findViewById(R.id.rvPayItem);
        rvPayItem.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPayItem.setAdapter(adapter);
        view.findViewById(R.id.tvPay).setOnClickListener(v -> gotoPay());

        // Shared with the activity and the other plan page.
        mViewModel = new ViewModelProvider(requireActivity()).get(PayCloudViewModel.class);
        products().observe(getViewLifecycleOwner(), event -> {
            // getContentIfNotHandled yields null once the event has been taken, so the same list
            // is not applied twice. The adapter gets its own copy.
            List<NetworkProductModel> list = event.getContentIfNotHandled();
            if (list != null) {
                adapter.setItemData(new ArrayList<>(list));
            }
        });
        mViewModel.selectDeviceName.addOnPropertyChangedCallback(picked);
        // First load for the current pick; later picks arrive through the callback.
        loadProducts();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewModel.selectDeviceName.removeOnPropertyChangedCallback(picked);
    }

    private void gotoPay() {
        // -1 means no plan has been marked yet.
        if (adapter.getPosition() == -1) {
            showToast(getString(R.string.order_form_select_combo));
            return;
        }
        NetworkProductModel product = adapter.getItemData().get(adapter.getPosition());
        Intent intent = new Intent(getActivity(), PayActivity.class);
        intent.putExtra("cameraid", camera().strDid);
        intent.putExtra("camera_name", camera().strName);
        // spuId is narrowed to int for the extra.
        intent.putExtra("spuId", (int) product.spuId);
        // Prices travel as strings formatted by the adapter's processDouble.
        intent.putExtra("money", "" + adapter.processDouble(product.salesPrice));
        // PayActivity strikes the full price through only when a discount price is passed.
        if (product.discountPrice != null) {
            intent.putExtra("moneyDis", "" + adapter.processDouble(product.discountPrice));
        }
        startActivity(intent);
    }
}
