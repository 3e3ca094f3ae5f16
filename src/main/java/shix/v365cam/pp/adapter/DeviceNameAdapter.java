/*
 * Shows a list of strings in a RecyclerView, one tappable text row per entry, inflated from the
 * device_name_item layout. The constructor keeps the caller's list itself rather than a copy, so
 * later edits to that list show only after the caller refreshes the adapter. A tap on a row's text
 * passes its bound position and the tapped view to the supplied listener.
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
import java.util.List;

public class DeviceNameAdapter extends RecyclerView.Adapter<DeviceNameAdapter.ViewHolder>{
    int index = 0;
    Context context;
    private List<String> mLists = new ArrayList<String>();
    OnItemClickListener onItemClickListener;


    /**
     * A null listener is stored as given and only throws when a row's text is tapped.
     */
    public DeviceNameAdapter(Context context, List<String> datas,OnItemClickListener onItemClickListener) {
        this.context=context;
        this.mLists =datas;
        this.onItemClickListener=onItemClickListener;
    }
    public interface OnItemClickListener {
        /**
         * item点击事件
         */
        void onClick(int position, View v);

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_name_item,parent,false);
        ViewHolder holder= new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The empty-string concatenation turns a null entry into the text "null" instead of
        // throwing.
        holder.tvName.setText(""+mLists.get(position));
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position this row was bound with, not a position looked up again at
                // tap time.
                onItemClickListener.onClick(position,view);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        public ViewHolder( View itemView) {
            super(itemView);
            tvName=itemView.findViewById(R.id.tvName);
        }
    }
}
