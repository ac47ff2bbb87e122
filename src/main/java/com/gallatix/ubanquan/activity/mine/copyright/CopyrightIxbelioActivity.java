/*
 * Shows one of three proof lists (saving, notaring, notaried) in a single container, each backed
 * by its own fragment type tagged "10", "11" or "12" in the fragment manager. A tab click records
 * its index in currentIndex and calls updateProofTab. That method hides the other fragments, shows
 * or recreates the selected one, and then marks the selected tab's underline and label colour.
 * initData sets the title, removes any fragments already registered under those tags, and opens
 * tab 0. The three fragment fields and the tags must stay in step, because updateProofTab finds
 * fragments by tag but shows them through the fields.
 */
package com.gallatix.ubanquan.activity.mine.copyright;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;

import app.log.AppLog;
import app.ui.clickguard.ClickDebouncer;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.fragment.proof.ProofNotariedFragment;
import com.gallatix.ubanquan.fragment.proof.ProofNotaringFragment;
import com.gallatix.ubanquan.fragment.proof.ProofSavingFragment;

public class CopyrightIxbelioActivity extends BaseActivity {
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
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    /**
     * Created lazily on the first click.
     */
    public ClickDebouncer clickFilter;
    public ProofNotaringFragment notaringFragment;
    public ProofNotariedFragment notariedFragment;
    public ProofSavingFragment savingFragment;
    /**
     * Selected tab: 0 saving, 1 notaring, 2 notaried; any other value is treated as 0 wherever it
     * is read.
     */
    public int currentIndex = 0;

