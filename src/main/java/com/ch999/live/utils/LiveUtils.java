/*
 * Shared helpers for live-room chat. The string constants name message types, createStudioMessage
 * builds an outgoing chat message from the stored user profile, getName gives a display name with
 * phone numbers masked, and isTextMsg decides which types show in the chat list.
 */
package com.ch999.live.utils;

import android.content.Context;
import android.text.TextUtils;

import com.beetle.bauhinia.db.IMessage;
import com.beetle.bauhinia.db.message.Studio;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.IMSPManager;
import com.ch999.jiujibase.util.JiujiTools;
import com.ch999.util.BaseData;
import com.scorpio.mylib.Tools.Tools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveUtils {

    /**
     * isTextMsg treats seven of these types as shown in the chat list: local, like, bot, both
     * notices, text and attention.
     */
    public static final String MSG_TYPE_TEXT = "text";
    public static final String MSG_TYPE_IN_ROOM = "inRoom";     //用户进入直播间
    public static final String MSG_TYPE_REFRESH = "refresh";    //刷新状态（直播状态改变）
    public static final String MSG_TYPE_TOP_ANNOUNCEMENT = "topAnnouncement"; //主播发布飘屏
    public static final String MSG_TYPE_REFRESH_ANNOUNCEMENT = "refreshAnnouncement"; //主播发布玩法公告
    public static final String MSG_TYPE_NOTICE_1 = "notice1"; //主播发布公告
    public static final String MSG_TYPE_NOTICE_2 = "notice2"; //主播发布公告
    public static final String MSG_TYPE_LEAVE_ROOM = "leaveRoom"; //退出直播间
    public static final String MSG_TYPE_REFRESH_DISCOUNT = "refreshDiscount"; //有新的优惠券
    public static final String MSG_TYPE_LOCAL_MSG = "localMsg";     //本地自定义消息类型
    public static final String MSG_TYPE_CLICK_LIKE = "clickLike";  //点赞消息
    public static final String MSG_TYPE_REFRESH_PRODUCT = "refreshProduct";  //商品列表刷新
    public static final String MSG_TYPE_LIVE_BOT ="live_bot";  //机器人发的消息
    public static final String MSG_TYPE_REFRESH_ANCHOR = "refreshAnchorInfo";  //更新主播信息
    public static final String MSG_TYPE_SOLD_NOTICE = "sold_notice";
    public static final String MSG_TYPE_ATTENTION = "attentionText"; //关注消息
    public static final String MSG_TYPE_REFRESH_QUESTION =  "refreshQuestionList"; //问答消息
    public static final String MSG_TYPE_LIMIT_DISCOUNT= "refreshLimitDiscount"; //限时优惠状态改变
    public static final String MSG_TYPE_REFRESH_POSTER= "refreshPasterList"; //贴片列表刷新
    /**
     * Matches any run of exactly 11 digits anywhere in the name, not only the whole name.
     */
    private static final Pattern PHONE_NUMBER_PATTERN = Pattern.compile("[0-9]{11}");


    /**
     * 创建直播聊天消息
     */
    public static Studio createStudioMessage(Context mContext, String text, String rid) {
        // Reads the signed-in user's profile, whose level and user name are copied into the
        // message.
        BaseData info = BaseInfo.getInstance(mContext).getInfo();
        // Arguments in order: room id, text, fixed 3, false, a client string such as
        // "Android/1.2.0", the user level parsed to double, the user name, and the stored uid with
        // "|chatRoom" appended.
        return Studio.newStudio(rid,
                text,
                3,
                false,
                "Android/" + Tools.getVersionName(mContext),
                JiujiTools.parseToDouble(info.getUserLevel()),
                info.getUserName(),
                IMSPManager.getLong(IMSPManager.CURRENT_UID) + "|chatRoom"
        );
    }

    /**
     * Never returns null. A null message or non-Studio content gives "".
     */
    public static String getName(IMessage msg) {
        String name="";
        if(msg == null || !(msg.content instanceof Studio)){
            return name;
        }
        name = ((Studio) msg.content).nickName;
        // Turns a null nickname into "" so the matcher below never gets null.
        if(TextUtils.isEmpty(name)){
            name = "";
        }
        //判断内容是否是手机号
        Matcher matcher = PHONE_NUMBER_PATTERN.matcher(name);
        // find stops at the first match, so only the first 11-digit run is masked.
        if(matcher.find()){
            // Masks characters 3 to 6 of the matched number, so "13812345678" becomes "138****5678". A
            // match guarantees 11 characters from its start, so the range is always in bounds.
            name = new StringBuilder(name).replace(matcher.start() + 3, matcher.start() + 7,"****").toString();
        }
        return name;
    }

    //去掉一些不要展示的消息
    public static boolean isTextMsg(String type){
        // A null type returns false, because equals is called on the constants.
        if( MSG_TYPE_LOCAL_MSG.equals(type)||
            MSG_TYPE_CLICK_LIKE.equals(type)||
            MSG_TYPE_LIVE_BOT.equals(type)||
            MSG_TYPE_NOTICE_1.equals(type)||
            MSG_TYPE_NOTICE_2.equals(type)||
            MSG_TYPE_TEXT.equals(type)||
            MSG_TYPE_ATTENTION.equals(type)
        ){
            return true;
        }
        return false;
    }

    /**
     * One-method callback that a chat view can use to report a tap on the attention action.
     */
    public interface  LiveMsgCallBack{
        void onClickAttention();
    }




}
