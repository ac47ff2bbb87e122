/*
 * Binds an author row (view type 0) by filling the pen name and personal profile text, and
 * forwards a tap on the whole row to the shared listener.
 */
package app.theme.provider;

import android.widget.TextView;

import app.ui.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsOtherEntity;

@ItemProviderTag(viewType = 0, layout = R.layout.app_author_and_nfts_theme_author_item)
public class AuthorItemProvider extends BaseItemProvider {
    public OnItemChildClickListener<ThemeAuthorAndNftsOtherEntity> listener;

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object pData, int pPosition) {
        // Returning false leaves long presses unhandled by this row.
        return false;
    }

    @Override
    public void convert(BaseViewHolder helper, Object pData, int pPosition) {
        ThemeAuthorAndNftsOtherEntity data = (ThemeAuthorAndNftsOtherEntity) pData;

        TextView userName;
        TextView userIntro;


        userName = helper.getView(R.id.theme_author_pen_name);
        userIntro = helper.getView(R.id.load_more_tv_intro);

        // A null pen name or profile is shown as empty text, which also clears text left on a
        // recycled row.
        userName.setText(data.getPenName() != null ? data.getPenName() : "");
        userIntro.setText(data.getPersonalProfile() != null ? data.getPersonalProfile() : "");
    }

    @Override
    public void onClick(BaseViewHolder helper, Object pData, int pPosition) {
        ThemeAuthorAndNftsOtherEntity data = (ThemeAuthorAndNftsOtherEntity) pData;
        // The row tap reports R.id.more_txt and a null view, the same id that NftItemProvider's
        // row tap uses, so the receiver tells the two apart by the entity (user id set or not).
        if (listener != null)
            listener.onItemChildClick(data, R.id.more_txt, pPosition, null);
    }

    public AuthorItemProvider(OnItemChildClickListener<ThemeAuthorAndNftsOtherEntity> pListener, int count) {
        super();
        this.listener = pListener;

    }

}
