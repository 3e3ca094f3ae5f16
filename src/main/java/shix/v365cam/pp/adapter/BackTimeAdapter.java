/*
 * Lists recording days as a year cell plus a month-day cell and highlights one index. The owner
 * passes day strings through setDatas and the chosen index through setPosition, and each call
 * redraws every row. A tap hands the row index and view to the listener, which decides whether to
 * call setPosition.
 */
package shix.v365cam.pp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Days with SD-card recordings ("yyyy_MM_dd"); the selected day is highlighted.
 */
public class BackTimeAdapter extends RecyclerView.Adapter<BackTimeAdapter.ViewHolder> {
    Context context;
    /**
     * Index of the highlighted row. It starts at 0, so the first day is highlighted until
     * setPosition is called.
     */
    int position = 0;
    private List<String> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public BackTimeAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * item点击事件
         */
        void onClick(int position, View v);
    }

    public void setDatas(List<String> datas) {
        // Keeps the caller's list itself, so later changes to it show after the next notify.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.back_time_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Expects three parts separated by underscores: index 0 is the year, 1 the month and 2 the
        // day. A string with fewer parts throws here.
        String[] ymd = datas.get(position).split("_");
        holder.tvMonthDay.setText(ymd[1] + "-" + ymd[2]);
        holder.tvYear.setText(ymd[0]);
        // Compares the bound row with the stored index, and both text views take the one colour.
        int color = ContextCompat.getColor(context, position == this.position ? R.color.color_selected : R.color.color_unselect);
        holder.tvMonthDay.setTextColor(color);
        holder.tvYear.setTextColor(color);
        holder.llItem.setOnClickListener(view -> onItemClickListener.onClick(position, view));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItem;
        TextView tvMonthDay, tvYear;

        public ViewHolder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.ll_item);
            tvMonthDay = itemView.findViewById(R.id.tv_month_day);
            tvYear = itemView.findViewById(R.id.tv_day_year);
        }
    }
}
