/*
 * Shows purchasable plans as selectable cards and tracks one selected index in the position field.
 * setItemData replaces the list, preselects the highest-priced plan and returns that index, or -1
 * when the list is empty. setPosition changes the selection and redraws every row, and each bind
 * colours its card as selected or plain by comparing its row with that index. Each card shows the
 * sale price and that price scaled by 7/365, both rounded by processDouble. Taps go to the
 * listener with the row's position, so changing the selection is left to the caller.
 */
package shix.v365cam.pp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.stream.IntStream;

import shix.http.model.response.NetworkProductModel;

public class PayItemAdapter extends RecyclerView.Adapter<PayItemAdapter.ViewHolder> {
    /**
     * Index of the highlighted plan; -1 means none and matches no row.
     */
    int position=-1;
    Context context;
    OnItemClickListener onItemClickListener;
    ArrayList<NetworkProductModel> itemData=new ArrayList<>();


    public PayItemAdapter(Context context,OnItemClickListener onItemClickListener) {
        this.context=context;
        this.onItemClickListener=onItemClickListener;

    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    public int getPosition() {
        return position;
    }

    public int setItemData(ArrayList<NetworkProductModel> itemData) {
        this.itemData=itemData;

        // select the most expensive item by default
        position=IntStream.range(0,itemData.size())
                .reduce((i,j)->itemData.get(i).salesPrice.floatValue()>itemData.get(j).salesPrice.floatValue()?i:j)
                .orElse(-1);

        notifyDataSetChanged();
        return position;
    }

    public ArrayList<NetworkProductModel> getItemData() {
        return itemData;
    }

    public interface OnItemClickListener {
        /**
         * item点击事件
         */
        void onClick(int position, View v);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_mode_item,parent,false);
        ViewHolder holder= new ViewHolder(view);

        return holder;
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The price goes through floatValue before widening to double, so the arithmetic below
        // starts from float precision.
        double  monthMoney= itemData.get(position).salesPrice.floatValue();
        holder.tvTypeNme.setText(itemData.get(position).planType);
        // Example: a sale price of 99.9 gives 99.9/365*7 ≈ 1.9159, which is shown as 1.92.
        holder.tvMonthMoney.setText(""+processDouble(monthMoney/365*7));
        holder.tvAllMoney.setText(""+processDouble(monthMoney));
        holder.tvCameraSize.setText(itemData.get(position).cameraCount+context.getString(R.string.pay_cloud_item_camera_size));//通道数：1
        holder.tvTimeSize.setText(itemData.get(position).name);//云存储时长：7天
        holder.tvVideoMsg.setText(itemData.get(position).descriptions);//云录像+全年通用描述字段

        // This and every colour below switch on the same comparison, so a row is either fully
        // highlighted or fully plain.
        holder.llMoneyBg.setBackgroundResource(this.position==position?R.drawable.pay_item_select_bg:R.color.color_white);
        holder.viewLine.setBackgroundResource(this.position==position?R.color.color_white:R.color.color_F6);
        holder.tvTypeNme.setTextColor(this.position==position?context.getResources().getColor(R.color.color_white):context.getResources().getColor(R.color.color_black));
        holder.tvMonthMoney.setTextColor(this.position==position?context.getResources().getColor(R.color.color_white):context.getResources().getColor(R.color.color_main));
        holder.tvMonth.setTextColor(this.position==position?context.getResources().getColor(R.color.color_white):context.getResources().getColor(R.color.color_main));
        holder.tvAllYear.setTextColor(this.position==position?context.getResources().getColor(R.color.color_white):context.getResources().getColor(R.color.color_black));
        holder.tvAllMoney.setTextColor(this.position==position?context.getResources().getColor(R.color.color_white):context.getResources().getColor(R.color.color_black));





        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(position,view);
            }
        });
    }

    //保留两位小数并四舍五入
    public double processDouble(double value){
        // Going through Double.toString makes the decimal the value's shortest printed form. A
        // value with a fractional part is rounded half-up to two places, so 1.915 becomes 1.92. A
        // whole value comes back through longValue: 100.0 strips to 1E+2 with scale -2 and returns
        // 100.0, which the callers print as "100.0".
        BigDecimal a = new BigDecimal(Double.toString(value));
        BigDecimal b=a.stripTrailingZeros();//去处末尾的0
        if (b.scale()>0){ // 有非0小数
            double v=b.setScale(2,RoundingMode.HALF_UP).doubleValue();
            return v;
        }else {
            return b.longValue(); // 无非0小数
        }
    }

    @Override
    public int getItemCount() {
        return itemData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTypeNme,tvMonthMoney,tvMonth,tvAllYear,tvAllMoney,tvCameraSize,tvTimeSize,tvVideoMsg;
        LinearLayout llItem,llMoneyBg;
        private View viewLine;

        public ViewHolder( View itemView) {
            super(itemView);
            tvTypeNme=itemView.findViewById(R.id.tvTypeNme);
            viewLine=itemView.findViewById(R.id.viewLine);
            tvMonthMoney=itemView.findViewById(R.id.tvMonthMoney);
            tvMonth=itemView.findViewById(R.id.tvMonth);
            tvAllYear=itemView.findViewById(R.id.tvAllYear);
            tvAllMoney=itemView.findViewById(R.id.tvAllMoney);
            tvCameraSize=itemView.findViewById(R.id.tvCameraSize);
            tvTimeSize=itemView.findViewById(R.id.tvTimeSize);
            tvVideoMsg=itemView.findViewById(R.id.tvVideoMsg);
            llMoneyBg=itemView.findViewById(R.id.llMoneyBg);
            llItem=itemView.findViewById(R.id.llItem);

        }
    }

}
