/*
 * Binds a section header row of view type 1 from a ThemeAuthorAndNftsResultEntity, setting title
 * and explanation text with null shown as empty. The explanation colour depends on the list
 * position. Taps and long presses have no effect.
 */
package app.theme.provider;

import android.widget.TextView;

import app.ui.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsResultEntity;

@ItemProviderTag(viewType = 1, layout = R.layout.item_title)
public class TitleProvider extends BaseItemProvider {
    public TitleProvider(OnItemChildClickListener<ThemeAuthorAndNftsResultEntity> listener) {
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        ThemeAuthorAndNftsResultEntity entity = (ThemeAuthorAndNftsResultEntity) data;
        TextView tvTitle = helper.getView(R.id.tv_section_title);
        TextView tvExplain = helper.getView(R.id.tv_explain);
        tvTitle.setText(entity.getTitle() == null ? "" : entity.getTitle());
        tvExplain.setText(entity.getExplain() == null ? "" : entity.getExplain());
        // Only a header at position 0 gets the dark explanation colour; a header anywhere else,
        // say at position 3, uses the secondary colour. The colour follows the position convert
        // receives, so an item moved to the top changes colour on its next bind.
        if (position == 0) {
            tvExplain.setTextColor(BaseApplication.instance.getResources().getColor(R.color.text_dark));
        } else {
            tvExplain.setTextColor(BaseApplication.instance.getResources().getColor(R.color.text_secondary));
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        ThemeAuthorAndNftsResultEntity entity = (ThemeAuthorAndNftsResultEntity) data;
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        ThemeAuthorAndNftsResultEntity entity = (ThemeAuthorAndNftsResultEntity) data;
        return false;
    }
}
