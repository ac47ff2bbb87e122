// Stand-in for chaychan MultipleItemRvAdapter on BaseRecyclerViewAdapterHelper 2.x (not served by any registry): a RecyclerView adapter that hands each row to the provider registered for its view type.
package com.chaychan.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * This stub extends RecyclerView.Adapter directly, but the library's MultipleItemRvAdapter extends
 * BRVAH's BaseQuickAdapter. So the BaseQuickAdapter methods (header and footer views, empty view,
 * load-more, item animations, adapter-level item click listeners) do not exist here.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends RecyclerView.Adapter<V> {

    public Context mContext;
    protected List<T> mData;
    protected ProviderDelegate mProviderDelegate;

    public MultipleItemRvAdapter(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract int getViewType(T item);

    public abstract void registerItemProvider();

    public void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        registerItemProvider();
        SparseArray<BaseItemProvider> providers = mProviderDelegate.getItemProviders();
        for (int i = 0; i < providers.size(); i++) {
            providers.valueAt(i).mData = mData;
        }
    }

    public List<T> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        // Only data rows are counted. BaseQuickAdapter adds header, footer, empty and load-more
        // rows to its count and shifts the positions to match.
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    public V onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        SparseArray<BaseItemProvider> providers = mProviderDelegate.getItemProviders();
        for (int i = 0; i < providers.size(); i++) {
            providers.valueAt(i).mContext = mContext;
        }
        final BaseItemProvider provider = providerFor(viewType);
        int layout = provider.getClass().getAnnotation(ItemProviderTag.class).layout();
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        final V holder = createHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    provider.onClick(holder, mData.get(position), position);
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getBindingAdapterPosition();
                return position != RecyclerView.NO_POSITION
                        && provider.onLongClick(holder, mData.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(V holder, int position) {
        BaseItemProvider provider = providerFor(holder.getItemViewType());
        provider.mData = mData;
        provider.convert(holder, mData.get(position), position);
    }

    private BaseItemProvider providerFor(int viewType) {
        BaseItemProvider provider = mProviderDelegate.getItemProviders().get(viewType);
        if (provider == null) {
            throw new IllegalStateException("No provider registered for viewType " + viewType + " in " + getClass().getName());
        }
        return provider;
    }

    /** Builds the holder type V that the subclass names, through its (View) constructor. */
    private V createHolder(View view) {
        Class<?> type = holderType();
        try {
            Constructor<?> constructor = type.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (V) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName() + "(View)", e);
        }
    }

    private Class<?> holderType() {
        for (Class<?> c = getClass(); c != null && c != MultipleItemRvAdapter.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        return BaseViewHolder.class;
    }
}
