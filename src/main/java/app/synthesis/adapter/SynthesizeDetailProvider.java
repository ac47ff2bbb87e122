/*
 * Binds one segment row: its name, a fragment number or a coming-soon label, a level name and
 * medal icon, a collected or to-be-collected style, and a rounded cover image fetched by Glide.
 * Row taps go to the listener; long presses are left unconsumed.
 */
package app.synthesis.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexDetailDataEntity;

import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;

@ItemProviderTag(
        layout = R.layout.item_synthesize_details,
        viewType = 0)
public class SynthesizeDetailProvider extends BaseItemProvider {

  /**
   * May be null, in which case taps are ignored.
   */
  public OnItemChildClickListener<TelvedexDetailDataEntity.DataDTO.SegmentListDTO> listener;

  public SynthesizeDetailProvider(OnItemChildClickListener<TelvedexDetailDataEntity.DataDTO.SegmentListDTO> listener) {
    this.listener = listener;
  }

  @Override
  public void convert(BaseViewHolder helper, Object o, int position) {
    TelvedexDetailDataEntity.DataDTO.SegmentListDTO entity = (TelvedexDetailDataEntity.DataDTO.SegmentListDTO) o;
    ConstraintLayout itemView = helper.getView(R.id.constraint_layout_item_synthethize);
    ImageView image = helper.getView(R.id.iv_synthethize_cover_img);
    TextView name = helper.getView(R.id.tv_synthethize);
    TextView number = helper.getView(R.id.tv_synthethize_number);
    TextView level = helper.getView(R.id.tv_level);
    ImageView ivLevel = helper.getView(R.id.iv_level);
    LinearLayout llDesc = helper.getView(R.id.ll_desc);
      TextView tvDesc = helper.getView(R.id.tv_desc);
    name.setText(entity.getSegmentName());

    // Three outcomes: with no fragment, empty text when fragmentNum is above zero and coming-soon
    // otherwise; with a fragment, its number, or coming-soon when that is null. For example, a
    // null fragment with fragmentNum 0 shows coming-soon.
    String dataNumber ="";
      if (entity.getFragment()==null){
          if (entity.getFragmentNum() >0){
              dataNumber="";
          }else {
              dataNumber=BaseApplication.instance.getString(R.string.come_soon);
          }
      }else {
          if (entity.getFragment().getFragmentNumber() != null){

              dataNumber=entity.getFragment().getFragmentNumber();
          }else {
              dataNumber= BaseApplication.instance.getString(R.string.come_soon);
          }
      }

    number.setText(dataNumber);
    // A null level name falls back to empty text.
    String levelName ="";
    if (entity.getLevelName() != null){
      levelName=entity.getLevelName();
    }
      level.setText(levelName);
    int res =0;
    // Levels map to icons in pairs: 1–2 copper, 3–4 silver, 5–6 ic_iron_gold, 7–8 platinum, 9–10
    // diamond; any other value, such as 0 or 11, falls to the default and gets copper.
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
    ivLevel.setImageResource(res);
    // A positive fragmentNum switches the badge background, its text and the row background to the
    // collected set together; zero or less uses the to-be-collected set.
    if (entity.getFragmentNum() > 0){
        llDesc.setBackgroundResource(R.drawable.shape_sychthetize_desc);
        tvDesc.setText(BaseApplication.instance.getString(R.string.Collected));
        itemView.setBackgroundResource(R.drawable.bg_segment_background_after);
    }else {
        llDesc.setBackgroundResource(R.drawable.shape_sychthetize_desc_cf);
        tvDesc.setText(BaseApplication.instance.getString(R.string.to_be_collected));
      itemView.setBackgroundResource(R.drawable.bg_segment_background_before);
    }
    // The environment name goes into the host and the cover path after it, and the query asks for
    // a 600 by 600 fill resize.
    String img = String.format("https://obs.%s.media.example/%s?x-image-process=image/resize,m_fill,h_600,w_600", AppUtils.getEnvName(BaseApplication.instance), entity.getCoverImg());
    // Cached on disk in both source and resized forms, then rounded by RoundedBitmapTarget, which
    // receives this cell's image view for both view arguments.
    Glide.with(BaseApplication.instance)
            .load(img)
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(new RoundedBitmapTarget(this, image, image));
  }

  @Override
  public void onClick(BaseViewHolder helper, Object o, int position) {
    TelvedexDetailDataEntity.DataDTO.SegmentListDTO data = (TelvedexDetailDataEntity.DataDTO.SegmentListDTO) o;
    // The whole-row tap is reported under the btn_go_to_trad id with no view argument.
    if (listener != null) {
      listener.onItemChildClick(data, R.id.btn_go_to_trad, position, null);
    }
  }

  @Override
  public boolean onLongClick(BaseViewHolder helper, Object o, int position) {
    TelvedexDetailDataEntity.DataDTO.SegmentListDTO data = (TelvedexDetailDataEntity.DataDTO.SegmentListDTO) o;
    return false;
  }





}
