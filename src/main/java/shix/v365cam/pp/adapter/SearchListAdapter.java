/*
 * Backs a ListView of devices found by a search, where each row is a map holding camera_name and
 * cameraid string values. getView reuses rows through a SearchListItem holder kept in the view's
 * tag, fills in the name and ID, and marks the row by whether DeviceRepository already holds that
 * ID. Row data is read back with getItemContent. setListItems and ClearAll change the data without
 * notifying, so the caller must refresh the list after either one.
 */
package shix.v365cam.pp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elneren.shixipc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shix.repository.DeviceRepository;

public class SearchListAdapter extends BaseAdapter {
    private LayoutInflater listContainer = null;         //视图容器
    private Context context = null;
    private List<Map<String, Object>> listItems = new ArrayList<>();
    private static final String LOG_TAG = "SearchListAdapter";

    public SearchListAdapter(Context context) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
    }

    public void setListItems(List<Map<String, Object>> list) {
        listItems = list;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SearchListItem listitem = null;
        // A new row is inflated and its three text views are looked up once; recycled rows get
        // them back from the tag.
        if (convertView == null) {
            listitem = new SearchListItem();
            convertView = listContainer.inflate(R.layout.search_list_item, null);
            listitem.devName = convertView.findViewById(R.id.searchDevName);        // device name
            listitem.devID=convertView.findViewById(R.id.searchDevID);    // device id
            listitem.tvshow= convertView.findViewById(R.id.showTv);
            convertView.setTag(listitem);
        } else {
            listitem = (SearchListItem) convertView.getTag();
        }
        // Both values are cast to String, so a non-String value under either key throws
        // ClassCastException.
        listitem.devName.setText((String) listItems.get(position).get("camera_name"));            /* camera name */
        listitem.devID.setText((String) listItems.get(position).get("cameraid"));
        // mark devices that are already added
        String showNA;
        // An ID found in the repository gets the sertch_add text in red; any other ID gets
        // sertch_noadd in the main colour.
        if (  DeviceRepository.getInstance().getDeviceByDid((String) listItems.get(position).get("cameraid")) !=null){
            showNA=context.getResources().getString(R.string.sertch_add);
            listitem.tvshow.setTextColor(context.getResources().getColor(R.color.red));
        }else {
            showNA=context.getResources().getString(R.string.sertch_noadd);
            listitem.tvshow.setTextColor(context.getResources().getColor(R.color.color_main));
        }

        listitem.tvshow.setText(showNA);

        return convertView;
    }

    public Map<String, Object> getItemContent(int position) {
        // A position past the end gives null; a negative position still throws from List.get.
        if (position >= listItems.size()) {
            return null;
        } else {
            return listItems.get(position);
        }
    }

    /**
     * Clears the very list passed to setListItems, so the caller's list is emptied too.
     */
    public void ClearAll() {
        listItems.clear();
    }


    public final class SearchListItem {
        public TextView devID;
        public TextView devName;
        public TextView tvshow;
    }

}
