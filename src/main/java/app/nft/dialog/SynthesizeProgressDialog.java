/*
 * Fetches the synthesis progress for one auction number and shows a title, two counts and a list
 * of source items. bindView finds the views, fills them from any result already stored (or from
 * blanks and zeros), wires the adapter to sourceItems, then starts a request through a lazily
 * created presenter. A result comes back through showSynthesizeProgress, which stores it and
 * refreshes whichever views are already bound. Completion, error and failure callbacks are only
 * forwarded to the BaseView listener given at construction. Touching the content before a result
 * has arrived sends the request again.
 */
package app.nft.dialog;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AppUtils;
import app.dialog.BaseDialogFragment;
import app.json.GsonHolder;
import app.nft.progress.adapter.NftSynthesizeProgressAdapter;
import app.nft.synthesize.SynthesizeProgressTask;
import app.nft.synthesize.SynthesizeProgressView;
import app.text.AppStringUtils;
import app.util.AppInfoUtils;
import app.callback.base.BaseView;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.business.nft_detail.synthesize_progress.V170NFTSynthesizeProgressPresenter;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.NFTSynthesizeProgressEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.NFTSynthesizeProgressSubEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 合成进度
 */
public class SynthesizeProgressDialog extends BaseDialogFragment implements View.OnClickListener, SynthesizeProgressView{
    /**
     * 拍品编号
     */
    public String auctionNo;
    /**
     * These view fields stay null until bindView runs, which is why showSynthesizeProgress
     * null-checks each one before writing to it.
     */
    public TextView titleView;
    public TextView toBeSynthesizedView;
    public TextView synthesizedView;
    public TextView emptyView;
    public RecyclerView recyclerView;
    public NftSynthesizeProgressAdapter adapter;
    /**
     * The adapter is built over this exact instance, so results are copied into it in place rather
     * than by assigning a new list; notifyDataSetChanged then shows the new rows.
     */
    public List<NFTSynthesizeProgressSubEntity> sourceItems = new ArrayList<>();
    /**
     * Created on the first requestProgress call and reused after that; it is detached in
     * onDestroyView.
     */
    public V170NFTSynthesizeProgressPresenter presenter;
    /**
     * Stays null until a result arrives; the touch handler uses null to decide whether to request
     * again.
     */
    public NFTSynthesizeProgressEntity progressEntity;
    /**
     * May be null, in which case completion, error and failure callbacks are dropped.
     */
    public BaseView listener;

    public SynthesizeProgressDialog(String auctionNo, BaseView listener) {
        this.auctionNo = auctionNo;
        this.listener = listener;
    }

