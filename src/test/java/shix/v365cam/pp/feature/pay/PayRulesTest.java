/*
 * Checks two rules of buying a cloud plan: the plans screen fills its yearly and monthly pages
 * from separate plan lists with the second yearly plan preselected, and a camera's plan days add
 * up only the orders marked paid. The first test goes from a bound camera's row to the plans
 * screen and on to the pay screen. The second records orders through CloudTest.order and reads the
 * total back through HttpRepository.
 */
package shix.v365cam.pp.feature.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static shix.v365cam.pp.AppRun.bind;
import static shix.v365cam.pp.feature.cloud.CloudTest.PAID;
import static shix.v365cam.pp.feature.cloud.CloudTest.order;
import static shix.v365cam.pp.feature.cloud.CloudTest.row;
import static shix.v365cam.pp.feature.pay.PayTest.did;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import shix.repository.HttpRepository;
import shix.v365cam.pp.AppRun;
import shix.v365cam.pp.adapter.PayItemAdapter;
import shix.v365cam.pp.feature.cloud.CloudTest;

/** The rules J19 rests on: each term's plans on its page, the dearest chosen first, plan days from paid orders only. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CloudTest.PHONE)
public class PayRulesTest {
    @Rule
    public AppRun app = new AppRun();

    @Test
    public void eachTermListsItsOwnPlansWithTheDearestChosen() throws Exception {
        app.signIn("5550001951");
        bind(did("19501"), "Shed");
        // Restarting makes the camera list load again with the camera that bind attached to the
        // account, so its row can be tapped.
        app.stop();
        app.start();
        app.click(row(app, "Shed").findViewById(R.id.ll_cloud_playback_thumb));
        PayCloudActivity plans = app.await(PayCloudActivity.class);
        RecyclerView year = page(plans, BuyYearCloudFragment.class), month = page(plans, BuyMonthCloudFragment.class);
        // Both pages fill in later, so this waits until each shows its two plans before reading
        // them.
        app.waitUntil(() -> year.getChildCount() == 2 && month.getChildCount() == 2);
        assertEquals(Arrays.asList(201, 202), spuIds(year));
        assertEquals(Arrays.asList(101, 102), spuIds(month));
        // Position 1 is the second yearly plan, 202, which the screen selects before the user taps
        // anything.
        assertEquals(1, ((PayItemAdapter) year.getAdapter()).getPosition());

        // the month page's cheaper plan, which has no discount price
        ((TabLayout) plans.findViewById(R.id.tablePay)).getTabAt(1).select();
        // Row 0 of the month page is plan 101, the cheaper one.
        app.click(month.getChildAt(0));
        // The pay button is looked up from the list's parent, so the button found is the one on
        // the month page.
        app.click(((View) month.getParent()).findViewById(R.id.tvPay));
        PayActivity pay = app.await(PayActivity.class);
        assertEquals(101, pay.getIntent().getIntExtra("spuId", 0));
        assertEquals("￥ 12.0", ((TextView) pay.findViewById(R.id.tvMoney)).getText().toString());
        assertFalse(pay.findViewById(R.id.tvDiscountMoney).isShown());
    }

    @Test
    public void planDaysAreTheSumOfPaidOrdersOnly() throws Exception {
        // Expected total for 19601: 30 + 365 = 395. The 99-day order has the status PayTest sees
        // on unpaid orders, so it adds nothing, and 19602 has only such an order, giving 0.
        order(did("19601"), "30", PAID);
        order(did("19601"), "365", PAID);
        order(did("19601"), "99", "待支付");
        order(did("19602"), "30", "待支付");
        assertEquals(395, days(did("19601")));
        assertEquals(0, days(did("19602")));
    }

    /** The plan list of this page (BuyMonthCloudFragment is also a BuyYearCloudFragment). */
    private static RecyclerView page(PayCloudActivity plans, Class<? extends Fragment> page) {
        // get() throws if the plans screen has not added a page of this exact class.
        Fragment fragment = plans.getSupportFragmentManager().getFragments().stream().filter(f -> f.getClass() == page).findFirst().get();
        return fragment.requireView().findViewById(R.id.rvPayItem);
    }

    private static List<Integer> spuIds(RecyclerView list) {
        return ((PayItemAdapter) list.getAdapter()).getItemData().stream().map(p -> p.spuId).collect(Collectors.toList());
    }

    private int days(String did) {
        // The one-element array lets the subscriber lambda store the result, and null there means
        // no answer has come yet.
        Integer[] days = new Integer[1];
        HttpRepository.getInstance().checkDeviceOrder(did, 1).subscribe(d -> days[0] = d);
        app.waitUntil(() -> days[0] != null);
        return days[0];
    }
}
