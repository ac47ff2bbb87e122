/*
 * RecyclerView adapter whose rows are Bundles, each carrying an integer row type under
 * "i_item_type_key" that decides which view holder is created. getItemViewType reads that integer,
 * and onCreateViewHolder turns it into a holder with its own layout. onBindViewHolder then hands
 * the shared bundleListener and the bundle to holders that implement ItemBindable. Count and
 * load-more rows are stretched across all columns when the list uses a staggered grid.
 */
package app.theme.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.log.AppLog;
import app.ui.listener.OnItemChildClickListener;
import app.ui.holder.AuthorAndNftsViewHolder;
import app.ui.holder.AuthorViewHolder;
import app.ui.holder.EventViewHolder;
import app.ui.holder.ItemBindable;
import app.ui.holder.LoadMoreViewHolder;
import app.ui.holder.NftCountViewHolder;
import app.ui.holder.NftWorkViewHolder;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;

import java.util.ArrayList;

public class AuthorAndNftsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The integer values are what bundles store under the type key and what RecyclerView receives
     * as view types; Unknown (-1) is the fallback for anything unmatched.
     */
    public enum ItemType {
        AuthorAndNft(0),
        AuthorDetail(1),
        AuthorEvent(2),
        NFTTotalDescribe(3),
        NFTWork(4),
        LoadMore(5),
        Unknown(-1);

        public final int value;

        ItemType(int value) {
            this.value = value;
        }

        @NonNull
        public static ItemType fromValue(int value) {
            for (ItemType itemType : ItemType.values()) {
                if (itemType.value == value) {
                    return itemType;
                }
            }
            return Unknown;
        }
    }

    /**
     * This is the caller's list itself, not a copy, so changes the caller makes to it show up here
     * once the adapter is notified.
     */
    @NonNull
    public final ArrayList<Bundle> items;
    public OnItemChildClickListener<Bundle> bundleListener;

    public AuthorAndNftsAdapter(@NonNull ArrayList<Bundle> bundles) {
        items = bundles;
    }

    @Nullable
    public Bundle getItem(int position) {
        // Returns null for any position outside 0 to size-1, which callers treat as an Unknown or
        // unbound row.
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ItemType defValue = ItemType.Unknown;
        Bundle item = getItem(position);
        if (item == null) {
            return defValue.value;
        }
        // A bundle missing the key gives -1, and a stored 7 also maps through fromValue to
        // Unknown, so only the six known values or -1 reach onCreateViewHolder.
        return ItemType.fromValue(item.getInt("i_item_type_key", defValue.value)).value;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemBindable) {
            ItemBindable itemBindable = (ItemBindable) holder;
            // The listener is set on every bind, before the null check, so a reused holder gets
            // the current bundleListener even when its bundle is missing.
            itemBindable.setListener(bundleListener);

            Bundle item = getItem(position);
            if (item != null) {
                itemBindable.bind(item);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        AppLog.info("AuthorAndNFTsAdapter viewType: " + viewType);
        switch (ItemType.fromValue(viewType)) {
            case AuthorAndNft:
                return new AuthorAndNftsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_author_and_nfts, parent, false));
            case AuthorDetail:
                return new AuthorViewHolder(LayoutInflater.from(context).inflate(R.layout.item_author_author, parent, false));
            case AuthorEvent:
                return new EventViewHolder(LayoutInflater.from(context).inflate(R.layout.item_author_event, parent, false));
            case NFTTotalDescribe:
                return new NftCountViewHolder(LayoutInflater.from(context).inflate(R.layout.item_author_nft_count, parent, false));
            case NFTWork:
                return new NftWorkViewHolder(LayoutInflater.from(context).inflate(R.layout.item_author_nft_work, parent, false));
            case LoadMore:
                return new LoadMoreViewHolder(new MyLoadMoreView(context));
            // Unknown and any other type fall through to an empty Space holder, so an unexpected
            // type gives a blank row instead of an exception.
            case Unknown:
                // Create a completely blank View()
            default:
                return new RecyclerView.ViewHolder(new Space(context)) {
                };
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only count and load-more rows get full span, and only under StaggeredGridLayoutManager
        // params; setLayoutParams is called again so that the changed span is applied.
        if (holder instanceof NftCountViewHolder || holder instanceof LoadMoreViewHolder) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                params.setFullSpan(true);
                holder.itemView.setLayoutParams(params);
            }
        }
    }
}
