/*
 * Multi-select screen of option chips. The options are parsed from a JSON string in the "name"
 * intent extra, and the values already chosen come from the "bean" extra. initData walks the item
 * list, packs one, two or three options into each inflated row according to text length, then
 * marks as selected the chips whose text matches an incoming value. Each chip keeps its selected
 * state as a Boolean view tag. After every change, updateConfirmButton rebuilds selectedValues
 * from those tags, and confirm returns that list under "bean" with RESULT_OK.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo.type;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.account.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.ixbelio.QuestionSelectItemEntity;

import java.util.ArrayList;
import java.util.List;

public class IxbelioTypeActivity extends BaseActivity {

    @BindView(R.id.ixbelio_type_list_item_container)
    public LinearLayout llContainer;
    @BindView(R.id.ixbelio_type_tv_confirm)
    public TextView ixbelioTypeTvConfirm;
    @BindView(R.id.common_top_title_iv_back)
    public ImageView ivComponentActionBarBack;
    @BindView(R.id.common_top_title_tv_title)
    public TextView tvComponentActionBarTitle;

    /**
     * Option list parsed from the intent JSON; it stays empty when the "name" extra is missing or
     * empty.
     */
    public List<QuestionSelectItemEntity> items;
    public String itemsJsonName;

    /**
     * Scratch fields for the loop in initData: the item at the current index and the next two,
     * with null standing for past the end.
     */
    public QuestionSelectItemEntity firstItem, secondItem, thirdItem;
    /**
     * Holds the preselected values from the intent at first. From the first updateConfirmButton
     * call on, it holds the texts of every chip whose tag is true.
     */
    public ArrayList<String> selectedValues = new ArrayList<>();
    /**
     * Every chip TextView in on-screen order. Each one's tag is set to false when it is created,
     * so the Boolean cast in updateConfirmButton always finds a value.
     */
    public List<TextView> itemViews = new ArrayList<>();
    /**
     * Row view most recently inflated and added to llContainer.
     */
    public View currentItemView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ixbelio_type;
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public void initView() {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvComponentActionBarTitle.setText(R.string.title_evidence_type);
        tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
        tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        // The extra carries JSON text that AppUtils.listFromJson turns into
        // QuestionSelectItemEntity objects.
        itemsJsonName = getIntent().getStringExtra("name");
        items = new ArrayList<>();
        if (!TextUtils.isEmpty(itemsJsonName)) {
            items = AppUtils.listFromJson(itemsJsonName, QuestionSelectItemEntity.class);
        }
        // Preselected option texts. A missing extra becomes an empty list, so no chip starts
        // selected.
        selectedValues = getIntent().getStringArrayListExtra("bean");
        if (selectedValues == null) {
            selectedValues = new ArrayList<>();
        }

        // A null result from parsing is treated as zero items, and no rows are built.
        int lengthS = items != null ? items.size() : 0;
        for (int i=0;i<lengthS;i++) {
            firstItem = items.get(i);
            // Looks ahead up to two items so the row layout can depend on how many items remain
            // and how long their texts are.
            if ((i+1) < lengthS) {
                secondItem = items.get(i + 1);
            } else {
                secondItem = null;
            }

            if ((i+2) < lengthS) {
                thirdItem = items.get(i + 2);
            } else {
                thirdItem = null;
            }

            // Covers the last one or two items of the list. When only firstItem remains, the next
            // branch gives it a row of its own.
            if (firstItem == null || secondItem == null || thirdItem == null) {
                if (firstItem == null || secondItem == null) {
                    //只有一项
                    currentItemView = LayoutInflater.from(this).inflate(R.layout.item_ixbelio_type_one, null);
                    TextView first = currentItemView.findViewById(R.id.option_first);
                    first.setText(firstItem.getValue());
                    first.setTag(false);
                    // Each tap flips the chip's Boolean tag and its colours through
                    // setItemSelected, then updateConfirmButton recomputes the selection. Every
                    // chip listener below works the same way.
                    first.setOnClickListener(v -> {
                        setItemSelected(first, !((boolean) first.getTag()));
                        updateConfirmButton();
                    });

                    llContainer.addView(currentItemView);
                    itemViews.add(first);
                    // Only one item is consumed here, and with no later item the loop ends.
                    continue;
                }

                // Null or empty values count as length 0, so they fall into the short (four
                // characters or fewer) bucket.
                int length, length2;
                if (!TextUtils.isEmpty(firstItem.getValue())) {
                    length = firstItem.getValue().length();
                } else {
                    length = 0;
                }
                if (secondItem != null && !TextUtils.isEmpty(secondItem.getValue())) {
                    length2 = secondItem.getValue().length();
                } else {
                    length2 = 0;
                }

                // Two-item layout table. If the first is at most 4 long, a second of at most 4
                // gives the plain two layout, otherwise short_long. If the first is 5 to 8 long, a
                // second of at most 4 gives long_short, otherwise plain two. A first longer than 8
                // goes alone.
                if (length <= 4) {
                    if (length2 <= 4) {
                        //一行两个
                        currentItemView = LayoutInflater.from(this).inflate(R.layout.item_ixbelio_type_two, null);
                        TextView first = currentItemView.findViewById(R.id.option_first);
                        TextView second = currentItemView.findViewById(R.id.option_second);

                        first.setText(firstItem.getValue());
                        first.setTag(false);
                        first.setOnClickListener(v -> {
                            setItemSelected(first, !((boolean) first.getTag()));
                            updateConfirmButton();
                        });
                        second.setText(secondItem.getValue());
                        second.setTag(false);
                        second.setOnClickListener(v -> {
                            setItemSelected(second, !((boolean) second.getTag()));
                            updateConfirmButton();
                        });

                        llContainer.addView(currentItemView);
                        itemViews.add(first);
                        itemViews.add(second);

                        // Adding 1 here plus the loop's own increment moves i past both items
                        // placed in this row.
                        i = i + 1;
                    } else {
                        //一行两个
                        currentItemView = LayoutInflater.from(this).inflate(R.layout.item_ixbelio_type_two_short_long, null);
                        TextView first = currentItemView.findViewById(R.id.option_first);
                        TextView second = currentItemView.findViewById(R.id.option_second);

                        first.setText(firstItem.getValue());
                        first.setTag(false);
                        first.setOnClickListener(v -> {
                            setItemSelected(first, !((boolean) first.getTag()));
                            updateConfirmButton();
                        });
                        second.setText(secondItem.getValue());
                        second.setTag(false);
                        second.setOnClickListener(v -> {
                            setItemSelected(second, !((boolean) second.getTag()));
                            updateConfirmButton();
                        });

                        llContainer.addView(currentItemView);
                        itemViews.add(first);
                        itemViews.add(second);

                        i = i + 1;
                    }
                } else if (length > 4 && length <= 8) {
                    if (length2 <= 4) {
                        //一行两个
                        currentItemView = LayoutInflater.from(this).inflate(R.layout.item_ixbelio_type_two_long_short, null);
                        TextView first = currentItemView.findViewById(R.id.option_first);
                        TextView second = currentItemView.findViewById(R.id.option_second);

                        first.setText(firstItem.getValue());
                        first.setTag(false);
                        first.setOnClickListener(v -> {
                            setItemSelected(first, !((boolean) first.getTag()));
                            updateConfirmButton();
                        });
                        second.setText(secondItem.getValue());
                        second.setTag(false);
                        second.setOnClickListener(v -> {
                            setItemSelected(second, !((boolean) second.getTag()));
                            updateConfirmButton();
                        });

                        llContainer.addView(currentItemView);
                        itemViews.add(first);
                        itemViews.add(second);

                        i = i + 1;
                    } else {
                        //一行两个
                        currentItemView = LayoutInflater.from(this).inflate(R.layout.item_ixbelio_type_two, null);
                        TextView first = currentItemView.findViewById(R.id.option_first);
                        TextView second = currentItemView.findViewById(R.id.option_second);

                        first.setText(firstItem.getValue());
                        first.setTag(false);
                        first.setOnClickListener(v -> {
                            setItemSelected(first, !((boolean) first.getTag()));
                            updateConfirmButton();
                        });
                        second.setText(secondItem.getValue());
                        second.setTag(false);
                        second.setOnClickListener(v -> {
                            setItemSelected(second, !((boolean) second.getTag()));
                            updateConfirmButton();
                        });

                        llContainer.addView(currentItemView);
                        itemViews.add(first);
                        itemViews.add(second);

                        i = i + 1;
                    }
                } else {
                    //一行一个
                    currentItemView = LayoutInflater.from(this).inflate(R.layout.item_ixbelio_type_one, null);
                    TextView first = currentItemView.findViewById(R.id.option_first);
                    first.setText(firstItem.getValue());
                    first.setTag(false);
                    first.setOnClickListener(v -> {
                        setItemSelected(first, !((boolean) first.getTag()));
                        updateConfirmButton();
                    });

                    llContainer.addView(currentItemView);
                    itemViews.add(first);
                }
                // When the first item was longer than 8 and placed alone, only it is consumed, so
                // the second item starts the next pass as firstItem.
                continue;
            }

            // Reached only when three items remain from index i, so a row may hold three.
            int length, length2, length3;
            if (!TextUtils.isEmpty(firstItem.getValue())) {
                length = firstItem.getValue().length();
            } else {
                length = 0;
            }
            if (secondItem != null && !TextUtils.isEmpty(secondItem.getValue())) {
                length2 = secondItem.getValue().length();
            } else {
                length2 = 0;
            }
            if (thirdItem != null && !TextUtils.isEmpty(thirdItem.getValue())) {
                length3 = thirdItem.getValue().length();
            } else {
                length3 = 0;
            }

            // Three share a row only when all three texts are at most 4 characters. Otherwise the
            // same two-item table as above applies, and the third item is left for the next row.
            if (length <= 4) {
                if (length2 <= 4) {
                    if (length3 <= 4) {
                        //一行三个
                        currentItemView = LayoutInflater.from(this).inflate(R.layout.item_ixbelio_type_three, null);
                        TextView first = currentItemView.findViewById(R.id.option_first);
                        TextView second = currentItemView.findViewById(R.id.option_second);
                        TextView three = currentItemView.findViewById(R.id.option_three);

                        first.setText(firstItem.getValue());
                        first.setTag(false);
                        first.setOnClickListener(v -> {
                            setItemSelected(first, !((boolean) first.getTag()));
                            updateConfirmButton();
                        });
                        second.setText(secondItem.getValue());
                        second.setTag(false);
                        second.setOnClickListener(v -> {
                            setItemSelected(second, !((boolean) second.getTag()));
                            updateConfirmButton();
                        });
                        three.setText(thirdItem.getValue());
                        three.setTag(false);
                        three.setOnClickListener(v -> {
                            setItemSelected(three, !((boolean) three.getTag()));
                            updateConfirmButton();
                        });

                        llContainer.addView(currentItemView);
                        itemViews.add(first);
                        itemViews.add(second);
                        itemViews.add(three);

                        // Adding 2 plus the loop increment moves i past the three items placed.
                        // For example, at i=0 with "A", "BB" and "CC", the next pass starts at
                        // i=3.
                        i = i + 2;
                    } else {
                        //一行两个
                        currentItemView = LayoutInflater.from(this).inflate(R.layout.item_ixbelio_type_two, null);
                        TextView first = currentItemView.findViewById(R.id.option_first);
                        TextView second = currentItemView.findViewById(R.id.option_second);

                        first.setText(firstItem.getValue());
                        first.setTag(false);
                        first.setOnClickListener(v -> {
                            setItemSelected(first, !((boolean) first.getTag()));
                            updateConfirmButton();
                        });
                        second.setText(secondItem.getValue());
                        second.setTag(false);
                        second.setOnClickListener(v -> {
                            setItemSelected(second, !((boolean) second.getTag()));
                            updateConfirmButton();
                        });

                        llContainer.addView(currentItemView);
                        itemViews.add(first);
                        itemViews.add(second);

                        // The third item was longer than 4, so only two are consumed and it
                        // becomes firstItem on the next pass. For example, with "A", "BB",
                        // "CCCCCC", "DDDDDDDDDDDD": row one holds "A" and "BB"; at i=2, "CCCCCC"
                        // (6) and the 12-character item fall under the 5-to-8 rule with a long
                        // second, giving a plain two row.
                        i = i + 1;
                    }

                } else {
                    //一行两个
                    currentItemView = LayoutInflater.from(this).inflate(R.layout.item_ixbelio_type_two_short_long, null);
                    TextView first = currentItemView.findViewById(R.id.option_first);
                    TextView second = currentItemView.findViewById(R.id.option_second);

                    first.setText(firstItem.getValue());
                    first.setTag(false);
                    first.setOnClickListener(v -> {
                        setItemSelected(first, !((boolean) first.getTag()));
                        updateConfirmButton();
                    });
                    second.setText(secondItem.getValue());
                    second.setTag(false);
                    second.setOnClickListener(v -> {
                        setItemSelected(second, !((boolean) second.getTag()));
                        updateConfirmButton();
                    });

                    llContainer.addView(currentItemView);
                    itemViews.add(first);
                    itemViews.add(second);

                    i = i + 1;
                }

            } else if (length > 4 && length <= 8) {
                if (length2 <= 4) {
                    //一行两个
                    currentItemView = LayoutInflater.from(this).inflate(R.layout.item_ixbelio_type_two_long_short, null);
                    TextView first = currentItemView.findViewById(R.id.option_first);
                    TextView second = currentItemView.findViewById(R.id.option_second);

                    first.setText(firstItem.getValue());
                    first.setTag(false);
                    first.setOnClickListener(v -> {
                        setItemSelected(first, !((boolean) first.getTag()));
                        updateConfirmButton();
                    });
                    second.setText(secondItem.getValue());
                    second.setTag(false);
                    second.setOnClickListener(v -> {
                        setItemSelected(second, !((boolean) second.getTag()));
                        updateConfirmButton();
                    });

                    llContainer.addView(currentItemView);
                    itemViews.add(first);
                    itemViews.add(second);

                    i = i + 1;
                } else {
                    //一行两个
                    currentItemView = LayoutInflater.from(this).inflate(R.layout.item_ixbelio_type_two, null);
                    TextView first = currentItemView.findViewById(R.id.option_first);
                    TextView second = currentItemView.findViewById(R.id.option_second);

                    first.setText(firstItem.getValue());
                    first.setTag(false);
                    first.setOnClickListener(v -> {
                        setItemSelected(first, !((boolean) first.getTag()));
                        updateConfirmButton();
                    });
                    second.setText(secondItem.getValue());
                    second.setTag(false);
                    second.setOnClickListener(v -> {
                        setItemSelected(second, !((boolean) second.getTag()));
                        updateConfirmButton();
                    });

                    llContainer.addView(currentItemView);
                    itemViews.add(first);
                    itemViews.add(second);

                    i = i + 1;
                }
            } else {
                //一行一个
                currentItemView = LayoutInflater.from(this).inflate(R.layout.item_ixbelio_type_one, null);
                TextView first = currentItemView.findViewById(R.id.option_first);
                first.setText(firstItem.getValue());
                first.setTag(false);
                first.setOnClickListener(v -> {
                    setItemSelected(first, !((boolean) first.getTag()));
                    updateConfirmButton();
                });

                llContainer.addView(currentItemView);
                itemViews.add(first);
            }
        }

        //初始化选中项
        if (selectedValues != null && selectedValues.size() > 0) {
            // Matching is by displayed text, so if two options share the same text, both chips are
            // marked selected.
            int length = itemViews != null ? itemViews.size() : 0;
            for (int j = 0; j < length; j++) {
                if (itemViews.get(j) != null && selectedValues.contains(itemViews.get(j).getText().toString())) {
                    itemViews.get(j).setTag(true);
                    setItemSelected(itemViews.get(j), true);
                }
            }
        }
        // Runs after the preselection so selectedValues is rebuilt from the chips. Incoming values
        // that match no chip text are dropped, and the button shows the right state from the
        // start.
        updateConfirmButton();
    }

    @Override
    public void releaseResources() {

    }

    /**
     * Back finishes with no result set, so the caller receives RESULT_CANCELED. Confirm returns
     * the current selectedValues under the same "bean" key used for input.
     */
    @OnClick({R.id.common_top_title_iv_back, R.id.ixbelio_type_tv_confirm})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.common_top_title_iv_back) {
            finish();
        } else if (i == R.id.ixbelio_type_tv_confirm) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("bean", selectedValues);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Rebuilds selectedValues in chip display order from the Boolean tags instead of adding and
     * removing single entries, so the list always matches what is highlighted. The button is
     * enabled only when the list is non-empty, and its label is formatted with the count; for
     * example, two selected chips pass 2 to evidence_type_confirm_count.
     */
    public final void updateConfirmButton() {
        if (selectedValues == null) {
            selectedValues = new ArrayList<>();
        } else {
            selectedValues.clear();
        }
        int length = itemViews != null ? itemViews.size() : 0;
        for (int j = 0; j < length; j++) {
            if ((boolean) itemViews.get(j).getTag()) {
                selectedValues.add(itemViews.get(j).getText().toString());
            }
        }
        if (selectedValues != null && selectedValues.size() > 0) {
            ixbelioTypeTvConfirm.setEnabled(true);
        } else {
            ixbelioTypeTvConfirm.setEnabled(false);
        }
        ixbelioTypeTvConfirm.setText(getString(R.string.evidence_type_confirm_count, selectedValues != null ? selectedValues.size() : 0));
    }

    /**
     * Sets the chip's colour and background for the given state. It stores the state in the tag,
     * which the click listeners read to toggle and updateConfirmButton reads to collect values.
     */
    public final void setItemSelected(TextView tv, boolean isSelected) {
        if (isSelected) {
            tv.setTextColor(getResources().getColor(R.color.link_blue));
            tv.setBackgroundResource(R.drawable.bg_round_4_color_3296fa_evidence_type_select);
            tv.setTag(true);
        } else {
            tv.setTextColor(getResources().getColor(R.color.text_dark));
            tv.setBackgroundResource(R.drawable.bg_round_4_color_f7f7f7);
            tv.setTag(false);
        }
    }
}
