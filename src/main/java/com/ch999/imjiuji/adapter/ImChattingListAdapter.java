/*
 * Adapts the activity's message list into chat rows, reading it through getMsgList on each call so
 * the activity owns the data. A flag for each loading row adds a placeholder after the oldest or
 * before the newest message, and getMessage maps positions back to list indexes around those
 * placeholders. Each message row shows either a centered tip (recall, tip, offline, notice,
 * evaluation) or a left or right bubble built from the parsed extras, with order and product
 * bubbles filled from the local caches. ItemController plays voice messages, and a one-minute
 * timer redraws rows until cancelTimer is called.
 */
package com.ch999.imjiuji.adapter;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beetle.bauhinia.db.GroupMessageDB;
import com.beetle.bauhinia.db.IMessage;
import com.beetle.bauhinia.db.PeerMessageDB;
import com.beetle.bauhinia.db.message.EBEvaluate;
import com.beetle.bauhinia.db.message.EBFile;
import com.beetle.bauhinia.db.message.EBMenu;
import com.beetle.bauhinia.db.message.EBNotice;
import com.beetle.bauhinia.db.message.EBOffline;
import com.beetle.bauhinia.db.message.EBOrder;
import com.beetle.bauhinia.db.message.EBProduct;
import com.beetle.bauhinia.db.message.EBText;
import com.beetle.bauhinia.db.message.Text;
import com.ch999.imjiuji.R;
import com.ch999.imjiuji.activity.ImChatActivity;
import com.ch999.imjiuji.model.IMMyMessage;
import com.ch999.imjiuji.model.IMUserComment;
import com.ch999.imjiuji.presenter.IMConversationPresenter;
import com.ch999.imjiuji.realm.object.IMOrderDataBean;
import com.ch999.imjiuji.realm.object.IMProductDataBean;
import com.ch999.imjiuji.realm.object.IMUserInfo;
import com.ch999.imjiuji.realm.operation.IMOrderDataRealmOperation;
import com.ch999.imjiuji.realm.operation.IMProductDataRealmOperation;
import com.ch999.imjiuji.utils.TimeFormat;
import com.scorpio.mylib.utils.AsynImageUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Rows of the chat list: the activity's messages (position 0 newest, shown at the bottom) with a
 * loading row after the oldest while earlier ones load, and before the newest while later ones
 * load.
 */
