/*
 * Steps of the notarization process, each with a code equal to its constant name and a Chinese
 * label.
 */
package com.gallatix.ubanquan.local_bean.enums;

/**
 * 公证过程状态
 */
public enum IxbelioStatusEnum {
    UN_PRISAZO("UN_PRISAZO","未公证"),//公证过程N-1
    PRE_PRISAZO("PRE_PRISAZO","待公证"),//N
    PAYING("PAYING","待缴费"),//N+1
    PRE_AUDIT("PRE_AUDIT","待审核"),//N+2
    CERTIFICATE("CERTIFICATE","待领证"),//N+3
    /**
     * REFUSED, tagged -1, sits before NOTARIZED, so ordinal() does not follow the step numbers for
     * the last two.
     */
    REFUSED("REFUSED","已拒绝"),//-1
    NOTARIZED("NOTARIZED","已公证")//N+4
    ;

    public String status;
    public String desc;
    IxbelioStatusEnum(String lxzcz, String 离线暂存) {
        status=lxzcz;
        desc=离线暂存;
    }

    public String getDesc(){
        return desc;
    }
    public String getStatus(){
        return status;
    }
}
