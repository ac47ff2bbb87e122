/*
 * Serves as the button listener of the dialog built in PelnoVelOpenAnimListener. The first action
 * does nothing. The second reads the fragment's current openResult. When that result and its
 * auction number are non-null, it opens AuctionDetailNewActivity with the number under "id", the
 * tag "NFTMyBlindDoingFragment" and request code 10021.
 */
package app.mine.blind;

import android.os.Bundle;

import app.ui.bid.BidDialogActions;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.fragment.new_main.my_blind.NFTMyBlindDoingFragment;
import com.gallatix.ubanquan.network.entity.nft.blind_box.PelnoVelNewOpenResultEntityEntity;

/**
 * Callback for blind box auction navigation.
 * Handles OpenDialogCallback events.
 */
public class PelnoVelAuctionNavCallback implements BidDialogActions {
    private final NFTMyBlindDoingFragment fragment;

    public PelnoVelAuctionNavCallback(NFTMyBlindDoingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstAction() {
        // No-op
    }

    @Override
    public void onSecondAction() {
        PelnoVelNewOpenResultEntityEntity openResult = fragment.openResult;
        // With no result or no auction number, the tap is dropped and no screen opens.
        if (openResult == null || openResult.getAuctionNo() == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("id", fragment.openResult.getAuctionNo());
        bundle.putString("auction_detail_activity_type", "NFTMyBlindDoingFragment");
        fragment.navigateTo(bundle, AuctionDetailNewActivity.class, 10021);
    }
}
