/*
 * Describes one uploaded file record. It covers the file itself (name, type, format, hash, path,
 * url, size) and the device that produced it (brand, model, OS, MAC, IP, location). It also covers
 * the record's processing state (progress, download and file status, refuse reason, expiry).
 * Fields are public and mirrored by getters and setters that read and write them directly, with no
 * validation or derived values. The isSelect flag is extra per-item state, not listed in the
 * sample above, and starts false.
 */
package com.gallatix.ubanquan.network.entity.ixbelio;

import app.json.JsonModel;

import java.math.BigDecimal;

/**
 * 上传记录
 */
public class UploadRecordEntity extends JsonModel {


    /**
     * id :
     * device : 设备
     * deviceFingerprint : 设备序列码
     * downloadStatus : 下载状态
     * duration : 16
     * expireDate : 有效期
     * fileFingerprint :
     * fileHash : 哈希值
     * fileName : 文件名称
     * fileStatus : 文件状态
     * fileType : 文件类型
     * format : 格式
     * imageThumbnail :
     * ip :
     * latitude : 地理位置
     * longitude :
     * mac : 手机mac
     * operatingSystem : 手机系统
     * osVersion : 操作系统版本
     * path : /storage/emulated/0/DCIM/Camera/VID_20190903_113247.mp4
     * phoneBrand : 手机品牌
     * phoneModel : 手机型号
     * pixel :
     * progress : 100
     * refuseReason : 拒绝原因
     * size : null
     * uploadId : null
     * uploadTime : 上传时间
     * url :
     * userId : 用户id
     */

    public String address;
    public String device;
    public String deviceFingerprint;
    /**
     * This status is an int while fileStatus below is a String, so the two are compared in
     * different ways. An unset downloadStatus reads 0.
     */
    public int downloadStatus;//下载状态
    /**
     * A boxed Integer, so it is null until set, and unboxing it into an int without a null check
     * throws NullPointerException.
     */
    public Integer duration;
    /**
     * A primitive long, so it reads 0 until set, and 0 cannot be told apart from a missing value.
     */
    public long expireDate;
    public String fileFingerprint;
    public String fileHash;
    public String fileName;
    public String fileStatus;
    public String fileType;
    public String format;
    /**
     * A String id, distinct from the uploadId and userId fields below; nothing here ties them
     * together.
     */
    public String id;
    public String imageThumbnail;
    public String ip;
    /**
     * latitude and longitude are Strings, so any numeric use needs parsing by the caller, and
     * either may be null.
     */
    public String latitude;
    public String longitude;
    public String mac;
    public String operatingSystem;
    public String osVersion;
    public String path;
    public String phoneBrand;
    public String phoneModel;
    public String pixel;
    /**
     * A plain int; the sample shows 100, and nothing here clamps it to a range.
     */
    public int progress;

    public String refuseReason;
    /**
     * BigDecimal keeps the size exact, but it may be null, as the sample shows, so callers
     * comparing or formatting it must check first.
     */
    public BigDecimal size;
    public String uploadId;
    /**
     * A primitive long like expireDate, reading 0 until set.
     */
    public long uploadTime;
    public String url;
    public String userId;

    //是否选中/未选中状态 默认未选中
    public boolean isSelect = false;

    /**
     * The getters and setters below return and store field values as they are, so a getter sees
     * exactly what the last setter or direct field write left.
     */
    public String getAddress() {
        return address;
    }

    public String getDevice() {
        return device;
    }

    public String getDeviceFingerprint() {
        return deviceFingerprint;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public Integer getDuration() {
        return duration;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public String getFileFingerprint() {
        return fileFingerprint;
    }

    public String getFileHash() {
        return fileHash;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileStatus() {
        return fileStatus;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFormat() {
        return format;
    }

    public String getId() {
        return id;
    }

    public String getImageThumbnail() {
        return imageThumbnail;
    }

    public String getIp() {
        return ip;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMac() {
        return mac;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPath() {
        return path;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getPixel() {
        return pixel;
    }

    public int getProgress() {
        return progress;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public BigDecimal getSize() {
        return size;
    }

    public String getUploadId() {
        return uploadId;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The field and this method share the name isSelect, which Java allows. This getter and
     * setSelect read and write the flag marking whether the item is selected.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDeviceFingerprint(String deviceFingerprint) {
        this.deviceFingerprint = deviceFingerprint;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public void setFileFingerprint(String fileFingerprint) {
        this.fileFingerprint = fileFingerprint;
    }

    public void setFileHash(String fileHash) {
        this.fileHash = fileHash;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileStatus(String fileStatus) {
        this.fileStatus = fileStatus;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageThumbnail(String imageThumbnail) {
        this.imageThumbnail = imageThumbnail;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPixel(String pixel) {
        this.pixel = pixel;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    /**
     * No this. is needed because the parameter is named select, not isSelect, so it does not
     * shadow the field.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Stores the reference given, so passing null clears the size.
     */
    public void setSize(BigDecimal size) {
        this.size = size;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
