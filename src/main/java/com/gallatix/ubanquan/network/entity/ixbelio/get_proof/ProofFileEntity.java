/*
 * Describes one evidence file in two groups of fields. The first says where the file is stored (a
 * path, a local path and an access URL) and gives its size, format, type, name and duration. The
 * second tracks an upload with an id, a time, a progress value, a video time and a stop flag. Each
 * accessor only reads or writes its public field with no checks, so values such as a negative size
 * or progress pass through unchanged.
 */
package com.gallatix.ubanquan.network.entity.ixbelio.get_proof;

import app.json.JsonModel;

public class ProofFileEntity extends JsonModel
{
    public String evidenceSite;
    public String path;
    /**
     * Primitive long, so an unset size reads 0 rather than null; the same holds for duration,
     * uploadTime, uploadProgress and videoTime.
     */
    public long size;
    public String format;
    public String fileType;
    public String fileName;
    public String obsAccessUrl;
    public long duration;
    public String localPath;

    /**
     * Nothing in this class relates uploadProgress to size, so any ratio or percentage between
     * them has to be worked out by the code that reads these fields.
     */
    public String uploadId;
    public long uploadTime;
    public long uploadProgress;
    public long videoTime;
    /**
     * Starts false. Its getter is named isStop and its setter setStop, following the is/set
     * pattern for booleans rather than getIsStop.
     */
    public boolean isStop;

    public String getEvidenceSite()
    {
        return evidenceSite;
    }
    public void setEvidenceSite(String myEvidenceSite)
    {
        evidenceSite=myEvidenceSite;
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

    public String getFileName()
    {
        return fileName;
    }
    public void setFileName(String myFileName)
    {
        fileName=myFileName;
    }

    public String getObsAccessUrl()
    {
        return obsAccessUrl;
    }
    public void setObsAccessUrl(String myObsAccessUrl)
    {
        obsAccessUrl=myObsAccessUrl;
    }

    public long getDuration()
    {
        return duration;
    }
    public void setDuration(long myDuration)
    {
        duration=myDuration;
    }

    public String getLocalPath()
    {
        return localPath;
    }
    public void setLocalPath(String myLocalPath)
    {
        localPath=myLocalPath;
    }

    public String getUploadId()
    {
        return uploadId;
    }
    public void setUploadId(String myUploadId)
    {
        uploadId=myUploadId;
    }

    public long getUploadTime()
    {
        return uploadTime;
    }
    public void setUploadTime(long myUploadTime)
    {
        uploadTime=myUploadTime;
    }

    public long getUploadProgress()
    {
        return uploadProgress;
    }
    public void setUploadProgress(long myUploadProgress)
    {
        uploadProgress=myUploadProgress;
    }

    public boolean isStop()
    {
        return isStop;
    }
    public void setStop(boolean stop)
    {
        isStop=stop;
    }

    public long getVideoTime()
    {
        return videoTime;
    }
    public void setVideoTime(long myVideoTime)
    {
        videoTime=myVideoTime;
    }
}
