/*
 * Binds one withdrawal record row: type description, audit status text with matching color and
 * flag background, creation time, amount, a divider, and on the last record a footer text. The
 * footer's clickable part reports through RecordButtonClickListener. The status string drives
 * three separate lookups for text, text color and flag background. The balance's int value is
 * divided by 100, so 150050 passes 1500.5 to withdrawal_amount. Adapter-level taps report
 * layoutRecord to the shared listener.
 */
package app.ui.withdrawal;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.account.WithdrawalsResultRecordEntity;

import app.ui.listener.OnItemChildClickListener;
import app.widget.ClickableLinkSpan;
import app.time.TimeFormatter;

/**
 * 获取提现记录条目
 */
@ItemProviderTag(layout = R.layout.item_withdrawal_record, viewType = 0)
public class RecordItemProvider extends BaseItemProvider {
    public OnItemChildClickListener<WithdrawalsResultRecordEntity> listener;

    public RecordItemProvider(OnItemChildClickListener<WithdrawalsResultRecordEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        WithdrawalsResultRecordEntity entity = (WithdrawalsResultRecordEntity) data;
        View viewLine = helper.getView(R.id.viewLine);
        TextView buttonViewRecord = helper.getView(R.id.buttonViewRecord);
        LinearLayout layoutState = helper.getView(R.id.layoutState);
        TextView textViewType = helper.getView(R.id.textViewType);
        TextView textViewState = helper.getView(R.id.textViewState);
        TextView textViewTime = helper.getView(R.id.textViewTime);
        TextView textViewBalance = helper.getView(R.id.textViewBalance);
        LinearLayout layoutRow = helper.getView(R.id.layoutRow);

        //设置给 提现条目
        textViewType.setText(entity.getBizTypeDescribe());

        //设置 审核状态
        String auditStatus = entity.getAuditStatus();
        // auditStatus must be non-null, since equals is called on it; a value other than
        // COMPLETED, INITIAL or REFUSED shows empty text.
        String auditStatusText = "";
        if (auditStatus.equals("COMPLETED")) {
            auditStatusText = BaseApplication.instance.getString(R.string.audit_status_completed);
        } else if (auditStatus.equals("INITIAL")) {
            auditStatusText = BaseApplication.instance.getString(R.string.audit_status_initial);
        } else if (auditStatus.equals("REFUSED")) {
            auditStatusText = BaseApplication.instance.getString(R.string.audit_status_refused);
        }
        textViewState.setText(auditStatusText);

        String auditStatusForColor = entity.getAuditStatus();
        // Red is the default, so INITIAL and any unknown status both get red text; COMPLETED is
        // green and REFUSED black.
        int stateColorId = R.color.state_red;
        if (auditStatusForColor.equals("COMPLETED")) {
            stateColorId = R.color.state_green;
        } else if (auditStatusForColor.equals("INITIAL")) {
            stateColorId = R.color.state_red;
        } else if (auditStatusForColor.equals("REFUSED")) {
            stateColorId = R.color.state_black;
        }
        textViewState.setTextColor(BaseApplication.instance.getResources().getColor(stateColorId));

        //设置 时间
        textViewTime.setText(TimeFormatter.formatDateTime(entity.getCreateTime()));

        //设置 金额
        textViewBalance.setText(String.valueOf(BaseApplication.instance.getString(R.string.withdrawal_amount, ((float) entity.getBalance().intValue() / 100))));
        //设置 分割线(最后一条没有)
        if (entity.isLineLast()) {
            // INVISIBLE hides the divider on the last line but keeps its space, unlike GONE.
            viewLine.setVisibility(View.INVISIBLE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

        String auditStatusForFlag = entity.getAuditStatus();
        // The flag background follows the same mapping as the text color: INITIAL and unknown are
        // red, COMPLETED green, REFUSED black.
        int backColorId = R.drawable.flag_background_red;
        if (auditStatusForFlag.equals("COMPLETED")) {
            backColorId = R.drawable.flag_background_green;
        } else if (auditStatusForFlag.equals("INITIAL")) {
            backColorId = R.drawable.flag_background_red;
        } else if (auditStatusForFlag.equals("REFUSED")) {
            backColorId = R.drawable.flag_background_black;
        }
        layoutState.setBackgroundResource(backColorId);

        //设置 底部按钮
        if (entity.isLast()) {
                // Only the record flagged isLast shows the footer; other rows set it GONE so it
                // takes no space.
                buttonViewRecord.setVisibility(View.VISIBLE);

                SpannableString text = new SpannableString(BaseApplication.instance.getString(R.string.viewWithdrawalRecord));
                // Characters 22 to 26 of viewWithdrawalRecord are colored and made clickable, so
                // the string must be at least 26 characters long or setSpan throws
                // IndexOutOfBoundsException.
                text.setSpan(new ForegroundColorSpan(BaseApplication.instance.getResources().getColor(R.color.state_red)), 22, 26, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                text.setSpan(new ClickableLinkSpan(BaseApplication.instance, R.color.state_red, new RecordButtonClickListener(RecordItemProvider.this, entity, position)), 22, 26, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                buttonViewRecord.setText(text);
                // LinkMovementMethod is needed for taps on the span to reach ClickableLinkSpan;
                // without it the text is not clickable.
                buttonViewRecord.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            buttonViewRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder baseViewHolder, Object o, int i) {
        WithdrawalsResultRecordEntity entity = (WithdrawalsResultRecordEntity) o;
        return false;
    }

    /**
     * Adapter-level tap; the listener is called without a null check, so it must be non-null.
     */
    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        WithdrawalsResultRecordEntity entity = (WithdrawalsResultRecordEntity) data;
        listener.onItemChildClick(entity, R.id.layoutRecord, position, null);
    }
}
