/*
 * Lists device names from the list given to the constructor and marks at most one row as chosen.
 * The owner reacts to a tap by calling setPosition, which moves the tick by redrawing all rows. It
 * reads getDatas to turn the tapped index back into a device.
 */
package shix.v365cam.pp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;

import java.util.List;

import shix.device.BaseDevice;

/**
 * Cameras the user may share; the chosen one is ticked.
 */
public class ShareDeviceAdapter extends RecyclerView.Adapter<ShareDeviceAdapter.ViewHolder> {
    Context context;
    // -1 while none is chosen
    int position = -1;
    private List<BaseDevice> datas;
    OnItemClickListener onItemClickListener;

    public ShareDeviceAdapter(Context context, List<BaseDevice> datas, OnItemClickListener onItemClickListener) {
        this.context = context;
        // Held by reference for the adapter's lifetime; no setter replaces it.
        this.datas = datas;
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * item点击事件
         */
        void onClick(int position, View v);
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    public List<BaseDevice> getDatas() {
        // The same list the adapter draws from, so an index from the click listener points at the
        // device shown in that row.
        return datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_device_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvDevName.setText(datas.get(position).name);
        // INVISIBLE rather than GONE keeps the tick's space, so names stay aligned whether or not
        // a row is chosen. With position -1, no row matches.
        holder.ivSelectDev.setVisibility(position == this.position ? View.VISIBLE : View.INVISIBLE);
        holder.llDevItem.setOnClickListener(view -> onItemClickListener.onClick(position, view));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llDevItem;
        TextView tvDevName;
        ImageView ivSelectDev;

        public ViewHolder(View itemView) {
            super(itemView);
            llDevItem = itemView.findViewById(R.id.llDevItem);
            tvDevName = itemView.findViewById(R.id.tvDevName);
            ivSelectDev = itemView.findViewById(R.id.ivSelectDev);
        }
    }
}
