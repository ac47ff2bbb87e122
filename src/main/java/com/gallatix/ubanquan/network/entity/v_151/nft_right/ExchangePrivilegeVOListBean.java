/*
 * Three read-only values for one exchange. The delivery part reuses a type nested in
 * AllocatePrivilegesEntity rather than declaring its own.
 */
package com.gallatix.ubanquan.network.entity.v_151.nft_right;

import app.json.JsonModel;
import com.gallatix.ubanquan.network.entity.find.AllocatePrivilegesEntity;

/**
 * A privilege exchange: when it was opened, where it ships and its state (3 = finished).
 */
public class ExchangePrivilegeVOListBean extends JsonModel {

    public long gmtCreate;
    public AllocatePrivilegesEntity.ExchangePrivilegeVOListDTO.DeliverySnapshotDTO deliverySnapshot;
    /**
     * Primitive int, so an unset status reads 0, which differs from the finished value 3.
     */
    public int exchangeStatus;

    public long getGmtCreate() {
        return gmtCreate;
    }

    public AllocatePrivilegesEntity.ExchangePrivilegeVOListDTO.DeliverySnapshotDTO getDeliverySnapshot() {
        return deliverySnapshot;
    }

    public int getExchangeStatus() {
        return exchangeStatus;
    }

}
