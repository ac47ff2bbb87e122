/*
 * A dialog that shows five text fields and a tag line for one NFT, all passed in through the
 * constructor. Any field that is null or empty, and a tag line with nothing in it, shows the
 * gen_nft string resource instead. The close icon dismisses the dialog.
 */
package app.nft.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;

import java.util.List;

public class NFTInfoDialog extends BaseDialogFragment implements View.OnClickListener {

    public String nameText;
    public String numberText;
    public String typeText;
    public String statusText;
    public String remarkText;
    /**
     * May be null or hold null or empty entries; bindView skips all of these.
     */
    public List<String> tags;

    /**
     * TextUtils.isEmpty treats null and "" alike, so each of the five fields falls back to the
     * same gen_nft text.
     */
    @Override
    public void bindView(View v) {
        ((TextView) v.findViewById(R.id.tv_nft_name)).setText(!TextUtils.isEmpty(nameText) ? nameText : BaseApplication.instance.getString(R.string.gen_nft));
        ((TextView) v.findViewById(R.id.tv_nft_no)).setText(!TextUtils.isEmpty(numberText) ? numberText : BaseApplication.instance.getString(R.string.gen_nft));
        ((TextView) v.findViewById(R.id.tv_nft_type)).setText(!TextUtils.isEmpty(typeText) ? typeText : BaseApplication.instance.getString(R.string.gen_nft));
        ((TextView) v.findViewById(R.id.tv_nft_status)).setText(!TextUtils.isEmpty(statusText) ? statusText : BaseApplication.instance.getString(R.string.gen_nft));
        ((TextView) v.findViewById(R.id.tv_nft_remark)).setText(!TextUtils.isEmpty(remarkText) ? remarkText : BaseApplication.instance.getString(R.string.gen_nft));

        // 拼接标签：#标签
        StringBuilder sb = new StringBuilder();
        // Each non-empty tag is appended with "#" before it and two spaces after it.
        if (tags != null && tags.size() > 0) {
            for (int i = 0, iCount = tags.size(); i < iCount; i++) {
                String tag = tags.get(i);
                if (!TextUtils.isEmpty(tag)) {
                    // If every tag is null or empty, or the list is null, sb stays empty and the
                    // tag view also shows the gen_nft fallback.
                    AppStringUtils.appendThreeStrings(sb, "#", tag, "  ");
                }
            }
        }
        ((TextView) v.findViewById(R.id.tv_nft_tag)).setText(!TextUtils.isEmpty(sb.toString()) ? sb.toString() : BaseApplication.instance.getString(R.string.gen_nft));
        ((ImageView) v.findViewById(R.id.icon_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The values are stored as given and read only when bindView runs.
     */
    public NFTInfoDialog(String nameText, String numberText, String typeText, String statusText, String remarkText, List<String> tags) {
        this.nameText = nameText;
        this.numberText = numberText;
        this.typeText = typeText;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.tags = tags;
    }
}
