/*
 * Holds two share lists at once and shows one of them, chosen by listType. setOthers and setToMes
 * fill the two lists, setListType switches between them, and each call redraws all rows. getList
 * decides which list every count and bind reads, so a tap index belongs to the list shown at that
 * moment.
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

import shix.http.model.response.ShareDeviceModel;

/**
 * Share records: listType 1 shows the cameras the user shared with others, 2 those shared to the
 * user.
 */
public class ShareRecordAdapter extends RecyclerView.Adapter<ShareRecordAdapter.ViewHolder> {
    Context context;
    /**
     * Only 1 picks others; every other value picks toMes.
     */
    int listType;
    private ArrayList<ShareDeviceModel> others = new ArrayList<>();
    private ArrayList<ShareDeviceModel> toMes = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public ShareRecordAdapter(Context context, int listType, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.listType = listType;
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * item点击事件
         */
        void onClick(int position, View v);
    }

    public void setOthers(ArrayList<ShareDeviceModel> others) {
        this.others = others;
        notifyDataSetChanged();
    }

    public void setToMes(ArrayList<ShareDeviceModel> toMes) {
        // Redraws even when the other list is shown, which rebinds the rows but changes nothing on
        // screen.
        this.toMes = toMes;
        notifyDataSetChanged();
    }

    public void setListType(int listType) {
        this.listType = listType;
        notifyDataSetChanged();
    }

    private ArrayList<ShareDeviceModel> getList() {
        // Called on every count and bind, so changing listType without notifying would leave
        // counts and rows out of step.
        return listType == 1 ? others : toMes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_record_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ShareDeviceModel model = getList().get(position);
        // The device row shows the p2pId rather than a display name.
        holder.tvDevName.setText(model.p2pId);
        // the other side of the share
        holder.tvShareUser.setText(model.nickName);
        holder.itemView.setOnClickListener(view -> onItemClickListener.onClick(position, view));
    }

    @Override
    public int getItemCount() {
        return getList().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDevName, tvShareUser;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDevName = itemView.findViewById(R.id.tvDevName);
            tvShareUser = itemView.findViewById(R.id.tvShareUser);
        }
    }
}
