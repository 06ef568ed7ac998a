/*
 * Shows the conversations kept in ConversationDB as a list, filling each row from the local user
 * store and the peer or group message store. refresh() rebuilds the shared conversations list,
 * which the adapter reads by position. It runs when the view is created, on three bus actions and
 * after a server change succeeds. A long press sends the top or delete request first, and only its
 * success callback changes the local row and reloads. After each bus-driven reload the optional
 * callback is asked to re-request unread counts.
 */
package com.ch999.imjiuji.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beetle.bauhinia.db.GroupMessageDB;
import com.beetle.bauhinia.db.IMessage;
import com.beetle.bauhinia.db.PeerMessageDB;
import com.beetle.bauhinia.db.message.Text;
import com.ch999.commonUI.CustomMsgDialog;
import com.ch999.commonUI.UITools;
import com.ch999.imjiuji.R;
import com.ch999.imjiuji.model.Conversation;
import com.ch999.imjiuji.model.ConversationDB;
import com.ch999.imjiuji.model.IMMyMessage;
import com.ch999.imjiuji.realm.object.IMUserInfo;
import com.ch999.imjiuji.realm.operation.IMUserInfoRealmOperation;
import com.ch999.imjiuji.utils.TimeFormat;
import com.ch999.jiujibase.config.BusAction;
import com.ch999.jiujibase.util.JGApplication;
import com.ch999.msgcenter.model.request.MsgCenterControl;
import com.ch999.msgcenter.model.request.MsgResultCallback;
import com.scorpio.baselib.http.callback.JsonGenericsSerializator;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.scorpio.mylib.utils.AsynImageUtil;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The user's IM conversations, newest first, with their last message and unread count; a tap
 * opens the chat, a long press tops (or un-tops) or deletes it on the server and then in ConversationDB. Reloaded when a chat is left (110043), IM starts (10059) or messages change
 * (10075).
 */
public class ImConversationListFragment extends Fragment {
    /**
     * Optional; when it is null, bus-driven reloads skip the unread request.
     */
    private ConversationListCllback callback;
    private RecyclerView recyclerView;
    private TextView emptyView;
    /**
     * Owned by the fragment and only ever changed in place, so the adapter created in onCreateView
     * keeps reading this same list.
     */
    private final List<Conversation> conversations = new ArrayList<>();

    public void setConversationListCllback(ConversationListCllback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.im_fragment_conversation_list, container, false);
        recyclerView = view.findViewById(R.id.rv_conversation);
        emptyView = view.findViewById(R.id.tv_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ConversationAdapter());
        // Registered only after the views exist, because any delivered event calls refresh(),
        // which touches recyclerView and emptyView.
        BusProvider.getInstance().register(this);
        refresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register in onCreateView, so no later event reaches views that are gone.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        // Only these three actions reload; every other bus event is ignored.
        if (event.getAction() == BusAction.RESET_UNREAD_COUNT || event.getAction() == BusAction.REFRESH_CONVERSATION_LIST || event.getAction() == BusAction.REFRESH_IM_CONVERSATION_LIST) {
            refresh();
            if (callback != null) callback.requestMsgUnread();
        }
    }

    public void refresh() {
        conversations.clear();
        // While ConversationDB has no database, the list stays empty and the empty view shows.
        if (ConversationDB.getInstance().getDb() != null) conversations.addAll(ConversationDB.getInstance().getConversations());
        emptyView.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
        // A full rebind, because the list is rebuilt rather than edited row by row.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_conversation, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Conversation conv = conversations.get(position);
            View v = holder.itemView;
            // Only peer conversations (type 1) look up a local user by uid; every other type gets
            // no user.
            IMUserInfo user = conv.type == 1 ? IMUserInfoRealmOperation.getInstance().getOneByUidOrUserName(conv.cid, "") : null;
            // Non-peer rows get a fixed label. A peer with no local record shows its uid, e.g. cid
            // 1001 shows "1001". Otherwise the row shows the nickname, or the username when the
            // nickname is empty.
            String name = conv.type != 1 ? "在线客服" : user == null ? String.valueOf(conv.cid)
                    : !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : user.getUsername();
            ((TextView) v.findViewById(R.id.tv_name)).setText(name);
            ImageView avatar = v.findViewById(R.id.iv_avatar);
            // Reset before loading because holders are reused; without this, a row with no avatar
            // would keep the previous row's image.
            avatar.setImageResource(R.mipmap.default_icon);
            if (user != null && !TextUtils.isEmpty(user.getAvatar())) AsynImageUtil.display(user.getAvatar(), avatar);
            // Peer rows read the peer store and every other type reads the group store, both keyed
            // by cid; the first item returned feeds the preview and the time.
            List<IMessage> last = (conv.type == 1 ? PeerMessageDB.getInstance() : (com.beetle.bauhinia.db.MessageDB) GroupMessageDB.getInstance()).loadConversationData(conv.cid);
            IMessage msg = last.isEmpty() ? null : last.get(0);
            ((TextView) v.findViewById(R.id.tv_last_msg)).setText(msg == null ? "" : IMMyMessage.checkContentForMsgBody(Text.parserExtras(msg)));
            ((TextView) v.findViewById(R.id.tv_time)).setText(msg == null ? "" : new TimeFormat(getContext(), msg.timestamp, "yyyy-MM-dd").getTime());
            TextView unread = v.findViewById(R.id.tv_unread);
            // Counts above 99 are capped, e.g. 150 shows "99+"; zero hides the badge.
            unread.setText(conv.newMsgCount > 99 ? "99+" : String.valueOf(conv.newMsgCount));
            unread.setVisibility(conv.newMsgCount > 0 ? View.VISIBLE : View.GONE);
            // Captures the conversation bound at bind time, so the click opens that row's chat.
            v.setOnClickListener(view -> JGApplication.gotoChatView(getContext(), null, conv, 0));
            v.setOnLongClickListener(view -> {
                // 1 - conv.top flips the pin (1 becomes 0, 0 becomes 1), both for the server
                // request and for the local row written after it succeeds.
                UITools.showMsgAndClick(getContext(), name, null, conv.top == 1 ? "取消置顶" : "置顶", "删除", true,
                        (d, w) -> new MsgCenterControl(getContext()).topIMConversation(String.valueOf(conv.cid), 1 - conv.top,
                                new ChangeCallback(() -> ConversationDB.getInstance().setTop(conv.rowid, 1 - conv.top))),
                        (d, w) -> new MsgCenterControl(getContext()).delIMConversation(String.valueOf(conv.cid),
                                new ChangeCallback(() -> ConversationDB.getInstance().removeConversation(conv.rowid))));
                // Consumes the long press so the click listener does not also fire.
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }

    /** Applies a change to the local store once the server accepted it; a failure shows the server's message. */
    private class ChangeCallback extends MsgResultCallback<String> {
        /**
         * The local store edit that runs on success.
         */
        private final Runnable change;

        ChangeCallback(Runnable change) {
            super(getContext(), new JsonGenericsSerializator());
            this.change = change;
        }

        @Override
        public void onSucc(Object data, String extraData, String extraMsg, int id) {
            change.run();
            // The request can finish after the view is torn down; the store is still changed, but
            // no reload is attempted.
            if (getView() != null) refresh();
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Skipped once the fragment is detached and has no context.
            if (getContext() != null) CustomMsgDialog.showToastWithDilaog(getContext(), e.getMessage());
        }
    }

    public interface ConversationListCllback {
        /**
         * Called after each reload caused by a bus event, but not after the initial or
         * success-driven reloads.
         */
        void requestMsgUnread();
    }
}
