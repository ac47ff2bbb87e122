/*
 * Lists the segments of a detail response with a single row layout, handing binding and taps to
 * one SynthesizeDetailProvider built around the given listener.
 */
package app.synthesis.adapter;

import androidx.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexDetailDataEntity;

import java.util.List;

import app.ui.listener.OnItemChildClickListener;

public class SynthesizeDetailAdapter extends MultipleItemRvAdapter {


  public SynthesizeDetailProvider provider;

  public SynthesizeDetailAdapter(@Nullable List<TelvedexDetailDataEntity.DataDTO.SegmentListDTO> data, OnItemChildClickListener<TelvedexDetailDataEntity.DataDTO.SegmentListDTO> listener) {
    super(data);
    provider = new SynthesizeDetailProvider(listener);
    // The provider must be assigned before this call, because initialization runs
    // registerItemProvider, which registers that field.
    finishInitialize();
  }

  @Override
  public int getViewType(Object o) {
    TelvedexDetailDataEntity.DataDTO.SegmentListDTO entity = (TelvedexDetailDataEntity.DataDTO.SegmentListDTO) o;
    // Every item gets view type 0, the type the provider declares in its tag.
    return 0;
  }

  @Override
  public void registerItemProvider() {
    mProviderDelegate.registerProvider(provider);
  }


}
