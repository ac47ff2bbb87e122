/*
 * Plain holder of one file transfer's settings and state, with public fields and no logic. Callers
 * fill in the URL, save path, checksum, size, state, listener and FileProvider authority directly.
 */
package net.obderia;

public class TransferTask {

    /**
     * 下载名
     */
    public String fileName;

    /**
     * 文件下载地址
     */
    public String url;

    /**
     * 文件保存路径
     */
    public String savePath;

    /**
     * 文件MD5值
     */
    public String md5;

    /**
     * 下载文件总大小
     */
    public long fileSize;

    /**
     * 文件下载传输状态
     */
    public TransferState state;

    /**
     * 任务参数设置监听
     */
    public TransferListener listener;

    /**
     * 安装包的 FileProvider authority
     */
    public String fileProviderAuthority;

}
