/*
 * Hosts three child fragment tabs (saved, notarizing, notarized) in one container and switches
 * among them. selectedTab holds the tab index 0–2; onViewClicked sets it and calls updateTabs.
 * updateTabs hides the other two children, shows or adds the chosen one under the tag
 * String.valueOf(10 + index), then repaints the tab indicators and label colours. addFragment,
 * removeFragment, hideFragment and queueRemoveFragment each commit their own transaction.
 * initContentView resets to tab 0 and discards the children it can find, so each view creation
 * starts again from a newly added saved tab.
 */
package com.gallatix.ubanquan.fragment.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.lib.tool.log.LogUtils;
import app.base.BaseFragment;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.fragment.proof.ProofNotariedFragment;
import com.gallatix.ubanquan.fragment.proof.ProofNotaringFragment;
import com.gallatix.ubanquan.fragment.proof.ProofSavingFragment;

/**
 * 证据页面对应的fragment，包含已保存、公证中、已公证三个标签
 */
public class ProofFragment extends BaseFragment {

    /**
     * Bound by ProofFragment_ViewBinding, which gives each tab a TextView label and an indicator
     * View and sets them back to null on unbind; updateTabs null-checks them for that reason.
     */
    @BindView(R.id.proofNotariedTv)
    public TextView proofNotariedTv;
    @BindView(R.id.proofNotariedV)
    public View proofNotariedV;
    @BindView(R.id.proofNotaringTv)
    public TextView proofNotaringTv;
    @BindView(R.id.proofNotaringV)
    public View proofNotaringV;
    @BindView(R.id.proofSaveTv)
    public TextView proofSaveTv;
    @BindView(R.id.proofSaveV)
    public View proofSaveV;

    /**
     * The child currently tracked for each tab: addFragment replaces the reference with a new
     * instance and clearFragments sets it back to null.
     */
    public ProofSavingFragment savingFragment;
    public ProofNotaringFragment notaringFragment;
    public ProofNotariedFragment notariedFragment;

