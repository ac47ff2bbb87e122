/*
 * Carries the location of one evidence image as four strings: a business number and scene, a
 * storage path and a bucket name. Each accessor only reads or writes its public field, and every
 * field is null until set.
 */
package com.gallatix.ubanquan.network.entity.ixbelio_bag;

import app.json.JsonModel;

public class EvidenceImageEntity extends JsonModel
{
    public String businessNo;
    public String businessScene;
    public String path;
    public String bucketName;

    public String getBucketName()
    {
        return bucketName;
    }
    public void setBucketName(String myBucketName)
    {
        bucketName=myBucketName;
    }

    public String getBusinessNo()
    {
        return businessNo;
    }
    public void setBusinessNo(String myBusinessNo)
    {
        businessNo=myBusinessNo;
    }

    public String getBusinessScene()
    {
        return businessScene;
    }
    public void setBusinessScene(String myBusinessScene)
    {
        businessScene=myBusinessScene;
    }

    public String getPath()
    {
        return path;
    }
    public void setPath(String myPath)
    {
        path=myPath;
    }
}
