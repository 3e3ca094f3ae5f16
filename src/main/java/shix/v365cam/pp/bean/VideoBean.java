package shix.v365cam.pp.bean;

/**
 * One encoded video frame waiting in the decoder queue.
 */
public class VideoBean {
    private byte[] video;
    // I or P frame
    private int iOrp;
    private int len;

    public byte[] getVideo() {
        return video;
    }

    public void setVideo(byte[] video) {
        this.video = video;
    }

    public void setiOrp(int iOrp) {
        this.iOrp = iOrp;
    }

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }
}
