/*
 * Binds one message row: the title is cleared, the creation time is shown through
 * formatMessageTime, and the content is copied as it is. Taps on the row are forwarded to the
 * listener that MessageAdapter passed in.
 */
package app.message.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.message.MessageListEntity;

import app.ui.listener.OnItemChildClickListener;
import app.time.TimeFormatter;

@ItemProviderTag(viewType = 0, layout = R.layout.item_message)
public class MessageItemProvider extends BaseItemProvider<MessageListEntity,BaseViewHolder> {

    public OnItemChildClickListener<MessageListEntity> listener;

    public MessageItemProvider(OnItemChildClickListener<MessageListEntity> listener){
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, MessageListEntity data, int position) {

        // 标题
        TextView title = helper.getView(R.id.title);
        // Writing an empty string on every bind also clears any title left over from a recycled
        // row.
        title.setText("");

        // 时间
        TextView time = helper.getView(R.id.message_time);
        time.setText(TimeFormatter.formatMessageTime(data.getCreateTime()));

        // 内容
        TextView content = helper.getView(R.id.content);
        content.setText(data.getContent());

    }

    @Override
    public void onClick(BaseViewHolder helper, MessageListEntity data, int position) {
        if(listener != null){
            // The tap is reported as a click on R.id.title wherever the row was touched; with a
            // null listener nothing happens.
            listener.onItemChildClick(data, R.id.title, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, MessageListEntity data, int position) {
        // Long presses are not consumed.
        return false;
    }

}
