/*
 * Holds the details of one stored file: an upload id, a name, a path, a size, a format, a type, a
 * fingerprint string, an applicant name and address, an upload time, an sn string and a
 * certificate issuance time. Each accessor only reads or writes its public field, with no
 * validation or conversion. The three numeric fields are primitive longs that read 0 when unset,
 * while every String field reads null.
 */
package com.gallatix.ubanquan.network.entity.preserve;

import app.json.JsonModel;

public class FileDetailInfoEntity extends JsonModel
{
    public String uploadId;

    public String fileName;

    public String path;

    public long size;

    public String  format;

    public String fileType;

    /**
     * Stored as given. Nothing here computes the fingerprint or checks it against the file at
     * path, so the two can disagree if they are set independently.
     */
    public String fileFingerprint;

    public String applyName;

    public String  address;

    public long  uploadTime;

    public String sn;

    /**
     * Like uploadTime, a primitive long with no ordering check, so an issuance time earlier than
     * the upload time is accepted as it is.
     */
    public long certificateIssuanceTime;

    public String getUploadId()
    {
        return uploadId;
    }
    public void setUploadId(String myUploadId)
    {
        uploadId=myUploadId;
    }

    public String getFileName()
    {
        return fileName;
    }
    public void setFileName(String myFileName)
    {
        fileName=myFileName;
    }

    public String getPath()
    {
        return path;
    }
    public void setPath(String myPath)
    {
        path=myPath;
    }

    public long getSize()
    {
        return size;
    }
    public void setSize(long mySize)
    {
        size=mySize;
    }

    public String getFormat()
    {
        return format;
    }
    public void setFormat(String myFormat)
    {
        format=myFormat;
    }

    public String getFileType()
    {
        return fileType;
    }
    public void setFileType(String myFileType)
    {
        fileType=myFileType;
    }

    public String getFileFingerprint()
    {
        return fileFingerprint;
    }
    public void setFileFingerprint(String myFileFingerprint)
    {
        fileFingerprint=myFileFingerprint;
    }

    public String getApplyName()
    {
        return applyName;
    }
    public void setApplyName(String myApplyName)
    {
        applyName=myApplyName;
    }


    public String getAddress()
    {
        return address;
    }
    public void setAddress(String myAddress)
    {
        address=myAddress;
    }

    public long getUploadTime()
    {
        return uploadTime;
    }
    public void setUploadTime(long myUploadTime)
    {
        uploadTime=myUploadTime;
    }

    public String getSn()
    {
        return sn;
    }
    public void setSn(String mySn)
    {
        sn=mySn;
    }

    public long getCertificateIssuanceTime()
    {
        return certificateIssuanceTime;
    }
    public void setCertificateIssuanceTime(long myCertificateIssuanceTime)
    {
        certificateIssuanceTime=myCertificateIssuanceTime;
    }
}
