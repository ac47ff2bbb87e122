/*
 * Fills the activity's author dialog when it is shown. Each author in the raw list is flattened
 * into one header row followed by up to three of that author's product rows, all as
 * ThemeAuthorAndNftsOtherEntity, and the rows go to an AuthorAndNftsAdapter on the dialog's author
 * list. activity.authorDialog is read at show time, so it must be set before onShown runs; if it
 * is null the call does nothing. Row clicks reach an AuthorInfoClickListener that holds the dialog
 * and a TopicDetailClickHandler pointing back at this binder.
 */
package app.topic.detail;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.callback.OnShowCallback;
import app.theme.provider.AuthorAndNftsAdapter;
import app.topic.dialog.AuthorInfoClickListener;
import app.topic.dialog.AuthorInfoDialog;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsEntity;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsOtherEntity;

import java.util.ArrayList;
import java.util.List;

public class AuthorListBinder implements OnShowCallback {
    /**
     * Owner of the authorDialog field that onShown reads and fills.
     */
    public final TopicNewDetailActivity activity;
    /**
     * Raw list; onShown casts each element to ThemeAuthorAndNftsEntity, so any other element type
     * throws ClassCastException.
     */
    public final List authors;

    /**
     * The Callback handed to the author list's click listener; it leads back to this binder.
     */
    public static class TopicDetailClickHandler implements TopicNewDetailActivity.Callback {
        public final AuthorListBinder binder;

        public TopicDetailClickHandler(AuthorListBinder binder) {
            this.binder = binder;
        }
    }

    public AuthorListBinder(TopicNewDetailActivity activity, List authors) {
        this.activity = activity;
        this.authors = authors;
    }

