/*
 * Lists playback clips for one device and day, one row per VideoVo, with a cover thumbnail, the
 * start time, an alarm or all-type icon and an hour header. setStrDidstrNowYMD must be called
 * before rows bind, since its values pick the folder searched for thumbnails. setFileName must
 * also be set first, because every bind compares it with the row's file name to mark the current
 * clip. setDatas and setFileName refresh all rows. Delete, download and row taps all go to the one
 * listener with the bound position, and the passed view tells them apart.
 */
package shix.v365cam.pp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elneren.shixipc.R;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import shix.utils.PathUtils;
import shix.v365cam.pp.widget.VideoVo;

public class PlayTimeVideoAdapter extends RecyclerView.Adapter<PlayTimeVideoAdapter.ViewHolder> {
    String strDid,strNowYMD;
    Context context;
    int index = 0;
    List<VideoVo> datas=new ArrayList<>();
    OnItemClickListener onItemClickListener;
    String fileName;

    public PlayTimeVideoAdapter(Context context,OnItemClickListener onItemClickListener) {
        this.context=context;
        this.onItemClickListener=onItemClickListener;
    }

    public void setStrDidstrNowYMD(String strDid,String strNowYMD) {
        this.strDid = strDid;
        this.strNowYMD=strNowYMD;
    }

    public void setDatas(List<VideoVo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        /**
         * item点击事件
         */
        void onClick(int position, View v);

    }
    public interface OnSurfaceViewClickListener {
        /**
         * SurfaceView点击事件
         */
        void onSurfaceViewClick(SurfaceView v);

    }
    public List<VideoVo> getDatas() {
        return datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cloud_play_item,parent,false);
        ViewHolder holder= new ViewHolder(view);

        return holder;
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        VideoVo vo = datas.get(position);

        // Skips Glide's disk cache, so each bind reads the local cover file again; the placeholder
        // shows until the image is ready.
        String localThumbnailPath = getThumbnailPic(vo.getFileName());
        Glide.with(context).load(localThumbnailPath)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(context.getResources().getDrawable(R.mipmap.n_dev_item_df_default))
            .into(holder.button_check_pic);

        holder.im_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(position,view);
            }
        });

        holder.im_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(position,view);
            }
        });
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not the clip is
        // marked.
        holder.contents.setVisibility(fileName.equals(vo.getFileName()) ? View.VISIBLE : View.INVISIBLE);
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(position,view);
            }
        });

        holder.iv_type.setBackgroundResource(vo.isAlarm()? R.mipmap.item_type_alame : R.mipmap.item_type_all);
        // Example: a start time that formats with 14:05:30 as its time part shows 14:05:30 as the
        // time and 14:00 as the hour header. substring(11) drops the yyyy-MM-dd part and the space
        // after it.
        String dataTime = getTime(vo.getStartTime());
        holder.tv_type.setText(dataTime.substring(11));
        holder.tv_date.setText(String.format("%02d", getTimeHour(dataTime)) + ":00");
        // show the hour header only on the first item of each hour
        if (datas.size() == 1) {
            holder.tv_date.setVisibility(View.VISIBLE);
        } else {
            if (position == 0) {
                holder.tv_date.setVisibility(View.VISIBLE);
                // Returning here skips nothing, because the header decision is the last step of
                // the bind.
                return;
            }
            // Example: clips at 14:05, 14:40 and 15:10 show headers on rows 0 and 2 only;
            // INVISIBLE keeps the space of a hidden header so the rows stay aligned.
            int lastHour = getTimeHour(getTime(datas.get(position - 1).getStartTime()));
            holder.tv_date.setVisibility(getTimeHour(dataTime) != lastHour ? View.VISIBLE : View.INVISIBLE);
        }

    }

    /**
     * Scans the cover folder for a file whose first 15 name characters appear in the clip's file
     * name and returns that file's absolute path. It returns an empty string when the folder can't
     * be listed or nothing matches. A file name shorter than 15 characters makes substring throw.
     */
    private String getThumbnailPic(String videoFileName) {
        File file= new File(PathUtils.getInstance().getTfTimePlaybackCoverImageParentPath(strDid, strNowYMD));
        File[] files = file.listFiles();
        if (files != null && file.exists()) {
            for (File f : files) {
                if (f.isFile()) {
                    if (videoFileName.contains(f.getName().substring(0, 15))) {
                        return f.getAbsolutePath();
                    }
                }
            }
        }

        return "";
    }
    /**
     * Formats milliseconds since the epoch in the device's default time zone; each call builds its
     * own formatter, so no SimpleDateFormat is shared between calls.
     */
    private String getTime(long startTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(new Date(startTime));
        return time;
    }
    /**
     * Parses a getTime string back and reads its hour as 0–23; a string that doesn't parse prints
     * the stack trace and gives 0.
     */
    private int getTimeHour(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdfS = new SimpleDateFormat("HH");
        int hour = 0;
        try {
            hour = Integer.parseInt(sdfS.format(sdf.parse(time)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return hour;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView contents,createTime,tv_type,tv_date;
        ImageView iv_type,button_check_pic,im_del,im_down;
        LinearLayout ll_item;

        public ViewHolder( View itemView) {
            super(itemView);
            contents=itemView.findViewById(R.id.alarm_log_content);
            createTime=itemView.findViewById(R.id.alarm_log_time);
            button_check_pic=itemView.findViewById(R.id.button_check_pic);
            tv_type=itemView.findViewById(R.id.alarm_log_left);
            im_del=itemView.findViewById(R.id.im_del);
            ll_item=itemView.findViewById(R.id.ll_item);
            tv_date=itemView.findViewById(R.id.tv_date);
            iv_type=itemView.findViewById(R.id.iv_type);
            im_down=itemView.findViewById(R.id.im_down);
        }
    }

}