public class ImChattingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_MESSAGE = 0;
    private static final int TYPE_LOADING = 1;
    /**
     * True while the loading row after the oldest message is shown; only the add and remove
     * methods below set or clear it.
     */
    public boolean isLoadEarliering;
    /**
     * True while the loading row at position 0 is shown; it shifts every message down by one
     * position.
     */
    public boolean isLoadLatering;
    private final ImChatActivity activity;
    private final ContentLongClickListener longClickListener;
    private final IMConversationPresenter presenter;
    private final String localConvId;
    private final long groupId;
    private final boolean isSingle;
    private final long locationMsgId;
    private final ItemController itemController = new ItemController();
    private Timer timer;

    public ImChattingListAdapter(ImChatActivity activity, ContentLongClickListener longClickListener, IMConversationPresenter presenter,
                                 String localConvId, long groupId, boolean isSingle, long locationMsgId) {
        this.activity = activity;
        this.longClickListener = longClickListener;
        this.presenter = presenter;
        this.localConvId = localConvId;
        this.groupId = groupId;
        this.isSingle = isSingle;
        this.locationMsgId = locationMsgId;
        // Time headers say "昨天" once the day has turned, so rows are redrawn every minute.
        timer = new Timer();
        // The TimerTask runs on the timer's own thread, so the refresh is posted to the UI thread;
        // the first run comes after one minute, then one each minute.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(() -> notifyDataSetChanged());
            }
        }, 60000, 60000);
    }

    private List<IMessage> list() {
        // The list is read on every call, so a list the activity replaces is picked up without the
        // adapter being told.
        return activity.getMsgList();
    }

    private int offset() {
        return isLoadLatering ? 1 : 0;
    }

    public IMessage getMessage(int position) {
        // E.g. with the later row shown and three messages, position 0 gives index -1 and
        // positions 1 to 3 give 0 to 2. With the earlier row shown too, position 4 gives index 3,
        // past the end, so both loading rows map to null.
        int index = position - offset();
        return index >= 0 && index < list().size() ? list().get(index) : null;
    }

    public void addLoadEarlierItem() {
        // The guards make each add and remove idempotent, so the flag and the notified row count
        // stay in step.
        if (isLoadEarliering) return;
        isLoadEarliering = true;
        // The flag is set first, so getItemCount already includes the new row and its last
        // position is the one inserted.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeLoadEarlierItem() {
        if (!isLoadEarliering) return;
        isLoadEarliering = false;
        // The whole list is redrawn here rather than a single removal being signalled.
        notifyDataSetChanged();
    }

    public void addLoadLaterItem() {
        if (isLoadLatering) return;
        isLoadLatering = true;
        notifyItemInserted(0);
    }

    public void removeLoadLaterItem() {
        if (!isLoadLatering) return;
        isLoadLatering = false;
        notifyDataSetChanged();
    }

    public void updateData() {
        // The activity updates its delete button before the rows redraw.
        activity.checkAndShowDeleteBtn();
        notifyDataSetChanged();
    }

    /**
     * After count rows were put in front from start on.
     */
    public void updateData(int start, int count) {
        // Start and count are not used; the whole list is redrawn.
        updateData();
    }

    public void cancelTimer() {
        if (timer != null) {
            // The timer is nulled after cancel so a second call leaves it alone, while the voice
            // player is stopped on every call.
            timer.cancel();
            timer = null;
        }
        itemController.stopMediaPlayer();
    }

    public ItemController getItemController() {
        return itemController;
    }

    @Override
    public int getItemCount() {
        // Messages plus one for each loading row shown.
        return list().size() + (isLoadEarliering ? 1 : 0) + offset();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position without a message is a loading row, which covers both placeholders.
        return getMessage(position) == null ? TYPE_LOADING : TYPE_MESSAGE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADING) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.im_item_chat_loading, parent, false)) {
            };
        }
        return new MessageHolder(inflater.inflate(R.layout.im_item_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IMessage msg = getMessage(position);
        // Loading rows have nothing to bind.
        if (msg == null || !(holder instanceof MessageHolder)) return;
        MessageHolder h = (MessageHolder) holder;
        // The time header comes from the activity's marked set, so it only matches messages that
        // were in the list when the activity last recomputed that set.
        h.time.setVisibility(activity.isShowTime(msg) ? View.VISIBLE : View.GONE);
        h.time.setText(new TimeFormat(activity, msg.timestamp, "").getTime());
        // The tip, its click and the bubble row are reset first because holders are reused; each
        // branch below turns on only what it needs.
        h.tip.setVisibility(View.GONE);
        h.tip.setOnClickListener(null);
        h.msgRow.setVisibility(View.GONE);
        // Status 1 hides the row entirely, time header included; status 2 shows a recall tip
        // worded by direction.
        if (msg.msgStats == 1) {
            h.time.setVisibility(View.GONE);
            return;
        }
        if (msg.msgStats == 2) {
            showTip(h, msg.isOutgoing ? "你撤回了一条消息" : "对方撤回了一条消息", null);
            return;
        }
        String type = Text.getMsgType(msg);
        Object extras = Text.parserExtras(msg);
        // A tip-type text is checked here, before bindBubble's plain-text case, which would
        // otherwise show it as a bubble.
        if (Text.MSG_TYPE_TIP.equals(type) && extras instanceof EBText) {
            showTip(h, ((EBText) extras).getContent(), null);
        } else if (extras instanceof EBOffline) {
            showTip(h, ((EBOffline) extras).getTips(), ((EBOffline) extras).getColor());
        } else if (extras instanceof EBNotice) {
            showTip(h, ((EBNotice) extras).getContent(), null);
        } else if (extras instanceof EBEvaluate) {
            // The evaluation counts as rated when any of the user's comments has the same dialogue
            // id; a comment with a null id never matches.
            boolean commented = false;
            List<IMUserComment> comments = activity.getUserComments();
            if (comments != null) {
                for (IMUserComment c : comments) {
                    if (c.getDialogueId() != null && c.getDialogueId().equals(((EBEvaluate) extras).getDialogueId())) commented = true;
                }
            }
            showTip(h, commented ? "感谢您的评价" : "请对本次服务进行评价", null);
            // Only an unrated evaluation opens the dialog; the listener was cleared above for
            // every other row.
            if (!commented) h.tip.setOnClickListener(v -> activity.showEvaluateDialog(msg));
        } else {
            bindBubble(h, msg, type, extras, position);
        }
    }

    private void showTip(MessageHolder h, String text, String color) {
        h.tip.setVisibility(View.VISIBLE);
        h.tip.setText(text);
        // Gray is used when no color is given or the string can't be parsed, since parseColor
        // throws IllegalArgumentException on bad input.
        int c = Color.GRAY;
        try {
            if (!TextUtils.isEmpty(color)) c = Color.parseColor(color);
        } catch (IllegalArgumentException ignored) {
        }
        h.tip.setTextColor(c);
    }

    private void bindBubble(MessageHolder h, IMessage msg, String type, Object extras, int position) {
        h.msgRow.setVisibility(View.VISIBLE);
        h.msgRow.setGravity(msg.isOutgoing ? android.view.Gravity.END : android.view.Gravity.START);
        // Outgoing messages use the current user; incoming ones use the peer only in a one-to-one
        // chat, so group senders keep the default icon.
        IMUserInfo user = msg.isOutgoing ? activity.getMyUserInfo() : isSingle ? activity.getPeerUserInfo() : null;
        ImageView avatar = msg.isOutgoing ? h.avatarRight : h.avatarLeft;
        h.avatarLeft.setVisibility(msg.isOutgoing ? View.GONE : View.VISIBLE);
        h.avatarRight.setVisibility(msg.isOutgoing ? View.VISIBLE : View.GONE);
        avatar.setImageResource(R.mipmap.default_icon);
        if (user != null && !TextUtils.isEmpty(user.getAvatar())) AsynImageUtil.display(user.getAvatar(), avatar);
        // The image and the content click are reset for recycled holders; only voice sets a click,
        // and only files, orders and products set an image.
        h.image.setVisibility(View.GONE);
        h.content.setOnClickListener(null);
        String text = "";
        String image = null;
        // The welcome type is tested before plain text because both carry EBText.
        if (IMMyMessage.MSG_TYPE_WELCOME.equals(type) && extras instanceof EBText) {
            text = welcomeText(((EBText) extras).getContent());
        } else if (extras instanceof EBText) {
            text = ((EBText) extras).getContent();
        } else if (extras instanceof EBMenu) {
            text = ((EBMenu) extras).getMenuText();
        } else if (extras instanceof EBFile) {
            EBFile file = (EBFile) extras;
            if (Text.MSG_TYPE_VOICE.equals(type)) {
                // E.g. a 5-second incoming voice not yet played reads ▶ 5" ●; the dot goes once
                // play marks it listened.
                text = "▶ " + file.getDuration() + "\"" + (!msg.isOutgoing && !msg.isListened() ? " ●" : "");
                h.content.setOnClickListener(v -> itemController.play(msg, file.getUrl()));
            } else if (Text.MSG_TYPE_VIDEO.equals(type)) {
                image = file.getCoverUrl();
                text = "[视频] " + file.getDuration() + "\"";
            } else {
                // Any other file type shows its url as the image.
                image = file.getUrl();
            }
        } else if (extras instanceof EBOrder) {
            IMOrderDataBean order = IMOrderDataRealmOperation.getInstance().get(((EBOrder) extras).getOrderId());
            // Without a cached order only the id shows; the bubble fills in once the order is
            // cached and the rows redraw.
            text = order == null ? "订单号：" + ((EBOrder) extras).getOrderId()
                    : order.getProductName() + "\n订单号：" + order.getId() + "  ¥" + order.getPay();
            if (order != null) image = order.getImg();
        } else if (extras instanceof EBProduct) {
            IMProductDataBean product = IMProductDataRealmOperation.getInstance().get(((EBProduct) extras).getPpid());
            text = product == null ? "商品：" + ((EBProduct) extras).getPpid()
                    : product.getProductName() + (TextUtils.isEmpty(product.getPrice()) ? "" : "\n¥" + product.getPrice());
            if (product != null) image = product.getImg();
        }
        h.content.setText(text);
        h.content.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // Null means no image; an empty url still shows the image view, with the placeholder.
        if (image != null) {
            h.image.setVisibility(View.VISIBLE);
            h.image.setImageResource(R.mipmap.default_icon);
            if (!TextUtils.isEmpty(image)) AsynImageUtil.display(image, h.image);
        }
        if (msg.isOutgoing) {
            h.state.setVisibility(View.VISIBLE);
            // Checked in order: failure, then not yet acknowledged, then read status 1, else
            // unread.
            h.state.setText(msg.isFailure() ? "发送失败" : !msg.isAck() ? "发送中" : msg.readStats == 1 ? "已读" : "未读");
        } else {
            h.state.setVisibility(View.GONE);
        }
        h.bubble.setOnLongClickListener(v -> {
            // The position is read at press time, since rows move as pages load; a row no longer
            // in the adapter leaves the long press unconsumed.
            int current = h.getAdapterPosition();
            if (current == RecyclerView.NO_POSITION) return false;
            longClickListener.onContentLongClick(current, v);
            return true;
        });
    }

    /**
     * The welcome card: its question titles (either format) under a heading.
     */
    private static String welcomeText(String json) {
        // Example: {"questions":["a",{"questionItems":[{"title":"b"}]}]} gives the heading, then ·
        // a and · b on their own lines; with no questions array only the heading is returned.
        StringBuilder sb = new StringBuilder("猜您想问：");
        JSONObject obj = JSONObject.parseObject(json);
        JSONArray questions = obj == null ? null : obj.getJSONArray("questions");
        if (questions == null) return sb.toString();
        for (Object q : questions) {
            if (q instanceof JSONObject) {
                JSONArray items = ((JSONObject) q).getJSONArray("questionItems");
                if (items == null) continue;
                for (Object item : items) {
                    if (item instanceof JSONObject) sb.append("\n· ").append(((JSONObject) item).getString("title"));
                }
            } else if (q != null) {
                // Non-object entries are appended as their string form; null entries are skipped,
                // as are question items that aren't objects.
                sb.append("\n· ").append(q);
            }
        }
        return sb.toString();
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        /**
         * The views are found once per holder, so binds don't search the layout again.
         */
        final TextView time, tip, content, state;
        final LinearLayout msgRow;
        final View bubble;
        final ImageView avatarLeft, avatarRight, image;

        MessageHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.tv_time);
            tip = itemView.findViewById(R.id.tv_tip);
            msgRow = itemView.findViewById(R.id.ll_msg);
            bubble = itemView.findViewById(R.id.ll_bubble);
            content = itemView.findViewById(R.id.tv_content);
            image = itemView.findViewById(R.id.iv_content);
            state = itemView.findViewById(R.id.tv_state);
            avatarLeft = itemView.findViewById(R.id.iv_avatar_left);
            avatarRight = itemView.findViewById(R.id.iv_avatar_right);
        }
    }

    /**
     * Plays voice messages, one at a time; a played incoming message is marked listened.
     */
    public class ItemController {
        /**
         * At most one player exists at a time; play and stop both release the old one.
         */
        private MediaPlayer mediaPlayer;

        void play(IMessage msg, String url) {
            // Stopping first keeps to one playback at a time.
            stopMediaPlayer();
            if (!msg.isOutgoing && !msg.isListened()) {
                msg.setListened(true);
                // Only stored messages (local id above zero) are marked in the peer or group
                // store; others change only in memory.
                if (msg.msgLocalID > 0) {
                    (isSingle ? PeerMessageDB.getInstance() : (com.beetle.bauhinia.db.MessageDB) GroupMessageDB.getInstance()).markMessageListened(msg.msgLocalID);
                }
                // The redraw drops the unplayed dot.
                notifyDataSetChanged();
            }
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(url);
                // Playback starts when async preparing finishes; on completion the player releases
                // itself.
                mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                mediaPlayer.setOnCompletionListener(mp -> stopMediaPlayer());
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                // Any failure during setup releases the player.
                stopMediaPlayer();
            }
        }

        public void stopMediaPlayer() {
            if (mediaPlayer != null) {
                try {
                    // stop throws IllegalStateException when the player was never prepared; the
                    // player is released either way.
                    mediaPlayer.stop();
                } catch (IllegalStateException ignored) {
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * Receives the row's current adapter position and the bubble view on a long press.
     */
    public interface ContentLongClickListener {
        void onContentLongClick(int position, View v);
    }
}
