/*
 * Shows a two-page screen of synthesis materials, unused and already used, for the material set
 * whose number arrives in the launching intent. initParams reads the set number and task info from
 * the extras, and initData attaches a two-fragment pager. The tab buttons and a page-change
 * listener keep the tab text style matched to the current page through updateTabStyle. Index 0
 * means the unused list and 1 the used list, in the adapter, the click handler and the styling
 * alike. Separately, a main-thread EventBus subscriber opens an audio player dialog for a received
 * material.
 */
package com.gallatix.ubanquan.activity.new_main.synthesis_task;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.synthesis.listeners.SyntheticMaterialDismissCallback;
import app.core.ui.activity.synthesis.listeners.SyntheticMaterialPageChangeListener;
import app.base.BaseActivity;
import app.dialog2.AudioPlayerDialog;
import app.log.AppLog;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.fragment.synthesis_task.SyntheticMaterialAlreadyUsedFragment;
import com.gallatix.ubanquan.fragment.synthesis_task.SyntheticMaterialUnusedFragment;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesisTaskEntity;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeMateriaEntity;
import com.gallatix.ubanquan.widget.status.StatusLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SyntheticMaterialActivity extends BaseActivity {
   @BindView(R.id.slComponentActionBarStatus)
   public StatusLayout slComponentActionBarStatus;
   @BindView(R.id.tvComponentActionBarTitle)
   public TextView tvComponentActionBarTitle;
   @BindView(R.id.materialTvAlreadyUsed)
   public TextView materialTvAlreadyUsed;
   @BindView(R.id.materialTvUnused)
   public TextView materialTvUnused;
   @BindView(R.id.materialVpContentLayout)
   public ViewPager materialVpContentLayout;
   /**
    * Set number read from the "id" extra and handed to both fragments as "setNo". It is null if
    * the extra is missing.
    */
   public String materialSetNo;
   /**
    * Read from the "desc" extra. getItem dereferences it for the material counts, so it must be
    * set before the pager creates its pages.
    */
   public SynthesisTaskEntity.DataDTO.SynthesizeTaskInfoDTO taskInfo;
   /**
    * Non-null once a dialog has been created, which stops onFreshEvent from opening another one.
    */
   public AudioPlayerDialog musicPlayerDialog;

   @Override
   public void initParams() {
      disableDarkStatusBar();
      // Without extras, both fields stay null.
      Bundle b = getIntent().getExtras();
      if (b != null) {
         materialSetNo = b.getString("id");
         taskInfo = (SynthesisTaskEntity.DataDTO.SynthesizeTaskInfoDTO) b.getSerializable("desc");
      }
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_synthetic_material;
   }

   @Override
   public void initView() {

   }

   /**
    * Delivered on the main thread because the handler creates and shows a dialog.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onFreshEvent(SynthesizeMateriaEntity mMateriaEntity) {
      // A null event, or a dialog already created, makes the call a no-op, so repeated events show
      // only one dialog.
      if (mMateriaEntity != null && musicPlayerDialog == null) {
         musicPlayerDialog = new AudioPlayerDialog();
         musicPlayerDialog.configureDialog(this, null, new SyntheticMaterialDismissCallback(this));
         musicPlayerDialog.setAudioInfo(mMateriaEntity.getName(), mMateriaEntity.getFirstFrame(),
                 mMateriaEntity.getCoverImg());
         musicPlayerDialog.show(getSupportFragmentManager(),
                 "music_player_dialog");
      }
   }

   @Override
   public void initData(@Nullable Bundle savedInstanceState) {

      tvComponentActionBarTitle.setText(getString(R.string.title_synthetic_material));

      // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page's fragment reach the
      // resumed state; the other page stays started.
      SyntheticMaterialPagerAdapter pagerAdapter = new SyntheticMaterialPagerAdapter(
              getSupportFragmentManager(),
              FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
      );
      materialVpContentLayout.setAdapter(pagerAdapter);
      materialVpContentLayout.setCurrentItem(0);
      // With two pages, an offscreen limit of 1 keeps both fragments alive, so switching tabs does
      // not recreate them.
      materialVpContentLayout.setOffscreenPageLimit(1);
      materialVpContentLayout.addOnPageChangeListener(new SyntheticMaterialPageChangeListener(this));

      // Matches the initial tab styling to page 0, which was selected above.
      updateTabStyle(0);
   }

   /**
    * Static forwarder so code holding only an activity reference can restyle the tabs. The same
    * rules as updateTabStyle apply.
    */
   public static void updateTabStyleFor(SyntheticMaterialActivity synthesis, int selected) {
      synthesis.updateTabStyle(selected);
   }

   @Override
   public void lazyLoad() {

   }

   @Override
   public void releaseResources() {

   }

   /**
    * Returns without change when the tab views are not bound. A value of 0 styles
    * materialTvUnused as selected (16 sp) and materialTvAlreadyUsed as unselected (13 sp). Any
    * other value swaps the two.
    */
   public final void updateTabStyle(int selected) {
      if (materialTvAlreadyUsed == null || materialTvUnused == null) {
         return;
      }
      if (selected != 0) {
         materialTvAlreadyUsed.setTextColor(getResources().getColor(R.color.text_dark));
         materialTvAlreadyUsed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
         materialTvUnused.setTextColor(getResources().getColor(R.color.tab_text_normal));
         materialTvUnused.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
      } else {
         materialTvUnused.setTextColor(getResources().getColor(R.color.text_dark));
         materialTvUnused.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
         materialTvAlreadyUsed.setTextColor(getResources().getColor(R.color.tab_text_normal));
         materialTvAlreadyUsed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
      }
   }

   @OnClick({R.id.materialVUnusedBTN, R.id.materialVAlreadyUsedBTN})
   public void onClick(View v) {
      int clickId = v.getId();
      // For example, tapping materialVAlreadyUsedBTN gives selected 1. That enlarges the used tab
      // to 16 sp and shows page 1. Any other id returns with nothing changed.
      int selected = 0;
      switch (clickId) {
         case R.id.materialVUnusedBTN:
            selected = 0;
            break;
         case R.id.materialVAlreadyUsedBTN:
            selected = 1;
            break;
         default:
            return;
      }
      updateTabStyle(selected);
      materialVpContentLayout.setCurrentItem(selected);
   }

   public class SyntheticMaterialPagerAdapter extends FragmentPagerAdapter {

      public SyntheticMaterialPagerAdapter(@NonNull FragmentManager fm, int behavior) {
         super(fm, behavior);
      }

      @Override
      public int getCount() {
         // Always exactly two pages, whose positions match the tab indices used by onClick and
         // updateTabStyle.
         return 2;
      }

      @NonNull
      @Override
      public Fragment getItem(int position) {
         AppLog.warn("ViewPagerAdapter getItem:" + position);
         Fragment fragment = null;
         Bundle args = null;
         // Position 0 builds the unused list and every other position builds the used list. Both
         // get the same "setNo" and a "MaterialNum" count from taskInfo that matches their page.
         if (position == 0) {
            fragment = new SyntheticMaterialUnusedFragment();
            args = new Bundle();
            args.putString("setNo", materialSetNo);
            args.putLong("MaterialNum", taskInfo.getUnusedMaterialNum());
         } else {
            fragment = new SyntheticMaterialAlreadyUsedFragment();
            args = new Bundle();
            args.putString("setNo", materialSetNo);
            args.putLong("MaterialNum", taskInfo.getUsedMaterialNum());
         }
         fragment.setArguments(args);
         return fragment;
      }
   }
}
