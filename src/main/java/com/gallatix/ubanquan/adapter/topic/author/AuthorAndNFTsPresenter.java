/*
 * Loads the data for a theme's author pages and turns the server's author entities into bundles
 * for the view. It holds the fragment it serves, two lazily created request presenters and a
 * DataCallback. Both loads return early once onDestroy has cleared the fragment. loadAuthorAndNfts
 * requests a theme's authors, and showThemeAuthors converts them into one bundle per author and
 * passes the result to the listener. loadNftWorks requests one page of a single author's works,
 * using the theme and user ids from the fragment arguments. Errors and messages are passed on to
 * the fragment's own display methods.
 */
package com.gallatix.ubanquan.adapter.topic.author;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.account.AppUtils;
import app.callback.base.BaseView;
import app.json.GsonHolder;
import app.log.AppLog;
import app.theme.adapter.AuthorAndNftsAdapter;
import app.base.BaseFragment;
import app.callback.base.ServiceHolder;
import app.client.main.mvp.view.theme.ThemeAuthorCallback;
import app.client.main.mvp.view.theme.ThemeBundleCallback;
import app.theme.nft.ThemeAuthorNftsCallback;
import app.theme.nft.ThemeNftListCallback;
import app.business.main.utils.login.LoginStore;
import app.shared.lang.text.StringHelper;

