/*
 * Shows a country picker built from the locales available to the runtime. Each locale with a
 * display country becomes one entry, entries with the same name are dropped, and the list is
 * sorted by the pinyin of the name. A Sidebar is tied to the RecyclerView, and a SectionDecoration
 * groups entries by first letter. Tapping an entry returns its code and name to the caller with
 * RESULT_OK and closes the screen; the back icon closes it without a result.
 */
package shix.v365cam.pp.feature.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivityCountryBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import shix.utils.PinyinSortStrategy;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.adapter.CountryAdapter;
import shix.v365cam.pp.bean.CountryNameCode;
import shix.view.SectionDecoration;
import shix.view.Sidebar;

public class CountryActivity extends BaseActivity<CountryViewModel, ActivityCountryBinding> implements View.OnClickListener {
    private Sidebar qb_item;
    private RecyclerView rv_country;

    private ArrayList<CountryNameCode> countryList;
    private CountryAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_country;
    }

    @Override
    public void initObserve() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initView finds rv_country, initAdapterItem attaches the adapter, and
        // getCountryCode then fills that adapter.
        initView();
        initAdapterItem();
        getCountryCode();
    }

    private void initView() {
        qb_item = findViewById(R.id.qb_item);
        rv_country = findViewById(R.id.rv_country);
        qb_item.setListView(rv_country);

        findViewById(R.id.ivBack).setOnClickListener(this);
    }


    private void initAdapterItem() {

        rv_country.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CountryAdapter(this, (position, v) -> {
            Intent intent = new Intent();
            intent.setClass(CountryActivity.this, LoginActivity.class);
            // The "result" extra carries the locale's country code, and "countryResult" carries
            // its display name in the current default locale.
            intent.putExtra("result", countryList.get(position).getCode());
            intent.putExtra("countryResult", countryList.get(position).getName());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        rv_country.setAdapter(adapter);
    }

    private void getCountryCode() {
        countryList = new ArrayList<>();
        // Many locales share one country, for example several languages spoken in the same region
        // give the same display country, so entries are deduplicated by name below.
        for (Locale aLocale : Locale.getAvailableLocales()) {
            CountryNameCode country = new CountryNameCode();
            if (!aLocale.getDisplayCountry().isEmpty()) {
                String countryName = aLocale.getDisplayCountry();
                String countryCode = aLocale.getCountry();
                String pinyin = PinyinSortStrategy.getPinyin(countryName).toLowerCase();
                country.setCode(countryCode);
                // The section header is the first letter of the pinyin in upper case; this needs a
                // non-empty pinyin string.
                country.setHeader(pinyin.substring(0, 1).toUpperCase());
                country.setName(countryName);
                country.countryPinyin = pinyin;
                if (!countryCode.equals("001")) {
                    if (!isDuplicateUsingList(countryList, countryName)) {
                        countryList.add(country);
                    }
                }
            }
        }
        // Sorting by lower-case pinyin puts entries with the same header letter into one unbroken
        // run.
        Collections.sort(countryList, (a1, a2) -> a1.countryPinyin.compareTo(a2.countryPinyin));
        adapter.setData(countryList);

        rv_country.addItemDecoration(new SectionDecoration(countryList, this, new SectionDecoration.DecorationCallback() {
            @Override
            public String getGroupId(int position) {
                // Entries without a header fall into a group with id "-1" and get an empty header
                // text.
                if (countryList.get(position).getHeader() != null)
                    return countryList.get(position).getHeader();
                return "-1";
            }

            @Override
            public String getGroupFirstLine(int position) {
                if (countryList.get(position).getHeader() != null)
                    return countryList.get(position).getHeader();
                return "";
            }
        }));

    }


    /**
     * Linear scan that compares display names exactly; it returns true at the first match and
     * false for an empty list.
     */
    public static boolean isDuplicateUsingList(ArrayList<CountryNameCode> countryList, String str) {
        boolean isDuplicate = false;
        for (CountryNameCode country : countryList) {
            if (country.getName().equals(str)) {
                isDuplicate = true;
                break;
            }
        }
        return isDuplicate;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }
}
