/*
 * Holds one organization entry together with a selection flag: an id and a creation time as
 * primitive longs, several contact and description strings, and isSelected. Each getter or setter
 * only reads or writes its own public field. The class sets no limit on how many separate
 * instances may have isSelected true at the same time.
 */
package com.gallatix.ubanquan.network.entity.notary;

import app.json.JsonModel;

public class MySelectNotaryEntity extends JsonModel
{

    /**
     * Primitive long, so an entry with no id set reads 0, which cannot be told apart from a real
     * id of 0.
     */
    public long id;
    public long gmtCreate;
    public String status;
    public String organizationName;
    public String contactName;
    public String contactPhone;
    public String officePhone;
    public String address;
    public String sealImg;
    public String organizationIntroduction;
    /**
     * Kept as a String, not a number, so it must be parsed before any arithmetic, and an unset
     * value is null.
     */
    public String employeeCount;
    /**
     * Starts false on every new instance. Its getter and setter follow the is/set boolean pattern
     * as isSelected and setSelected, and setSelected does nothing beyond storing the value.
     */
    public boolean isSelected;


    public long getId()
    {
        return id;
    }
    public void setId(long id)
    {
        this.id = id;
    }

    public long getGmtCreate()
    {
        return gmtCreate;
    }
    public void setGmtCreate(long gmtCreate)
    {
        this.gmtCreate = gmtCreate;
    }

    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getOrganizationName()
    {
        return organizationName;
    }
    public void setOrganizationName(String organizationName)
    {
        this.organizationName = organizationName;
    }

    public String getContactName()
    {
        return contactName;
    }
    public void setContactName(String contactName)
    {
        this.contactName = contactName;
    }

    public String getContactPhone()
    {
        return contactPhone;
    }
    public void setContactPhone(String contactPhone)
    {
        this.contactPhone = contactPhone;
    }

    public String getOfficePhone()
    {
        return officePhone;
    }
    public void setOfficePhone(String officePhone)
    {
        this.officePhone = officePhone;
    }

    public String getAddress()
    {
        return address;
    }
    public void setAddress(String address)
    {
        this.address = address;
    }

    public String getSealImg()
    {
        return sealImg;
    }
    public void setSealImg(String sealImg)
    {
        this.sealImg = sealImg;
    }

    public String getOrganizationIntroduction()
    {
        return organizationIntroduction;
    }
    public void setOrganizationIntroduction(String organizationIntroduction)
    {
        this.organizationIntroduction = organizationIntroduction;
    }

    public String getEmployeeCount()
    {
        return employeeCount;
    }
    public void setEmployeeCount(String employeeCount)
    {
        this.employeeCount = employeeCount;
    }

    public boolean isSelected()
    {
        return isSelected;
    }
    public void setSelected(boolean myIsSelected)
    {
        isSelected = myIsSelected;
    }
}
