/*
 * Binds one fragment row: number, name, level name, a checkbox state taken from the shared
 * checkedList, and a medal icon chosen by level. Row taps are passed to the listener under the
 * cl_par id, and long presses are not consumed.
 */
package app.synthesis.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexFragmentListlDataEntity;

import java.util.List;

import app.ui.listener.OnItemChildClickListener;

@ItemProviderTag(
        layout = R.layout.item_synthesize_fragment,
        viewType = 0)
public class SynthesizeFragmentProvider extends BaseItemProvider {

  public OnItemChildClickListener<TelvedexFragmentListlDataEntity.DataDTO> listener;
  /**
   * Indexed by adapter position, so it needs at least one entry per item or convert fails with an
   * index error.
   */
  public List<Boolean> checkedList;

  public SynthesizeFragmentProvider(List<Boolean> checkedList, OnItemChildClickListener<TelvedexFragmentListlDataEntity.DataDTO> listener) {
    this.listener = listener;
    this.checkedList = checkedList;
  }

  @Override
  public void convert(BaseViewHolder helper, Object o, int position) {
    TelvedexFragmentListlDataEntity.DataDTO entity = (TelvedexFragmentListlDataEntity.DataDTO) o;
    TextView tvFragmentNumber = helper.getView(R.id.tv_fragment_number);
    TextView tvFragmentName = helper.getView(R.id.tv_fragment_name);
    TextView tvLevelName = helper.getView(R.id.tv_level_name);
    ImageView ivLevel = helper.getView(R.id.iv_fragment_level);
    tvFragmentNumber.setText(entity.getFragmentNumber());
    tvFragmentName.setText(entity.getFragmentName());
    tvLevelName.setText(entity.getLevelName());

    CheckBox checkBox = helper.getView(R.id.cb);
    // Set on every bind because a recycled view still carries the checkbox state of the row it
    // showed before.
    checkBox.setChecked(checkedList.get(position));

    int res =0;
    // The level is narrowed to int for the switch: 1–2 copper, 3–4 silver, 5–6 ic_iron_gold, 7–8
    // platinum, 9–10 diamond, and any other value, such as 0, copper.
    switch ((int) entity.getLevel()){
      case 1:
      case 2:
      default:
          res = R.mipmap.ic_level_copper;
        break;
        case 3:
        case 4:
            res = R.mipmap.ic_level_silver;
          break;
        case 5:
        case 6:
            res = R.mipmap.ic_iron_gold;
          break;
          case 7:
          case 8:
              res = R.mipmap.ic_platinum;
            break;
            case 9:
            case 10:
                res = R.mipmap.ic_diamond;
              break;

    }
      ivLevel.setImageResource(res);

  }

  @Override
  public void onClick(BaseViewHolder helper, Object o, int position) {
    TelvedexFragmentListlDataEntity.DataDTO data = (TelvedexFragmentListlDataEntity.DataDTO) o;
    // The checkbox is not toggled here; only the listener is told, and a null listener means
    // nothing happens.
    if (listener != null) {
      listener.onItemChildClick(data, R.id.cl_par, position, null);
    }
  }

  @Override
  public boolean onLongClick(BaseViewHolder helper, Object o, int position) {
    TelvedexFragmentListlDataEntity.DataDTO data = (TelvedexFragmentListlDataEntity.DataDTO) o;
    // Returning false leaves the long press unconsumed.
    return false;
  }





}
