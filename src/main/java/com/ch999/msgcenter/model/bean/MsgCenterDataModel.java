/*
 * Holds one entry of the message center list as a plain mutable bean: every field is read and
 * written through its own accessor, with no checks, conversions or cross-field logic. Any
 * agreement between related fields is up to whoever fills the object, such as the unread flag and
 * unread count, or the several time and content fields. The nested LastMsgBean carries a
 * string-typed summary of the latest message and hangs off the lastMsg field. Unset fields keep
 * Java defaults: null for objects, 0 for numbers and false for flags.
 */
package com.ch999.msgcenter.model.bean;

import com.beetle.bauhinia.db.IMessage;

/**
 * Setters store the object they are given, such as the IMessage or LastMsgBean, by reference, so
 * later changes to that object show through the matching getter.
 */
public class MsgCenterDataModel {
    private String id;
    private long randomSortTime;//随机时间，用以处理排序
    private boolean delFlag;//删除标识
    private boolean topFlag;//置顶标识
    /**
     * The accessors for this flag are isGroup and setGroup, so under JavaBeans naming its property
     * is "group"; in the same way isHide maps to the property "hide".
     */
    private boolean isGroup;
    private boolean isHide;
    private String targetId;
    private int searchType;//搜索分组类型
    private boolean hasMatchItem;//是否有匹配的记录
    private int matchCount;//真实命中的数量

    /**
     * rowid, lastMsgTime and lastIMsgContent form a group of their own beside time and content
     * below; nothing in this class copies values between the two groups.
     */
    private long rowid;
    private long lastMsgTime ;
    private String lastIMsgContent;

    private long cid;
    private String appKey;
    private String nickname;
    private String avatar;
    private String targetUid;
    /**
     * Stored as an int, unlike the long time fields, so a value must fit in 32 bits; a present-day
     * millisecond timestamp of about 1.7e12 is larger than the int maximum of 2147483647 and
     * cannot be held here.
     */
    private int deleteMsgBeforeTs;
    /**
     * May be null; LastMsgBean keeps its own content, time and unRead, which are separate from
     * this class's content, time and unRead fields.
     */
    private LastMsgBean lastMsg;
    private String content;
    /**
     * A numeric long here, while LastMsgBean.time is a String, so comparing or sorting the two
     * needs a conversion by the caller.
     */
    private long time;
    private int type;
    private boolean unRead;//未读状态标识
    private int unReadMsgCnt;//消息未读数
    /**
     * Kept apart from unReadMsgCnt, and no setter touches unRead, so a model with unRead true and
     * an unread count of 0 can exist.
     */
    private int msgCount;
    private boolean offLine;//是否离线
    private boolean noDisturb;//是否免打扰

    private int orderId;
    private int staffId;
    private String staffType;
    private String url;
    /**
     * An IMessage from the com.beetle.bauhinia.db package; inside this class it is only stored,
     * returned and printed by toString.
     */
    private IMessage message;
    private String headTitle,headType;

    public long getRandomSortTime() {
        return randomSortTime;
    }

    public void setRandomSortTime(long randomSortTime) {
        this.randomSortTime = randomSortTime;
    }

    public boolean isDelFlag() {
        return delFlag;
    }

    public void setDelFlag(boolean delFlag) {
        this.delFlag = delFlag;
    }

    public boolean isTopFlag() {
        return topFlag;
    }

    public void setTopFlag(boolean topFlag) {
        this.topFlag = topFlag;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public boolean isHasMatchItem() {
        return hasMatchItem;
    }

    public void setHasMatchItem(boolean hasMatchItem) {
        this.hasMatchItem = hasMatchItem;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }

    public long getRowid() {
        return rowid;
    }

    public void setRowid(long rowid) {
        this.rowid = rowid;
    }

    public long getLastMsgTime() {
        return lastMsgTime;
    }

    public void setLastMsgTime(long lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public String getLastIMsgContent() {
        return lastIMsgContent;
    }

    public void setLastIMsgContent(String lastIMsgContent) {
        this.lastIMsgContent = lastIMsgContent;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public IMessage getMessage() {
        return message;
    }

    public void setMessage(IMessage message) {
        this.message = message;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public String getHeadType() {
        return headType;
    }

    public void setHeadType(String headType) {
        this.headType = headType;
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    public void setUnReadMsgCnt(int unReadMsgCnt) {
        this.unReadMsgCnt = unReadMsgCnt;
    }

    public boolean isNoDisturb() {
        return noDisturb;
    }

    public void setNoDisturb(boolean noDisturb) {
        this.noDisturb = noDisturb;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isGroup() {
        return isGroup;
    }

    /**
     * Assigns the field without "this." because the parameter is named group, so it does not hide
     * the field isGroup.
     */
    public void setGroup(boolean group) {
        isGroup = group;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    public int getDeleteMsgBeforeTs() {
        return deleteMsgBeforeTs;
    }

    public void setDeleteMsgBeforeTs(int deleteMsgBeforeTs) {
        this.deleteMsgBeforeTs = deleteMsgBeforeTs;
    }

    public LastMsgBean getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(LastMsgBean lastMsg) {
        this.lastMsg = lastMsg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isUnRead() {
        return unRead;
    }

    public void setUnRead(boolean unRead) {
        this.unRead = unRead;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public boolean isOffLine() {
        return offLine;
    }

    public void setOffLine(boolean offLine) {
        this.offLine = offLine;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public String getStaffType() {
        return staffType;
    }

    public void setStaffType(String staffType) {
        this.staffType = staffType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Prints most fields for logging but leaves out randomSortTime, delFlag, topFlag,
        // searchType, hasMatchItem and matchCount, so two models that differ only in sort, delete,
        // pin or search state print the same. A null string prints as 'null' inside the quotes,
        // and lastMsg and message print through their own toString.
        return "MsgCenterDataModel{" +
                "id='" + id + '\'' +
                ", isGroup=" + isGroup +
                ", isHide=" + isHide +
                ", targetId='" + targetId + '\'' +
                ", cid=" + cid +
                ", rowid=" + rowid +
                ", lastMsgTime=" + lastMsgTime +
                ", lastIMsgContent='" + lastIMsgContent + '\'' +
                ", appKey='" + appKey + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", targetUid='" + targetUid + '\'' +
                ", deleteMsgBeforeTs=" + deleteMsgBeforeTs +
                ", lastMsg=" + lastMsg +
                ", content='" + content + '\'' +
                ", time=" + time +
                ", type=" + type +
                ", unRead=" + unRead +
                ", msgCount=" + msgCount +
                ", offLine=" + offLine +
                ", orderId=" + orderId +
                ", staffId=" + staffId +
                ", staffType='" + staffType + '\'' +
                ", url='" + url + '\'' +
                ", noDisturb=" + noDisturb +
                ", message=" + message +
                ", unReadMsgCnt=" + unReadMsgCnt +
                ", headType='" + headType + '\'' +
                ", headTitle='" + headTitle + '\'' +
                '}';
    }

    /**
     * Static nested type, so it can be created without an outer MsgCenterDataModel; every value it
     * holds is a String except the unRead flag.
     */
    public static class LastMsgBean{
        private String content;
        private String time;
        private String type;
        private boolean unRead;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isUnRead() {
            return unRead;
        }

        public void setUnRead(boolean unRead) {
            this.unRead = unRead;
        }

        @Override
        public String toString() {
            return "LastMsgBean{" +
                    "content='" + content + '\'' +
                    ", time='" + time + '\'' +
                    ", type='" + type + '\'' +
                    ", unRead=" + unRead +
                    '}';
        }
    }
}
