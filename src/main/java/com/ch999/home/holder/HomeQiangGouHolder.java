/*
 * Drives a three-level choice from the slots bound by fillData: slot, then category, then product
 * rows. selectSlot rebuilds both category adapters from the slot's categories and always goes on
 * to selectCategory(0), which rebuilds the product rows, so every slot change shows the first
 * category. A slot tap reports onRadioChange, while a slot position from the bus reports
 * onRadioScroll. mSlots and the date adapter's chosen position are the state the later steps read
 * back.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.home.R;
import com.ch999.home.adapter.QiangGouCategoryAdapter;
import com.ch999.home.adapter.QiangGouDateAdapter;
import com.ch999.home.holder.base.HomeFloorRowsHolder;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.QiangGouBean;
import com.ch999.home.model.bean.QiangGouProductBean;
import com.ch999.jiujibase.config.BusAction;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Flash-sale floor (style 5): time slots, the categories of the chosen slot (strip and popup grid,
 * handed to the fragment through backAdapter) and the products of the chosen category. Products of
 * a slot that has not started offer "remind me" / "cancel remind". Bus 10028 (slot position)
 * comes from the fragment's floating slot strip.
 */
public class HomeQiangGouHolder extends HomeFloorRowsHolder<HomeStyleBean> {

    public interface QianggouCallback {
        void onRadioScroll(int position);

        void onRadioChange(int position);

        void onProductNotify(QiangGouProductBean qiangGouProductBean);

        void onCancelRemind(QiangGouProductBean qiangGouProductBean);

        void backAdapter(QiangGouCategoryAdapter categoryAdapter, QiangGouCategoryAdapter popCategoryAdapter);

        void closePopWindow(int position);
    }

    private final QianggouCallback mCallback;
    /**
     * Assigned in initViews during the base constructor, before the body below uses them; an
     * initializer on these fields would wipe them out after that call.
     */
    private RecyclerView mRvDate, mRvCategory;
    private QiangGouDateAdapter mDateAdapter;
    private QiangGouCategoryAdapter mCategoryAdapter, mPopCategoryAdapter;
    private List<QiangGouBean> mSlots = new ArrayList<>();

    public HomeQiangGouHolder(Context context, QianggouCallback callback) {
        super(context, R.layout.item_home_qianggou);
        mCallback = callback;
        mRvDate.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRvCategory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mDateAdapter = new QiangGouDateAdapter(context, false);
        mDateAdapter.setCallBack((bean, position) -> {
            selectSlot(position);
            mCallback.onRadioChange(position);
        });
        mRvDate.setAdapter(mDateAdapter);
        // Shared by strip and popup, so a choice in either selects the category in both and asks
        // the fragment to close its popup; the fromFloat flag is not read.
        QiangGouCategoryAdapter.OnCategoryClickListener categoryClick = (position, fromFloat) -> {
            selectCategory(position);
            mCallback.closePopWindow(position);
        };
        mCategoryAdapter = new QiangGouCategoryAdapter(context, false, categoryClick);
        mPopCategoryAdapter = new QiangGouCategoryAdapter(context, true, categoryClick);
        mRvCategory.setAdapter(mCategoryAdapter);
        BusProvider.getInstance().register(this);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        mRvDate = view.findViewById(R.id.rv_date);
        mRvCategory = view.findViewById(R.id.rv_category);
    }

    @Override
    public void fillData(HomeStyleBean bean) {
        setHomeFloorBg(bean.backgroundPicture, bean.backgroundColor);
        fillFloor(bean.title);
        // Anything other than a list becomes an empty list, so the later steps see zero slots
        // instead of failing on the cast.
        mSlots = bean.object instanceof List ? (List<QiangGouBean>) bean.object : new ArrayList<>();
        mDateAdapter.setHasInterval(bean.hasInterval);
        mDateAdapter.setQiangGouBeanList(mSlots);
        // Keeps the chosen slot but clamps it to the last slot. With slot 3 chosen and 2 slots,
        // min(3, 1) gives 1. With no slots it gives 0, which selectSlot turns into an empty,
        // hidden category strip and no rows.
        selectSlot(Math.min(mDateAdapter.getChosePosition(), Math.max(0, mSlots.size() - 1)));
    }

