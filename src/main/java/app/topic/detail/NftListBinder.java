/*
 * Fills the activity's NFT list dialog when it is shown, as a two-column grid. The dialog's list
 * gets one author row, then one row per other-introduction entry, then one row per product, all as
 * ThemeAuthorAndNftsResultEntity. The dialog's position field is set to the product count and
 * passed to the adapter along with the list. A TopicDetailSpanLookup built on the dialog sets the
 * span sizes, and item clicks go to an NftPreviewClickListener. activity.hintDialog must be set
 * before onShown.
 */
package app.topic.detail;

import androidx.recyclerview.widget.GridLayoutManager;

import app.dialog.callback.OnShowCallback;
import app.theme.adapter.ThemeAuthorAndNftsAdapter;
import app.topic.dialog.NftListDialog;
import app.topic.dialog.NftPreviewClickListener;
import app.topic.dialog.TopicDetailSpanLookup;
import app.ui.image.decoration.SpacingItemDecoration;
import app.util.DensityUtils;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsEntity;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsResultEntity;

public class NftListBinder implements OnShowCallback {
    public final TopicNewDetailActivity activity;
    public final ThemeAuthorAndNftsEntity author;

    public NftListBinder(TopicNewDetailActivity activity, ThemeAuthorAndNftsEntity author) {
        this.activity = activity;
        this.author = author;
    }

    @Override
    public void onShown() {
        // Read at show time, so it reflects whatever dialog the activity holds right now.
        NftListDialog hintDialog = activity.hintDialog;
        ThemeAuthorAndNftsEntity authorInfo = this.author;
        // Rows are added to whatever nftList already holds, because nothing here clears it.
        if (hintDialog != null) {
            ThemeAuthorAndNftsResultEntity itemAuthor = new ThemeAuthorAndNftsResultEntity();
            // Author row: the author's name goes into titleName, and no title or explain is set.
            itemAuthor.setTitleName(authorInfo.getName());
            itemAuthor.setPenName(authorInfo.getPenName());
            itemAuthor.setUserId(authorInfo.getUserId());
            itemAuthor.setPersonalProfile(authorInfo.getPersonalProfile());
            itemAuthor.setPersonalPhoto(authorInfo.getPersonalPhoto());
            // This author row is always the first row this call adds.
            hintDialog.nftList.add(itemAuthor);
            //其他信息
            for (int j = 0; j < authorInfo.getOtherIntroductionList().size(); j++) {
                // Each introduction row carries only title and explain, with the author fields
                // nulled; a null introduction list throws at size().
                ThemeAuthorAndNftsEntity.OtherIntroductionListDTO otherConsigneeModel = authorInfo.getOtherIntroductionList().get(j);
                ThemeAuthorAndNftsResultEntity otherConsignee = new ThemeAuthorAndNftsResultEntity();
                otherConsignee.setTitleName(null);
                otherConsignee.setPenName(null);
                otherConsignee.setUserId(null);
                otherConsignee.setPersonalProfile(null);
                otherConsignee.setPersonalPhoto(null);
                otherConsignee.setTitle(otherConsigneeModel.getTitle());
                otherConsignee.setExplain(otherConsigneeModel.getExplain());
                hintDialog.nftList.add(otherConsignee);
            }
            // position holds a count, not an index: an author with 1 intro entry and 4 products
            // gives 1 + 1 + 4 = 6 rows and position 4.
            hintDialog.position = authorInfo.getActivityProductVOList().size();
            for (int i = 0; i < authorInfo.getActivityProductVOList().size(); i++) {
                ThemeAuthorAndNftsEntity.ActivityProductVOListDTO model1 = authorInfo.getActivityProductVOList().get(i);
                //nft
                ThemeAuthorAndNftsResultEntity author1 = new ThemeAuthorAndNftsResultEntity();
                // Product rows null out every author and introduction field, then copy the product
                // fields one to one, keeping nulls as they are instead of replacing them with
                // empty strings.
                author1.setTitleName(null);
                author1.setPenName(null);
                author1.setUserId(null);
                author1.setPersonalProfile(null);
                author1.setPersonalPhoto(null);
                author1.setTitle(null);
                author1.setExplain(null);
                //nft
                author1.setThemeKey(model1.getThemeKey());
                author1.setThemeName(model1.getThemeName());
                author1.setProductCode(model1.getProductCode());
                author1.setCoverImg(model1.getCoverImg());
                author1.setSourceImg(model1.getSourceImg());
                author1.setAuctionNo(model1.getAuctionNo());
                author1.setProductNo(model1.getProductNo());
                author1.setProductName(model1.getProductName());
                author1.setAuthor(model1.getAuthor());
                author1.setSerialNum(model1.getSerialNum());
                author1.setName(model1.getName());
                author1.setNowBid(model1.getNowBid());
                author1.setStatus(model1.getStatus());
                author1.setIncreaseRate(model1.getIncreaseRate());
                author1.setTotalIncreaseRate(model1.getTotalIncreaseRate());
                author1.setTotalSessionNum(model1.getTotalSessionNum());
                author1.setTotalBiddingNum(model1.getTotalBiddingNum());
                author1.setGmtInvoke(model1.getGmtInvoke());
                author1.setEndTime(model1.getEndTime());
                author1.setExtraData(model1.getExtraData());
                author1.setLastOwnerTime(model1.getLastOwnerTime());
                author1.setAuditStatus(model1.getAuditStatus());
                author1.setAdvice(model1.getAdvice());
                author1.setFileType(model1.getFileType());
                author1.setSupFileType(model1.getSupFileType());
                author1.setFirstFrame(model1.getFirstFrame());
                author1.setLevelName(model1.getLevelName());
                author1.setTotalEarning(model1.getTotalEarning());
                author1.setLevel(model1.getLevel());
                author1.setContractName(model1.getContractName());
                // Products follow the introduction rows, so they sit at the end of the list.
                hintDialog.nftList.add(author1);
            }
        }

        // A grid of 2 spans; the span lookup is given the dialog itself rather than the list.
        GridLayoutManager sl = new GridLayoutManager(BaseApplication.instance, 2);
        sl.setSpanSizeLookup(new TopicDetailSpanLookup(hintDialog));

        // The adapter is built after the rows, so it gets the final list and the final position.
        hintDialog.adapter = new ThemeAuthorAndNftsAdapter(hintDialog.position, hintDialog.nftList, new NftPreviewClickListener(hintDialog));
        // item之间的间距
        hintDialog.recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(BaseApplication.instance, 15)));
        // Each addItemDecoration call adds one more spacing decoration of 15 dp, converted to
        // pixels, to this view.
        hintDialog.recyclerView.setAdapter(hintDialog.adapter);
        // The layout manager is set after the adapter.
        hintDialog.recyclerView.setLayoutManager(sl);
    }
}
