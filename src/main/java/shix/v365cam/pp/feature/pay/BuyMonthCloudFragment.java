package shix.v365cam.pp.feature.pay;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import shix.http.model.response.NetworkProductModel;
import shix.utils.PreferencesUtil;
import shix.v365cam.pp.Event;

/**
 * Monthly cloud plans of one device; otherwise the same page as BuyYearCloudFragment.
 */
public class BuyMonthCloudFragment extends BuyYearCloudFragment {

    public static Fragment newInstance(String did, String name) {
        return withArguments(new BuyMonthCloudFragment(), did, name);
    }

    @Override
    protected MutableLiveData<Event<List<NetworkProductModel>>> products() {
        return mViewModel.monthProducts;
    }

    @Override
    protected void loadProducts() {
        mViewModel.getMonthGoodsSku(strDid, PreferencesUtil.getDefaultCountry(getContext()));
    }
}