    /**
     * Index of the selected tab: 0 saved, 1 notarizing, 2 notarized. updateTabs and addFragment
     * treat any other value as 0.
     */
    public int selectedTab = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_proof;
    }

    @Override
    public void initContentView(View view, Bundle savedInstanceState) {
        LogUtils.info("ProofFragment ---------------  initContentView");
        // Every view creation starts on the saved tab, whatever was selected before.
        selectedTab = 0;

        // 移除已有的子fragment并刷新标签
        if (savingFragment == null) {
            // With no reference held, a fragment carrying the tag may still be attached to the
            // manager, so it is looked up by tag and removed; removeFragment ignores a null
            // lookup.
            removeFragment(getFragmentManager().findFragmentByTag(String.valueOf(10)));
        }
        if (notaringFragment == null) {
            removeFragment(getFragmentManager().findFragmentByTag(String.valueOf(11)));
        }
        if (notariedFragment == null) {
            removeFragment(getFragmentManager().findFragmentByTag(String.valueOf(12)));
        }
        // Still-referenced children are removed and their fields cleared, so the updateTabs call
        // that follows adds a new saved fragment in either of its branches.
        clearFragments();
        updateTabs();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initObserver() {
    }

    @Override
    public void initData() {
    }

    public final void updateTabs() {
        // Works on a local copy of selectedTab that is normalised below; the field itself is read
        // again later for the visuals.
        int target = selectedTab;
        // 0. 先隐藏未选中的Fragment
        try {
            // Each hide is a separate commit, and hideFragment skips null references. Exceptions
            // from these transactions are printed and swallowed so the selection still goes ahead.
            if (target != 0) {
                hideFragment(savingFragment);
            }
            if (target != 1) {
                hideFragment(notaringFragment);
            }
            if (target != 2) {
                hideFragment(notariedFragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 1. 确定新的Fragment标签
        String newFragmentTag;
        if(target == 0 || target == 1 || target == 2){
            // The tab index maps to tag 10 + index, so tab 2 gives "12"; an out-of-range index
            // uses "10".
            newFragmentTag = String.valueOf(10 + target);
        }else {
            newFragmentTag = String.valueOf(10);
        }

        // 2. 查找目标Fragment是否已存在，有则显示，无则添加
        Fragment existingFragment = getFragmentManager().findFragmentByTag(newFragmentTag);
        // A fragment with that tag exists. The held reference is shown if it is added and not
        // detached. Otherwise it is removed if added, and addFragment creates a new instance under
        // the same tag.
        if (existingFragment != null) {
            if(target != 0 && target != 1 && target != 2){
                target = 0;
            }
            // Fragment已存在则显示，否则重新添加
            switch (target) {
                case 0:
                    // 显示已保存的Fragment
                    if (savingFragment != null && savingFragment.isAdded() && !savingFragment.isDetached()) {
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.show(savingFragment);
                        transaction.commit();
                    }else {
                        queueRemoveFragment(savingFragment);
                        addFragment(0);
                    }
                    break;

                case 1:
                    // 显示公证中的Fragment
                    if (notaringFragment != null && notaringFragment.isAdded() && !notaringFragment.isDetached()) {
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.show(notaringFragment);
                        transaction.commit();
                    }else {
                        queueRemoveFragment(notaringFragment);
                        addFragment(1);
                    }

                    break;

                case 2:
                    // 显示已公证的Fragment
                    if (notariedFragment != null && notariedFragment.isAdded() && !notariedFragment.isDetached()) {
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.show(notariedFragment);
                        transaction.commit();
                    }else {
                        queueRemoveFragment(notariedFragment);
                        addFragment(2);
                    }

                    break;
            }
        } else {
            // No fragment is registered under the tag yet, so one is created, with tab 0 used for
            // an out-of-range index.
            if(target == 0 || target == 1 || target == 2){
                addFragment(target);
            }else {
                addFragment(0);
            }
        }

        // 重置所有标签的视觉状态
        if(proofSaveV != null){
            // All three indicators are hidden and all labels set to color_666666 first, so only
            // the selected tab is highlighted below.
            proofSaveV.setVisibility(View.GONE);
        }
        if(proofNotaringV != null){
            proofNotaringV.setVisibility(View.GONE);
        }
        if(proofNotariedV != null){
            proofNotariedV.setVisibility(View.GONE);
        }
        if(proofSaveTv != null){
            proofSaveTv.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if(proofNotaringTv != null){
            proofNotaringTv.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if(proofNotariedTv != null){
            proofNotariedTv.setTextColor(getResources().getColor(R.color.color_666666));
        }

        // 根据当前选中的标签更新视觉状态
        int selected = selectedTab;
        if(selected != 0 && selected != 1 && selected != 2){
            selected = 0;
        }

        switch (selected) {
            case 0:
                if(proofSaveV != null){
                    proofSaveV.setVisibility(View.VISIBLE);
                }
                if(proofSaveTv != null){
                    proofSaveTv.setTextColor(getResources().getColor(R.color.color_333333));
                }
                break;

            case 1:
                if(proofNotaringV != null){
                    proofNotaringV.setVisibility(View.VISIBLE);
                }
                if(proofNotaringTv != null){
                    proofNotaringTv.setTextColor(getResources().getColor(R.color.color_333333));
                }
                break;
            case 2:
                if(proofNotariedV != null){
                    proofNotariedV.setVisibility(View.VISIBLE);
                }
                if(proofNotariedTv != null){
                    proofNotariedTv.setTextColor(getResources().getColor(R.color.color_333333));
                }
                break;
        }
    }

    /**
     * Creates a new child for the tab, stores it in the matching field and adds it to
     * flProofFragmentContainer under tag 10 + index in one committed transaction. Callers decide
     * whether a fragment with that tag already exists.
     */
    public final void addFragment(int target) {
        // 实际的添加Fragment操作
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        BaseFragment newFragment = null;
        String tag = "";
        // Out-of-range values become 0 here, so the switch takes case 0, 1 or 2.
        if(target != 0 && target != 1 && target != 2){
            target = 0;
        }
        switch (target) {
            case 0:
                // The chained assignment leaves the field and the local pointing at the same new
                // instance.
                newFragment = savingFragment = new ProofSavingFragment();
                tag = String.valueOf(10);
                break;

            case 1:
                newFragment = notaringFragment = new ProofNotaringFragment();
                tag = String.valueOf(10 + target);

                break;
            case 2:
                newFragment = notariedFragment = new ProofNotariedFragment();
                tag = String.valueOf(10 + target);
                break;
            default:

                Fragment existingFragment = getFragmentManager().findFragmentByTag(String.valueOf(10));
                if (existingFragment != null) {
                    transaction.show(existingFragment);
                    transaction.commit();
                    return;
                }

                newFragment = savingFragment = new ProofSavingFragment();
                tag = String.valueOf(10);
                break;
        }
        // commit() only schedules the transaction, so the new child is not yet attached when this
        // method returns.
        transaction.add(R.id.flProofFragmentContainer, newFragment,tag);
        transaction.commit();
    }

    // 移除所有子fragment
    public void clearFragments() {
        // 移除已保存Fragment
        if (savingFragment != null) {
            // removeFragment acts only on added fragments, but the field is cleared either way.
            removeFragment(savingFragment);
            savingFragment = null;
        }

        // 移除公证中Fragment
        if (notaringFragment != null) {
            removeFragment(notaringFragment);
            notaringFragment = null;
        }

        // 移除已公证Fragment
        if (notariedFragment != null) {
            LogUtils.debug("崩溃后：恢复");
            removeFragment(notariedFragment);
            notariedFragment = null;
        }
    }

    /**
     * Removes the fragment in its own transaction, and only when it is non-null and currently
     * added; otherwise nothing happens.
     */
    public final void removeFragment(Fragment fragment) {
        if (fragment != null && fragment.isAdded()) {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }

    /**
     * Hides any non-null fragment, added or not, in its own transaction.
     */
    public final void hideFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(fragment);
            transaction.commit();
        }
    }

    /**
     * Applies the same checks and removal as removeFragment; updateTabs calls it before replacing
     * a tab child that is not usable.
     */
    public final void queueRemoveFragment(Fragment fragment) {
        if (fragment != null && fragment.isAdded()) {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // 不保存状态，重建时进入默认页面
    }

    /**
     * Clicks on root match no case and leave the tab unchanged. Each of the other three sets
     * selectedTab and reruns updateTabs.
     */
    @OnClick({R.id.proofSaveRl, R.id.root, R.id.proofNotaringRl, R.id.proofNotariedRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.proofSaveRl:
                selectedTab = 0;
                updateTabs();
                break;
            case R.id.proofNotaringRl:
                selectedTab = 1;
                updateTabs();
                break;
            case R.id.proofNotariedRl:
                selectedTab = 2;
                updateTabs();
                break;
        }
    }
}
