/*
 * Holds five strings as plain data: sn, ts, ctsr, a hash algorithm name and a hashed message. Each
 * getter or setter only reads or writes its own public field, and nothing checks that
 * hashedMessage matches hashAlgorithm. Every field is null until it is set.
 */
package com.gallatix.ubanquan.network.entity.preserve;

import app.json.JsonModel;

public class TsrEntity extends JsonModel
{
    public String sn;
    public String ts;
    public String ctsr;
    public String hashAlgorithm;
    public String hashedMessage;

    public String getSn()
    {
        return sn;
    }
    public void setSn(String sn)
    {
        this.sn = sn;
    }

    public String getTs()
    {
        return ts;
    }
    public void setTs(String ts)
    {
        this.ts = ts;
    }

    public String getCtsr()
    {
        return ctsr;
    }
    public void setCtsr(String ctsr)
    {
        this.ctsr = ctsr;
    }

    public String getHashAlgorithm()
    {
        return hashAlgorithm;
    }
    public void setHashAlgorithm(String hashAlgorithm)
    {
        this.hashAlgorithm = hashAlgorithm;
    }

    public String getHashedMessage()
    {
        return hashedMessage;
    }
    public void setHashedMessage(String hashedMessage)
    {
        this.hashedMessage = hashedMessage;
    }
}
