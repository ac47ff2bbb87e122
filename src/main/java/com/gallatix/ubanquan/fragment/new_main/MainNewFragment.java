/*
 * Builds a home screen with four sections: an auto-advancing, looping banner pager; a horizontal
 * list of running auctions; a carousel of "potent" items; and a two-column staggered grid of
 * "grounding" items. initPresenters creates the two presenters, and lazyLoad asks them for data.
 * They answer through showBanners and showNewMainList. showNewMainList saves the server time
 * paired with the device's elapsed-realtime clock, refills the shared entity lists in place, and
 * may start a one-second tick on timerHandler. Each tick drops ended auctions, marks ended
 * grounding items and advances currentTime by 1000 ms. onResume rebuilds currentTime from the
 * saved pair, and releaseResources unregisters from EventBus and clears both handlers' pending
 * messages.
 */
package com.gallatix.ubanquan.fragment.new_main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.account.AppUtils;
import app.json.GsonHolder;
import app.log.AppLog;
import app.newmain.adapter.NewMainAuctionAdapter;
import app.newmain.adapter.ViewListPagerAdapter;
import app.grounding.provider.GroundingMultiAdapter;
import app.ui.pager.PagerViewListAdapter;
import app.base.BaseFragment;
import app.main.listeners.MainPageChangeListener;
import app.main.listeners.MainAuctionClickListener;
import app.main.listeners.BannerPageChangeListener;
import app.main.listeners.BannerClickListener;
import app.main.listeners.BannerTouchListener;
import app.main.listeners.ImageLoadListener;
import app.main.listeners.RoundedImageTarget;
import app.main.listeners.MainRefreshListener;
import app.main.listeners.AuctionItemClickListener;
import app.callback.base.BaseView;
import app.banner.view.BannerView;
import app.newmain.view.NewMainListView;
import app.price.PriceSpanUtils;
import shared.app.core.widget.scroll.ViewPagerScroller;
import shared.app.core.widget.transformer.ViewPagerTransformer;
import app.util.click.ClickThrottle;
import app.util.click.IndexedClickListener;
import app.auction.income.model.TeldaZaDetail;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.SupFileTypeEnum;
import com.gallatix.ubanquan.local_bean.enums.asset.ProductStatusEnum;
import com.gallatix.ubanquan.local_bean.event.fresh_data.FreshEvent;
import com.gallatix.ubanquan.local_bean.time.TimeCacheEntity;
import com.gallatix.ubanquan.network.entity.banner.BannerEntity;
import com.gallatix.ubanquan.network.entity.new_main.NewMainAuctionEntity;
import com.gallatix.ubanquan.network.entity.new_main.NewMainGroundingEntity;
import com.gallatix.ubanquan.network.entity.new_main.NewMainListEntity;
import com.gallatix.ubanquan.network.entity.new_main.NewMainPotentEntity;
import com.gallatix.ubanquan.network.presenter.banner.BannerPresenter;
import com.gallatix.ubanquan.network.presenter.new_main.NewMainListPresenter;
import com.gallatix.ubanquan.utils.glide.GlideUtil;
import com.gallatix.ubanquan.widget.recyclerview.MyStaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the three view callback interfaces so that both the banner presenter and the list
 * presenter can report results and failures to this one fragment.
 */
