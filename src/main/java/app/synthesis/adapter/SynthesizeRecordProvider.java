/*
 * Binds one synthesis record row: asset name, product name, number, level name and medal icon,
 * serial number with its formatted time, and a rounded cover image loaded through Glide. Row taps
 * go to the listener under the btn_go_to_trad id, and long presses return false so they are not
 * consumed.
 */
package app.synthesis.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexRecordMineDataEntity;

import app.ui.listener.OnItemChildClickListener;
import app.time.TimeFormatter;
import app.account.AppUtils;

@ItemProviderTag(
        layout = R.layout.item_synthesize_record,
        viewType = 0)
public class SynthesizeRecordProvider extends BaseItemProvider {

  public OnItemChildClickListener<TelvedexRecordMineDataEntity.DataDTO> listener;

  public SynthesizeRecordProvider(OnItemChildClickListener<TelvedexRecordMineDataEntity.DataDTO> listener) {
    this.listener = listener;
  }

  @Override
  public void convert(BaseViewHolder helper, Object o, int position) {
    TelvedexRecordMineDataEntity.DataDTO entity = (TelvedexRecordMineDataEntity.DataDTO) o;
    TextView assetName = helper.getView(R.id.tv_asset_name);
    TextView synthesizeName = helper.getView(R.id.tv_synthesize_product_name);
    TextView synthesizeNumber = helper.getView(R.id.tv_synthesize_product_number);
    TextView synthesizeLevelName = helper.getView(R.id.tv_synthesize_product_name_level_name);
    TextView serialNum = helper.getView(R.id.tv_serial_num);
    TextView serialNumTime = helper.getView(R.id.tv_serial_num_time);
    ImageView image = helper.getView(R.id.iv_synthesize_cover_img);
    ImageView ivLevelImg = helper.getView(R.id.iv_synthesize_product_level_img);
    // A null number becomes empty text; serial number and level name are passed on as they are.
    synthesizeNumber.setText(entity.getNumber() == null ? "" : entity.getNumber());
    serialNum.setText(entity.getSerialNum());
    synthesizeLevelName.setText(entity.getLevelName());
    // TimeFormatter turns the raw telvedex time into display text.
    serialNumTime.setText(TimeFormatter.formatTime(entity.getTelvedexTime()));
    ConstraintLayout itemView = helper.getView(R.id.constraint_layout_item_synthesize_record);
    int res =0;
    // Pairs of levels share an icon: 1–2 copper, 3–4 silver, 5–6 ic_iron_gold, 7–8 platinum, 9–10
    // diamond; any other value, such as 0 or 11, gets copper through the default.
    switch (entity.getLevel()){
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
    ivLevelImg.setImageResource(res);
    assetName.setText(entity.getAssetName());
    // A null product name falls back to an empty string.
    String name ="";
    if ( entity.getName() != null){
      name = entity.getName();
    }
    synthesizeName.setText(name);
    // The host carries the environment name and the path the cover image, with a 600 by 600 fill
    // resize requested in the query.
    String img = String.format("https://obs.%s.media.example/%s?x-image-process=image/resize,m_fill,h_600,w_600", AppUtils.getEnvName(BaseApplication.instance), entity.getCoverImg());
    // Loaded as a bitmap, cached on disk in both source and resized forms, and rounded by
    // RoundedRecordImageTarget, which gets this cell's image view for both view arguments.
    Glide.with(BaseApplication.instance)
            .load(img)
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(new RoundedRecordImageTarget(this, image, image));
  }

  @Override
  public void onClick(BaseViewHolder helper, Object o, int position) {
    TelvedexRecordMineDataEntity.DataDTO data = (TelvedexRecordMineDataEntity.DataDTO) o;
    // With no listener the tap is ignored.
    if (listener != null) {
      listener.onItemChildClick(data, R.id.btn_go_to_trad, position, null);
    }
  }

  @Override
  public boolean onLongClick(BaseViewHolder helper, Object o, int position) {
    TelvedexRecordMineDataEntity.DataDTO data = (TelvedexRecordMineDataEntity.DataDTO) o;
    // Returning false leaves the long press unconsumed.
    return false;
  }





}
