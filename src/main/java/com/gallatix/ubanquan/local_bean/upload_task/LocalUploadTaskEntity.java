/*
 * Records the state of one file upload task: the file's local path, name, size and hash, how far
 * the upload has got, location data, creation times and several status strings. It is a plain
 * JsonModel with public fields, a no-argument constructor, a constructor taking every field, and a
 * getter and setter for each. No method here derives one value from another, so percentage,
 * fileUploadSize, lastUploadSize and fileLength are stored independently and a caller that changes
 * one must update the others itself.
 */
package com.gallatix.ubanquan.local_bean.upload_task;

import app.json.JsonModel;

public class LocalUploadTaskEntity extends JsonModel {

    /**
     * A boxed Long, so it can be null until assigned, unlike the primitive fields, which default
     * to 0 or false.
     */
    public Long id;

    /**
     * 文件上传百分比
     */
    public int percentage;

    /**
     * 上传中，已上传文件字节数
     */
    public long fileUploadSize;

    /**
     * 资源类型
     */
    public String fileType;

    /**
     * 环境
     */
    public String env;

    /**
     * 用户 id
     */
    public String userId;

    /**
     * 文件上传本地路径
     */
    public String filePath;

    /**
     * 文件上传文件名
     */
    public String fileName;

    /**
     * 文件上传文件总 byte 数
     */
    public long fileLength;


    /**
     * 文件对象名
     */
    public String objectKey;

    /**
     * 上次已上传的字节数
     */
    public long lastUploadSize;

    /**
     * 纬度
     */
    public double latitude;

    /**
     * 经度
     */
    public double longitude;

    /**
     * 地址
     */
    public String address;

    /**
     * 文件网址
     */
    public String webUrl;

    /**
     * 文件的像素
     */
    public String pixel;

    /**
     * 时长
     */
    public long duration;

    /**
     * 文件的 sha256
     */
    public String sha256;

    /**
     * 后缀
     */
    public String file_postfix;

    /**
     * 是否正在上传
     */
    public boolean isUploading;

    /**
     * 任务创建时的时间戳
     */
    public long taskCreateTime;

    /**
     * 任务创建时的时间戳，转成系统时间
     */
    public long taskCreateTimeSystem;

    /**
     * 文件上传状态
     */
    public String uploadStatus;

    /**
     * 提交状态
     */
    public String submitStatus;

    /**
     * 取证状态
     */
    public String evidenceSite;

    /**
     * 作品编号
     */
    public String packageNo;

    /**
     * 备用字段1
     */
    public String backup1;

    /**
     * 备用字段2
     */
    public String backup2;

    /**
     * 备用字段3
     */
    public String backup3;

    /**
     * 备用字段4
     */
    public String backup4;

    /**
     * Leaves every String field and id null, every number 0 and isUploading false.
     */
    public LocalUploadTaskEntity() {
    }

    /**
     * Takes all thirty fields in declaration order; many neighbouring parameters are Strings or
     * longs, so swapping two, such as fileUploadSize and fileLength, still compiles and silently
     * stores the wrong values.
     */
    public LocalUploadTaskEntity(Long id, int percentage, long fileUploadSize, String fileType, String env, String userId, String filePath, String fileName, long fileLength, String objectKey, long lastUploadSize, double latitude, double longitude, String address, String webUrl, String pixel, long duration, String sha256, String file_postfix, boolean isUploading, long taskCreateTime, long taskCreateTimeSystem, String uploadStatus, String submitStatus, String evidenceSite, String packageNo, String backup1, String backup2, String backup3, String backup4) {
        this.id = id;
        this.percentage = percentage;
        this.fileUploadSize = fileUploadSize;
        this.fileType = fileType;
        this.env = env;
        this.userId = userId;
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileLength = fileLength;
        this.objectKey = objectKey;
        this.lastUploadSize = lastUploadSize;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.webUrl = webUrl;
        this.pixel = pixel;
        this.duration = duration;
        this.sha256 = sha256;
        this.file_postfix = file_postfix;
        this.isUploading = isUploading;
        this.taskCreateTime = taskCreateTime;
        this.taskCreateTimeSystem = taskCreateTimeSystem;
        this.uploadStatus = uploadStatus;
        this.submitStatus = submitStatus;
        this.evidenceSite = evidenceSite;
        this.packageNo = packageNo;
        this.backup1 = backup1;
        this.backup2 = backup2;
        this.backup3 = backup3;
        this.backup4 = backup4;
    }

    public String getAddress() {
        return address;
    }

    public String getBackup1() {
        return backup1;
    }

    public String getBackup2() {
        return backup2;
    }

    public String getBackup3() {
        return backup3;
    }

    public String getBackup4() {
        return backup4;
    }

    public long getDuration() {
        return duration;
    }

    public String getEnv() {
        return env;
    }

    public String getEvidenceSite() {
        return evidenceSite;
    }

    public long getFileLength() {
        return fileLength;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public long getFileUploadSize() {
        return fileUploadSize;
    }

    public String getFile_postfix() {
        return file_postfix;
    }

    /**
     * May return null; unboxing the result into a long then throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public boolean getIsUploading() {
        return isUploading;
    }

    public long getLastUploadSize() {
        return lastUploadSize;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getPackageNo() {
        return packageNo;
    }

    public int getPercentage() {
        return percentage;
    }

    public String getPixel() {
        return pixel;
    }

    public String getSha256() {
        return sha256;
    }

    public String getSubmitStatus() {
        return submitStatus;
    }

    public long getTaskCreateTime() {
        return taskCreateTime;
    }

    public long getTaskCreateTimeSystem() {
        return taskCreateTimeSystem;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBackup1(String backup1) {
        this.backup1 = backup1;
    }

    public void setBackup2(String backup2) {
        this.backup2 = backup2;
    }

    public void setBackup3(String backup3) {
        this.backup3 = backup3;
    }

    public void setBackup4(String backup4) {
        this.backup4 = backup4;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setEvidenceSite(String evidenceSite) {
        this.evidenceSite = evidenceSite;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    /**
     * Does not touch percentage or lastUploadSize; for a 200-byte file, setting 50 here leaves
     * percentage as it was, not 25.
     */
    public void setFileUploadSize(long fileUploadSize) {
        this.fileUploadSize = fileUploadSize;
    }

    public void setFile_postfix(String file_postfix) {
        this.file_postfix = file_postfix;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsUploading(boolean isUploading) {
        this.isUploading = isUploading;
    }

    /**
     * Stored separately from fileUploadSize, so the two can differ until a caller copies one into
     * the other.
     */
    public void setLastUploadSize(long lastUploadSize) {
        this.lastUploadSize = lastUploadSize;
    }

    /**
     * Neither coordinate is range-checked, and 0.0 is also the unset default, so a position of 0,0
     * cannot be told apart from no position.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }

    /**
     * Any int is stored unchanged; nothing keeps it within 0 to 100.
     */
    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setPixel(String pixel) {
        this.pixel = pixel;
    }

    public void setSha256(String sha256) {
        this.sha256 = sha256;
    }

    public void setSubmitStatus(String submitStatus) {
        this.submitStatus = submitStatus;
    }

    /**
     * Setting either creation time leaves the other as it was.
     */
    public void setTaskCreateTime(long taskCreateTime) {
        this.taskCreateTime = taskCreateTime;
    }

    public void setTaskCreateTimeSystem(long taskCreateTimeSystem) {
        this.taskCreateTimeSystem = taskCreateTimeSystem;
    }

    /**
     * Any string is accepted; no fixed set of status values is enforced here.
     */
    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stored as given, with no check on its form.
     */
    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
