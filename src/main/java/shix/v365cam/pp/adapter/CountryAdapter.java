/*
 * Shows one country name per row from the list given to setData and reports taps by row index. The
 * owner maps that index onto the same list it passed in.
 */
package shix.v365cam.pp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;

import java.util.ArrayList;

import shix.v365cam.pp.bean.CountryNameCode;

/**
 * Country names of CountryActivity; a tap reports the row.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {
    Context context;
    /**
     * Empty until setData, so the list shows no rows at first.
     */
    private ArrayList<CountryNameCode> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public CountryAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * item点击事件
         */
        void onClick(int position, View v);
    }

    public void setData(ArrayList<CountryNameCode> datas) {
        // Replaces the reference and redraws all rows; the adapter reads the caller's list
        // directly.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_country, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(datas.get(position).getName());
        // The index is the one captured at bind time; every setData call rebinds all rows, which
        // keeps it in step with the list.
        holder.itemView.setOnClickListener(view -> onItemClickListener.onClick(position, view));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
