/*
 * Lists network names from a caller-owned list and ticks each row whose name equals the one set by
 * setWifiName. Neither the list nor the name triggers a redraw here, so the owner must notify
 * after changing either. A tap reports the row index, which the owner reads against its own list.
 */
package shix.v365cam.pp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;

import java.util.ArrayList;

/**
 * Wi-Fi names to set up the camera with; the current one is ticked.
 */
public class WifiConfigAdapter extends RecyclerView.Adapter<WifiConfigAdapter.ViewHolder> {
    Context context;
    private ArrayList<String> datas;
    /**
     * Compared with equals, so the match is exact and case-sensitive; set to null, it ticks no
     * row.
     */
    private String wifiName = "";
    OnItemClickListener onItemClickListener;

    public WifiConfigAdapter(Context context, ArrayList<String> datas, OnItemClickListener onItemClickListener) {
        this.context = context;
        // the caller's list itself; the caller notifies after refilling it
        this.datas = datas;
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * item点击事件
         */
        void onClick(int position, View v);
    }

    /**
     * Marks the row with this name; the caller notifies.
     */
    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wifi_config_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String name = datas.get(position);
        holder.tvName.setText(name);
        // INVISIBLE keeps the tick's space so names stay aligned. Every row equal to wifiName is
        // ticked, so duplicate names show more than one tick.
        holder.ivSelect.setVisibility(name.equals(wifiName) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(view -> onItemClickListener.onClick(position, view));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            ivSelect = itemView.findViewById(R.id.ivSelect);
        }
    }
}
