package com.gallatix.ubanquan.network.entity.my_sybthetize;

/**
 * 盲盒合成刷新事件
 */
public class PelnoVelSynthesisRefreshBean {
}
