/*
 * Adds to BaseView one callback, showExchangePrivilege, which ExchangeInfoTask calls only with
 * non-null data.
 */
package app.nft.exchange;

import app.callback.base.BaseView;
import com.gallatix.ubanquan.network.entity.v_151.nft_right.ExchangePrivilegeVOListBean;

public interface ExchangeInfoView extends BaseView {
    /**
     * nft 兑换权益信息
     * @param data ExchangePrivilegeVOListBean
     */
    void showExchangePrivilege(ExchangePrivilegeVOListBean data);
}