    @Override
    public void onShown() {
        AuthorInfoDialog authorDialog = activity.authorDialog;
        List authors = this.authors;
        // Built once and shared by the click listener that is given to the adapter below.
        TopicNewDetailActivity.Callback callback = new TopicDetailClickHandler(this);
        if (authorDialog != null) {
            // A new list replaces whatever the dialog held, so a repeat show rebuilds the rows
            // instead of appending to the old ones.
            authorDialog.authors = new ArrayList<>();
            for (int i = 0; i < authors.size(); i++) {
                ThemeAuthorAndNftsEntity themeAuthorAndNftsEntity = (ThemeAuthorAndNftsEntity)authors.get(i);
                // 保存作者信息
                ThemeAuthorAndNftsOtherEntity themeAuthorAndNftsOtherEntity1 = new ThemeAuthorAndNftsOtherEntity();
                // Null text fields become empty strings, so the adapter never gets null for the
                // header's pen name, photo, profile, user id or name.
                themeAuthorAndNftsOtherEntity1.setPenName(themeAuthorAndNftsEntity.getPenName() == null ? "" : themeAuthorAndNftsEntity.getPenName());
                themeAuthorAndNftsOtherEntity1.setPersonalPhoto(themeAuthorAndNftsEntity.getPersonalPhoto() == null ? "" : themeAuthorAndNftsEntity.getPersonalPhoto());
                themeAuthorAndNftsOtherEntity1.setPersonalProfile(themeAuthorAndNftsEntity.getPersonalProfile() == null ? "" : themeAuthorAndNftsEntity.getPersonalProfile());
                themeAuthorAndNftsOtherEntity1.setUserId(themeAuthorAndNftsEntity.getUserId() == null ? "" : themeAuthorAndNftsEntity.getUserId());
                themeAuthorAndNftsOtherEntity1.setName(themeAuthorAndNftsEntity.getName() == null ? "" : themeAuthorAndNftsEntity.getName());
                // The header and all of this author's product rows carry the same author index i.
                themeAuthorAndNftsOtherEntity1.setPosition(i);
                authorDialog.authors.add(themeAuthorAndNftsOtherEntity1);
                List<ThemeAuthorAndNftsEntity.ActivityProductVOListDTO> themeAuthorAndNftsOtherEntities =
                        themeAuthorAndNftsEntity.getActivityProductVOList();
                // Caps product rows at three per author: a list of 5 gives maxSize 3, a list of 2
                // gives 2, and an empty list gives 0 so only the header row is added; a null list
                // throws at size().
                int maxSize = themeAuthorAndNftsOtherEntities.size() > 3 ? 3 : themeAuthorAndNftsOtherEntities.size();
                for (int j = 0; j < maxSize; j++) {
                    ThemeAuthorAndNftsEntity.ActivityProductVOListDTO activityProductVOListDTO = themeAuthorAndNftsOtherEntities.get(j);
                    // 保存作者下的nft信息
                    ThemeAuthorAndNftsOtherEntity themeAuthorAndNftsOtherEntity2 = new ThemeAuthorAndNftsOtherEntity();
                    // Each product row carries its author's index, matching the header row.
                    themeAuthorAndNftsOtherEntity2.setPosition(i);
                    themeAuthorAndNftsOtherEntity2.setThemeKey(activityProductVOListDTO.getThemeKey() == null ? "" : String.valueOf(activityProductVOListDTO.getThemeKey()));
                    themeAuthorAndNftsOtherEntity2.setThemeName(activityProductVOListDTO.getThemeName() == null ? "" : String.valueOf(activityProductVOListDTO.getThemeName()));
                    themeAuthorAndNftsOtherEntity2.setProductCode(activityProductVOListDTO.getProductCode() == null ? "" : String.valueOf(activityProductVOListDTO.getProductCode()));
                    themeAuthorAndNftsOtherEntity2.setCoverImg(activityProductVOListDTO.getCoverImg() == null ? "" : String.valueOf(activityProductVOListDTO.getCoverImg()));
                    themeAuthorAndNftsOtherEntity2.setSourceImg(activityProductVOListDTO.getSourceImg() == null ? "" : String.valueOf(activityProductVOListDTO.getSourceImg()));
                    themeAuthorAndNftsOtherEntity2.setAuctionNo(activityProductVOListDTO.getAuctionNo() == null ? "" : String.valueOf(activityProductVOListDTO.getAuctionNo()));
                    themeAuthorAndNftsOtherEntity2.setProductNo(activityProductVOListDTO.getProductNo() == null ? "" : String.valueOf(activityProductVOListDTO.getProductNo()));
                    themeAuthorAndNftsOtherEntity2.setProductName(activityProductVOListDTO.getProductName() == null ? "" : String.valueOf(activityProductVOListDTO.getProductName()));
                    themeAuthorAndNftsOtherEntity2.setAuthor(activityProductVOListDTO.getAuthor() == null ? "" : String.valueOf(activityProductVOListDTO.getAuthor()));
                    themeAuthorAndNftsOtherEntity2.setName(activityProductVOListDTO.getName() == null ? "" : String.valueOf(activityProductVOListDTO.getName()));
                    // nowBid and supFileType are copied unchanged; the other product fields are
                    // turned into strings.
                    themeAuthorAndNftsOtherEntity2.setNowBid(activityProductVOListDTO.getNowBid());
                    themeAuthorAndNftsOtherEntity2.setStatus(activityProductVOListDTO.getStatus() == null ? "" : String.valueOf(activityProductVOListDTO.getStatus()));
                    themeAuthorAndNftsOtherEntity2.setIncreaseRate(activityProductVOListDTO.getIncreaseRate() == null ? "" : String.valueOf(activityProductVOListDTO.getIncreaseRate()));
                    // These fields go through String.valueOf with no null check, so a null object
                    // value becomes the text null instead of an empty string.
                    themeAuthorAndNftsOtherEntity2.setTotalSessionNum(String.valueOf(activityProductVOListDTO.getTotalSessionNum()));
                    themeAuthorAndNftsOtherEntity2.setTotalBiddingNum(String.valueOf(activityProductVOListDTO.getTotalBiddingNum()));
                    themeAuthorAndNftsOtherEntity2.setGmtInvoke(String.valueOf(activityProductVOListDTO.getGmtInvoke()));
                    themeAuthorAndNftsOtherEntity2.setEndTime(String.valueOf(activityProductVOListDTO.getEndTime()));
                    themeAuthorAndNftsOtherEntity2.setExtraData(activityProductVOListDTO.getExtraData() == null ? "" : String.valueOf(activityProductVOListDTO.getExtraData()));
                    themeAuthorAndNftsOtherEntity2.setLastOwnerTime(String.valueOf(activityProductVOListDTO.getLastOwnerTime()));
                    themeAuthorAndNftsOtherEntity2.setAuditStatus(String.valueOf(activityProductVOListDTO.getAuditStatus()));
                    themeAuthorAndNftsOtherEntity2.setAdvice(activityProductVOListDTO.getAdvice() == null ? "" : String.valueOf(activityProductVOListDTO.getAdvice()));
                    themeAuthorAndNftsOtherEntity2.setFileType(activityProductVOListDTO.getFileType() == null ? "" : String.valueOf(activityProductVOListDTO.getFileType()));
                    themeAuthorAndNftsOtherEntity2.setSupFileType(activityProductVOListDTO.getSupFileType());
                    themeAuthorAndNftsOtherEntity2.setFirstFrame(activityProductVOListDTO.getFirstFrame() == null ? "" : String.valueOf(activityProductVOListDTO.getFirstFrame()));
                    themeAuthorAndNftsOtherEntity2.setLevelName(activityProductVOListDTO.getLevelName() == null ? "" : String.valueOf(activityProductVOListDTO.getLevelName()));
                    themeAuthorAndNftsOtherEntity2.setTotalEarning(String.valueOf(activityProductVOListDTO.getTotalEarning()));
                    themeAuthorAndNftsOtherEntity2.setLevel(String.valueOf(activityProductVOListDTO.getLevel()));
                    themeAuthorAndNftsOtherEntity2.setContractName(activityProductVOListDTO.getContractName() == null ? "" : String.valueOf(activityProductVOListDTO.getContractName()));
                    // The first flag marks j == 0, the first product row under each author.
                    if (j == 0) {
                        themeAuthorAndNftsOtherEntity2.setFirst(true);
                    } else {
                        themeAuthorAndNftsOtherEntity2.setFirst(false);
                    }
                    // showMore marks the last product row kept: with maxSize 3 that is j == 2, and
                    // with maxSize 1 the single row is both first and showMore.
                    if (j == maxSize - 1) {
                        themeAuthorAndNftsOtherEntity2.setShowMore(true);
                    }
                    else {
                        themeAuthorAndNftsOtherEntity2.setShowMore(false);
                    }
                    // Rows are appended in order: header, then products, then the next author;
                    // authors with 4 and 1 products give 6 rows: header A, A0, A1, A2, header B,
                    // B0.
                    authorDialog.authors.add(themeAuthorAndNftsOtherEntity2);
                }
            }
        }

        // A null dialog skipped the row building above and also skips all view setup here.
        if (authorDialog == null) {
            return;
        }
        // The title comes from a string resource and is set before the list is bound.
        authorDialog.nameView.setText(authorDialog.getString(R.string.dialog_title_author));
        // Without the list view, only the title is set and the built rows are not attached.
        if (authorDialog.authorList != null) {
            // The adapter takes the same list object that was just filled.
            authorDialog.adapter = new AuthorAndNftsAdapter(authorDialog.authors, new AuthorInfoClickListener(authorDialog, callback));
            authorDialog.authorList.setAdapter(authorDialog.adapter);
            // Nested scrolling is turned off and a vertical LinearLayoutManager is built from the
            // application context.
            authorDialog.authorList.setNestedScrollingEnabled(false);
            authorDialog.authorList.setLayoutManager(new LinearLayoutManager(BaseApplication.instance));
        }
    }
}
