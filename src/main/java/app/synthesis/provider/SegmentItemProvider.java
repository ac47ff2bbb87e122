/*
 * Binds one recycler_item_synthesis_reward row for a segment and routes taps by selection state.
 * convert always sets the unselected label. When the segment has a fragment, it also sets the
 * selected label, loads a rounded cover and writes the fragment title. Then
 * selections.get(position) decides which of the two containers is visible. onClick reads the same
 * flag and reports segmented_selected_sl for a selected row and segmented_ll otherwise. The
 * selections list is shared with SegmentAdapter.
 */
package app.synthesis.provider;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesisTaskEntity;
import com.gallatix.ubanquan.utils.ShadowSynthesisLayout;

import app.ui.listener.OnItemChildClickListener;
import app.text.AppStringUtils;
import app.account.AppUtils;

import java.util.List;

@ItemProviderTag(
        layout = R.layout.recycler_item_synthesis_reward,
        viewType = 0)
public class SegmentItemProvider extends BaseItemProvider<SynthesisTaskEntity.DataDTO.SegmentListDTO, BaseViewHolder> {

    public OnItemChildClickListener<SynthesisTaskEntity.DataDTO.SegmentListDTO> listener;
    public List<Boolean> selections;

    public SegmentItemProvider(List<Boolean> selections, OnItemChildClickListener<SynthesisTaskEntity.DataDTO.SegmentListDTO> listener) {
        this.listener = listener;
        this.selections = selections;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, SynthesisTaskEntity.DataDTO.SegmentListDTO data, int position) {
        ConstraintLayout layout = helper.getView(R.id.segmented_ll);
        ShadowSynthesisLayout checkedLayout = helper.getView(R.id.segmented_selected_sl);
        TextView segmentTxt = helper.getView(R.id.select_txt);
        TextView selectedSegmentTxt = helper.getView(R.id.selected_txt);
        ImageView segmentCover = helper.getView(R.id.segment_cover_iv);
        TextView fragment = helper.getView(R.id.fragment_txt);

        if (data != null) {
            String segmentName = data.getSegmentName();
            Integer fragmentNum = data.getFragmentNum();

            // The label uses the segment_select string with the name and fragment count, and a
            // null count is formatted as 0. A null name leaves the recycled text unchanged.
            if (segmentName != null) {
                String txt =
                        fragmentNum != null
                                ? BaseApplication.instance.getString(R.string.segment_select, segmentName, fragmentNum)
                                : BaseApplication.instance.getString(R.string.segment_select, segmentName, 0);
                segmentTxt.setText(txt);
            }
        }

        // The selected label, cover and fragment title are written only when a fragment exists;
        // otherwise those views keep what the recycled row showed.
        if (data != null && data.getFragment() != null) {
            String segmentName = data.getSegmentName();
            Integer fragmentNum = data.getFragmentNum();
            if (segmentName != null) {
                String txt = fragmentNum != null
                        ? BaseApplication.instance.getString(R.string.segment_select, segmentName, fragmentNum)
                        : BaseApplication.instance.getString(R.string.segment_select, segmentName, 0);
                selectedSegmentTxt.setText(txt);
            }

            // The URL is formatted from the environment name and the cover key as a 250 by 250
            // fill resize.
            String imgUrl = String.format("https://obs.%s.assets.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(BaseApplication.instance), data.getFragment().getCoverImg());
            // The load runs only when a cover key exists. A failed load shows
            // ic_default_list_icon, and the bitmap goes to SegmentCoverTarget for 8 px rounding.
            if (data.getFragment().getCoverImg() != null)
                Glide.with(BaseApplication.instance).load(imgUrl).asBitmap().error(R.drawable.ic_default_list_icon).dontAnimate()
                        .into(new SegmentCoverTarget(this, segmentCover, segmentCover));

            String fragmentSn = "";
            String fragmentName = "";
            String serialNumber = "";
            // Each fragment field that is null becomes an empty string, so no "null" text is
            // shown.
            if (data.getFragment() != null) {
                fragmentSn = data.getFragment().getSerialNum() != null ? AppStringUtils.newBuilderFrom("#").append(data.getFragment().getSerialNum()).append("#").toString() : "";
                fragmentName = data.getFragment().getFragmentName() != null ? data.getFragment().getFragmentName() : "";
                serialNumber = data.getFragment().getFragmentNumber() != null ? data.getFragment().getFragmentNumber() : "";
            }

            // Serial, name and number are joined with no separator; for example, serial null, name
            // "Intro" and number "03" give "Intro03".
            String frVal = fragmentSn + fragmentName + serialNumber;
            fragment.setText(frVal);
        }

        // selections must have an entry at this position. A selected row hides segmented_ll and
        // shows the shadowed segmented_selected_sl. Both branches set both views, so recycled rows
        // switch correctly.
        if (selections.get(position)) {
            layout.setVisibility(View.GONE);
            checkedLayout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.VISIBLE);
            checkedLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, SynthesisTaskEntity.DataDTO.SegmentListDTO data, int position) {
        // Long presses are not consumed.
        return false;
    }

    @Override
    public void onClick(BaseViewHolder helper, SynthesisTaskEntity.DataDTO.SegmentListDTO data, int position) {
        // The id reported reflects which container was visible at bind time: segmented_selected_sl
        // when the flag is true, segmented_ll when it is false. Both calls pass a null view.
        int id = R.id.segmented_selected_sl;
        if (selections.get(position))
            listener.onItemChildClick(data, id, position, null);
        else {
            id = R.id.segmented_ll;
            listener.onItemChildClick(data, id, position, null);
        }

    }

}
