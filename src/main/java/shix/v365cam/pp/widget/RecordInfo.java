package shix.v365cam.pp.widget;

/**
 * A recorded span drawn on the playback time ruler; times in ms.
 */
public class RecordInfo {
    private long startTime;
    private long endTime;
    // 1 normal, 2 alarm
    private int type;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
