/*
 * Each HomeStyleBean in the adapter's list is one floor; its type picks a holder, and convert
 * fills that holder. Data that arrives later comes in through the replace and repalce methods,
 * which either store it in a field (comments, recycle beans, the specialEnjoy map) or write it
 * into matching beans, then redraw the whole list. While a floor has nothing to show, setShown
 * gives it zero height and GONE instead of removing it, so positions stay stable. All text floors
 * share TextFloorHolder, and fillText builds their title, lines and links from the stored data.
 */
package com.ch999.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.home.R;
import com.ch999.home.holder.HomeBargainListHolder;
import com.ch999.home.holder.HomeNewProductHolder;
import com.ch999.home.holder.HomePintuanHolder;
import com.ch999.home.holder.HomeProductHolder;
import com.ch999.home.holder.HomeQiangGouHolder;
import com.ch999.home.holder.HomeRecycleTradeInHolder;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.holder.base.HomeFloorRowsHolder;
import com.ch999.home.model.HomeControl;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HoldayCountBean;
import com.ch999.home.model.bean.HomeCommentsBean;
import com.ch999.home.model.bean.HomeMyModeNewBean;
import com.ch999.home.model.bean.HomeOptimizeBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.MyBargainModelBean;
import com.ch999.home.model.bean.OrderContent;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.ch999.home.model.bean.RecyclerMobileBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.utils.SharePrefUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The floors of one home label, one holder per floor style, with load-more. Floors filled after
 * the floor list arrives: guess-you-like (21), recommend (23) and "my phone" (29, 34) from the
 * specialEnjoy answer, trade-in (14) and recycle list (15) from the recycle floor, comments (16), the order floor (17,
 * hidden for a day after its close button) and the countdown placeholder (1119, the holiday
 * countdown). Floor recommendations are placed before the footer (99999).
 */
public class HomeStyleListAdapter extends BaseQuickAdapter<HomeStyleBean, BaseViewHolder> {
    /**
     * Values of HomeStyleBean.style; getDefItemViewType maps them to view types, and fillText
     * switches on them.
     */
    public static final int STYLE_QIANGGOU = 5, STYLE_BARGAIN = 12, STYLE_PINTUAN = 13, STYLE_TRADE_IN = 14,
            STYLE_RECYCLE_LIST = 15, STYLE_COMMENTS = 16, STYLE_ORDER = 17, STYLE_GUESS = 21, STYLE_RECOMMEND = 23,
            STYLE_MY_MODEL = 29, STYLE_MY_MODEL_2 = 34, STYLE_NEW_PRODUCT = 30, STYLE_COUNTDOWN = 1119, STYLE_FOOTER = 99999;
    /**
     * One view type shared by every text floor; it differs from each style value that has its own
     * holder and from 0, the product-floor type.
     */
    private static final int TYPE_TEXT = -2;
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long ORDER_CLOSE_TIME = 24 * 3600 * 1000L;

    private final Context mContext;
    private final HomeQiangGouHolder.QianggouCallback mQianggouCallback;
    private final HomeBargainListHolder.BargainCallback mBargainCallback;
    private final HomePintuanHolder.PintuanCallback mPintuanCallback;
    private final HomeRecycleTradeInHolder.RecycleTradeInCallBack mTradeInCallBack;
    private final HomeNewProductHolder.TabSelectCallBack mTabSelectCallBack;
    /**
     * Kept here as well as in the base class because TextFloorHolder's close button calls it
     * directly.
     */
    private OnItemChildClickListener mChildClickListener;
    /**
     * Keyed by HomeControl constants; fillText reads the countdown, order and "my phone" entries
     * from it. It is never null, because a null map becomes an empty one.
     */
    private HashMap<String, Object> mGuessMap = new HashMap<>();
    /**
     * Null until replaceHomeCommentsBean is called; while null, the comments floor has an empty
     * title and no lines, so it is hidden.
     */
    private HomeCommentsBean mComments;
    private RecycleFloorBean.RankVOBean mRankVO;
    /**
     * Null until repalceRecycleListBean is called; the recycle-list floor stays hidden until then.
     */
    private RecycleFloorBean.RecycleVOBean mRecycleVO;
    /**
     * The recommendation beans now spliced into the data, tracked so the next
     * replaceFloorRecommend can take out exactly these entries.
     */
    private List<HomeStyleBean> mFloorRecommend = new ArrayList<>();

