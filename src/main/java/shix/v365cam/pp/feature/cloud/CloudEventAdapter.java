/*
 * Lists cloud event items. Each bind wraps the item's model in a new ItemCloudEventViewModel and
 * hands it to the row binding. Selection is kept in two fields. selectData is the chosen model and
 * lasts across rebinds. selectItem is the view model that shows the mark right now, so a tap can
 * clear it. A tap on any row, including the one already selected, moves the mark and passes that
 * row's model to the listener.
 */
package shix.v365cam.pp.feature.cloud;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ItemCloudEventBinding;

import java.util.ArrayList;

//adapter
public class CloudEventAdapter extends RecyclerView.Adapter<CloudEventAdapter.CloudEventItemViewHolder>{
    public interface OnItemClickListener
    {
        void onClick(ItemCloudEventModel itemData);
    }

    ArrayList<ItemCloudEventModel> datas = new ArrayList<>();
    Context context;
    OnItemClickListener onItemClickListener;


    //当前选中项
    ItemCloudEventViewModel selectItem;
    //当前选中项对应的数据
    private ItemCloudEventModel selectData;


    public CloudEventAdapter(Context context,ArrayList<ItemCloudEventModel> datas, OnItemClickListener onItemClickListener)
   {
       this.datas = datas;
       this.context = context;
       this.onItemClickListener = onItemClickListener;
   }


    @NonNull
    @Override
    public CloudEventItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCloudEventBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_cloud_event, parent, false);
        return new CloudEventItemViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull CloudEventItemViewHolder holder, int position) {
        final ItemCloudEventModel data = datas.get(position);
        // A new view model is made on each bind; the selected row gets its mark back here.
        ItemCloudEventViewModel vm = new ItemCloudEventViewModel(data);
        // The models are compared by reference, so only the same object is marked again. A
        // different object with the same contents is not.
        if (this.selectData == data)
        {
            vm.isSelect.set(true);
            this.selectItem = vm;
        }
        holder.binding.setVm(vm);
        holder.binding.getRoot().setOnClickListener(view -> {
            // selectItem is refreshed whenever the selected row is bound again. So this clears the
            // mark on the view model that row holds at that moment.
            if (this.selectItem != null)
            {
                this.selectItem.isSelect.set(false);
            }
            vm.isSelect.set(true);
            this.selectItem = vm;
            this.selectData = data;
            // Runs after the selection state is updated, and it runs even when the tapped row was
            // already selected.
            onItemClickListener.onClick(data);
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    //holder
    public class CloudEventItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemCloudEventBinding binding;

        public CloudEventItemViewHolder(ItemCloudEventBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
