/*
 * Lists share messages in a RecyclerView, grouped by day. A row shows a day header only when the
 * first ten characters of its date differ from the previous row's; otherwise it shows a separator
 * line. Each message text comes from one of four string templates chosen by the item's type,
 * filled with the date, the P2P ID and the nickname. setLists swaps in the caller's list without
 * notifying, so the caller must refresh the adapter afterwards. Taps on a row go to the listener
 * with the bound position.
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

import java.util.ArrayList;

import shix.NetWork.module.result.MessageListRes;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    Context context;
    private int listType=1;
    private ArrayList<MessageListRes.ShareDataBean.ListsBean> lists=new ArrayList<>();
    OnItemClickListener onItemClickListener;


    public MessageAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context=context;
        this.onItemClickListener=onItemClickListener;

    }

    public void setLists(ArrayList<MessageListRes.ShareDataBean.ListsBean> lists) {
        this.lists = lists;
    }

    public interface OnItemClickListener {
        /**
         * item点击事件
         */
        void onClick(int position, View v);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_item,parent,false);
        ViewHolder holder= new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Uses the first ten characters as the day key; a date shorter than ten characters makes
        // substring throw.
        String  datatime=lists.get(position).getDate().substring(0,10);
        holder.tvDate.setText(datatime);
        if (position != 0) {//不是第一条数据
            //设置本条时间与上条时间
            String datatimeLast = lists.get(position - 1).getDate().substring(0, 10);
            // Example: rows A and B share a day key and row C starts a new one, so A and C show
            // their header while B hides it and shows its separator line instead.
            holder.tvDate.setVisibility(datatime.equals(datatimeLast) ? View.GONE : View.VISIBLE);
            holder.viewLine.setVisibility(holder.tvDate.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else {
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.GONE);
        }
        // The last row never shows a separator, whatever the header logic above decided.
        if (lists.size() - 1 == position) {
            holder.viewLine.setVisibility(View.GONE);
        }
        holder.tvMsg.setText(setShareMessage(lists.get(position).getType(),lists.get(position).getNickName(),lists.get(position).getDate(),lists.get(position).getP2pID()));

        holder.llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(position,view);
            }
        });

    }

    /**
     * Picks the template by type and passes time, P2P ID and nickname in that order, so each
     * template's placeholders must expect that order. An unknown type yields an empty string, and
     * a null type throws, as a switch on a null String does.
     */
    private String setShareMessage(String type, String nick, String time, String comeUid) {
        String showMsg = "";
        switch (type) {
            case "1":
                showMsg = String.format(context.getString(R.string.message_share_type_1),time,comeUid,nick);
                break;
            case "2":
                showMsg = String.format(context.getString(R.string.message_share_type_2),  time,comeUid, nick);
                break;
            case "3":
                showMsg = String.format(context.getString(R.string.message_share_type_3), time, comeUid, nick);
                break;
            case "4":
                showMsg = String.format(context.getString(R.string.message_share_type_4), time, comeUid, nick);
                break;
        }
        return showMsg;
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate,tvMsg;
        View viewLine;
        LinearLayout llMessage;

        public ViewHolder( View view) {
            super(view);
            tvDate=view.findViewById(R.id.tvDate);
            tvMsg=view.findViewById(R.id.tvMsg);
            viewLine=view.findViewById(R.id.viewLine);
            llMessage=view.findViewById(R.id.llMessage);

        }
    }
}