    @Subscribe
    public void onBusEvent(BusEvent event) {
        if (event.getAction() == BusAction.QIANGGOU_RADIO && event.getObject() instanceof Integer) {
            int position = (Integer) event.getObject();
            // Ignores positions outside the current slot list; a valid one is chosen, scrolled
            // into view and selected before the fragment hears onRadioScroll.
            if (position >= 0 && position < mSlots.size()) {
                mDateAdapter.setChosePosition(position);
                mRvDate.scrollToPosition(position);
                selectSlot(position);
                mCallback.onRadioScroll(position);
            }
        }
    }

    private void selectSlot(int position) {
        // Set first because selectCategory reads the chosen slot back from the date adapter.
        mDateAdapter.setChosePosition(position);
        List<String> names = new ArrayList<>();
        if (position < mSlots.size()) {
            for (QiangGouBean.Category category : mSlots.get(position).getCategory()) {
                names.add(category.getName());
            }
        }
        mCategoryAdapter.setData(names);
        // The popup gets its own copy, so the two adapters never hold the same list object.
        mPopCategoryAdapter.setData(new ArrayList<>(names));
        mRvCategory.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        // Handed to the fragment on every slot change, after both adapters hold the new names.
        mCallback.backAdapter(mCategoryAdapter, mPopCategoryAdapter);
        selectCategory(0);
    }

    private void selectCategory(int position) {
        mCategoryAdapter.setSelected(position);
        mPopCategoryAdapter.setSelected(position);
        mRvCategory.scrollToPosition(position);
        // Rows are cleared before the range checks, so an empty slot list or a missing category
        // leaves the floor with no rows instead of the previous products.
        mLlRows.removeAllViews();
        int slot = mDateAdapter.getChosePosition();
        if (slot >= mSlots.size()) return;
        QiangGouBean bean = mSlots.get(slot);
        if (position >= bean.getCategory().size()) return;
        for (QiangGouProductBean product : bean.getCategory().get(position).getProducts()) {
            mLlRows.addView(productRow(bean, product));
        }
    }

    private View productRow(QiangGouBean slot, QiangGouProductBean product) {
        View row = LayoutInflater.from(mContext).inflate(R.layout.item_home_qianggou_row, mLlRows, false);
        ((TextView) row.findViewById(R.id.tv_name)).setText(product.getTitle() + "  ¥" + product.getPrice());
        TextView btn = row.findViewById(R.id.tv_btn);
        // A started slot gets a buy button that opens the product link, the same as tapping the
        // row.
        if (slot.isStarted()) {
            btn.setText("马上抢");
            btn.setBackgroundResource(R.color.home_red);
            btn.setOnClickListener(v -> openLink(product.getLink()));
        } else {
            showRemind(btn, product.isRemind());
            btn.setOnClickListener(v -> {
                if (product.isRemind()) {
                    mCallback.onCancelRemind(product);
                } else {
                    mCallback.onProductNotify(product);
                }
                // The flag is flipped and redrawn right after the callback, without waiting on any
                // result, so the button shows the new state at once and the next tap sends the
                // opposite call.
                product.setRemind(!product.isRemind());
                showRemind(btn, product.isRemind());
            });
        }
        row.setOnClickListener(v -> openLink(product.getLink()));
        return row;
    }

    /**
     * Text and colour for both remind states; used at bind and after each toggle.
     */
    private void showRemind(TextView btn, boolean remind) {
        btn.setText(remind ? "取消提醒" : "提醒我");
        btn.setBackgroundResource(remind ? R.color.home_hint : R.color.home_green);
    }
}