import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsEntity;
import com.gallatix.ubanquan.network.presenter.theme.ThemeAuthorAndNFTsPresenter;
import com.gallatix.ubanquan.network.presenter.theme.ThemeAuthorNFTPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuthorAndNFTsPresenter implements LifecycleObserver, ThemeAuthorCallback,
        ThemeBundleCallback {

    /**
     * Set by the owning fragment; its arguments supply the theme id and user id, and it displays
     * errors and messages.
     */
    @Nullable
    public BaseFragment fragment;
    @Nullable
    public ThemeAuthorAndNFTsPresenter themePresenter;
    /**
     * Receives each data bundle; cleared on destroy so that late results are dropped.
     */
    @Nullable
    public DataCallback listener;

    @Nullable
    public ThemeAuthorNFTPresenter nftPresenter;

    /**
     * Runs when the observed lifecycle is destroyed; after that, both loads and every callback do
     * nothing because fragment and listener are null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        listener = null;
        if (fragment != null) {
            fragment.getLifecycle().removeObserver(this);
            fragment = null;
        }
    }

    /**
     * Needs an attached fragment with a non-empty theme id in its arguments; otherwise no request
     * is made and nothing reaches the listener.
     */
    public void loadAuthorAndNfts() {
        if (fragment == null) {
            return;
        }
        String themeId = getThemeId();
        if (themeId == null || TextUtils.isEmpty(themeId)) {
            return;
        }
        // Created once and then reused, with this object as its callback.
        if (themePresenter == null) {
            themePresenter = new ThemeAuthorAndNFTsPresenter(fragment, this);
        }
        ThemeAuthorAndNFTsPresenter authorsPresenter = themePresenter;
        // map and params hold the same theme key: params is sent as the request body, and map only
        // feeds the logged request description.
        HashMap map = StringHelper.mapOf("themeKey", themeId);
        ServiceHolder serviceHolder = authorsPresenter.serviceHolder;
        LoginEntity entity = LoginStore.getLoginEntity(BaseApplication.instance);
        HashMap params = StringHelper.mapOf("themeKey", themeId);
        StringBuilder paramsLog = StringHelper.builderOf("参数：");
        StringHelper.appendJsonAndLog(GsonHolder.gson, params, paramsLog);
        // The headers are the JSON content type, the platform, the device model, the device id,
        // and the saved login token, or an empty string when no login is stored.
        Observable<BaseBean<List<ThemeAuthorAndNftsEntity>>> observable =
                serviceHolder.api.getThemeAuthorAndNfts("application/json;charset=UTF-8", "Android",
                        Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance),
                        entity != null ? entity.getToken() : "", params);
        BaseView view = authorsPresenter.getView();
        StringBuilder requestLog =
                StringHelper.builderOf("POST /api/opactivity/client/theme/authorAndNFTs 参数：");
        String requestInfo = StringHelper.appendJsonToString(GsonHolder.gson, map, requestLog);
        authorsPresenter.subscribe(observable,
                new ThemeAuthorNftsCallback(authorsPresenter, view, true, "", requestInfo));
    }

    //作家的作品列表
    public boolean loadNftWorks(boolean isLoadMore) {
        // Returns true only when a request was actually sent. It returns false when the fragment,
        // its arguments or the theme id is missing, when the user id is null (an empty one is
        // accepted), when a request is already in flight, or for a load-more while isLoading is
        // false.
        if (fragment == null) {
            return false;
        }
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            return false;
        }
        String themeId = arguments.getString("arg_s_theme_id_key");
        String userId = arguments.getString("arg_s_user_id_key");
        if (themeId == null || TextUtils.isEmpty(themeId) || userId == null) {
            return false;
        }
        boolean started = false;
        if (nftPresenter == null) {
            nftPresenter = new ThemeAuthorNFTPresenter(fragment, this);
        }
        ThemeAuthorNFTPresenter worksPresenter = nftPresenter;
        // isRequesting stops a second call from sending while a request is outstanding; it is set
        // to true below, before subscribing.
        if (!worksPresenter.isRequesting.get()) {
            AppLog.d(StringHelper.builderOf("OnJudgeScrollToBottomHelper startLoadNFTsWorkData mHasNextFlag: ")
                    .append(worksPresenter.isLoading).append(" isNext: ").append(isLoadMore).toString());
            // A refresh always goes ahead; a load-more goes ahead only while isLoading is true.
            if (!isLoadMore || worksPresenter.isLoading) {
                // Example: with pageNum at 3, a load-more asks for page 4, while a refresh resets
                // pageNum to 1.
                if (!isLoadMore) {
                    worksPresenter.pageNum = 1;
                } else {
                    worksPresenter.pageNum++;
                }
                worksPresenter.isRequesting.set(true);
                AppLog.d("loadThemeNFTsByAuthor mPageNum: " + worksPresenter.pageNum);
                ServiceHolder serviceHolder = worksPresenter.serviceHolder;
                int pageSize = worksPresenter.pageSize;
                int pageNum = worksPresenter.pageNum;
                HashMap map = new HashMap<>();
                // The body carries pageSize, pageNum and themeKey, plus the userId added next, and
                // is serialized to JSON.
                StringHelper.putPageParams(pageSize, map, "pageSize", pageNum, "pageNum", "themeKey", themeId);
                StringBuilder paramsLog =
                        StringHelper.putAndCreateBuilder(map, "userId", userId, "getThemeNFTsByAuthor params：");
                StringHelper.appendJsonAndPrint(GsonHolder.gson, map, paramsLog);
                LoginEntity entity = LoginStore.getLoginEntity(BaseApplication.instance);
                worksPresenter.subscribe(serviceHolder.api.getThemeNftsByAuthor("application/json;charset=UTF-8",
                        "Android", Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance),
                        entity != null ? entity.getToken() : "",
                        AppUtils.toRequestBody(GsonHolder.gson.toJson(map))),
                        new ThemeNftListCallback(worksPresenter, worksPresenter.getView(), true, "", "",
                                isLoadMore));
                started = true;
            }
        }
        AppLog.d("OnJudgeScrollToBottomHelper startLoadNFTsWorkData isStarting: " + started
                + " isNext: " + isLoadMore);
        return started;
    }

    /**
     * Passes a bundle from the request callback unchanged to the listener, if one is still
     * attached.
     */
    @Override
    public void onThemeArguments(@NonNull Bundle dataBundle) {
        // 传递参数
        if (listener != null) {
            listener.onDataLoaded(dataBundle);
        }
    }

    @Override
    public void showThemeAuthors(@NonNull List<ThemeAuthorAndNftsEntity> authors, long total) {
        if (listener != null) {
            Bundle dataBundle = new Bundle();
            ArrayList<Bundle> list = new ArrayList<>();
            Bundle itemBundle;
            for (ThemeAuthorAndNftsEntity book : authors) {
                if (book == null) {
                    continue;
                }
                itemBundle = new Bundle();
                Bundle authorBundle = new Bundle();
                // The avatar address is built from the app's environment name and the author's
                // photo path, with image parameters for a 250 by 250 fill.
                authorBundle.putString("author_head_portrait_path_key",
                        String.format("https://obs.%s.media.example/%s?x-image-process=image/resize,m_fill,h_250,w_250",
                                AppUtils.getEnvName(BaseApplication.instance), book.getPersonalPhoto()));
                authorBundle.putString("author_name_key", book.getPenName());
                authorBundle.putString("author_introduction_key", book.getPersonalProfile());
                // The three author fields are copied into the item before AuthorDetail is set on
                // authorBundle, so the item does not carry that type; it gets AuthorAndNft further
                // down.
                itemBundle.putAll(authorBundle);

                //作家信息 begin
                ArrayList<Bundle> introList = new ArrayList<>();
                // The intro list starts with the author bundle itself as the detail row, followed
                // by one event row per experience. For example, two experiences, one of them null,
                // give a list of two: the detail row and one event row.
                authorBundle.putInt("i_item_type_key", AuthorAndNftsAdapter.ItemType.AuthorDetail.value);
                introList.add(authorBundle);

                //作家信息-作家经历
                List<ThemeAuthorAndNftsEntity.OtherIntroductionListDTO> otherIntroductionList =
                        book.getOtherIntroductionList();
                if (otherIntroductionList != null && !otherIntroductionList.isEmpty()) {
                    for (ThemeAuthorAndNftsEntity.OtherIntroductionListDTO dto : otherIntroductionList) {
                        if (dto == null) {
                            continue;
                        }
                        Bundle eventBundle = new Bundle();
                        eventBundle.putInt("i_item_type_key", AuthorAndNftsAdapter.ItemType.AuthorEvent.value);
                        eventBundle.putString("s_author_event_title_key", dto.getTitle());
                        eventBundle.putString("s_author_event_describe_key", dto.getExplain());
                        introList.add(eventBundle);
                    }
                }

                // AuthorAndNFTsFragment forwards this list under "arg_pa_list_data_key" when the
                // profile button is tapped.
                itemBundle.putParcelableArrayList("pa_bun_introduction_list_key", introList);
                //作家信息 end
                itemBundle.putString("arg_s_theme_id_key", getThemeId());
                itemBundle.putString("arg_s_user_id_key", book.getUserId());
                itemBundle.putInt("i_item_type_key", AuthorAndNftsAdapter.ItemType.AuthorAndNft.value);
                list.add(itemBundle);
            }
            dataBundle.putParcelableArrayList("pa_list_data_key", list);

            listener.onDataLoaded(dataBundle);
        }
    }

    @Nullable
    public final String getThemeId() {
        Fragment fragment = this.fragment;
        if (fragment == null) {
            return null;
        }
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            return null;
        }
        return arguments.getString("arg_s_theme_id_key");
    }

    // ThemeAuthorNftsCallback and ThemeNftListCallback report their failures as showError
    @Override
    public void showError(int errorCode, String errorInfo, String message) { onFailure(errorCode, errorInfo, message); }

    /**
     * Only the message is shown; the error code and error info are not used.
     */
    @Override
    public void onFailure(int errorCode, String errorInfo, String message) {
        if (fragment != null) {
            fragment.showError(message);
        }
    }

    @Override
    public void retry() {
        if (fragment != null) {
            fragment.reload();
        }
    }

    @Override
    public void showToast(String message) {
        if (fragment != null) {
            fragment.showMessage(message, false, 2000);
        }
    }

    /**
     * Reloads the works list starting from page 1.
     */
    public void refresh() {
        loadNftWorks(false);
    }

    /**
     * A single-method callback; AuthorAndNFTsFragment supplies its showList method as the
     * listener.
     */
    public interface DataCallback {
        void onDataLoaded(@NonNull Bundle bundle);
    }
}
