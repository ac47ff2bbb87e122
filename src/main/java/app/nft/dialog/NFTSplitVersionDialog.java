/*
 * A dialog that shows one auction's split-version details: a formatted title, the segment, the
 * number and a list of fragment entries. bindView first fills the texts from versionInfo, which
 * has fallbacks while it is null, and binds the fragments list to IxdeVoAdapter. It then builds
 * the request itself through the presenter's service, with header values, the login token and an
 * auctionNo parameter map, and subscribes it with a SplitVersionCallback. onSplitVersionLoaded
 * stores the entity, refreshes the texts and appends its fragment entries. Loading, error and
 * failure signals go to the BaseView listener, and the presenter is detached when the view is
 * destroyed.
 */
package app.nft.dialog;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.base.BaseView;
import app.dialog.BaseDialogFragment;
import app.json.GsonHolder;
import app.ixdevo.IxdeVoAdapter;
import app.callback.base.ServiceHolder;
import app.nft.split.SplitVersionCallback;
import app.nft.split.SplitVersionView;
import app.business.main.utils.login.LoginStore;
import app.account.AppUtils;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.business.nft_detail.split_version.V170NFTSplitVersionPresenter;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.NFTSplitVersionEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.NFTSplitVersionSubEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NFTSplitVersionDialog extends BaseDialogFragment implements View.OnClickListener, SplitVersionView {

    /**
     * Created in bindView only when still null; its serviceHolder and getContext supply the
     * request and the callback context.
     */
    public V170NFTSplitVersionPresenter presenter;
    public IxdeVoAdapter adapter;
    /**
     * The same list is handed to IxdeVoAdapter; onSplitVersionLoaded only appends to it.
     */
    public List<NFTSplitVersionSubEntity> fragments = new ArrayList<>();
    public RecyclerView recyclerView;
    public TextView nameView;
    public TextView segmentView;
    public TextView numberView;
    public TextView emptyView;

    // 回调
    public BaseView listener;

    // 传递数据
    public String auctionNo;
    /**
     * Null until onSplitVersionLoaded stores a result, so every read in this class checks for null
     * first.
     */
    public NFTSplitVersionEntity versionInfo;

    @Override
    public void bindView(View v) {
        ((ImageView) v.findViewById(R.id.icon_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        v.findViewById(R.id.view_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        nameView = v.findViewById(R.id.tv_split_name);
        // The title fills gen_synthesizingone with the name, the segment amount and the version
        // amount; before any result arrives that is "", 0 and 0.
        nameView.setText(BaseApplication.instance.getString(R.string.gen_synthesizingone,
                versionInfo != null && !TextUtils.isEmpty(versionInfo.getName()) ? versionInfo.getName() : "",
                versionInfo != null ? versionInfo.getSegmentAmount() : 0,
                versionInfo != null ? versionInfo.getVersionAmount() : 0));
        segmentView = v.findViewById(R.id.tv_nft_segmentation);
        // The segment and the number fall back to gen_sf and gen_zjbh when missing or empty.
        segmentView.setText(versionInfo != null && !TextUtils.isEmpty(versionInfo.getSegment()) ? versionInfo.getSegment() : BaseApplication.instance.getString(R.string.gen_sf));
        numberView = v.findViewById(R.id.tv_fragment_number);
        numberView.setText(versionInfo != null && !TextUtils.isEmpty(versionInfo.getNumber()) ? versionInfo.getNumber() : BaseApplication.instance.getString(R.string.gen_zjbh));

        emptyView = v.findViewById(R.id.tv_empty);
        recyclerView = v.findViewById(R.id.rv_fragment);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.instance));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new IxdeVoAdapter(fragments, new NFTSplitVersionItemListener(this));
        recyclerView.setAdapter(adapter);

        // 更新UI
        if (emptyView != null) {
            // Visible while fragments has no entries, which is always the case on first bind
            // because the list starts out empty.
            emptyView.setVisibility(fragments != null && fragments.size() >= 1 ? View.GONE : View.VISIBLE);
        }

        // 获取拆分版本信息
        if (presenter == null) {
            // Created only when absent, so a second bindView reuses the same presenter.
            presenter = new V170NFTSplitVersionPresenter(this, this);
        }
        if (presenter != null) {
            new HashMap<>();
            ServiceHolder serviceHolder = presenter.serviceHolder;
            // The request parameters hold just the auctionNo key.
            HashMap params = AppStringUtils.newHashMap("auctionNo", auctionNo);
            StringBuilder logBuilder = AppStringUtils.newStringBuilder("参数：");
            AppStringUtils.appendJson(GsonHolder.gson, params, logBuilder);
            // With no stored login entity, the token header is sent as an empty string.
            LoginEntity loginEntity = LoginStore.getLoginEntity(BaseApplication.instance);
            // Headers in order: JSON content type, "Android", the device model and the app version
            // name, then the token and the params map. The callback receives the presenter, its
            // context, true, "", and a text naming the endpoint followed by auctionNo.
            presenter.subscribe(serviceHolder.service.getFragmentVersionInfo("application/json;charset=UTF-8", "Android", Build.MODEL,
                            AppUtils.getVersionName(BaseApplication.instance),
                            loginEntity != null ? loginEntity.getToken() : "", params),
                    new SplitVersionCallback(presenter, presenter.getContext(), true, "",
                            AppStringUtils.concat("GET /api/opactivity/nft/telvedex/fragmentVersion/info 参数：", auctionNo)));
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSplitVersionLoaded(NFTSplitVersionEntity versionEntity) {
        // Stored first because the text updates below read versionInfo, not the parameter.
        versionInfo = versionEntity;
        // 标题
        if (nameView != null) {
            nameView.setText(BaseApplication.instance.getString(R.string.gen_synthesizingone,
                    versionEntity != null ? versionEntity.getName() : "",
                    versionInfo != null ? versionInfo.getSegmentAmount() : 0,
                    versionInfo != null ? versionInfo.getVersionAmount() : 0));
        }
        if (segmentView != null) {
            segmentView.setText(versionInfo != null && !TextUtils.isEmpty(versionInfo.getSegment()) ? versionInfo.getSegment() : BaseApplication.instance.getString(R.string.gen_sf));
        }
        if (numberView != null) {
            numberView.setText(versionInfo != null && !TextUtils.isEmpty(versionInfo.getNumber()) ? versionInfo.getNumber() : BaseApplication.instance.getString(R.string.gen_zjbh));
        }
        // 刷新列表
        if (adapter != null) {
            if (fragments == null) {
                fragments = new ArrayList<>();
            }
            // Appends to what fragments already holds, so a second call adds its entries after the
            // first ones; a null or empty entry list adds nothing.
            fragments.addAll(versionInfo != null && versionInfo.getFragmentInfoList() != null && versionInfo.getFragmentInfoList().size() > 0 ? versionInfo.getFragmentInfoList() : new ArrayList<NFTSplitVersionSubEntity>());
            adapter.notifyDataSetChanged();
        }
        if (emptyView != null) {
            // Same visibility rule as in bindView, evaluated again after the append.
            emptyView.setVisibility(fragments != null && fragments.size() >= 1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 构造方法
     */
    public NFTSplitVersionDialog(String auctionNo, BaseView listener) {
        // auctionNo is the only request parameter; listener receives every forwarded signal.
        this.auctionNo = auctionNo;
        this.listener = listener;
    }

    @Override
    public void hideLoading() {
        // Loading, error and failure signals are dropped when no listener was given.
        if (listener != null) {
            listener.hideLoading();
        }
    }

    @Override
    public void showError(String errorMsg) {
        if (listener != null) {
            listener.showError(errorMsg);
        }
    }

    // SplitVersionCallback reports its failures as onError
    @Override
    public void onError(int code, String url, String errorMsg) { onFailure(code, url, errorMsg); }

    @Override
    public void onFailure(int code, String url, String errorMsg) {
        if (listener != null) {
            listener.onFailure(code, url, errorMsg);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching after super.onDestroyView keeps late responses from reaching this dialog.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
