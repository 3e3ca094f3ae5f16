/*
 * Shows a list of date strings in a RecyclerView and keeps one of them highlighted. The row at
 * currentSelect gets the main color and every other row gets the grey color. Tapping a row that is
 * not selected first moves the highlight through setCurrentSelect, which redraws only the old and
 * the new row. It then passes the index, the date and the tapped view to the listener. The adapter
 * reads from the caller's list object directly, so it sees any change made to that list.
 */
package shix.v365cam.pp.feature.cloud;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;

import java.util.ArrayList;
import java.util.List;

//adapter
public class CloudDateAdapter extends RecyclerView.Adapter<CloudDateAdapter.ViewHolder>{
    public interface OnItemClickListener
    {
        void onClick(int index,String date,View v);
    }

    List<String> dates = new ArrayList<>();

    Context context;
    /**
     * Starts at the first row. setDates does not reset it, so if a new, shorter list leaves it
     * past the end, no row is highlighted.
     */
    int currentSelect = 0;
    OnItemClickListener onItemClickListener;

   public CloudDateAdapter(Context context, List<String> dates, OnItemClickListener onItemClickListener)
   {
       this.context = context;
       this.dates = dates;
       this.onItemClickListener = onItemClickListener;
   }


   //设置数据
   public void setDates(List<String> dates)
   {
       this.dates = dates;
       notifyDataSetChanged();
   }

//设置当前选中项
    public void setCurrentSelect(int index)
    {
        // The old position is notified before the index changes so that row rebinds in grey. For
        // example, moving from 0 to 3 redraws rows 0 and 3 only.
        notifyItemChanged(currentSelect);
        currentSelect = index;
        notifyItemChanged(index);

    }

    @NonNull
    @Override
    public CloudDateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cloud_date, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CloudDateAdapter.ViewHolder holder, int position) {
       final int i = position;
       holder.tvDateTime.setText(dates.get(i));
       holder.tvDateTime.setTextColor(i == currentSelect ?  context.getResources().getColor(R.color.color_main):  context.getResources().getColor(R.color.color_BB));
       holder.tvDateTime.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Tapping the date that is already selected does nothing, so the listener fires
               // only when the selection changes.
               if (i == currentSelect)
               {
                   return;
               }
               setCurrentSelect(i);
                // The selection is updated before the callback runs. The date is read with the
                // position captured when the row was bound.
                onItemClickListener.onClick(i,dates.get(i),v);
           }
       });

    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    //holder
    public class ViewHolder extends RecyclerView.ViewHolder {

       TextView tvDateTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDateTime = itemView.findViewById(R.id.tv_date);
        }
    }
}
