/*
 * Binds an allocated privilege into a row: a status label chosen from the display status string,
 * the template number, the name, a quantity with a 次 suffix, and a receive period. Strings and
 * colours come from BaseApplication.instance rather than the provider's context. The framework
 * calls convert per row, and onClick forwards taps to the listener with the status view's id.
 * DisplayStatus supplies the names that the status string is compared against.
 */
package privilege.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.find.AllocatePrivilegesEntity;

import app.ui.listener.OnItemChildClickListener;
import app.time.TimeFormatter;

/*
 * 具体项逻辑
 * */
@ItemProviderTag(layout = R.layout.item_privileges_list, viewType = 0)
public class PrivilegeItemProvider extends BaseItemProvider<AllocatePrivilegesEntity, BaseViewHolder> {
    /**
     * May be null, and onClick checks it.
     */
    public OnItemChildClickListener<AllocatePrivilegesEntity> listener;

    public PrivilegeItemProvider(OnItemChildClickListener<AllocatePrivilegesEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, AllocatePrivilegesEntity item, int position) {
        //初始化添加组件
        TextView number;
        number = helper.getView(R.id.item_privileges_cur_op_number);
        TextView number_number;
        number_number = helper.getView(R.id.item_privileges_number_num);
        TextView time;
        time = helper.getView(R.id.item_privileges_time);
        TextView title = helper.getView(R.id.item_privileges_title);
        TextView op = helper.getView(R.id.item_privileges_cur_op);
        String op_txt = item.getDisplayStatus();
        // Nothing about the status view changes when it is missing from the layout or the status
        // is empty. Only INIT sets a text colour, so EXPIRED and DONE keep the colour the view
        // already has.
        if (op != null && !TextUtils.isEmpty(op_txt)) {
            if (op_txt.equals(DisplayStatus.INIT.name())) {
                //待领取
                op.setVisibility(View.VISIBLE);
                op.setText(BaseApplication.instance.getString(R.string.txt_privileges_init));
                op.setTextColor(BaseApplication.instance.getResources().getColor(R.color.agreement));
            } else if (op_txt.equals(DisplayStatus.EXPIRED.name())) {
                ////已过期
                op.setVisibility(View.VISIBLE);
                op.setText(BaseApplication.instance.getString(R.string.txt_privileges_expired));
            } else if (op_txt.equals(DisplayStatus.DONE.name())) {
                ////已领取
                op.setVisibility(View.VISIBLE);
                op.setText(BaseApplication.instance.getString(R.string.txt_privileges_done));
            } else {
                // BLANK hides the view, and any other unmatched string leaves its visibility and
                // text as they were.
                if (op_txt.equals(DisplayStatus.BLANK.name())) {
                    //空
                    op.setVisibility(View.GONE);
                }
            }
        }
        // The template number is shown only when present and not the literal "null". An empty
        // result passed to setTextIfNotEmpty keeps the view's previous text.
        if (item.getPrivilegeVO() != null && !TextUtils.isEmpty(item.getPrivilegeVO().getTemplateNo())) {
            setTextIfNotEmpty(number, (item.getPrivilegeVO() == null || item.getPrivilegeVO().getTemplateNo() == null || item.getPrivilegeVO().getTemplateNo().equals("null")) ? "" : item.getPrivilegeVO().getTemplateNo());
        }
        // A missing name or the literal "null" becomes an empty string, which leaves the title
        // unchanged.
        setTextIfNotEmpty(title, (item.getPrivilegeVO() != null && item.getPrivilegeVO().getName() != null && !item.getPrivilegeVO().getName().equals("null")) ? item.getPrivilegeVO().getName() : "");
        if (item.getPrivilegeVO() != null && !TextUtils.isEmpty(String.valueOf(item.getPrivilegeVO().getQuantity()))) {
            // The shown text is the quantity followed by 次, so 3 gives "3次". If the quantity's
            // string form is "null", the text is "0次" instead.
            setTextIfNotEmpty(number_number, BaseApplication.instance.getString(R.string.txt_privileges_number_num, String.valueOf(item.getPrivilegeVO().getQuantity())) == null || String.valueOf(item.getPrivilegeVO().getQuantity()).equals("null") ? "0次" : (item.getPrivilegeVO().getQuantity() + "次"));
        }
        //生效时间
        String time_select = BaseApplication.getResString(R.string.txt_privileges_unlimited);
        AllocatePrivilegesEntity.PrivilegeVODTO allocated_privilege = item.getPrivilegeVO();
        if (allocated_privilege != null) {
            // Any exception while reading or formatting the start and end times is swallowed, and
            // the unlimited text is shown.
            try {
                Long end_time = allocated_privilege.getReceiveEndTime();
                Long start_time = allocated_privilege.getReceiveStartTime();
                time_select = BaseApplication.instance.getString(R.string.txt_privileges_time_formatter, TimeFormatter.formatDate(start_time), TimeFormatter.formatDate(end_time));
            } catch (Exception e) {
            }
        }
        // The time is set on every bind, so recycled rows always get fresh time text.
        time.setText(time_select);
    }

    /**
     * Null or empty text leaves the view's current content in place instead of clearing it.
     */
    public final void setTextIfNotEmpty(TextView tv, String text) {
        if (!TextUtils.isEmpty(text)) {
            tv.setText(tv == null ? "" : text);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, AllocatePrivilegesEntity data, int position) {
        if (null != listener) {
            // Every row tap reports the status view's id.
            listener.onItemChildClick(data, R.id.item_privileges_cur_op, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, AllocatePrivilegesEntity data, int position) {
        return false;
    }
    /**
     * Constant names must match the entity's display status string exactly, because comparison
     * uses name() with case-sensitive equals.
     */
    public enum DisplayStatus {
        INIT,//待领取
        DONE,//已领取
        EXPIRED,//已过期
        BLANK;//空
    }
}
