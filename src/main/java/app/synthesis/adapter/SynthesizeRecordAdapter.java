/*
 * Lists the user's synthesis records with one row type, handing binding and taps to a
 * SynthesizeRecordProvider built from the listener.
 */
package app.synthesis.adapter;

import androidx.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexRecordMineDataEntity;

import java.util.List;

import app.ui.listener.OnItemChildClickListener;

public class SynthesizeRecordAdapter extends MultipleItemRvAdapter {


  public SynthesizeRecordProvider provider;

  public SynthesizeRecordAdapter(@Nullable List<TelvedexRecordMineDataEntity.DataDTO> data, OnItemChildClickListener<TelvedexRecordMineDataEntity.DataDTO> listener) {
    super(data);
    provider = new SynthesizeRecordProvider(listener);
    // Assigned before this call because initialization runs registerItemProvider, which registers
    // the provider field.
    finishInitialize();
  }

  @Override
  public int getViewType(Object o) {
    TelvedexRecordMineDataEntity.DataDTO entity = (TelvedexRecordMineDataEntity.DataDTO) o;
    // All records share view type 0, matching the provider's tag.
    return 0;
  }

  @Override
  public void registerItemProvider() {
    mProviderDelegate.registerProvider(provider);
  }


}
