/*
 * Shows products in a RecyclerView grid whose item tiles size themselves to the screen width and
 * alternate their margins by column. The constructor works out the margins and the square cover
 * size once, each ViewHolder applies the cover size when it is made, and fillData applies the
 * per-item margins, price text, tag, selling point, cover image and hint on every bind. Clicks are
 * passed on through the OnItemClickListener with the bound product, and refresh swaps the whole
 * list and redraws every row.
 */
package com.ch999.home.adapter.baseadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.transition.Transition;
import com.ch999.commonUI.UITools;
import com.ch999.home.R;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.jiujibase.util.JiujiTools;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.utils.AsynImageUtil;

import java.util.List;

/**
 * Expects a two-column layout manager, since fillData picks the margins from whether the position
 * is even or odd.
 */
public class CommonProductListAdapter extends RecyclerView.Adapter<CommonProductListAdapter.ViewHolder> {
    private Context mContext;
    private List<CommonProductBean> mList;
    private OnItemClickListener mListener;
    /**
     * Pixel sizes from the constructor's Context, reused by every ViewHolder and every bind.
     */
    private int innerMargin, outerMargin, mCoverSize;

    public CommonProductListAdapter(Context mContext, List<CommonProductBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        innerMargin = UITools.dip2px(mContext, 2.5f);
        outerMargin = UITools.dip2px(mContext, 10f);
        // Half the screen width less 25dp, which matches the total horizontal margin of one row:
        // 10 + 2.5 on the first tile and 2.5 + 10 on the second. At density 3 on a 1080px screen,
        // 25dp is 75px and the cover is (1080 - 75) / 2 = 502px square.
        mCoverSize = (mContext.getResources().getDisplayMetrics().widthPixels - UITools.dip2px(mContext,25)) / 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.fillData(position);
        // The lambda keeps the position this bind was made with, and the listener receives the
        // list item at that position.
        holder.itemView.setOnClickListener(v -> {
            if(mListener!=null){
                mListener.onItemClick(mList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public CommonProductBean getItem(int position){
        // Returns null instead of throwing when the position falls outside the current list.
        return position < mList.size() && position >= 0 ? mList.get(position) : null;
    }

    public void setItemClickListener(OnItemClickListener mListener){
        this.mListener = mListener;
    }

    public interface OnItemClickListener{
        void onItemClick(CommonProductBean item);
    }


    /**
     * The adapter keeps the passed list itself. notifyDataSetChanged rebinds every visible row,
     * because no per-item change is worked out.
     */
    public void refresh(List<CommonProductBean> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list order changes.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private TextView tvPrice;
        private TextView tvDesc;
        private ImageView ivCover;
        private ImageView ivTag;
        private TextView tvHint;
        private View cvProduct;
        /**
         * The tile's own params object, changed in place on each bind and then set back so the new
         * margins take effect.
         */
        private FrameLayout.LayoutParams layoutParams;
        private TextView sellingPointText;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvPrice = view.findViewById(R.id.tv_price);
            tvDesc = view.findViewById(R.id.tv_desc);
            ivCover = view.findViewById(R.id.iv_cover);
            ivTag = view.findViewById(R.id.iv_tag);
            tvHint = view.findViewById(R.id.tv_hint);
            cvProduct = view.findViewById(R.id.cv_product);
            layoutParams = (FrameLayout.LayoutParams) cvProduct.getLayoutParams();
            sellingPointText = view.findViewById(R.id.tv_sellingPoint);
            // Set once per holder, since mCoverSize depends only on the screen width.
            ivCover.getLayoutParams().height = mCoverSize;
            ivCover.getLayoutParams().width = mCoverSize;
        }

        public void fillData(int position) {
            CommonProductBean item = mList.get(position);
            // Even positions are the left column: that tile gets the 10dp outer margin on its
            // left, and odd positions get it on their right.
            boolean isOutLeft = position % 2 == 0;
            layoutParams.setMargins(isOutLeft ? outerMargin : innerMargin, innerMargin, isOutLeft ? innerMargin : outerMargin, innerMargin);
            cvProduct.setLayoutParams(layoutParams);
            tvTitle.setText(item.getTitle());

            // When isNoPrice is true, the formatted price content is shown as plain text.
            // Otherwise the "¥" sign and any unit are shrunk to 11sp.
            if (JiujiTools.isNoPrice(item.getPrice())) {
                tvPrice.setText("¥" + JiujiTools.formatPriceContent(item.getPrice()));
            } else {
                String str = "¥" + item.getPrice() + item.getUnit();
                SpannableString spannableString = new SpannableString(str);
                spannableString.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                if (!Tools.isEmpty(item.getUnit())) {
                    // The unit span covers the last unit.length() characters. For "¥12.5/kg" with
                    // unit "/kg", that is characters 5 to 8.
                    spannableString.setSpan(new AbsoluteSizeSpan(11, true), str.length() - item.getUnit().length(), str.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.es_b)), str.length() -
                            item.getUnit().length(), str.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                }
                tvPrice.setText(spannableString);
            }

            String tagImgUrl = item.getPromotionTagImg();
            if (!TextUtils.isEmpty(tagImgUrl)) {
                ivTag.setVisibility(View.VISIBLE);
                AsynImageUtil.displayWithGif(tagImgUrl, ivTag);
            } else {
                // Set explicitly in both branches because a recycled holder may still show the
                // previous item's tag.
                ivTag.setVisibility(View.GONE);
            }
            String sellingPoint = item.getSellingPoint();
            // Type 8 shows the selling point in its own text view. Every other type puts it in
            // tvDesc. In both cases the unused view is hidden, so nothing is left over from a
            // recycled bind.
            if (item.getType() == 8) {
                tvDesc.setVisibility(View.GONE);
                if (TextUtils.isEmpty(sellingPoint)) {
                    sellingPointText.setVisibility(View.GONE);
                } else {
                    sellingPointText.setVisibility(View.VISIBLE);
                    sellingPointText.setText(sellingPoint);
                }
            } else {
                sellingPointText.setVisibility(View.GONE);
                if (TextUtils.isEmpty(sellingPoint)) {
                    tvDesc.setVisibility(View.GONE);
                } else {
                    tvDesc.setVisibility(View.VISIBLE);
                    tvDesc.setText(sellingPoint);
                }
            }

            // Resets the cover to the padded, centred placeholder before each load, because a
            // recycled view may still have the zero padding and FIT_XY from an earlier image.
            ivCover.setImageResource(R.mipmap.default_log);
            int padding = UITools.dip2px(mContext, 16);
            ivCover.setPadding(padding, padding, padding, padding);
            ivCover.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // A path that does not start with "http", such as a scheme-relative "//host/a.jpg",
            // gets "https:" put in front of it.
            AsynImageUtil.display(item.getImagePath().startsWith("http") ? item.getImagePath() : "https:" + item.getImagePath(),
                    ivCover, new AsynImageUtil.SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // Only once the real image has loaded are the placeholder padding and
                            // centring dropped, so the picture fills the square.
                            ivCover.setPadding(0, 0, 0, 0);
                            ivCover.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                    });
            // The hint is shown only for types 5 and 6, and only when it is non-empty.
            if (item.getType() == 5 || item.getType() == 6) {
                if (!TextUtils.isEmpty(item.getHint())) {
                    tvHint.setText(item.getHint());
                    tvHint.setVisibility(View.VISIBLE);
                } else {
                    tvHint.setVisibility(View.GONE);
                }
            } else {
                tvHint.setVisibility(View.GONE);
            }

        }

    }
}
