/*
 * Holds the detail of one proof record as plain data: a name, a package number, two status
 * strings, an expiry date kept as text, a boxed Long id and a refusal reason, plus a list of
 * ProofFileEntity items for the files attached to it. Every field is public, and each getter or
 * setter only reads or writes that same field, so direct field access and the accessors are
 * interchangeable.
 */
package com.gallatix.ubanquan.network.entity.ixbelio.get_proof;

import app.json.JsonModel;

import java.util.List;

public class ProofDetailEntity extends JsonModel
{
    public String name;
    public String packageNo;
    public String ixbelioStatus;
    public String saveEvidenceStatus;
    public String expireDate;
    /**
     * Boxed, so it is null when no value was set rather than 0 as a primitive long would be;
     * unboxing it into a long while it is null throws NullPointerException.
     */
    public Long prisazoId;
    public String refusedReason;
    /**
     * Starts null, not empty. The setter stores the caller's list reference itself, so later
     * changes to that list show through getEvidenceVOList.
     */
    public List<ProofFileEntity> evidenceVOList;

    public String getName()
    {
        return name;
    }
    public void setName(String myName)
    {
        name=myName;
    }

    public String getPackageNo()
    {
        return packageNo;
    }
    public void setPackageNo(String myPackageNo)
    {
        packageNo=myPackageNo;
    }

    public String getIxbelioStatus()
    {
        return ixbelioStatus;
    }
    public void setIxbelioStatus(String myIxbelioStatus)
    {
        ixbelioStatus = myIxbelioStatus;
    }

    public String getSaveEvidenceStatus()
    {
        return saveEvidenceStatus;
    }
    public void setSaveEvidenceStatus(String mySaveEvidenceStatus)
    {
        saveEvidenceStatus = mySaveEvidenceStatus;
    }

    public String getExpireDate()
    {
        return expireDate;
    }
    public void setExpireDate(String myExpireDate)
    {
        expireDate = myExpireDate;
    }

    public Long getPrisazoId()
    {
        return prisazoId;
    }
    public void setPrisazoId(Long myPrisazoId)
    {
        prisazoId = myPrisazoId;
    }

    public String getRefusedReason()
    {
        return refusedReason;
    }
    public void setRefusedReason(String myRefusedReason)
    {
        refusedReason = myRefusedReason;
    }

    public List<ProofFileEntity> getEvidenceVOList()
    {
        return evidenceVOList;
    }
    public void setEvidenceVOList(List<ProofFileEntity> myEvidenceVOList)
    {
        evidenceVOList = myEvidenceVOList;
    }
}