    /**
     * Works in two passes, first the fragments and then the tab bar; each pass reads currentIndex
     * itself and folds values outside 0..2 to 0 the same way.
     */
    public final void updateProofTab() {
        int position = this.currentIndex;
        try {
            // Hides each fragment except the selected one, with one committed transaction each;
            // null fields are skipped by hideFragment, and any exception is printed and ignored so
            // the switch still goes ahead.
            if (position != 0) {
                hideFragment(this.savingFragment);
            }
            if (position != 1) {
                hideFragment(this.notaringFragment);
            }
            if (position != 2) {
                hideFragment(this.notariedFragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Folds out-of-range values: for example, currentIndex 7 becomes position 0 and so tag
        // "10".
        switch (position) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                position = 0;
                break;
        }
        // Maps index to tag as 0→10, 1→11, 2→12, the same numbers addFragment and initData use.
        int fragmentId = 0;
        switch (position) {
            case 0:
                fragmentId = 10;
                break;
            case 1:
                fragmentId = 11;
                break;
            case 2:
                fragmentId = 12;
                break;
        }
        // A fragment already registered under the tag is reused when possible; otherwise a new one
        // is added.
        if (getSupportFragmentManager().findFragmentByTag(String.valueOf(fragmentId)) != null) {
            int position2 = 0;
            switch (position) {
                case 0:
                case 1:
                case 2:
                    position2 = position;
                    break;
            }
            // The field's fragment is shown only if it is added, attached and currently hidden. In
            // any other case (field null, not added, or already visible) it is removed if added
            // and replaced by a new instance under the same tag. For example, tapping tab 1 while
            // it is showing skips the hide step for it, so isHidden is false and tab 1's fragment
            // is recreated.
            switch (position2) {
                case 0:
                    if (this.savingFragment != null && this.savingFragment.isAdded() && !this.savingFragment.isDetached() && this.savingFragment.isHidden()) {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.show(this.savingFragment);
                        transaction.commit();
                        break;
                    } else {
                        removeFragment(this.savingFragment);
                        addFragment(0);
                        break;
                    }
                case 1:
                    if (this.notaringFragment != null && this.notaringFragment.isAdded() && !this.notaringFragment.isDetached() && this.notaringFragment.isHidden()) {
                        FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
                        transaction2.show(this.notaringFragment);
                        transaction2.commit();
                        break;
                    } else {
                        removeFragment(this.notaringFragment);
                        addFragment(1);
                        break;
                    }
                case 2:
                    if (this.notariedFragment != null && this.notariedFragment.isAdded() && !this.notariedFragment.isDetached() && this.notariedFragment.isHidden()) {
                        FragmentTransaction transaction3 = getSupportFragmentManager().beginTransaction();
                        transaction3.show(this.notariedFragment);
                        transaction3.commit();
                        break;
                    } else {
                        removeFragment(this.notariedFragment);
                        addFragment(2);
                        break;
                    }
            }
        } else {
            addFragment(position);
        }
        // In the tab bar pass, every underline is hidden and every label reset, then the selected
        // underline is shown and its label darkened. The values 8 and 0 are View.GONE and
        // View.VISIBLE, and the null checks cover views that are no longer bound.
        int position3 = this.currentIndex;
        if (this.proofSaveV != null) {
            this.proofSaveV.setVisibility(8);
        }
        if (this.proofNotaringV != null) {
            this.proofNotaringV.setVisibility(8);
        }
        if (this.proofNotariedV != null) {
            this.proofNotariedV.setVisibility(8);
        }
        if (this.proofSaveTv != null) {
            this.proofSaveTv.setTextColor(getResources().getColor(R.color.tab_text_normal));
        }
        if (this.proofNotaringTv != null) {
            this.proofNotaringTv.setTextColor(getResources().getColor(R.color.tab_text_normal));
        }
        if (this.proofNotariedTv != null) {
            this.proofNotariedTv.setTextColor(getResources().getColor(R.color.tab_text_normal));
        }
        TextView currentSaved = null;
        switch (position3) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                position3 = 0;
                break;
        }
        switch (position3) {
            case 0:
                if (this.proofSaveV != null) {
                    this.proofSaveV.setVisibility(0);
                }
                currentSaved = this.proofSaveTv;
                break;
            case 1:
                if (this.proofNotaringV != null) {
                    this.proofNotaringV.setVisibility(0);
                }
                currentSaved = this.proofNotaringTv;
                break;
            case 2:
                if (this.proofNotariedV != null) {
                    this.proofNotariedV.setVisibility(0);
                }
                currentSaved = this.proofNotariedTv;
                break;
        }
        // This is null only when the bound label for the selected tab is null.
        if (currentSaved == null) {
            return;
        }
        currentSaved.setTextColor(getResources().getColor(R.color.text_dark));
    }

    @Override // app.base.BaseActivity
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override // app.base.BaseActivity
    public int getLayoutId() {
        // The layout must hold every id the ViewBinding requires, including
        // flProofFragmentContainer, where the fragments go.
        return R.layout.activity_copyright_ixbelio;
    }

    @Override // app.base.BaseActivity
    public void initView() {
    }

    public void initListener() {
    }

    @Override // app.base.BaseActivity
    public void initData(@Nullable Bundle savedInstanceState) {
        if (this.tvComponentActionBarTitle != null) {
            this.tvComponentActionBarTitle.setText(R.string.title_copyright_notarization);
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the title is 18dp.
            this.tvComponentActionBarTitle.setTextSize(1, 18.0f);
            this.tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        // Starts on the saving tab. Any fragments still held or restored under their tags are
        // removed and their references cleared, so updateProofTab creates fresh ones.
        if (this.savingFragment == null) {
            this.savingFragment = (ProofSavingFragment) getSupportFragmentManager().findFragmentByTag(String.valueOf(10));
        }
        if (this.notaringFragment == null) {
            this.notaringFragment = (ProofNotaringFragment) getSupportFragmentManager().findFragmentByTag(String.valueOf(11));
        }
        if (this.notariedFragment == null) {
            this.notariedFragment = (ProofNotariedFragment) getSupportFragmentManager().findFragmentByTag(String.valueOf(12));
        }
        this.currentIndex = 0;
        if (this.savingFragment != null) {
            removeFragmentNow(this.savingFragment);
            this.savingFragment = null;
        }
        if (this.notaringFragment != null) {
            removeFragmentNow(this.notaringFragment);
            this.notaringFragment = null;
        }
        if (this.notariedFragment != null) {
            // Only the notaried case writes an error log before removal.
            AppLog.error("崩溃后：恢复");
            removeFragmentNow(this.notariedFragment);
            this.notariedFragment = null;
        }
        // With all fields null and tab 0 selected, either branch of updateProofTab ends by adding
        // a new saving fragment under tag "10".
        updateProofTab();
    }

    @Override // app.base.BaseActivity
    public void lazyLoad() {
    }

    /**
     * Ignores null; each call commits its own transaction, so several hides are several separate
     * commits.
     */
    public final void hideFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragment);
            transaction.commit();
        }
    }

    /**
     * Acts only on an added fragment and leaves the field untouched; callers replace the field
     * through addFragment or clear it themselves.
     */
    public final void removeFragment(Fragment fragment) {
        if (fragment != null && fragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }

    /**
     * Takes the same steps as removeFragment, with a scheduled commit; initData clears the field
     * itself after each call.
     */
    public final void removeFragmentNow(Fragment fragment) {
        if (fragment != null && fragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }

    /**
     * Creates a fresh fragment for the index, stores it in the matching field and adds it to
     * flProofFragmentContainer under its tag; an index outside 0..2 becomes 0.
     */
    public final void addFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (index != 0 && index != 1 && index != 2) {
            index = 0;
        }
        switch (index) {
            case 0:
                this.savingFragment = new ProofSavingFragment();
                transaction.add(R.id.flProofFragmentContainer, this.savingFragment, String.valueOf(10));
                break;
            case 1:
                this.notaringFragment = new ProofNotaringFragment();
                transaction.add(R.id.flProofFragmentContainer, this.notaringFragment, String.valueOf(11));
                break;
            case 2:
                this.notariedFragment = new ProofNotariedFragment();
                transaction.add(R.id.flProofFragmentContainer, this.notariedFragment, String.valueOf(12));
                break;
            default:
                // Not reached: the index is limited to 0..2 above
                Fragment existing = getSupportFragmentManager().findFragmentByTag(String.valueOf(10));
                if (existing != null) {
                    transaction.show(existing);
                    transaction.commit();
                } else {
                    this.savingFragment = new ProofSavingFragment();
                    transaction.add(R.id.flProofFragmentContainer, this.savingFragment, String.valueOf(10));
                }
                break;
        }
        // A single commit covers the whole add.
        transaction.commit();
    }

    /**
     * The back arrow closes the activity; the three tab rows select tabs 0, 1 and 2.
     */
    @OnClick({R.id.iv_component_action_bar_back, R.id.proofSaveRl, R.id.proofNotaringRl, R.id.proofNotariedRl})
    public void onViewClicked(View view) {
        if (this.clickFilter == null) {
            this.clickFilter = new ClickDebouncer();
        }
        // Clicks that the debouncer rejects are dropped with no effect.
        if (this.clickFilter.isAllowedClick(view)) {
            int position = 0;
            switch (view.getId()) {
                case R.id.iv_component_action_bar_back:
                    finish();
                    return;
                case R.id.proofNotariedRl:
                    position = 2;
                    break;
                case R.id.proofNotaringRl:
                    position = 1;
                    break;
                case R.id.proofSaveRl:
                    position = 0;
                    break;
                // Unknown ids leave the tab unchanged.
                default:
                    return;
            }
            this.currentIndex = position;
            updateProofTab();
        }
    }
}
