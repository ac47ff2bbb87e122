/*
 * Holds one list entry as plain data: a boxed id, a package number, a name, two status strings,
 * three long time values and an expiry date kept as a String rather than a number. Fields are
 * public, and each getter or setter touches only its own field, so no value is checked or
 * converted on the way in or out.
 */
package com.gallatix.ubanquan.network.entity.ixbelio_bag;

import app.json.JsonModel;

/**
 * One row of the bag list. prisazoId is a boxed Long and may be null. The three time fields are
 * primitive longs that read 0 when unset.
 */
public class CalteTixListEntity extends JsonModel
{
    public Long prisazoId;
    public String packageNo;
    public String name;
    public String ixbelioStatus;
    public String saveEvidenceStatus;
    public long gmtCreate;
    public long ntarizationTime;
    /**
     * Unlike the three long time fields beside it, this one is text, so it reads null when unset
     * rather than 0, and any date parsing falls to whoever reads it.
     */
    public String expireDate;
    public long saveEvidenceTime;


    public Long getPrisazoId()
    {
        return prisazoId;
    }
    public void setPrisazoId(Long myPrisazoId)
    {
        prisazoId=myPrisazoId;
    }

    public String getPackageNo()
    {
        return packageNo;
    }
    public void setPackageNo(String myPackageNo)
    {
        packageNo=myPackageNo;
    }

    public String getName()
    {
        return name;
    }
    public void setName(String myName)
    {
        name=myName;
    }

    public String getIxbelioStatus()
    {
        return ixbelioStatus;
    }
    public void setIxbelioStatus(String myIxbelioStatus)
    {
        ixbelioStatus=myIxbelioStatus;
    }

    public String getSaveEvidenceStatus()
    {
        return saveEvidenceStatus;
    }
    public void setSaveEvidenceStatus(String mySaveEvidenceStatus)
    {
        saveEvidenceStatus=mySaveEvidenceStatus;
    }

    public long getGmtCreate()
    {
        return gmtCreate;
    }
    /**
     * No check is made that this time comes before ntarizationTime or saveEvidenceTime; any order
     * among the three values is accepted as given.
     */
    public void setGmtCreate(long myGmtCreate)
    {
        gmtCreate=myGmtCreate;
    }

    public long getNtarizationTime()
    {
        return ntarizationTime;
    }
    public void setNtarizationTime(long myNtarizationTime)
    {
        ntarizationTime=myNtarizationTime;
    }

    public String getExpireDate()
    {
        return expireDate;
    }
    public void setExpireDate(String myExpireDate)
    {
        expireDate=myExpireDate;
    }

    public long getSaveEvidenceTime()
    {
        return saveEvidenceTime;
    }
    public void setSaveEvidenceTime(long mySaveEvidenceTime)
    {
        saveEvidenceTime=mySaveEvidenceTime;
    }
}