public class MainNewFragment
        extends BaseFragment
        implements BaseView, BannerView, NewMainListView {
    @BindView(R.id.vp_list)
    public ViewPager mainVpList;
    public List<BannerEntity> banners;
    /**
     * Each message moves the banner pager forward one page with animation, then reschedules itself
     * 5000 ms later. Clearing all pending messages first keeps at most one switch queued, even if
     * scheduleBannerSwitch has also posted one.
     */
    public Handler bannerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mainVpList != null) {
                mainVpList.setCurrentItem(mainVpList.getCurrentItem() + 1, true);
                if (bannerHandler != null) {
                    bannerHandler.removeCallbacksAndMessages(null);
                    bannerHandler.sendEmptyMessageDelayed(1, 5000L);
                }
            }
        }
    };
    public BannerPresenter bannerPresenter;
    public NewMainListPresenter listPresenter;
    /**
     * Guards lazyLoad and requestListRefresh, which only send requests while this is false.
     */
    public boolean dataLoaded = false;

    public ViewPagerScroller mainVpScroller;

    public List<String> bannerUrls = new ArrayList<>();

    @BindView(R.id.all_refresh)
    public SwipeRefreshLayout allRefresh;
    public Typeface dinBoldTypeface;
    public AssetManager assets;

    @BindView(R.id.auction_top)
    public View auctionTop;
    @BindView(R.id.auction_name)
    public TextView auctionName;
    @BindView(R.id.auction_all)
    public TextView auctionAll;
    @BindView(R.id.auction_all_icon)
    public ImageView auctionAllIcon;
    @BindView(R.id.auction_list)
    public RecyclerView auctionList;

    public NewMainAuctionAdapter auctionAdapter;
    public List<NewMainAuctionEntity> auctionEntities = new ArrayList<>();
    /**
     * Server clock in milliseconds, as kept by the fragment. It is compared against item end times
     * and advanced by 1000 on each tick of updateTimers.
     */
    public long currentTime;
    /**
     * Runs updateTimers for any message it receives, whatever its what value.
     */
    public Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            updateTimers();
        }
    };
    @BindView(R.id.potent_name)
    public TextView potentName;
    @BindView(R.id.potent_name2)
    public TextView potentName2;
    @BindView(R.id.potent_top)
    public View potentTop;
    @BindView(R.id.potent_list)
    public ViewPager potentList;

    /**
     * Throttles taps on potent items so that a quick double tap does not open the detail screen
     * twice.
     */
    public ClickThrottle clickGuard = new ClickThrottle();

    @BindView(R.id.grounding_top)
    public View groundingTop;
    @BindView(R.id.grounding_top2)
    public View groundingTop2;
    @BindView(R.id.grounding_name)
    public TextView groundingName;
    @BindView(R.id.grounding_list)
    public RecyclerView groundingList;

    public GroundingMultiAdapter groundingAdapter;
    public MyStaggeredGridLayoutManager groundingLayoutManager;
    public List<NewMainGroundingEntity> groundingEntities = new ArrayList<>();
    /**
     * True when any grounding item's status equals the AUCTIONING name. It keeps the timer running
     * when the auction list is empty and also decides the refresh after a cancelled detail screen.
     */
    public boolean hasAuctioning = false;

    /**
     * Static entry points such as this one and tickTimers let the separate listener classes reach
     * fragment behaviour through a fragment reference.
     */
    public static void loadBannerImage(MainNewFragment fragment, String url, ImageView imageView) {
        GlideUtil.loadImageBitmap(fragment.getContext(), url, new ImageLoadListener(fragment, imageView), new RoundedImageTarget(fragment, imageView));
    }

    public static void tickTimers(MainNewFragment fragment) {
        fragment.updateTimers();
    }

    /**
     * Walks the list backwards so that removing index i never shifts an entry that is still to be
     * checked. For example, end times [5, 20, 3] with timerTime 10 remove 3, keep 20, then remove
     * 5, leaving [20]. An end time equal to timerTime is kept.
     */
    public final void removeEndedAuctions(long timerTime) {
        if (auctionEntities != null && auctionEntities.size() > 0) {
            for (int i = auctionEntities.size() - 1; i >= 0; i--) {
                if (auctionEntities.get(i) != null && auctionEntities.get(i).getEndTime() < timerTime) {
                    auctionEntities.remove(i);
                }
            }
        }
        // The same time is handed to the adapter's item provider so that each visible countdown is
        // drawn against the clock used for removal.
        if (auctionAdapter != null) {
            if (auctionAdapter.itemProvider != null)
                auctionAdapter.itemProvider.startTime = timerTime;
            auctionAdapter.notifyDataSetChanged();
        }
        if (auctionEntities == null || auctionEntities.size() <= 0)
            setAuctionSectionVisible(false);
    }

    /**
     * Items are never removed here. Only items with status "1" whose end time is strictly below
     * timerTime switch to "2", and items with any other status are left alone.
     */
    public final void updateGroundingStatus(long timerTime) {
        if (groundingEntities != null && groundingEntities.size() > 0) {
            for (int i = groundingEntities.size() - 1; i >= 0; i--) {
                if (groundingEntities.get(i) != null &&
                        "1".equals(groundingEntities.get(i).getStatus()) &&
                        groundingEntities.get(i).getEndTime() < timerTime) {
                    groundingEntities.get(i).setStatus("2");
                }
            }
        }
        // Span assignments are cleared before notifying so that the staggered grid lays its two
        // columns out again from the changed items.
        if (groundingLayoutManager != null) {
            groundingLayoutManager.invalidateSpanAssignments();
        }
        if (groundingAdapter != null) {
            if (groundingAdapter.auctioningProvider != null)
                groundingAdapter.auctioningProvider.auctionEndTime = timerTime;
            groundingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Null or empty input hides the section. Otherwise one page is built for each non-null item.
     * The view tag, the rank label (index + 1) and the click position all use the index into data,
     * so a skipped null leaves a gap in the ranks.
     */
    public final void showPotentBanners(List<NewMainPotentEntity> data) {
        if (data == null || data.size() < 1) {
            setPotentSectionVisible(false);
            return;
        }
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0, size = data.size(); i < size; i++) {
            if (data.get(i) == null) {
                continue;
            }
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_potent_auction, null);
            view.setTag(i);
            ImageView img_goods = view.findViewById(R.id.img_goods);
            String url;
            // A file type equal to the IMAGE code, or 0, uses the cover image. AUDIO and VIDEO use
            // the first frame, and any other type falls back to the cover image. Every branch
            // requests a 250 by 250 filled resize.
            if (SupFileTypeEnum.IMAGE.getStatusCode() == (data.get(i).getSupFileType()) || (data.get(i).getSupFileType()) == 0) {
                url = String.format("https://obs.%s.media.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(MainNewFragment.this.getActivity()), data.get(i).getCoverImg());
            } else if (SupFileTypeEnum.AUDIO.getStatusCode() == data.get(i).getSupFileType() || (data.get(i).getSupFileType()) == SupFileTypeEnum.VIDEO.getStatusCode()) {
                url = String.format("https://obs.%s.media.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(MainNewFragment.this.getActivity()), data.get(i).getFirstFrame());
            } else {
                url = String.format("https://obs.%s.media.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(MainNewFragment.this.getActivity()), data.get(i).getCoverImg());
            }
            // Loads the bitmap, then swaps in a drawable with 6 dp rounded corners built from the
            // same bitmap.
            Glide.with(MainNewFragment.this.getActivity()).load(url).asBitmap().dontAnimate().into(new BitmapImageViewTarget(img_goods) {
                @Override
                public void setResource(Bitmap resource) {
                    super.setResource(resource);
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCornerRadius(AppUtils.dpToPx(BaseApplication.instance, 6.0F));
                    img_goods.setImageDrawable(circularBitmapDrawable);
                }
            });
            ((TextView) view.findViewById(R.id.potent_rank)).setText(getString(R.string.potent_auction_rank, i + 1));
            ((TextView) view.findViewById(R.id.theme_and_serial)).setText(data.get(i) != null ? data.get(i).getThemeName() + " #" + data.get(i).getSerialNum() + "#" : "");
            ((TextView) view.findViewById(R.id.potent_goods_name)).setText(data.get(i) != null ? data.get(i).getName() : "");
            long nowPrice = data.get(i) != null ? data.get(i).getNowBid() : 0L;
            TextView txt_price = view.findViewById(R.id.now_price);
            // A bid of zero or less shows the "none" string at 14 dip instead of a price.
            if (nowPrice <= 0) {
                txt_price.setText(R.string.none);
                txt_price.setTypeface(dinBoldTypeface);
                txt_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
            } else {
                ((PriceSpanUtils) null).setPriceSpans(BaseApplication.instance, txt_price, R.color.price_red, nowPrice, 14, 21, dinBoldTypeface);
            }
            TextView txt_rate = view.findViewById(R.id.potent_rate);
            // An item with no increase rate shows "0.00".
            String rate = data.get(i) != null && !TextUtils.isEmpty(data.get(i).getTotalIncreaseRate()) ? data.get(i).getTotalIncreaseRate() : "0.00";
            txt_rate.setText(getString(R.string.potent_rate, rate));
            img_goods.setOnClickListener(new IndexedClickListener(i) {
                @Override
                public void onItemClick(View v, int position) {
                    // The throttle is recreated if the field was cleared, so the check below
                    // cannot fail on null.
                    if (clickGuard == null) clickGuard = new ClickThrottle();
                    if (!clickGuard.isClickAllowed()) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("id", data.get(position).getAuctionNo());
                    bundle.putString("auction_detail_activity_type", "MainNewFragment");
                    // Request code 10021 is matched in onActivityResult to decide whether to
                    // refresh after the detail screen closes.
                    navigateTo(bundle, AuctionDetailNewActivity.class, 10021);
                }
            });
            views.add(view);
        }
        if (views.size() > 0) {
            setPotentSectionVisible(true);
            if (potentList != null) {
                // A negative margin of 100 dp makes neighbouring pages overlap the current one,
                // and the transformer then styles them as the pager scrolls.
                potentList.setPageMargin(AppUtils.dpToPx(BaseApplication.instance, -100.0F));
                potentList.setAdapter(new ViewListPagerAdapter(views));
                potentList.setPageTransformer(true, new ViewPagerTransformer(potentList));
                potentList.setVisibility(View.VISIBLE);
                // Caps the pages kept alive at 20; with 25 views, for example, only 20 are
                // retained off screen.
                potentList.setOffscreenPageLimit(Math.min(views.size(), 20));
                if (data.size() > 1) potentList.setCurrentItem(0);
            }
        } else setPotentSectionVisible(false);
    }

    /**
     * Removes every pending tick. updateTimers calls this first, so at most one tick is ever
     * queued.
     */
    public final void cancelTimer() {
        if (timerHandler != null) timerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Registers for EventBus events here; releaseResources is where they are unregistered.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        if (mainVpList != null) mainVpList.addOnPageChangeListener(new BannerPageChangeListener(this));//对viewPage的监听
        if (mainVpList != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mainVpList.getLayoutParams();
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            // The banner keeps a 375:176 shape. A 1080 px wide screen gives 1080 * 176 / 375 =
            // 506.88, which the int cast truncates to 506 px.
            params.height = (int) (getResources().getDisplayMetrics().widthPixels * 176.0 / 375.0);
            mainVpList.setLayoutParams(params);
        }
        assets = getActivity().getAssets();
        dinBoldTypeface = Typeface.createFromAsset(assets, "din_bold.ttf");
        // All three sections start hidden and are shown only once data for them arrives.
        setAuctionSectionVisible(false);
        setPotentSectionVisible(false);
        setGroundingSectionVisible(false);
        if (allRefresh != null) allRefresh.setOnRefreshListener(new MainRefreshListener(this));
        LinearLayoutManager auctionLayoutManager = new LinearLayoutManager(getContext());
        auctionLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        if (auctionList != null) {
            auctionList.setLayoutManager(auctionLayoutManager);
            // Nested scrolling is turned off so that the enclosing scroll container handles the
            // drag instead of this inner list.
            auctionList.setNestedScrollingEnabled(false);
        }
        // Adapters are created only once and hold the field lists themselves. This is why later
        // loads clear and refill those lists instead of replacing them.
        if (auctionAdapter == null) auctionAdapter = new NewMainAuctionAdapter(auctionEntities, new AuctionItemClickListener(this));
        if (auctionList != null) auctionList.setAdapter(auctionAdapter);
        // potent
        if (potentList != null) {
            potentList.addOnPageChangeListener(new MainPageChangeListener(this));
        }
        // Passing null simply hides the potent section until real data arrives.
        showPotentBanners(null);
        // grounding
        groundingLayoutManager = new MyStaggeredGridLayoutManager(2, RecyclerView.VERTICAL, BaseApplication.instance);
        if (groundingList != null) {
            groundingLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            groundingList.setLayoutManager(groundingLayoutManager);
            groundingList.setNestedScrollingEnabled(false);
        }
        if (groundingAdapter == null)
            groundingAdapter = new GroundingMultiAdapter(groundingEntities, new MainAuctionClickListener(this));
        if (groundingList != null) groundingList.setAdapter(groundingAdapter);
    }

    @Override
    public void showNewMainList(NewMainListEntity entity, long currentTime) {
        this.currentTime = currentTime;
        BaseApplication app = BaseApplication.instance;
        TimeCacheEntity cacheEntity = new TimeCacheEntity(SystemClock.elapsedRealtime(), currentTime);
        // Stored as JSON under the environment key plus "time_syn", in the "user_cache"
        // preferences.
        AppUtils.putSharedString(app, "user_cache", AppUtils.getEnvKey(app) + "time_syn", GsonHolder.gson.toJson(cacheEntity));
        // auction
        if (entity != null && entity.getListAuctioning() != null && entity.getListAuctioning().size() > 0) {
            setAuctionSectionVisible(true);
            if (auctionEntities == null) auctionEntities = new ArrayList<>();
            else auctionEntities.clear();
            auctionEntities.addAll(entity.getListAuctioning());
            if (auctionAdapter != null) auctionAdapter.notifyDataSetChanged();
        } else setAuctionSectionVisible(false);
        // potent
        if (entity != null && entity.getListPotential() != null && entity.getListPotential().size() > 0) {
            setPotentSectionVisible(true);
            ArrayList<NewMainPotentEntity> potentEntities = new ArrayList<>();
            potentEntities.addAll(entity.getListPotential());
            showPotentBanners(potentEntities);
        } else setPotentSectionVisible(false);
        // grounding
        if (entity != null && entity.getListShelvesAuction() != null && entity.getListShelvesAuction().size() > 0) {
            setGroundingSectionVisible(true);
            if (groundingEntities == null) groundingEntities = new ArrayList<>();
            else groundingEntities.clear();
            groundingEntities.addAll(entity.getListShelvesAuction());
            // Applies the fresh server time at once, so items that have already ended show as
            // status "2" on the first draw.
            updateGroundingStatus(currentTime);
        } else setGroundingSectionVisible(false);
        // Recomputed on every load, so a list with no auctioning grounding items clears the flag.
        hasAuctioning = false;
        if (entity != null && entity.getListShelvesAuction() != null && entity.getListShelvesAuction().size() > 0) {
            for (NewMainGroundingEntity entityGrounding : entity.getListShelvesAuction()) {
                if (ProductStatusEnum.AUCTIONING.getName().equals(entityGrounding.getStatus())) {
                    hasAuctioning = true;
                    break;
                }
            }
        }
        // Starts ticking only when something needs a countdown; otherwise any running tick is
        // stopped.
        if ((entity != null && entity.getListAuctioning() != null && entity.getListAuctioning().size() > 0) || hasAuctioning) {
            updateTimers();
        } else cancelTimer();
    }

    /**
     * The order matters: cancel the pending tick, apply the current time, then advance it. With
     * currentTime 1000, items are checked against 1000, the value becomes 2000, and the next tick
     * arrives in one second. Once no auction is left and hasAuctioning is false, nothing is
     * rescheduled and the timer stops.
     */
    public final void updateTimers() {
        cancelTimer();
        removeEndedAuctions(currentTime);
        updateGroundingStatus(currentTime);
        // Stop ticking once another second would overflow the clock.
        if (currentTime > Long.MAX_VALUE - 1000) {
            // Pinned at the maximum, every auction whose end time is below Long.MAX_VALUE is
            // removed, and no further tick is scheduled.
            currentTime = Long.MAX_VALUE;
            removeEndedAuctions(currentTime);
            updateGroundingStatus(currentTime);
        } else if ((auctionEntities != null && auctionEntities.size() > 0) || hasAuctioning) {
            currentTime += 1000;
            // The what value 1000 is only a label, since timerHandler reacts to any message.
            if (timerHandler != null) timerHandler.sendEmptyMessageDelayed(1000, 1000);
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden section takes no space in the layout.
     */
    public final void setAuctionSectionVisible(boolean isVisible) {
        if (auctionTop != null) auctionTop.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (auctionName != null) auctionName.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (auctionAll != null) auctionAll.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (auctionAllIcon != null)
            auctionAllIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (auctionList != null) auctionList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public final void setGroundingSectionVisible(boolean isVisible) {
        if (groundingTop != null) groundingTop.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (groundingTop2 != null)
            groundingTop2.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (groundingName != null)
            groundingName.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (groundingList != null)
            groundingList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public final void setPotentSectionVisible(boolean isVisible) {
        if (potentTop != null) potentTop.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (potentName != null) potentName.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (potentName2 != null) potentName2.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (potentList != null) potentList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(TeldaZaDetail event) {
        if (event.label.equals("MainNewFragment") || event.label.equals("MainPagePotentTop20Activity") || event.label.equals("MainPageAuctionListActivity")) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.clickItemListener(1);
        }

    }

    /**
     * Only a non-empty auction list needs the clock resynced. currentTime becomes the saved server
     * time plus the elapsed-realtime passed since saving. For example, a saved local time of
     * 50,000 and a current one of 65,000 add 15,000 ms to the saved server time. elapsedRealtime
     * keeps counting through sleep and ignores wall-clock changes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (auctionEntities != null && auctionEntities.size() > 0) {
            BaseApplication app = BaseApplication.instance;
            String timeCache = AppUtils.getSharedString(app, "user_cache", AppUtils.getEnvKey(app) + "time_syn");
            TimeCacheEntity cacheEntity = !TextUtils.isEmpty(timeCache) ? AppUtils.fromJson(timeCache, TimeCacheEntity.class) : null;
            if (cacheEntity != null && cacheEntity.getRemoteServerTime() > 0 && cacheEntity.getLocalTime() > 0) {
                long elapsed = SystemClock.elapsedRealtime() - cacheEntity.getLocalTime();
                currentTime = cacheEntity.getRemoteServerTime() + elapsed;
                updateTimers();
            }
        }
    }

    @Override
    public void onLoadFinish() {

    }

    @Override
    public void releaseResources() {
        EventBus.getDefault().unregister(this);
        if (bannerPresenter != null) bannerPresenter.detachView();
        if (listPresenter != null) listPresenter.detachView();
        if (null != bannerHandler) {
            bannerHandler.removeCallbacksAndMessages(null);
        }
        cancelTimer();
    }

    @Override
    public void showBanners(List<BannerEntity> banners) {
        this.banners = banners;
        if (bannerUrls == null) bannerUrls = new ArrayList<>();
        bannerUrls.clear();
        try {
            int size = banners != null ? banners.size() : 0;
            // With several banners, the last and first images are repeated at the ends so the pager can loop.
            if (size > 1) {
                bannerUrls.add(banners.get(size - 1).getClientImg());
                for (int i = 0; i < size; i++) {
                    bannerUrls.add(banners.get(i).getClientImg());
                }
                bannerUrls.add(banners.get(0).getClientImg());
            } else if (size == 1) {
                bannerUrls.add(banners.get(0).getClientImg());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // With no URLs the method returns early and leaves the pager and its listeners as they
        // were.
        if (bannerUrls == null || bannerUrls.size() < 1) return;
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0, size = bannerUrls.size(); i < size; i++) {
            // Null URLs are skipped, so a view's position can differ from its index in bannerUrls.
            // The click listener receives the bannerUrls index i together with the full size.
            if (bannerUrls.get(i) == null) continue;
            View view = LayoutInflater.from(getContext()).inflate(R.layout.banner_image_item, null);
            ImageView img_banner = view.findViewById(R.id.img_banner);
            String url = bannerUrls.get(i);
            GlideUtil.loadImageBitmap(getContext(), url, new ImageLoadListener(this, img_banner), new RoundedImageTarget(this, img_banner));
            view.setOnClickListener(new BannerClickListener(this, i, bannerUrls, img_banner, size));
            views.add(view);
        }
        if (views.size() > 0) {
            if (mainVpList != null) {
                mainVpList.setPageMargin(AppUtils.dpToPx(getContext(), 34.0F));
                mainVpList.setAdapter(new PagerViewListAdapter(views));
                mainVpList.setVisibility(View.VISIBLE);
                if (bannerUrls.size() > 1) {
                    mainVpList.setCurrentItem(1);
                    // Only a looping pager gets the slower 500 ms scroll animation and the
                    // automatic switching.
                    mainVpScroller = new ViewPagerScroller(getActivity(), new AccelerateDecelerateInterpolator());
                    mainVpScroller.duration = 500;
                    mainVpScroller.attachTo(mainVpList);
                    scheduleBannerSwitch();
                }
            }
        } else {
            if (mainVpList != null) mainVpList.setVisibility(View.GONE);
        }
        if (mainVpList != null) mainVpList.setOnTouchListener(new BannerTouchListener(this, bannerUrls));
    }

    public static void restartBannerSwitch(MainNewFragment fragment) {
        fragment.scheduleBannerSwitch();
    }

    /**
     * Drops any queued switch and posts a new one, so each call restarts the full 5 second wait.
     */
    public final void scheduleBannerSwitch() {
        if (bannerHandler != null && bannerHandler.hasMessages(1)) {
            bannerHandler.removeMessages(1);
        }
        if (bannerHandler != null) {
            bannerHandler.sendEmptyMessageDelayed(1, 5000);
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * For 10021 (potent detail), the list is refreshed and FreshEvent 10005 is posted when the
     * result is OK, or when any grounding item is auctioning. For 10031, only a result code of
     * 10031 makes the host call clickItemListener(2).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10021:
                if (resultCode == Activity.RESULT_OK) {
                    requestListRefresh();
                    EventBus.getDefault().post(new FreshEvent(10005));
                } else if (hasAuctioning) {
                    requestListRefresh();
                    EventBus.getDefault().post(new FreshEvent(10005));
                }
                break;
            case 10031:
                if (resultCode == 10031) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.clickItemListener(2);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(FreshEvent event) {
        if (event == null) return;
        switch (event.getEvent_flag()) {
            case 10001:
                AppLog.warn("收到一个刷新事件通知----main_new_fragment_detail");
                if (listPresenter != null) {
                    listPresenter.loadMainList(false);
                }
                break;
        }
    }

    @Override
    public void onLoadStart(String msg) {
        showLoading(msg);
    }

    // BannerPresenter reports its failures as showError
    @Override
    public void showError(int code, String msg, String failMsg) { onLoadError(code, msg, failMsg); }

    // NewMainListPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int code, String msg, String failMsg) { onLoadError(code, msg, failMsg); }

    @Override
    public void onLoadError(int code, String msg, String failMsg) {
        showToast(failMsg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_main_page;
    }

    @Override
    public void initPresenters() {
        bannerPresenter = new BannerPresenter(this);
        listPresenter = new NewMainListPresenter(this);
    }

    @Override
    public void lazyLoad() {
        if (!dataLoaded) {
            if (bannerPresenter != null) bannerPresenter.loadBanners();
            if (listPresenter != null) listPresenter.loadMainList(true);
        }
    }

    /**
     * Reloads only the main list; banners are left unchanged.
     */
    public void requestListRefresh() {
        if (!dataLoaded) {
            if (listPresenter != null) listPresenter.loadMainList(true);
        }
    }
}
