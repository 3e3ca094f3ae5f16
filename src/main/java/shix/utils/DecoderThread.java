/*
 * Decodes queued video frames on its own thread through a native decoder keyed by an ID string,
 * and hands each result to a callback as an RGB_565 Bitmap. A producer calls addVideoDate, which
 * initialises the native decoder on the first frame and appends the frame to a concurrent queue.
 * run drains that queue in order, reallocates its pixel buffer and Bitmap whenever the reported
 * frame size changes, and copies the decoded pixels into the Bitmap. stopThread ends the loop,
 * after which run releases the native decoder.
 */
package shix.utils;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;

import object.p2pipcam.nativecaller.DecoderNative;

import shix.v365cam.pp.bean.VideoBean;

public class DecoderThread extends Thread{
    public Bitmap VideoBit;
    public byte[] mout;
    public ByteBuffer Imagbuf;
    /**
     * Filled by DecodingRGB; run reads index 0 as the width and index 1 as the height, and a zero
     * in either one skips the resize step.
     */
    private int[] wh = new int[2];
    String TAG ="zwzf-DecoderThread";
    private int w = 0, h = 0;
    private String decoderUUID;
    private volatile boolean isStartDecoder,isInt;
    private ConcurrentLinkedQueue<VideoBean> linkedQueue;
    private DecoderToBitmapInterface decoderToBitmapInterface;

    public DecoderThread(String id,DecoderToBitmapInterface decoderToBitmapInterface) {
        this.decoderUUID = id;
        this.isStartDecoder = true;
        this.isInt = false;
        this.linkedQueue = new ConcurrentLinkedQueue<>();
        this.decoderToBitmapInterface = decoderToBitmapInterface;
    }

    /**
     * The decoder is initialised only on the first call: version 2 selects mode 1 and every other
     * version selects mode 0, so a later change of version has no effect on it.
     */
    public void addVideoDate(byte[] video, int iOrp, int len, int version) {
        if (linkedQueue == null) {
            CommonUtil.LogD(TAG,"解码队列未初始化");
            return;
        }
        if (!isInt) {
            //初始化解码器
            if(version == 2) {
                DecoderNative.DecodeInit(decoderUUID, 1);
            }else {
                DecoderNative.DecodeInit(decoderUUID, 0);
            }
            isInt = true;
        }
        // 创建VideoBean对象并设置参数
        VideoBean vb = new VideoBean();
        vb.setVideo(video);
        vb.setiOrp(iOrp);
        vb.setLen(len);
        // 将VideoBean对象添加到队列中
        if (linkedQueue != null) {
            linkedQueue.offer(vb);
        }
    }

    /**
     * Only clears the flag; run finishes its current frame, leaves the loop and then releases the
     * native decoder, so frames still in the queue are not decoded.
     */
    public void stopThread(){
        isStartDecoder = false;
    }

    @Override
    public void run() {
        super.run();
        while (isStartDecoder) {
            if (!linkedQueue.isEmpty()) {
                // 从队列中取出视频数据
                VideoBean bean = linkedQueue.peek();
                DecoderNative.DecodingRGB(decoderUUID, bean.getVideo(), bean.getLen(), wh);
                if (wh[1] > 0 && wh[0] > 0) {
                    // 尺寸变化时重新分配缓冲区和位图，并更新宽高
                    if (wh[0] != w || wh[1] != h)
                    {
                        // RGB_565 uses two bytes per pixel, so a 1280x720 frame needs 1280*720*2 =
                        // 1,843,200 bytes; the same Bitmap object is reused and passed to the
                        // callback for every frame until the size changes.
                        mout = new byte[wh[0]*wh[1]*2];
                        Imagbuf = ByteBuffer.wrap(mout);
                        VideoBit = Bitmap.createBitmap(wh[0], wh[1], Bitmap.Config.RGB_565);

                        w = wh[0];
                        h = wh[1];
                        DecoderNative.GetBitmap(decoderUUID,mout);
                    }
                }

                if (mout != null) {
                    DecoderNative.GetBitmapINT(decoderUUID,0);
                    VideoBit.copyPixelsFromBuffer(Imagbuf);
                    // copyPixelsFromBuffer advances the buffer position, so the buffer is rewound
                    // here for the next frame's copy.
                    Imagbuf.position(0);
                    if (VideoBit != null) {
                        if(decoderToBitmapInterface != null) {
                            decoderToBitmapInterface.VideoDecoder_Bitmap(decoderUUID, VideoBit, w, h);
                        }
                    }
                }
                linkedQueue.remove(bean);
                //处理完一帧后短暂休眠
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                // The flag is checked again so that a stop request ends the loop before the 100 ms
                // wait; the native decoder is released only after the loop exits.
                if(!isStartDecoder){
                    break;
                }
                // 视频数据队列为空时等待一段时间
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // 释放解码器资源
        DecoderNative.DecodeRelease(decoderUUID);
    }

    public static interface DecoderToBitmapInterface{
        void VideoDecoder_Bitmap(String decoderUUID, Bitmap Videobit,int w,int h);
    }

}
