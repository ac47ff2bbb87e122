/*
 * Binds the author-info dialog layout: title, close button, author list and a mask view, where
 * tapping either the mask or the close button dismisses it. The adapter and authors fields are
 * filled in from outside, and AuthorInfoClickListener reads authors by index.
 */
package app.topic.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseDialogFragment;
import app.theme.provider.AuthorAndNftsAdapter;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsOtherEntity;

import java.util.List;

public class AuthorInfoDialog extends BaseDialogFragment {
    public ImageView closeButton;
    public TextView nameView;
    public RecyclerView authorList;
    public View maskView;
    public AuthorAndNftsAdapter adapter;
    // 作者列表集合
    public List<ThemeAuthorAndNftsOtherEntity> authors;

    @Override
    public void bindView(View view) {
        this.nameView = view.findViewById(R.id.tv_dialog_title);
        this.closeButton = view.findViewById(R.id.dialog_close);
        this.authorList = view.findViewById(R.id.rv_authors);
        this.maskView = view.findViewById(R.id.dialog_mask);
        this.maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthorInfoDialog.this.dismiss();
            }
        });
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AuthorInfoDialog.this.dismiss();
            }
        });
    }
}
