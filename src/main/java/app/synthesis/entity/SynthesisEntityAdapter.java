/*
 * Binds synthesis entities into rows that show a rounded cover, a lock state, a file-type icon, a
 * numbered title and an author. Each bind hands the adapter's listener to the holder and attaches
 * an EntityClickListener to the row container, so taps are routed back to the caller. Cover
 * bitmaps load through AppStringUtils into a RoundedImageTarget, which rounds them when they
 * arrive.
 */
package app.synthesis.entity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppStringUtils;
import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.SupFileTypeEnum;
import com.gallatix.ubanquan.local_bean.new_synthesis.NewSynthesisEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 合成 视频/音频 适配器
 */
public class SynthesisEntityAdapter extends RecyclerView.Adapter {
    public List<NewSynthesisEntity> entities;
    public OnItemChildClickListener<NewSynthesisEntity> listener;

    public SynthesisEntityAdapter(List<NewSynthesisEntity> entities, OnItemChildClickListener<NewSynthesisEntity> listener) {
        // A null list becomes an empty one, so counting and binding work before data arrives; a
        // supplied list is kept by reference.
        this.entities = entities == null ? new ArrayList<>() : entities;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SynthesisEntityViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_new_synthesis_entity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates SynthesisEntityViewHolder; a null
        // entry is tolerated, and each view below falls back to a default when entity is null.
        SynthesisEntityViewHolder viewHolder = (SynthesisEntityViewHolder) holder;
        NewSynthesisEntity entity = entities.get(position);
        // Set on every bind because holders are recycled; the click listener reads it from the
        // holder only when the tap happens.
        viewHolder.listener = listener;
        if (entity != null && !TextUtils.isEmpty(entity.getHash())) {
            // The URL combines the environment name with the entity hash and requests a 250 by 250
            // fill resize; entities with no hash show the empty icon instead.
            String imageUrl = String.format("https://obs.%s.ubanquan.cn/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(BaseApplication.instance), entity.getHash());
            AppStringUtils
                    .loadBitmapForApp(BaseApplication.instance, imageUrl)
                    .into(new RoundedImageTarget(viewHolder, viewHolder.coverImage));
        } else {
            viewHolder.coverImage.setImageResource(R.drawable.icon_empty);
        }

        // 根布局
        if (viewHolder.container != null) {
            viewHolder.container.setOnClickListener(new EntityClickListener(viewHolder, entity, position));
        }

        // 状态 lock
        if (viewHolder.lockIcon != null) {
            // The lock icon and overlay both show when the entity is null or its base key is
            // empty, and both hide when the key is non-empty.
            viewHolder.lockIcon.setVisibility(entity != null && !TextUtils.isEmpty(entity.getBaseKey1()) ? View.GONE : View.VISIBLE);
        }
        if (viewHolder.lockOverlay != null) {
            viewHolder.lockOverlay.setVisibility(entity == null || TextUtils.isEmpty(entity.getBaseKey1()) ? View.VISIBLE : View.GONE);
        }

        // type label icon
        Drawable iconDrawable;
        // Null entities and file types other than video or audio fall back to the image icon; the
        // title below is then formatted like "#3#Dawn" for serial 3 and name Dawn.
        if (entity != null && SupFileTypeEnum.VIDEO.getStatusCode() == entity.getFileType()) {
            iconDrawable = BaseApplication.instance.getResources().getDrawable(R.drawable.icon_video);
        } else if (entity != null && SupFileTypeEnum.AUDIO.getStatusCode() == entity.getFileType()) {
            iconDrawable = BaseApplication.instance.getResources().getDrawable(R.drawable.icon_audio);
        } else {
            iconDrawable = BaseApplication.instance.getResources().getDrawable(R.drawable.icon_image);
        }
        iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());
        viewHolder.typeLabel.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);

        // name
        viewHolder.titleText.setText(entity != null ? String.format("#%s#%s", entity.getSerialNum(), entity.getName()) : "");

        // author
        viewHolder.authorText.setText(entity != null && !TextUtils.isEmpty(entity.getAuthor()) ? entity.getAuthor() : BaseApplication.instance.getString(R.string.res_error));
    }

    @Override
    public int getItemCount() {
        return entities != null ? entities.size() : 0;
    }
}
