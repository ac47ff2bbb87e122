/*
 * Maps transaction description codes to the Chinese text shown for each kind of charge or credit,
 * such as capacity increases, evidence saving, recharges and fees.
 */
package com.gallatix.ubanquan.local_bean.enums.trade;

/**
 * 交易明细描述
 */
public enum TransactionDescEnum {
    //空间扩容
    INCREASE_CAPACITY("increase_capacity", "空间扩容"),
    //作品存证
    SAVE_EVIDENCE("save_evidence", "作品存证"),
    //作品登记
    REGISTRATION("registration", "作品登记"),


    //U币充值
    U_COIN_RECHARGE("U_COIN_RECHARGE", "U币充值"),


    //U币赠送
    U_COIN_PRESENTATION("U_COIN_PRESENTATION", "U币赠送"),


    //KTV侵权取证
    KTV_VIOLATE_RIGHTS_OBTAIN_EVIDENCE("KTV_VIOLATE_RIGHTS_OBTAIN_EVIDENCE", "KTV侵权取证"),

    //KTV侵权公证
    KTV_VIOLATE_RIGHTS_PRISAZO("KTV_VIOLATE_RIGHTS_PRISAZO", "KTV侵权公证"),


    //公证保全缴费
    IXBELIO_COST("IXBELIO_COST", "公证保全缴费"),


    //公证保证据保全缴费
    PRESERVATION_EVIDENCE("PRESERVATION_EVIDENCE", "公证保证据保全缴费"),


    //公证保证据保全缴费(批量)
    PRESERVATION_EVIDENCE_BATCH("PRESERVATION_EVIDENCE_BATCH", "公证保证据保全缴费"),


    //作品存证
    UBQ_APP_PROGRAM_SAVE_CERT("UBQ_APP_PROGRAM_SAVE_CERT", "作品存证");

    /**
     * Codes are not uniform in case: the first three are lowercase, the rest uppercase. Labels
     * repeat, since SAVE_EVIDENCE and UBQ_APP_PROGRAM_SAVE_CERT both read 作品存证 and both
     * PRESERVATION_EVIDENCE constants share one label, so a label does not identify a constant.
     */
    TransactionDescEnum(String status, String desc){
        this.status = status;
        this.desc = desc;
    }
    public String status = "";
    public String desc = "";

    public String getDesc() {
        return desc;
    }

    public String getStatus() {
        return status;
    }
}
