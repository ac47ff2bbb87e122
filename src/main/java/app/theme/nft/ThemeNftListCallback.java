/*
 * Turns paged responses for a theme's works into Bundle rows for the view's list, and reports
 * failures through the presenter's view. Both callbacks clear the presenter's isRequesting flag
 * first. They also read and write its pageNum, pageSize and isLoading fields, so paging state is
 * shared with the presenter. A first page (loadMore false) begins with a total-count row, and any
 * page with data ends with a load-more footer row. The view receives one Bundle holding the row
 * list and the loadMore flag.
 */
package app.theme.nft;

import android.os.Bundle;
import android.text.TextUtils;

import app.callback.base.ApiObserver;
import app.text.AppStringUtils;
import app.theme.adapter.AuthorAndNftsAdapter;
import app.callback.base.BaseView;
import app.account.AppUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.SupFileTypeEnum;
import com.gallatix.ubanquan.local_bean.preview.PreviewInfoEntity;
import com.gallatix.ubanquan.local_bean.preview.PreviewListEntity;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsEntity;
import com.gallatix.ubanquan.network.presenter.theme.ThemeAuthorNFTPresenter;

import java.util.ArrayList;
import java.util.List;

public class ThemeNftListCallback extends ApiObserver<BaseBean<List<ThemeAuthorAndNftsEntity.ActivityProductVOListDTO>>> {

    public final ThemeAuthorNFTPresenter nftPresenter;
    /**
     * Decides the row layout on success and whether pageNum is rolled back on failure.
     */
    public final boolean loadMore;


    public ThemeNftListCallback(ThemeAuthorNFTPresenter nftPresenter, BaseView view, boolean requestMsg, String msg, String api, boolean loadMore) {
        super(view, requestMsg, msg, api);
        this.nftPresenter = nftPresenter;
        this.loadMore = loadMore;
    }

    @Override
    public void onFailed(String errorCode, String error) {
        // Cleared before the view check, so the flag is reset even with no view attached.
        nftPresenter.isRequesting.set(false);
        if (nftPresenter.getView() != null) {
            Bundle data;
            if (!loadMore) {
                // A failed first page sends an empty Bundle, so no rows are delivered.
                data = Bundle.EMPTY;
            } else {
                // roll back the page that failed to load
                nftPresenter.pageNum--;
                // A failed following page sends just a footer row with the failure text and
                // loading off, flagged as a following page.
                data = new Bundle();
                ArrayList<Bundle> items = new ArrayList<>();
                Bundle loadMoreData = new Bundle();
                loadMoreData.putInt("i_item_type_key", AuthorAndNftsAdapter.ItemType.LoadMore.value);
                loadMoreData.putString("s_load_more_msg_key", BaseApplication.getResString(R.string.load_more_failed));
                loadMoreData.putBoolean("b_is_loading_more_key", false);
                items.add(loadMoreData);
                data.putParcelableArrayList("pa_list_data_key", items);
                data.putBoolean("b_is_load_next_key", true);
            }
            // The Bundle goes out before the error, which carries fixed code 10075 and the
            // server's code.
            nftPresenter.getView().onThemeArguments(data);
            nftPresenter.getView().showError(10075, errorCode, error);
        }
    }

