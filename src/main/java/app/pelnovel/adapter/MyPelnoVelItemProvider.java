/*
 * Binds one row of two boxes, left and right, each showing a file-type icon and a price; either
 * side whose box is null is hidden. Clicks on each image go through LeftBoxClickListener or
 * RightBoxClickListener, and both read the listener field of this provider. A bold typeface is
 * loaded from assets on the first bind and reused for later rows.
 */
package app.pelnovel.adapter;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.nft.blind_box.MyDiscoverViewMyPelnoVelSEntity;
import com.gallatix.ubanquan.network.entity.nft.blind_box.DiscoverViewMyPelnoVelSEntity;

/***********
 * 发现-我的盲盒-
 **********/
@ItemProviderTag(
        layout = R.layout.item_my_blind_box_layout,
        viewType = 0
)
public class MyPelnoVelItemProvider extends BaseItemProvider {
    /**
     左右两个盲盒的点击回调
     */
    public OnItemChildClickListener<MyDiscoverViewMyPelnoVelSEntity> listener;
    /**
     * Loaded together with assetManager on the first bind; assetManager doubles as the
     * already-loaded flag.
     */
    public Typeface typeface;
    public AssetManager assetManager;

    public MyPelnoVelItemProvider(OnItemChildClickListener<MyDiscoverViewMyPelnoVelSEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder bvh, Object o, int position) {
        MyDiscoverViewMyPelnoVelSEntity pelnoVel = (MyDiscoverViewMyPelnoVelSEntity) o;
      //显示字体
        if (assetManager == null) {
            // The null check on assetManager makes the font load happen once per provider
            // instance, not once per row.
            assetManager = BaseApplication.instance.getAssets();
            typeface = Typeface.createFromAsset(assetManager, "din_bold.ttf");
        }

        //--------------------------左边数据--------------------------------
        ImageView ivLeft = bvh.getView(R.id.iv_left);
        ivLeft.setImageResource(getFileTypeIcon(pelnoVel.getLeft()));
        // INVISIBLE keeps the empty slot's space in the layout.
        ivLeft.setVisibility(pelnoVel.getLeft() != null ? View.VISIBLE : View.INVISIBLE);

        // A new listener is set on every bind, so a recycled view always reports its current row
        // and position.
        ivLeft.setOnClickListener(new LeftBoxClickListener(this, pelnoVel, position, ivLeft));
        //隐藏裂变次数
        TextView tvLeftFissionTime = bvh.getView(R.id.tv_left_fission_time);
        tvLeftFissionTime.setVisibility(View.GONE);

        //-----------------------------价格和单位-----------------
        bvh.getView(R.id.llt_left_amount).setVisibility(pelnoVel.getLeft() != null ? View.VISIBLE : View.INVISIBLE);

        if (pelnoVel.getLeft() != null) {

            long nowBid = pelnoVel.getLeft().getNowBid();
            // Prices under 1000000 get size 21 and are split into a whole part and a decimal part;
            // larger prices get size 12 and are shown whole in one text. For example, nowBid
            // 123456 shows 1234 plus decimal 56, while 2500000 passes 25000.0 to q_format and
            // hides the decimal view.
            long leftPrceSize = nowBid < 1000000 ? 21 : 12;
            TextView leftRealPrceTv = bvh.getView(R.id.tv_left_real_price);
            leftRealPrceTv.setTypeface(typeface);

            TextView leftPriceVirtual = bvh.getView(R.id.tv_left_virtual);
            if (leftPrceSize <= 12) {
                leftPriceVirtual.setText(BaseApplication.instance.getString(R.string.q_format, nowBid / 100.0));

            } else {
                // Integer division drops the last two digits, which the decimal view shows
                // separately.
                leftPriceVirtual.setText(BaseApplication.instance.getString(R.string.q_f_format, nowBid / 100));

            }
            leftPriceVirtual.setTypeface(typeface);
            leftPriceVirtual.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            TextView tvLeftDecimal = bvh.getView(R.id.tv_left_decimal);
            tvLeftDecimal.setText(BaseApplication.instance.getString(R.string.q_decimal_format, (nowBid % 100)));
            tvLeftDecimal.setTypeface(typeface);
            // With size 21 the test fails and the decimal text gets 12sp. With size 12 it also
            // gets 12sp, but the view is then hidden.
            tvLeftDecimal.setTextSize(TypedValue.COMPLEX_UNIT_SP, leftPrceSize < 16 ? leftPrceSize : 12);
            tvLeftDecimal.setVisibility(leftPrceSize > 12 ? View.VISIBLE : View.GONE);
        }
        //--------------------------左边end--------------------------------


        //--------------------------右边数据--------------------------------
        ImageView ivRight = bvh.getView(R.id.iv_right);
        ivRight.setImageResource(getFileTypeIcon(pelnoVel.getRight()));
        ivRight.setVisibility(pelnoVel.getRight() != null ? View.VISIBLE : View.INVISIBLE);
        ivRight.setOnClickListener(new RightBoxClickListener(this, pelnoVel, position, ivRight));
        //隐藏裂变次数
        TextView tvRightFissionTime = bvh.getView(R.id.tv_right_fission_time);
        tvRightFissionTime.setVisibility(View.GONE);

        //-----------------------------价格和单位-----------------
        bvh.getView(R.id.llt_right_amount).setVisibility(pelnoVel.getRight() != null ? View.VISIBLE : View.INVISIBLE);

        if (pelnoVel.getRight() != null) {

            long nowBid = pelnoVel.getRight().getNowBid();
            // Same price rule as the left side: a price under 1000000 is split into whole and
            // decimal parts, otherwise it is one text from nowBid / 100.0.
            long rightPrceSize = nowBid < 1000000 ? 21 : 12;
            TextView rightRealPrceTv = bvh.getView(R.id.tv_right_real_price);
            rightRealPrceTv.setTypeface(typeface);
            TextView rightPriceVirtual = bvh.getView(R.id.tv_right_virtual);
            if (rightPrceSize <= 12) {
                rightPriceVirtual.setText(BaseApplication.instance.getString(R.string.q_format, nowBid / 100.0));//虚拟单位
            } else {
                rightPriceVirtual.setText(BaseApplication.instance.getString(R.string.q_f_format, nowBid / 100));//虚拟单位
            }
            rightPriceVirtual.setTypeface(typeface);
            rightPriceVirtual.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            TextView tvRightDecimal = bvh.getView(R.id.tv_right_decimal);
            tvRightDecimal.setText(BaseApplication.instance.getString(R.string.q_decimal_format, (nowBid % 100)));
            tvRightDecimal.setTypeface(typeface);
            tvRightDecimal.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightPrceSize < 16 ? rightPrceSize : 12);
            tvRightDecimal.setVisibility(rightPrceSize > 12 ? View.VISIBLE : View.GONE);
        }
        //--------------------------右边end--------------------------------

    }
    /**根据文件类型获取图标，只有类型4有单独的图标
     * @param left 左边或右边的盲盒，可为空*/
    public final int getFileTypeIcon(DiscoverViewMyPelnoVelSEntity.MyPelnoVelVOListDTO left) {
        int icon = R.drawable.icon_box_image;
        if (left != null) {
            // The file type is read through its string form and parsed as a double, so 4 and 4.0
            // both give 4. A null type gives -1 and the default image icon, and a non-numeric
            // string makes parseDouble throw NumberFormatException.
            int type = left.getSupFileType() == null ? -1 : (int) Double.parseDouble(left.getSupFileType().toString());
            if (type == 4) {
                icon = R.mipmap.pelnovel_font_video;
            }
        }
        return icon;
    }

    @Override
    public void onClick(BaseViewHolder bvh, Object o, int position) {
        // Row clicks are not handled here; only the two image listeners report clicks.
        MyDiscoverViewMyPelnoVelSEntity data= (MyDiscoverViewMyPelnoVelSEntity) o;
    }
    @Override
    public boolean onLongClick(BaseViewHolder bvh, Object o, int position) {
        MyDiscoverViewMyPelnoVelSEntity data= (MyDiscoverViewMyPelnoVelSEntity) o;
        return false;
    }
}
