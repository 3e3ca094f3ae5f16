package shix.http;

import java.io.File;

/**
 * 文件下载监听器
 */
public interface DownloadListener {
    /**
     * 下载开始
     */
    void onStart();

    /**
     * 下载进度
     * @param downloaded 已下载字节数
     * @param total 总字节数
     */
    void onProgress(long downloaded, long total);

    /**
     * 下载完成
     * @param file 下载的文件
     */
    void onComplete(File file);

    /**
     * 下载失败
     * @param e 异常信息
     */
    void onError(Throwable e);
}
