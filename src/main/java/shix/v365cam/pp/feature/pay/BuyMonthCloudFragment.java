/*
 * Reuses the whole year-plan page and swaps two hooks: the monthly list it observes and the
 * monthly request it makes.
 */
package shix.v365cam.pp.feature.pay;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import shix.http.model.response.NetworkProductModel;
import shix.utils.PreferencesUtil;
import shix.v365cam.pp.Event;

/**
 * Monthly cloud plans of the picked device; otherwise the same page as BuyYearCloudFragment.
 */
public class BuyMonthCloudFragment extends BuyYearCloudFragment {

    public static Fragment newInstance(String did, String name) {
        return new BuyMonthCloudFragment();
    }

    @Override
    protected MutableLiveData<Event<List<NetworkProductModel>>> products() {
        // Observed by the inherited onCreateView.
        return mViewModel.monthProducts;
    }

    @Override
    protected void loadProducts() {
        mViewModel.getMonthGoodsSku(camera().strDid, PreferencesUtil.getDefaultCountry(getContext()));
    }
}