    @Override
    public void onSuccess(BaseBean<List<ThemeAuthorAndNftsEntity.ActivityProductVOListDTO>> msg) {
        nftPresenter.isRequesting.set(false);
        if (nftPresenter.getView() != null) {
            // A null or unsuccessful reply fails with code -408, which for a following page also
            // decrements pageNum. Null data alone is not a failure.
            if (msg == null || !msg.isSuccess()) {
                onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                return;
            }
            Bundle data = new Bundle();
            ArrayList<Bundle> items = new ArrayList<>();
            if (!loadMore) {
                // Only a first page updates pageSize, and only with a positive value, so a size of
                // zero keeps the previous one.
                int pageSize = msg.getPageSize();
                if (pageSize > 0) {
                    nftPresenter.pageSize = pageSize;
                }
                Bundle totalData = new Bundle();
                totalData.putInt("i_item_type_key", AuthorAndNftsAdapter.ItemType.NFTTotalDescribe.value);
                totalData.putInt("i_nft_total_num_key", msg.getTotalRecords());
                items.add(totalData);
            }
            List<ThemeAuthorAndNftsEntity.ActivityProductVOListDTO> resultData = msg.getData();
            // With null or empty data, neither work rows nor the footer are added and isLoading is
            // left unchanged, so a first page then holds only the total row.
            if (resultData != null && !resultData.isEmpty()) {
                int resultSize = resultData.size();
                for (int index = 0; index < resultSize; index++) {
                    ThemeAuthorAndNftsEntity.ActivityProductVOListDTO resultItem = resultData.get(index);
                    if (resultItem == null) {
                        continue;
                    }
                    Bundle realData = new Bundle();
                    //封面图
                    String imgThumbnail = String.format("https://obs.%s.cdn.example/%s?x-image-process=image/resize,m_lfit,h_1080,w_1080",
                            AppUtils.getEnvName(BaseApplication.instance), resultItem.getCoverImg());
                    realData.putString("", imgThumbnail);

                    String workId = resultItem.getProductCode();
                    // Without a product code no title is stored, even if a name exists. Otherwise
                    // the title is concatThree of '#', the code and '#', followed by the name.
                    if (workId != null && !TextUtils.isEmpty(workId)) {
                        final StringBuilder workIdTitle = AppStringUtils.concatThree("#", workId, "#");
                        final String workName = resultItem.getProductName();
                        realData.putString("s_nft_work_name_key", workIdTitle.append(workName).toString());
                    }
                    realData.putInt("i_item_type_key", AuthorAndNftsAdapter.ItemType.NFTWork.value);
                    PreviewInfoEntity previewInfo = null;
                    PreviewListEntity previewListEntity = null;
                    // 0 or the image code previews the cover image. The audio code previews the
                    // source with the first frame as cover, the video code previews the source,
                    // and any other code gets no preview.
                    int fileType = resultItem.getSupFileType();
                    if (fileType != 0 && fileType != SupFileTypeEnum.IMAGE.getStatusCode()) {
                        if (fileType == SupFileTypeEnum.AUDIO.getStatusCode()) {
                            previewInfo = AppStringUtils.createPreviewInfo(1);
                            String sourceImg = resultItem.getSourceImg();
                            if (sourceImg == null) {
                                sourceImg = "";
                            }
                            previewInfo.setObsHash(sourceImg);
                            previewInfo.setCoverHash(resultItem.getFirstFrame());
                        } else if (fileType == SupFileTypeEnum.VIDEO.getStatusCode()) {
                            previewInfo = AppStringUtils.createPreviewInfo(2);
                            String sourceImg = resultItem.getSourceImg();
                            if (sourceImg == null) {
                                sourceImg = "";
                            }
                            previewInfo.setObsHash(sourceImg);
                        }
                    } else {
                        //img
                        previewInfo = AppStringUtils.createPreviewInfo(0);
                        previewInfo.setObsHash(resultItem.getCoverImg());
                    }
                    // The preview is wrapped in a one-item list entity, and its key is only set
                    // when a preview exists.
                    if (previewInfo != null) {
                        previewListEntity = new PreviewListEntity();
                        ArrayList<PreviewInfoEntity> previewInfoList = new ArrayList<>();
                        previewInfoList.add(previewInfo);
                        previewListEntity.setPreviewInfoEntityList(previewInfoList);
                    }
                    if (previewListEntity != null) {
                        realData.putParcelable("p_preview_list_entity_key", previewListEntity);
                    }
                    items.add(realData);

                }
                // More pages remain only when totalPages is positive and above pageNum, e.g. 5
                // total at page 3 gives true, and 3 at page 3 gives false.
                int totalPage = msg.getTotalPages();
                int currentPage = msg.getPageNum();
                nftPresenter.isLoading = (totalPage > 0) && (totalPage > currentPage);
                //下一页
                Bundle loadMoreData = new Bundle();
                loadMoreData.putInt("i_item_type_key", AuthorAndNftsAdapter.ItemType.LoadMore.value);
                loadMoreData.putString("s_load_more_msg_key", BaseApplication.getResString(nftPresenter.isLoading ? R.string.load_more_loading : R.string.list_no_more_data));
                loadMoreData.putBoolean("b_is_loading_more_key", nftPresenter.isLoading);
                items.add(loadMoreData);
            }
            data.putParcelableArrayList("pa_list_data_key", items);
            data.putBoolean("b_is_load_next_key", loadMore);
            nftPresenter.getView().onThemeArguments(data);
        }
    }
}
