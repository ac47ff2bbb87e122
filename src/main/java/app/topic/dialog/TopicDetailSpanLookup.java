/*
 * Grid span sizes for NftListDialog.nftList: an item whose explain, userId and title are all null
 * takes one span, and any other item takes two.
 */
package app.topic.dialog;

import androidx.recyclerview.widget.GridLayoutManager;

public class TopicDetailSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final NftListDialog dialog;

    @Override
    public int getSpanSize(int position) {
        return this.dialog.nftList.get(position).getExplain() == null && this.dialog.nftList.get(position).getUserId() == null && this.dialog.nftList.get(position).getTitle() == null ? 1 : 2;
    }

    public TopicDetailSpanLookup(NftListDialog dialog) {
        this.dialog = dialog;
    }
}
