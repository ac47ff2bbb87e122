/*
 * Bottom dialog listing works: bindView finds the title, close area and recycler, sets the title
 * from a string resource and makes the close area dismiss. nftList holds the items that
 * TopicDetailSpanLookup sizes. launchActivity is how NftPreviewClickListener leaves the dialog for
 * a preview screen.
 */
package app.topic.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.dialog.BaseDialogFragment;
import app.theme.adapter.ThemeAuthorAndNftsAdapter;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsResultEntity;
import com.gallatix.ubanquan.widget.status.StatusLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NftListDialog extends BaseDialogFragment {
    public LinearLayout closeLayout;
    public ThemeAuthorAndNftsAdapter adapter;
    public int position;
    public SwipeMenuRecyclerView recyclerView;
    public TextView titleView;
    // 作品对象集合
    public List<ThemeAuthorAndNftsResultEntity> nftList = new ArrayList();

    /**
     * Builds the intent on the application context and starts it through this fragment. A request
     * code of -1 means a plain start with no result; any other value goes to
     * startActivityForResult, so the result returns to this fragment.
     */
    public void launchActivity(Bundle bundle, @NonNull Class<?> cls, @IntRange(from = -1) int i2) {
        Intent intent = new Intent(BaseApplication.instance, cls);
        intent.putExtras(bundle);
        if (i2 != -1) {
            startActivityForResult(intent, i2);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void bindView(View view) {
        StatusLayout statusLayout = view.findViewById(R.id.statusLayout);
        this.titleView = view.findViewById(R.id.tv_dialog_title);
        this.closeLayout = view.findViewById(R.id.dialog_close);
        this.recyclerView = view.findViewById(R.id.authorPreviewRecycler);
        this.titleView.setText(getString(R.string.nft_list_title));
        this.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NftListDialog.this.dismiss();
            }
        });
    }

    /**
     * Forwards unchanged to the base class.
     */
    @Override
    public void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }
}