    @Override
    public void bindView(View root) {
        root.findViewById(R.id.dialog_synthesize_progress_content_view).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN counts, so one gesture triggers at most one retry. Returning
                // false leaves the touch unconsumed, so normal touch handling still runs.
                if(event.getAction()== MotionEvent.ACTION_DOWN){
                    if (progressEntity == null){
                        requestProgress();
                    }
                }
                return false;
            }
        });
        root.findViewById(R.id.dialog_synthesize_progress_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.findViewById(R.id.dialog_synthesize_progress_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        titleView = root.findViewById(R.id.dialog_synthesize_progress_synthesize_title);
        // A result can arrive before the view is bound, so the stored entity is used here if
        // present; otherwise the title shows an empty name and 0.
        titleView.setText(BaseApplication.instance.getString(R.string.synthesize_progress_title_formatter,
                progressEntity != null ? progressEntity.getName():"", progressEntity != null ? progressEntity.getVersionAmount() : 0));
        toBeSynthesizedView= root.findViewById(R.id.dialog_synthesize_progress_to_be_synthesize);
        toBeSynthesizedView.setText(BaseApplication.instance.getString(R.string.synthesize_progress_to_be_synthesized_formatter,
                progressEntity != null ? progressEntity.getToBeTelvedexNum() : 0));
        synthesizedView = root.findViewById(R.id.dialog_synthesize_progress_synthesized);
        synthesizedView.setText(BaseApplication.instance.getString(R.string.synthesize_progress_to_be_synthesized_formatter,
                progressEntity != null ?progressEntity.getSynthetizedNum() : 0));
        emptyView= root.findViewById(R.id.dialog_synthesize_progress_empty_view);
        recyclerView = root.findViewById(R.id.dialog_synthesize_progress_recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(BaseApplication.instance);
        recyclerView.setLayoutManager(layoutManager);//必须添加，否则Item不显示
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new NftSynthesizeProgressAdapter(sourceItems,
                new SynthesizeItemBinder(SynthesizeProgressDialog.this));
        recyclerView.setAdapter(adapter);
        if (emptyView != null){
            // At first bind the list is usually empty, so the empty view is shown until a result
            // with items arrives.
            emptyView.setVisibility(sourceItems != null && sourceItems.size() >= 1 ? View.GONE :View.VISIBLE);
        }

        // Requests on every bind, even if a result was already stored.
        requestProgress();
    }

    public final void requestProgress(){
        if (presenter == null){
            presenter = new V170NFTSynthesizeProgressPresenter(this, SynthesizeProgressDialog.this);
        }
        if (presenter != null){
            // The request body is a single-entry map keyed auctionNo; the same map is also written
            // as JSON into a builder.
            HashMap map = AppStringUtils.mapOf("auctionNo", auctionNo);
            StringBuilder builder = AppStringUtils.newBuilder("\u53c2\u6570\uff1a");
            AppStringUtils.appendJson(GsonHolder.gson, map, builder);
            // With no login entity, an empty token is sent.
            LoginEntity entity = AppUtils.getLoginEntity(BaseApplication.instance);
            // The API call and a SynthesizeProgressTask are passed to the presenter together. The
            // task gets the presenter, its context, a true flag, an empty string and a description
            // made of the request path and the auction number.
            presenter.subscribe(presenter.serviceHolder.api.getSynthesizeProgressInfo("application/json;charset=UTF-8", "Android",
                    Build.MODEL, AppInfoUtils.getVersionName(BaseApplication.instance),
                    entity != null ? entity.getToken() : "", map),
                    new SynthesizeProgressTask(presenter, presenter.getContext(), true, "",
                            AppStringUtils.concat("GET /api/opactivity/nft/telvedex/synthesizeProgress/info \u53c2\u6570\uff1a", auctionNo)));
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onComplete() {
        if (listener != null){
            listener.onComplete();
        }
    }

    @Override
    public void onError(String e) {
        if (listener != null){
            listener.onError(e);
        }
    }

    // SynthesizeProgressTask reports its failures as onRequestError
    @Override
    public void onRequestError(int code, String message, String callPath) { onFailure(code, message, callPath); }

    /**
     * The code, message and callPath are passed to the listener unchanged; onRequestError also
     * ends up here.
     */
    @Override
    public void onFailure(int code, String message, String callPath) {
        if (listener != null){
            listener.onFailure(code, message, callPath);
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter field is not cleared, so a later requestProgress reuses the same instance.
        super.onDestroyView();
        if (presenter != null){
            presenter.detachView();
        }
    }

    @Override
    public void showSynthesizeProgress(NFTSynthesizeProgressEntity progressEntity) {
        // The entity is stored before any view check, so a bindView that runs later still shows
        // this result.
        this.progressEntity = progressEntity;
        if (titleView != null){
            titleView.setText(BaseApplication.instance.getString(R.string.synthesize_progress_title_formatter,
                    progressEntity != null ? progressEntity.getName():"", this.progressEntity != null ? this.progressEntity.getVersionAmount() : 0));
        }
        if (toBeSynthesizedView != null){
            toBeSynthesizedView.setText(BaseApplication.instance.getString(R.string.synthesize_progress_to_be_synthesized_formatter,
                    progressEntity != null ? progressEntity.getToBeTelvedexNum() : 0));
        }
        if (synthesizedView != null){
            synthesizedView.setText(BaseApplication.instance.getString(R.string.synthesize_progress_to_be_synthesized_formatter,
                    progressEntity != null ?progressEntity.getSynthetizedNum() : 0));
        }
        if (adapter != null){
            if (sourceItems == null) sourceItems = new ArrayList<>();
            // A source list is added only when it is non-empty. Items replace those
            // already in sourceItems.
            sourceItems.clear();
            // Worked cases: a result with three source items leaves sourceItems at size 3 and
            // hides the empty view. A null entity or a null or empty list leaves it at size 0 and
            // shows the empty view.
            sourceItems.addAll(progressEntity != null
                    && progressEntity.getSourceNftInfoList() != null
                    && progressEntity.getSourceNftInfoList().size() > 0 ?
                    progressEntity.getSourceNftInfoList() : new ArrayList<>());
            adapter.notifyDataSetChanged();
        }
        if (emptyView != null){
            emptyView.setVisibility(sourceItems != null && sourceItems.size() >= 1 ? View.GONE :View.VISIBLE);
        }
    }
}
