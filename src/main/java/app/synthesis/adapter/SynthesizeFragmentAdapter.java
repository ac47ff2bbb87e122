/*
 * Shows a selectable list of fragments, each row's checkbox driven by checkedList. The adapter and
 * its provider hold the same list object, so a change made through either shows on the next bind,
 * and getCheckedPosition reads the selection back.
 */
package app.synthesis.adapter;

import androidx.annotation.Nullable;

import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexFragmentListlDataEntity;

import java.util.List;

import app.ui.listener.OnItemChildClickListener;

public class SynthesizeFragmentAdapter extends MultipleItemRvAdapter {

  public List<Boolean> checkedList;
  public SynthesizeFragmentProvider provider;

  public SynthesizeFragmentAdapter(@Nullable List<TelvedexFragmentListlDataEntity.DataDTO> data, List<Boolean> checkedList, OnItemChildClickListener<TelvedexFragmentListlDataEntity.DataDTO> listener) {
    super(data);
    this.checkedList = checkedList;
    provider = new SynthesizeFragmentProvider(checkedList, listener);
    finishInitialize();
  }

    /**
     * Scans every entry and keeps the last true index, so [false, true, true] gives 2; an empty
     * list or one with no true entry gives -1.
     */
    public int getCheckedPosition(){
      int position =-1;
        for (int i = 0; i < checkedList.size(); i++) {
            if (checkedList.get(i)){
                position = i;
            }
        }
      return  position;
    }

  @Override
  public int getViewType(Object o) {
    TelvedexFragmentListlDataEntity.DataDTO entity = (TelvedexFragmentListlDataEntity.DataDTO) o;
    return 0;
  }

  @Override
  public void registerItemProvider() {
    mProviderDelegate.registerProvider(provider);
  }


}
