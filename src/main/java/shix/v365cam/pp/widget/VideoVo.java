package shix.v365cam.pp.widget;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * A recording file on the camera's SD card; times in ms.
 */
public class VideoVo {
    private String strDid;
    private String strNowYMD;
    private String fileName;
    private int needDown;
    private long startTime;
    private long duration;
    private boolean alarm;

    /**
     * Parts of a file name such as "20241112_143705_60.mp4": date "yyyyMMdd" and time "HHmmss",
     * in local time. 0 when they don't parse.
     */
    public static long str2TimeStamp(String date, String time) {
        try {
            return new SimpleDateFormat("yyyyMMddHHmmss").parse(date + time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public void setStrDid(String strDid) {
        this.strDid = strDid;
    }

    public void setStrNowYMD(String strNowYMD) {
        this.strNowYMD = strNowYMD;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getNeedDown() {
        return needDown;
    }

    public void setNeedDown(int needDown) {
        this.needDown = needDown;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isAlarm() {
        return alarm;
    }

    public void setAlarm(boolean alarm) {
        this.alarm = alarm;
    }
}