    public HomeStyleListAdapter(Context context, List<HomeStyleBean> data, HomeQiangGouHolder.QianggouCallback qianggouCallback,
                                HomeBargainListHolder.BargainCallback bargainCallback, HomePintuanHolder.PintuanCallback pintuanCallback,
                                HomeRecycleTradeInHolder.RecycleTradeInCallBack tradeInCallBack, HomeNewProductHolder.TabSelectCallBack tabSelectCallBack) {
        // Layout id 0, because onCreateDefViewHolder below builds every holder itself.
        super(0, data);
        mContext = context;
        mQianggouCallback = qianggouCallback;
        mBargainCallback = bargainCallback;
        mPintuanCallback = pintuanCallback;
        mTradeInCallBack = tradeInCallBack;
        mTabSelectCallBack = tabSelectCallBack;
    }

    @Override
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        super.setOnItemChildClickListener(listener);
        mChildClickListener = listener;
    }

    /** Appends a further page, or replaces the list with page 1. */
    public void refresh(boolean append, List<HomeStyleBean> list) {
        if (append) {
            addData(list);
        } else {
            // setNewData swaps out the whole list, so the old recommendations are gone from it
            // already; forgetting them here keeps the next removeAll from working against stale
            // entries.
            mFloorRecommend = new ArrayList<>();
            setNewData(list);
        }
    }

    public void replaceFloorRecommend(List<HomeStyleBean> list) {
        // getData() is the adapter's own list, so editing it in place changes what is shown; that
        // is why notifyDataSetChanged follows.
        List<HomeStyleBean> data = getData();
        data.removeAll(mFloorRecommend);
        // A copy is kept, so later changes to the caller's list do not change which entries the
        // next call removes.
        mFloorRecommend = list == null ? new ArrayList<>() : new ArrayList<>(list);
        // Recommendations go just before the first footer, or at the end when there is none.
        // Example: with [A, B, footer], index is 2, giving [A, B, r1, r2, footer].
        int index = data.size();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).style == STYLE_FOOTER) {
                index = i;
                break;
            }
        }
        data.addAll(index, mFloorRecommend);
        notifyDataSetChanged();
    }

    /**
     * A style-21 or style-23 bean is overwritten only when the map holds a non-null value for its
     * key; otherwise it keeps its earlier object. The map is kept by reference for fillText.
     */
    public void replaceGuessAndRecommend(HashMap<String, Object> map) {
        mGuessMap = map == null ? new HashMap<>() : map;
        for (HomeStyleBean bean : getData()) {
            if (bean.style == STYLE_GUESS && mGuessMap.get(HomeControl.GUESS) != null) {
                bean.object = mGuessMap.get(HomeControl.GUESS);
            } else if (bean.style == STYLE_RECOMMEND && mGuessMap.get(HomeControl.RECOMMEND) != null) {
                bean.object = mGuessMap.get(HomeControl.RECOMMEND);
            }
        }
        notifyDataSetChanged();
    }

    public void replaceHomeCommentsBean(HomeCommentsBean bean) {
        mComments = bean;
        notifyDataSetChanged();
    }

    public void repalceRecycleTradeInBean(RecycleFloorBean.RankVOBean bean) {
        mRankVO = bean;
        notifyDataSetChanged();
    }

    public void repalceRecycleListBean(RecycleFloorBean.RecycleVOBean bean) {
        mRecycleVO = bean;
        notifyDataSetChanged();
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Five styles get their own holder type; the seven text styles share TYPE_TEXT; any other
        // type falls to 0, which is a HomeProductHolder.
        int style = getData().get(position).getItemType();
        switch (style) {
            case STYLE_QIANGGOU:
            case STYLE_BARGAIN:
            case STYLE_PINTUAN:
            case STYLE_TRADE_IN:
            case STYLE_NEW_PRODUCT:
                return style;
            case STYLE_RECYCLE_LIST:
            case STYLE_COMMENTS:
            case STYLE_ORDER:
            case STYLE_MY_MODEL:
            case STYLE_MY_MODEL_2:
            case STYLE_COUNTDOWN:
            case STYLE_FOOTER:
                return TYPE_TEXT;
            default:
                return 0;
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Each special holder gets the callback passed to the constructor; view type 0 and any
        // unknown type build a product floor.
        switch (viewType) {
            case STYLE_QIANGGOU:
                return new HomeQiangGouHolder(mContext, mQianggouCallback);
            case STYLE_BARGAIN:
                return new HomeBargainListHolder(mContext, mBargainCallback);
            case STYLE_PINTUAN:
                return new HomePintuanHolder(mContext, mPintuanCallback);
            case STYLE_TRADE_IN:
                return new HomeRecycleTradeInHolder(mContext, mTradeInCallBack);
            case STYLE_NEW_PRODUCT:
                return new HomeNewProductHolder(mContext, mTabSelectCallBack);
            case TYPE_TEXT:
                return new TextFloorHolder(mContext);
            default:
                return new HomeProductHolder(mContext);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeStyleBean item) {
        // Every holder other than HomeProductHolder is cast to BaseHolder to receive the bean's
        // interval flag.
        if (!(helper instanceof HomeProductHolder)) {
            ((BaseHolder) helper).setInterval(item.hasInterval);
        }
        if (helper instanceof HomeRecycleTradeInHolder) {
            // The trade-in floor stays at zero height until repalceRecycleTradeInBean has supplied
            // a bean.
            setShown(helper, mRankVO != null);
            if (mRankVO != null) ((HomeRecycleTradeInHolder) helper).fillData(mRankVO);
        } else if (helper instanceof TextFloorHolder) {
            fillText((TextFloorHolder) helper, item);
        } else if (helper instanceof HomeProductHolder) {
            // A product floor shows only when its object is a non-empty List; for example, a guess
            // floor stays hidden until replaceGuessAndRecommend puts a list into it.
            boolean hasProducts = item.object instanceof List && !((List) item.object).isEmpty();
            setShown(helper, hasProducts);
            if (hasProducts) ((HomeProductHolder) helper).fillData(item);
        } else {
            ((BaseHolder<HomeStyleBean>) helper).fillData(item);
        }
    }

    /**
     * Builds lines and links in step, so lines[i] opens links[i]. The title starts as the bean's
     * own, and each case may replace it; a floor with an empty title and no lines is hidden at the
     * end.
     */
    private void fillText(TextFloorHolder holder, HomeStyleBean item) {
        List<String> lines = new ArrayList<>();
        List<String> links = new ArrayList<>();
        String title = item.title;
        boolean closable = false;
        switch (item.style) {
            case STYLE_FOOTER:
                // Without showNoMore, the footer has no title and no lines, so it collapses.
                title = item.showNoMore ? "没有更多了" : "";
                break;
            case STYLE_COUNTDOWN:
                HoldayCountBean holiday = (HoldayCountBean) mGuessMap.get(HomeControl.HOLIDAY);
                // For example, a bean with title "T" and 5 days gives "T 还有 5 天"; with no holiday
                // entry the floor is hidden.
                title = holiday == null ? "" : holiday.getTitle() + " 还有 " + holiday.getDays() + " 天";
                break;
            case STYLE_COMMENTS:
                if (mComments != null) {
                    title = mComments.getTitle();
                    // One line per comment, "user：content", paired with that comment's link.
                    for (HomeCommentsBean.Comment comment : mComments.getList()) {
                        lines.add(comment.getUserName() + "：" + comment.getContent());
                        links.add(comment.getLink());
                    }
                } else {
                    title = "";
                }
                break;
            case STYLE_RECYCLE_LIST:
                if (mRecycleVO != null) {
                    title = mRecycleVO.getTitle();
                    for (CommonProductBean product : mRecycleVO.getList()) {
                        lines.add(product.getTitle() + "  ¥" + product.getPrice());
                        links.add(product.getLink());
                    }
                } else {
                    title = "";
                }
                break;
            case STYLE_ORDER:
                List<OrderContent> orders = (List<OrderContent>) mGuessMap.get(HomeControl.ORDERCONTENT);
                // Read as a time in milliseconds; 0 when nothing is stored, so a floor that was
                // never closed passes the check. Example: stored at T, the orders show again once
                // now − T exceeds 86,400,000.
                long closeTime = SharePrefUtil.getLong("colse_sytle", 0);
                if (orders != null && System.currentTimeMillis() - closeTime > ORDER_CLOSE_TIME) {
                    for (OrderContent order : orders) {
                        lines.add(order.getTitle() + "  " + order.getStatus());
                        links.add(order.getLink());
                    }
                }
                // The close button shows only while there are order lines to close.
                closable = !lines.isEmpty();
                if (lines.isEmpty()) title = "";
                break;
            default:
                // A "my phone" floor: the user's phones from the specialEnjoy answer (else the
                // floor's own), then reserved models, the running bargain, repair and optimising.
                Object phones = mGuessMap.containsKey(HomeControl.MY_MODELNEW) ? mGuessMap.get(HomeControl.MY_MODELNEW) : item.object;
                // Anything that is not a List counts as empty, and elements that are not
                // HomeMyModeNewBean are skipped.
                for (Object o : phones instanceof List ? (List) phones : new ArrayList<>()) {
                    if (o instanceof HomeMyModeNewBean) {
                        lines.add(((HomeMyModeNewBean) o).getTitle());
                        links.add(((HomeMyModeNewBean) o).getLink());
                    }
                }
                List<RecyclerMobileBean> models = (List<RecyclerMobileBean>) mGuessMap.get(HomeControl.MYMODEL);
                for (RecyclerMobileBean model : models == null ? new ArrayList<RecyclerMobileBean>() : models) {
                    lines.add(model.getName() + "  ¥" + model.getPrice());
                    links.add(model.getLink());
                }
                MyBargainModelBean bargain = (MyBargainModelBean) mGuessMap.get(HomeControl.MY_BARGAIN_MODEL);
                if (bargain != null) {
                    lines.add(bargain.getTitle());
                    links.add(bargain.getLink());
                }
                // The repair hint is an optimise bean too.
                for (String key : new String[]{HomeControl.MYMODEL_REPAIR, HomeControl.OPTIMIZE}) {
                    HomeOptimizeBean hint = (HomeOptimizeBean) mGuessMap.get(key);
                    if (hint != null) {
                        lines.add(hint.getTitle());
                        links.add(hint.getLink());
                    }
                }
                break;
        }
        setShown(holder, !Tools.isEmpty(title) || !lines.isEmpty());
        holder.fill(title, lines, links, closable);
    }

    private void setShown(BaseViewHolder holder, boolean shown) {
        // Created when the item view has no params yet. Height 0 together with GONE keeps a hidden
        // floor from taking space while it stays in the list.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (params == null) {
            params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.height = shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        holder.itemView.setLayoutParams(params);
        holder.itemView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /** A floor of a title and text lines, each line opening its link. */
    class TextFloorHolder extends HomeFloorRowsHolder<HomeStyleBean> {

        TextFloorHolder(Context context) {
            super(context, R.layout.item_home_floor_rows);
            // Forwards a close tap to the adapter's child-click listener with this floor's
            // position; nothing happens if no listener is set or the holder is no longer bound.
            mTvClose.setOnClickListener(v -> {
                if (mChildClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mChildClickListener.onItemChildClick(HomeStyleListAdapter.this, v, getAdapterPosition());
                }
            });
        }

        /**
         * Empty, because convert fills this holder through fillText and fill instead.
         */
        @Override
        public void fillData(HomeStyleBean bean) {
        }

        void fill(String title, List<String> lines, List<String> links, boolean closable) {
            fillFloor(title);
            mTvClose.setVisibility(closable ? View.VISIBLE : View.GONE);
            for (int i = 0; i < lines.size(); i++) {
                // A line with no matching link gets a null link; fillText builds both lists in
                // step, so they have the same size there.
                String link = i < links.size() ? links.get(i) : null;
                addRow(lines.get(i), v -> openLink(link));
            }
        }
    }
}
