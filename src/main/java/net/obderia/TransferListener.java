package net.obderia;

/**
 * 任务参数设置监听
 */
public interface TransferListener {

    /**
     * 文件开始传输
     */
    void onStart(String fileName, String url);

    /**
     * 进度监听
     *
     * @param currentLength 当前进度
     * @param totalLength   总进度
     */
    void onProgress(String fileName, String savePath, int currentLength, int totalLength);

    /**
     * 下载成功
     *
     * @param filePath 文件地址
     */
    void onSuccess(String fileName, String filePath);

    /**
     * 下载失败
     */
    void onError(Exception e);

}
