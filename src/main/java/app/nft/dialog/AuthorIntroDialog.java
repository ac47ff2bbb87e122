/*
 * Shows an author introduction in a dialog: a cover image loaded with Glide, a bold name and
 * subtitle, and one inflated row for each usable introduction entry. The constructor only stores
 * the four values, and bindView reads them when the view is bound, so they must be set before the
 * dialog is shown. Both close controls dismiss the dialog, and the class's own onClick does
 * nothing.
 */
package app.nft.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.author.AuthorIntroduceEntity;

import app.dialog.BaseDialogFragment;
import app.account.AppUtils;

import java.util.List;
import java.util.Locale;

/**
 * class AuthorIntroDialog 作者介绍 对话框
 */
public class AuthorIntroDialog extends BaseDialogFragment implements View.OnClickListener {


    /**
     * Path segment placed after the environment name in the cover image address; a null key is
     * formatted as the text "null".
     */
    public String imageKey;

    public String title;

    public String subtitle;

    public List<AuthorIntroduceEntity> datas;

    @Override
    public void bindView(View view) {
        ImageView btnClose = view.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        View btnTitleClose = view.findViewById(R.id.btnTitleClose);
        btnTitleClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        // 作者封面背景图片链接地址
        ImageView imgCover = view.findViewById(R.id.imgCover);
        // The environment name from AppUtils fills the host part and imageKey fills the path, and
        // Locale.CHINA fixes the formatting locale.
        String coverKey =
                String.format(Locale.CHINA, "https://obs.%s.nftassets.example/%s",
                        AppUtils.getEnvName(BaseApplication.instance), this.imageKey);
        Glide.with(BaseApplication.instance).load(coverKey)
                .dontAnimate().into(imgCover);


        // 作者名称
        TextView txtAuthorName = view.findViewById(R.id.txtAuthorName);
        // An empty or null title falls back to the unkown string resource, so the name is never
        // blank.
        txtAuthorName.setText(TextUtils.isEmpty(title) ? BaseApplication.instance.getString(
                R.string.unkown) : title);
        applyBoldText(txtAuthorName);


        TextView txtTitle = view.findViewById(R.id.txtTitle);
        txtTitle.setText(TextUtils.isEmpty(subtitle) ? BaseApplication.instance.getString(
                R.string.unkown) : subtitle);
        applyBoldText(txtTitle);

        // 作者介绍条目
        LinearLayout layoutAuthor = view.findViewById(R.id.layoutAuthor);
        // Cleared first so that binding the view again does not append a second copy of every row.
        layoutAuthor.removeAllViews();
        if (datas != null && datas.size() > 0) {
            for (int i = 0, size = datas.size(); i < size; i++) {
                AuthorIntroduceEntity data = datas.get(i);
                // Null entries and entries with neither title nor explanation are skipped. An
                // entry with only one of them still gets a row, and the missing side shows a
                // single space.
                if (data == null ||
                        (TextUtils.isEmpty(data.getTitle()) && TextUtils.isEmpty(data.getExplain()))) {
                    continue;
                }
                // Inflated with a null parent, so the root layout attributes in the item XML are
                // not applied as layout params. The row is attached only by the addView below.
                View child =
                        LayoutInflater.from(BaseApplication.instance).inflate(R.layout.layout_author_item,
                                null);

                TextView txtTitle0 = child.findViewById(R.id.txtItemTitle);
                txtTitle0.setText(TextUtils.isEmpty(data.getTitle()) ? " " : data.getTitle());
                applyBoldText(txtTitle0);
                TextView txtContent0 = child.findViewById(R.id.txtContent);
                txtContent0.setText(TextUtils.isEmpty(data.getExplain()) ? " " : data.getExplain());
                applyBoldText(txtContent0);
                layoutAuthor.addView(child);
            }
        }

    }

    /**
     * Turns on fake bold in the view's paint, which thickens the drawn text without a bold font.
     * It is applied to the name, the subtitle and both texts of every row.
     */
    public final void applyBoldText(TextView text) {
        if (text.getPaint() != null) {
            text.getPaint().setFakeBoldText(true);
        }
    }

    public AuthorIntroDialog(String imageKey, String title, String subtitle,
                             List<AuthorIntroduceEntity> datas) {
        this.imageKey = imageKey;
        this.title = title;
        this.subtitle = subtitle;
        this.datas = datas;
    }

    @Override
    public void onClick(View view) {

    }
}
