/*
 * Review stages of proof-material authentication, using the same letters d, f and s that
 * CreationStatusEnum uses.
 */
package com.gallatix.ubanquan.local_bean.enums;

/**
 *  证明材料认证阶段状态
 */
public enum NameAuthEnum {
    DEFAULT("d","审核中"),
    FAILURE("f","拒绝认证"),
    SUCCEED("s","认证成功"),

    ;

    public String status;
    public String desc;
    NameAuthEnum(String lxzcz, String 离线暂存) {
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
