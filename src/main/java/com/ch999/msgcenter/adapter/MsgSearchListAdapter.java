/*
 * Adapts a list of MsgCenterDataModel search results for a RecyclerView, drawing three row kinds:
 * section headers, conversation rows and message rows. getItemViewType picks the kind from each
 * model's head type and search type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Both bound row kinds call showIMData for the content and time text,
 * then matcherSearchText to color the current keyword. refreshList swaps the list and keyword
 * together, and the message-row click handler updates the shared currentSelect and lastSelect
 * indices before it either calls the listener or opens the message-center list screen.
 */
package com.ch999.msgcenter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.beetle.bauhinia.db.IMessage;
import com.beetle.bauhinia.db.message.Text;
import com.ch999.imjiuji.model.IMMyMessage;
import com.ch999.imjiuji.utils.TimeFormat;
import com.ch999.jiujibase.config.RoutersAction;
import com.ch999.jiujibase.util.JiujiTools;
import com.ch999.msgcenter.R;
import com.ch999.msgcenter.model.bean.MsgCenterDataModel;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.utils.AsynImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The view type decides the holder class, and onBindViewHolder branches on that holder class with
 * instanceof, so each type constant must keep mapping to its own holder.
 */
public class MsgSearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MsgCenterDataModel> mList;
    private ConversationItemClickListener itemClickListener;
    /**
     * Index of the most recently clicked message row; it starts at 0, so the first click also
     * refreshes row 0.
     */
    private int currentSelect = 0;
    /**
     * The previous selection; -1 means none, and notiItemChange ignores it until a click replaces
     * it.
     */
    private int lastSelect = -1;
    private static final int TYPE_CONVERSATION = 0;
    private static final int TYPE_MSG = 1;
    private static final int TYPE_GROUP = 2;
    /**
     * Search keyword that binding colors in row text; empty or null turns highlighting off.
     */
    private String mKeyWord;

    /**
     * Replaces both the data and the keyword, then redraws every row, so the highlighting always
     * matches the new results.
     */
    public void refreshList(List<MsgCenterDataModel> list, String keyWord) {
        mList = list;
        mKeyWord = keyWord;
        notifyDataSetChanged();
    }

    /**
     * The list may be null; getItemCount then reports 0 and nothing is bound.
     */
    public MsgSearchListAdapter(Context context, List<MsgCenterDataModel> list, String keyWord) {
        mContext = context;
        mList = list;
        mKeyWord = keyWord;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than conversation or message falls through to the group header
        // layout.
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_CONVERSATION) {
            View convView = LayoutInflater.from(mContext).inflate(R.layout.item_search_conv_list, parent, false);
            viewHolder = new ConversationViewHolder(convView);
        } else if (viewType == TYPE_MSG) {
            View messageView = LayoutInflater.from(mContext).inflate(R.layout.msg_search_list_item_layout, parent, false);
            viewHolder = new MsgItemViewHolder(messageView);
        } else {
            View messageView = LayoutInflater.from(mContext).inflate(R.layout.msg_list_item_group_ayout, parent, false);
            viewHolder = new GroupItemViewHolder(messageView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is assumed to be within mList, which holds as long as RecyclerView only
        // asks for positions below getItemCount.
        MsgCenterDataModel msgCenterDataModel = mList.get(position);
        if (holder instanceof GroupItemViewHolder) {
            GroupItemViewHolder groupItemViewHolder = (GroupItemViewHolder) holder;
            groupItemViewHolder.groupTitle.setText(msgCenterDataModel.getHeadTitle());
        } else if (holder instanceof ConversationViewHolder) {
            ConversationViewHolder conversationViewHolder = (ConversationViewHolder) holder;
            // Offline conversations show the offline label and the coverage view, and the name
            // takes the es_gr color instead of es_b. Both branches set every view they touch, so a
            // recycled holder keeps no state from its previous row.
            if (msgCenterDataModel.isOffLine()) {
                conversationViewHolder.tvOffline.setVisibility(View.VISIBLE);
                conversationViewHolder.convName.setTextColor(mContext.getResources().getColor(R.color.es_gr));
                conversationViewHolder.content.setTextColor(mContext.getResources().getColor(R.color.es_gr));
                conversationViewHolder.coverageHead.setVisibility(View.VISIBLE);
            } else {
                conversationViewHolder.tvOffline.setVisibility(View.GONE);
                conversationViewHolder.convName.setTextColor(mContext.getResources().getColor(R.color.es_b));
                conversationViewHolder.content.setTextColor(mContext.getResources().getColor(R.color.es_gr));
                conversationViewHolder.coverageHead.setVisibility(View.GONE);
            }
            conversationViewHolder.groupLine.setVisibility(View.VISIBLE);
            conversationViewHolder.msg_item_ll.setBackgroundColor(mContext.getResources().getColor(R.color.es_w));
            // This fills content and datetime first, so the emptiness check and the highlighting
            // below work on the text showIMData chose.
            showIMData(msgCenterDataModel, conversationViewHolder.datetime, conversationViewHolder.content);
            // Content can be empty when the message has no text extras or no stored last content.
            // Hiding the view collapses the empty line.
            if (TextUtils.isEmpty(conversationViewHolder.content.getText())) {
                conversationViewHolder.content.setVisibility(View.GONE);
            } else {
                conversationViewHolder.content.setVisibility(View.VISIBLE);
            }
            conversationViewHolder.groupBlocked.setVisibility(View.GONE);
            conversationViewHolder.convName.setText(msgCenterDataModel.getNickname());
            // Highlighting runs only for one match or fewer. With more than one match, showIMData
            // has put the count label in content, and that label has no keyword in it.
            if (!TextUtils.isEmpty(mKeyWord) && msgCenterDataModel.getMatchCount() <= 1 && !TextUtils.isEmpty(conversationViewHolder.content.getText())) {
                String strText = conversationViewHolder.content.getText().toString();
                int index = strText.indexOf(mKeyWord);
                // Trims long content so the keyword stays visible. For example, with the keyword
                // at index 15, step is 6, and the text becomes "..." plus everything from index 6,
                // which keeps 9 characters before the keyword. If the keyword is not found,
                // indexOf returns -1 and the text is left whole.
                if (index > 10) {
                    int step = index - 9;
                    strText = "..." + strText.substring(step);
                }
                SpannableString spannableStr = matcherSearchText(strText, mKeyWord);
                conversationViewHolder.content.setText(spannableStr);
            }
            // An empty avatar URL shows the bundled default icon instead of loading an image.
            if (!Tools.isEmpty(msgCenterDataModel.getAvatar())) {
                AsynImageUtil.display(msgCenterDataModel.getAvatar(), conversationViewHolder.headIcon);
            } else {
                conversationViewHolder.headIcon.setImageResource(R.mipmap.icon_user_default);
            }
        } else if (holder instanceof MsgItemViewHolder) {
            MsgItemViewHolder msgItemViewHolder = (MsgItemViewHolder) holder;
            AsynImageUtil.display(msgCenterDataModel.getAvatar(), msgItemViewHolder.ivIcon);
            msgItemViewHolder.tvTitle.setText(msgCenterDataModel.getNickname());
            // Type 0 rows take their text and time from the IM message through showIMData. Other
            // types use the model's own content and time fields.
            if (msgCenterDataModel.getType() == 0) {
                showIMData(msgCenterDataModel, msgItemViewHolder.tvTime, msgItemViewHolder.tvDes);
                msgItemViewHolder.tvDes.setVisibility(View.VISIBLE);
            } else {
                if (TextUtils.isEmpty(msgCenterDataModel.getContent())) {
                    msgItemViewHolder.tvDes.setVisibility(View.GONE);
                } else {
                    msgItemViewHolder.tvDes.setText(msgCenterDataModel.getContent());
                    msgItemViewHolder.tvDes.setVisibility(View.VISIBLE);
                }
                long lastMsgTime = msgCenterDataModel.getTime();
                // A zero time falls back to the last message's time string. Long.parseLong throws
                // NumberFormatException if that string is not a plain decimal number.
                if (lastMsgTime == 0 && msgCenterDataModel.getLastMsg() != null) {
                    lastMsgTime = Long.parseLong(msgCenterDataModel.getLastMsg().getTime());
                }
                TimeFormat timeFormat = new TimeFormat(mContext, lastMsgTime, "");
                msgItemViewHolder.tvTime.setText(timeFormat.getTime());
            }
            // The last row of the list hides its divider. Every other row shows it again, because
            // holders are recycled.
            if (position == mList.size() - 1) {
                msgItemViewHolder.dividerView.setVisibility(View.GONE);
            } else {
                msgItemViewHolder.dividerView.setVisibility(View.VISIBLE);
            }
            // Only the title is highlighted here, and the description is left plain.
            if (!TextUtils.isEmpty(mKeyWord) && !TextUtils.isEmpty(msgItemViewHolder.tvTitle.getText())) {
                SpannableString spannableStr = matcherSearchText(msgItemViewHolder.tvTitle.getText().toString(), mKeyWord);
                msgItemViewHolder.tvTitle.setText(spannableStr);
            }
            // The lambda captures position and msgCenterDataModel as they were at bind time.
            msgItemViewHolder.itemView.setOnClickListener(view -> {
                    // Shifts the selection and redraws both the old and the new row.
                    // notiItemChange drops out-of-range indices such as the initial -1.
                    lastSelect = currentSelect;
                    currentSelect = position;
                    notiItemChange(lastSelect);
                    notiItemChange(currentSelect);
                    int itemType = msgCenterDataModel.getType();
                    // For type 4, when the chat service reports it is disabled, only the selection
                    // redraw happens and nothing opens.
                    if(itemType == 4 && !JiujiTools.isChatServiceEnable(mContext)){
                        return;
                    }
                    // Type 0 opens through the listener with the row position, and other types
                    // route to the message-center list screen. The Bundle carries the type, name,
                    // avatar and no-disturb flag under fixed keys that the receiving screen must
                    // read.
                    if(itemType == 0){
                        if (itemClickListener != null) {
                            itemClickListener.oneClickListener(position);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("itemType",itemType);
                        bundle.putString("itemName",msgCenterDataModel.getNickname());
                        bundle.putString("avatar",msgCenterDataModel.getAvatar());
                        bundle.putBoolean("noDisturb", msgCenterDataModel.isNoDisturb());
                        new MDRouters.Builder().build(RoutersAction.MSGCENTER_LIST).bind(bundle).create(mContext).go();
                    }
            });
        }
    }

    /**
     * Fills the time and content views from the IM message when there is one, and otherwise from
     * the model's stored last content and time. A zero last time leaves the date empty.
     */
    private void showIMData(MsgCenterDataModel msgCenterDataModel, TextView datetime, TextView content) {
        IMessage message = msgCenterDataModel.getMessage();
        String date = "";
        String strContent = "";
        if (message != null) {
            TimeFormat timeFormat = new TimeFormat(mContext, message.timestamp, "");
            date = timeFormat.getTime();
            // Content is filled only for text messages whose extras are present. Any other message
            // leaves it empty.
            if (Text.checkIsTextAndExtraNotNull(message)) {
                strContent = IMMyMessage.checkContentForMsgBody(Text.parserExtras(message));      // 消息的扩展字段
            }
        }else {
            if(!Tools.isEmpty(msgCenterDataModel.getLastIMsgContent())){
                strContent =  msgCenterDataModel.getLastIMsgContent();
            }
            if(msgCenterDataModel.getLastMsgTime()!= 0){
                TimeFormat timeFormat = new TimeFormat(mContext, msgCenterDataModel.getLastMsgTime(), "");
                date = timeFormat.getTime();
            }
        }
        // When more than one record matched, content is replaced by the match count followed by a
        // fixed label, and the time is cleared. For example, a count of 3 shows "3条相关的聊天记录" with
        // an empty date.
        if (msgCenterDataModel.getMatchCount() > 1) {
            content.setText(msgCenterDataModel.getMatchCount() + "条相关的聊天记录");
            datetime.setText("");
        } else {
            content.setText(strContent);
            datetime.setText(date);
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A non-empty head type makes a header row, regardless of its search type. Otherwise a
        // search type of 1 gives a conversation row, and any other value gives a message row.
        MsgCenterDataModel msgCenterDataModel = mList.get(position);
        if (!TextUtils.isEmpty(msgCenterDataModel.getHeadType())) {
            return TYPE_GROUP;
        } else {
            if (msgCenterDataModel.getSearchType() == 1) {
                return TYPE_CONVERSATION;
            } else {
                return TYPE_MSG;
            }
        }
    }

    private void notiItemChange(int position) {
        // Skips positions outside 0 to getItemCount() - 1, such as the initial lastSelect of -1 or
        // an index left over from a list that has since shrunk.
        if (position < 0 || position > getItemCount() - 1) return;
        notifyItemChanged(position);
    }

    // Colors every occurrence of the keyword in the text red
    private SpannableString matcherSearchText(String text, String keyword) {
        SpannableString spannableString = new SpannableString(text);
        // Pattern.quote makes the keyword match literally, so characters such as "." or "(" are
        // not read as regex syntax. find() moves past each match, so matches never overlap.
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F21C1C")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * With no listener set, taps on conversation rows and type 0 message rows do nothing beyond
     * the selection redraw.
     */
    public void setConversationItemClickListener(ConversationItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;

    }

    public interface ConversationItemClickListener {
        void oneClickListener(int position);

        void longClickListener(int position);
    }

    /**
     * Holds the views of one conversation row. Its click handlers are set once here, not on each
     * bind.
     */
    public class ConversationViewHolder extends RecyclerView.ViewHolder {
        CircleImageView headIcon;
        TextView convName;
        TextView content;
        TextView datetime;
        ImageView groupBlocked;
        TextView groupLine;
        RelativeLayout msg_item_ll;
        TextView tvOffline;
        TextView coverageHead;
        ImageView ivSendFail;
        RelativeLayout rlContent;

        public ConversationViewHolder(View itemView) {
            super(itemView);
            headIcon = itemView.findViewById(R.id.msg_item_head_icon);
            convName = itemView.findViewById(R.id.conv_item_name);
            content = itemView.findViewById(R.id.msg_item_content);
            datetime = itemView.findViewById(R.id.msg_item_date);
            groupBlocked = itemView.findViewById(R.id.iv_groupBlocked);
            groupLine = itemView.findViewById(R.id.groupLine);
            msg_item_ll = itemView.findViewById(R.id.msg_item_ll);
            tvOffline = itemView.findViewById(R.id.conv_item_offline);
            coverageHead = itemView.findViewById(R.id.coverageHead);
            rlContent = itemView.findViewById(R.id.rl_content);
            ivSendFail = itemView.findViewById(R.id.msg_item_sendFail);
            itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    // getAdapterPosition is read at click time, so the reported index follows
                    // later insertions or removals. It can be RecyclerView.NO_POSITION while a
                    // layout update is pending.
                    itemClickListener.oneClickListener(getAdapterPosition());
                }
            });
            itemView.setOnLongClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.longClickListener(getAdapterPosition());
                }
                // Returning false means the long press is not consumed.
                return false;
            });
        }

        /**
         * Collapses the row to zero width and height, or restores wrap-content height and full
         * width. The item view must already have RecyclerView.LayoutParams, because the cast
         * assumes it.
         */
        public void setVisibility(boolean visible) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                param.width = RecyclerView.LayoutParams.MATCH_PARENT;
            } else {
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }
    }

    /**
     * Holds the views of one message-search row. Its click handler is set in onBindViewHolder
     * because it needs the bound model.
     */
    public  class MsgItemViewHolder extends  RecyclerView.ViewHolder{

        private ConstraintLayout itemRoot;
        private ImageView ivIcon;
        private TextView tvTitle;
        private TextView tvDes;
        private TextView tvTime;
        private View dividerView;

        public MsgItemViewHolder(@NonNull View view) {
            super(view);
            itemRoot = view.findViewById(R.id.item_root);
            ivIcon = view.findViewById(R.id.msg_item_img);
            tvTitle = view.findViewById(R.id.tv_msg_title);
            tvDes = view.findViewById(R.id.tv_msg_content);
            tvTime = view.findViewById(R.id.tv_msg_time);
            dividerView = view.findViewById(R.id.msg_divider);
        }
    }

    /**
     * Holds the single title view of a section header row.
     */
    public  class GroupItemViewHolder extends  RecyclerView.ViewHolder{
        private TextView groupTitle;
        public GroupItemViewHolder(@NonNull View view) {
            super(view);
            groupTitle = view.findViewById(R.id.tv_group_title);
        }
    }
}
