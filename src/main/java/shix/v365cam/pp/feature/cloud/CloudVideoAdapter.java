/*
 * Lists cloud video items as view models that setDatas builds once from the models. Because these
 * objects last across binds, selection is stored on them in isSelect and redrawn through data
 * binding. Selection changes in two ways. A tap passes the position and view model to the
 * listener. setSelect marks the first item whose file name contains the given text, without
 * calling the listener, and returns its index to the caller. getDatas returns the adapter's own
 * live list.
 */
package shix.v365cam.pp.feature.cloud;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ItemCloudVideoBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

//adapter
public class CloudVideoAdapter extends RecyclerView.Adapter<CloudVideoAdapter.CloudVideoItemViewHolder>{
    public interface OnItemClickListener
    {
        void onClick(int index, ItemCloudVideoViewModel viewModel);
    }

    /**
     * The adapter owns this list. setDatas clears it and fills it again rather than replacing it.
     */
    List<ItemCloudVideoViewModel> datas = new ArrayList<>();
    Context context;
    OnItemClickListener onItemClickListener;

    //当前选中项
    ItemCloudVideoViewModel selectVm;

   public CloudVideoAdapter(Context context, OnItemClickListener onItemClickListener)
   {

       this.context = context;
       this.onItemClickListener = onItemClickListener;
   }


   //设置数据
    public void setDatas(List<ItemCloudVideoModel> models)
    {
        // The old view models are dropped, but selectVm may still point to one of them. Clearing
        // it at the next selection only affects that old object.
        datas.clear();
        for (ItemCloudVideoModel it : models)
        {
            datas.add(new ItemCloudVideoViewModel(it));
        }
        notifyDataSetChanged();
    }

    //获取列表
   public List<ItemCloudVideoViewModel> getDatas()
   {
       return  datas;
   }

    @NonNull
    @Override
    public CloudVideoItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       ItemCloudVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
               R.layout.item_cloud_video, parent, false);
        return new CloudVideoItemViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull CloudVideoItemViewHolder holder, int position) {
        final ItemCloudVideoViewModel vm = datas.get(position);
        holder.binding.setVm(vm);
        holder.binding.getRoot().setOnClickListener(view -> {
            if (this.selectVm != null)
            {
                this.selectVm.isSelect.set(false);
            }
            vm.isSelect.set(true);
            this.selectVm = vm;
            // position is the value captured at bind time.
            onItemClickListener.onClick(position,vm);
        });
    }

    public int setSelect(String file)
    {
       // Finds the first index whose file name contains file as a substring. For example, with
       // "a.h264" and "ab.h264", the text "a" matches index 0. The result is -1 when nothing
       // matches or the list is empty.
       int i = IntStream.range(0,datas.size()).filter(v ->
                datas.get(v).mModel.fileName.contains(file)).findFirst().orElse(-1);
        // When nothing matches, the current selection stays as it was.
        if (i != -1)
        {
            final ItemCloudVideoViewModel vm = datas.get(i);
            if (this.selectVm != null)
            {
                this.selectVm.isSelect.set(false);
            }
            vm.isSelect.set(true);
            this.selectVm = vm;
        }
        // No notify call is made here, because the row redraws through its observable isSelect
        // flag.
        return i;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    //holder
    public class CloudVideoItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemCloudVideoBinding binding;

        public CloudVideoItemViewHolder(ItemCloudVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
