/*
 * Connects a chat screen to the network layer. Each public method hands a request to an
 * IMJiujiControl with a ResultCallback, and that callback reports the result to the view interface
 * the presenter was built with, often after writing to a Realm store or a message database. Media
 * sends move a file record through status values around an upload, then build a Text message from
 * the uploaded path. Welcome info is gated by a preference flag and cached in preferences. Many
 * requests only log their errors, so the view hears nothing when those fail.
 */
package com.ch999.imjiuji.presenter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.beetle.bauhinia.db.GroupMessageDB;
import com.beetle.bauhinia.db.IMessage;
import com.beetle.bauhinia.db.PeerMessageDB;
import com.beetle.bauhinia.db.message.Text;
import com.ch999.commonUI.CustomMsgDialog;
import com.ch999.commonUI.UITools;
import com.ch999.imjiuji.helper.IMJiujiControl;
import com.ch999.imjiuji.model.EmployeeWorkStatusBean;
import com.ch999.imjiuji.model.IMCommonWordsBean;
import com.ch999.imjiuji.model.IMEvaluateTagBean;
import com.ch999.imjiuji.model.IMExclusiveWelcomeBean;
import com.ch999.imjiuji.model.IMMyMessage;
import com.ch999.imjiuji.model.IMOrderDataListBean;
import com.ch999.imjiuji.model.IMOrderListNewBean;
import com.ch999.imjiuji.model.IMRankInfo;
import com.ch999.imjiuji.model.IMUserComment;
import com.ch999.imjiuji.model.IMWatchRecordListNewBean;
import com.ch999.imjiuji.model.IMWelcomeInfoBean;
import com.ch999.imjiuji.model.IMWelcomeInfoBeanOld;
import com.ch999.imjiuji.realm.object.IMFileDataBean;
import com.ch999.imjiuji.realm.object.IMProductDataBean;
import com.ch999.imjiuji.realm.object.IMStaffInfo;
import com.ch999.imjiuji.realm.object.IMUserInfo;
import com.ch999.imjiuji.realm.operation.IMFileDataRealmOperation;
import com.ch999.imjiuji.realm.operation.IMOrderDataRealmOperation;
import com.ch999.imjiuji.realm.operation.IMProductDataRealmOperation;
import com.ch999.imjiuji.realm.operation.IMStaffInfoRealmOperation;
import com.ch999.imjiuji.realm.operation.IMUserInfoRealmOperation;
import com.ch999.jiujibase.data.FileResultBean;
import com.ch999.jiujibase.util.IMJiujiHelper;
import com.ch999.jiujibase.util.ResultCallback;
import com.ch999.jiujibase.util.SharePreferenceManager;
import com.ch999.util.AndroidQUtils;
import com.google.gson.Gson;
import com.scorpio.baselib.http.callback.JsonGenericsSerializator;
import com.scorpio.mylib.Tools.Logs;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.imageManage.BitmapUtil;

import java.io.File;
import java.util.List;

import okhttp3.Call;

/**
 * Each constructor sets only one of the three view fields and leaves the other two null, so a
 * method that reports to a given view interface needs an instance built with that view.
 */
public class IMConversationPresenter {
    /**
     * Package-private so WelcomeInfoCallback, in the same package, can report through it.
     */
    ICView iclView;
    private Context mContext;
    private IOWRView iowrView;
    private IOLView iolView;
    /**
     * One per presenter, built from the context; every request in this class goes through it.
     */
    private IMJiujiControl imJiujiControl;

    public IMConversationPresenter(Context context, ICView iciView) {
        this.mContext = context;
        this.imJiujiControl = new IMJiujiControl(context);
        this.iclView = iciView;
    }

    /**
     * For the browsing-history screen; getUserBrowsingHistory is the only method that reports to
     * iowrView.
     */
    public IMConversationPresenter(Context context, IOWRView iowrView) {
        this.mContext = context;
        this.imJiujiControl = new IMJiujiControl(context);
        this.iowrView = iowrView;
    }

    /**
     * For the order list; getUserOrderByType is the only method that reports to iolView.
     */
    public IMConversationPresenter(Context context, IOLView iolView) {
        this.mContext = context;
        this.imJiujiControl = new IMJiujiControl(context);
        this.iolView = iolView;
    }

    /**
     * Conversation-screen callbacks. Each request's success or failure maps to one method, and
     * showToast carries errors for deleteKefuHistory, giveUpWaiting, requestCloseChat and
     * getCurrentUserComment.
     */
    public interface ICView {
        //发送消息
        void handleSendMsg(Text tipMessage, long createTime);

        //上传失败
        void handleUploadFail(long createTime);

        /**
         * hasUid and isMe are passed back unchanged from the getIMUserInfo call that started the
         * lookup.
         */
        void getUserInfoSucc(IMUserInfo imUserInfo, boolean hasUid, boolean isMe);

        void getUserInfoFail(String msg, boolean hasUid, boolean isMe);

        void getHistorySucc(List<IMMyMessage> list, boolean needScrollToBottom);

        void getHistoryFail(String msg);

        /**
         * Fired by both getProductInfo and getUserOrderByTypeAndIds, only when notifying was
         * requested and at least one item was stored. The data is in the Realm stores, not in
         * arguments.
         */
        void getOrderOrProductSucc();

        /**
         * staffId is passed back unchanged from getKeFuComment.
         */
        void getKeFuCommentSucc(int staffId, List<IMEvaluateTagBean> tagBeans);

        void getKeFuCommentFail(String msg);

        void getCurrentUserCommentSucc(List<IMUserComment> beans);

        void showToast(String msg);

        void deleteKefuHistorySucc(String msg);

        /**
         * Called only when the local staff store was empty before the fetched list was saved.
         */
        void getStaffListSucc();

        void recallMsgSucc(String msg, IMessage message);

        void deleteMsgSucc(String msg, IMessage message);

        /**
         * type is passed back unchanged from getCommonWords.
         */
        void getCommonWordsSucc(List<IMCommonWordsBean> list, int type);

        void getEmployeeWorkStatusSucc(EmployeeWorkStatusBean bean);

        /**
         * needChange and username are both derived in getDepartStaffInfo from one response.
         */
        void getDepartStaffInfoSucc(boolean needChange, String username);

        void giveUpWaitingSucc(String msg);

        void getWaitingNumberSucc(IMRankInfo data);

        void closeChatSucc(String msg);

        void getExclusiveWelcomeSucc(IMExclusiveWelcomeBean bean);

        /**
         * getWelcomeInfo delivers the old bean type through this method, and WelcomeInfoCallback
         * delivers the newer one through getWelcomeInfoSucc.
         */
        void getWelcomeInfoSuccOld(IMWelcomeInfoBeanOld dataBean);

        void getWelcomeInfoFail(String msg);

        void getWelcomeInfoSucc(IMWelcomeInfoBean dataBean);
    }

    public interface IOLView {
        void getUserOrderByTypeFail(String msg);

        void getUserOrderByTypeSucc(IMOrderListNewBean orderListNewBean);
    }

    public interface IOWRView {
        void getUserBrowsingHistory(IMWatchRecordListNewBean bean);

        void getUserBrowsingHistoryFail(String msg);
    }

    /**
     * Writes status 1 to the file record, then uploads. On success it writes 2, builds and hands
     * over the message, then writes 4. On failure it writes 3. Both paths give the view the
     * record's create time read back from the file store.
     */
    public void sendImageToService(final IMFileDataBean fileDataBean, final IMUserInfo targetUserInfo, final IMUserInfo fromUserInfo, final long uqId) {
        IMFileDataRealmOperation.getInstance().updateStatus(fileDataBean.getId(), 1);
        // isUri picks the source: a content Uri is passed with a null File, and a plain path
        // becomes a File with a null Uri, so exactly one of the two is non-null.
        imJiujiControl.uploadFile(fileDataBean.isUri() ? null : new File(fileDataBean.getFilePath()), fileDataBean.isUri() ? Uri.parse(fileDataBean.getFilePath()) : null, new ResultCallback<FileResultBean>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "uploadSucc:" + fileDataBean.toString());
                IMFileDataRealmOperation.getInstance().updateStatus(fileDataBean.getId(), 2);
                // Width and height come from the local source, not from the upload result: a Uri
                // is read through AndroidQUtils.get and a path through BitmapUtil.
                BitmapFactory.Options options = fileDataBean.isUri() ? AndroidQUtils.get(mContext, Uri.parse(fileDataBean.getFilePath())) : BitmapUtil.getBitmapWidthAndHight(fileDataBean.getFilePath());
                // Type 1 here, where the video path uses 6 and voice uses 2. The remote path from
                // FileResultBean replaces the local one, and the zero and empty arguments leave
                // the other message fields unset.
                Text message = IMMyMessage.createTextMessage(mContext, 1, "", ((FileResultBean) o).getFilePath(), "", fileDataBean.getFsize(), options.outWidth, options.outHeight, fileDataBean.getDuration(), 0, "", 0, "", "", 0, "", targetUserInfo, fromUserInfo, uqId);
                // Status 4 is written only after handleSendMsg returns, so during that call the
                // record still holds 2.
                iclView.handleSendMsg(message, IMFileDataRealmOperation.getInstance().getCreateTime(fileDataBean.getId()));
                IMFileDataRealmOperation.getInstance().updateStatus(fileDataBean.getId(), 4);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "uploadFail:" + fileDataBean.toString());
                UITools.toastShowShort(mContext, "图片上传失败");
                // Status 3 is written before the view is told, so a view that reads the record
                // during handleUploadFail sees it.
                IMFileDataRealmOperation.getInstance().updateStatus(fileDataBean.getId(), 3);
                iclView.handleUploadFail(IMFileDataRealmOperation.getInstance().getCreateTime(fileDataBean.getId()));
            }
        });
    }

    /**
     * Same status sequence as sendImageToService. It differs in the message type, in taking the
     * size from the poster image, and in adding a cover URL.
     */
    public void sendVideoToService(final IMFileDataBean fileDataBean, final IMUserInfo targetUserInfo, final IMUserInfo fromUserInfo, final long uqId) {
        IMFileDataRealmOperation.getInstance().updateStatus(fileDataBean.getId(), 1);
        imJiujiControl.uploadFile(fileDataBean.isUri() ? null : new File(fileDataBean.getFilePath()), fileDataBean.isUri() ? Uri.parse(fileDataBean.getFilePath()) : null, new ResultCallback<FileResultBean>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "uploadSucc:" + fileDataBean.toString());
                IMFileDataRealmOperation.getInstance().updateStatus(fileDataBean.getId(), 2);
                // Dimensions always come from the poster file path, even when the video itself is
                // a Uri.
                BitmapFactory.Options options = BitmapUtil.getBitmapWidthAndHight(fileDataBean.getPoster());
                // The cover URL is the uploaded path with ".jpg?ss=0" appended, so ".../a.mp4"
                // becomes ".../a.mp4.jpg?ss=0".
                Text message = IMMyMessage.createTextMessage(mContext, 6, "", ((FileResultBean) o).getFilePath(), ((FileResultBean) o).getFilePath() + ".jpg?ss=0", fileDataBean.getFsize(), options.outWidth, options.outHeight, fileDataBean.getDuration(), 0, "", 0, "", "", 0, "", targetUserInfo, fromUserInfo, uqId);
                iclView.handleSendMsg(message, IMFileDataRealmOperation.getInstance().getCreateTime(fileDataBean.getId()));
                IMFileDataRealmOperation.getInstance().updateStatus(fileDataBean.getId(), 4);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "uploadFail:" + fileDataBean.toString());
                UITools.toastShowShort(mContext, "视频上传失败");
                IMFileDataRealmOperation.getInstance().updateStatus(fileDataBean.getId(), 3);
                iclView.handleUploadFail(IMFileDataRealmOperation.getInstance().getCreateTime(fileDataBean.getId()));
            }
        });
    }

    /**
     * Voice ignores isUri and always uploads from a File path. It sends 0 for width and height
     * along with the recorded duration.
     */
    public void sendVoiceToService(final IMFileDataBean fileDataBean, final IMUserInfo targetUserInfo, final IMUserInfo fromUserInfo, final long uqId) {
        IMFileDataRealmOperation.getInstance().updateStatus(fileDataBean.getId(), 1);
        imJiujiControl.uploadFile(new File(fileDataBean.getFilePath()), null, new ResultCallback<FileResultBean>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "uploadSucc:" + fileDataBean.toString());
                IMFileDataRealmOperation.getInstance().updateStatus(fileDataBean.getId(), 2);
                Text message = IMMyMessage.createTextMessage(mContext, 2, "", ((FileResultBean) o).getFilePath(), "", fileDataBean.getFsize(), 0, 0, fileDataBean.getDuration(), 0, "", 0, "", "", 0, "", targetUserInfo, fromUserInfo, uqId);
                iclView.handleSendMsg(message, IMFileDataRealmOperation.getInstance().getCreateTime(fileDataBean.getId()));
                IMFileDataRealmOperation.getInstance().updateStatus(fileDataBean.getId(), 4);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "uploadFail:" + fileDataBean.toString());
                UITools.toastShowShort(mContext, "语音上传失败");
                IMFileDataRealmOperation.getInstance().updateStatus(fileDataBean.getId(), 3);
                iclView.handleUploadFail(IMFileDataRealmOperation.getInstance().getCreateTime(fileDataBean.getId()));
            }
        });
    }

    /**
     * The fetched user is given to the view first and then written to the user store. On failure
     * nothing is stored and the error text goes to the view.
     */
    public void getIMUserInfo(String username, String uid, boolean hasUid, boolean isMe) {
        imJiujiControl.getUserInfoByUsername(mContext, username, uid, new ResultCallback<IMUserInfo>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "getUserInfoByUsernameSucc:" + s + "");
                iclView.getUserInfoSucc((IMUserInfo) o, hasUid, isMe);
                // The store write comes after the view callback, so it runs even if the view has
                // already used the object.
                IMUserInfoRealmOperation.getInstance().insertOrUpdate((IMUserInfo) o);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "getUserInfoByUsernameFail:" + e.getLocalizedMessage());
                iclView.getUserInfoFail(e.getLocalizedMessage(), hasUid, isMe);
            }
        });
    }

    /**
     * Skips the view and the store: the caller's callback receives the raw result, and nothing is
     * saved to the user store.
     */
    public void getIMUserInfoAndCallback(String username, String uid, ResultCallback resultCallback) {
        imJiujiControl.getUserInfoByUsername(mContext, username, uid, resultCallback);
    }

    /**
     * Paging uses the timestamp and size exactly as given. needScrollToBottom is only passed
     * through to the view.
     */
    public void getHistoryMsg(long timestamp, int size, String target, boolean isGroup, boolean needScrollToBottom) {
        imJiujiControl.getHistoryMsg(timestamp, size, target, isGroup, new ResultCallback<List<IMMyMessage>>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "getHistoryMsgSucc:" + s + "");
                iclView.getHistorySucc((List<IMMyMessage>) o, needScrollToBottom);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug(IMJiujiHelper.IMOA_LOG_TAG, "getHistoryMsgFail:" + e.getLocalizedMessage());
                iclView.getHistoryFail(e.getLocalizedMessage());
            }
        });
    }

    public void getUserOrderByType(String tabType, String key, String status, int page) {
        imJiujiControl.getUserOrderByType(tabType, key, status, page, new ResultCallback<IMOrderListNewBean>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                // Logs with a plain tag string here, unlike the media and user-info methods, which
                // use IMJiujiHelper.IMOA_LOG_TAG.
                Logs.Debug("jchat->getUserOrderByTypeSucc:" + s + "");
                IMOrderListNewBean orderBean = (IMOrderListNewBean) o;
                iolView.getUserOrderByTypeSucc(orderBean);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug("jchat->getUserOrderByTypeFail:" + e.getLocalizedMessage());
                iolView.getUserOrderByTypeFail(e.getLocalizedMessage());
            }
        });
    }

    public void getUserBrowsingHistory(String type, int page) {
        imJiujiControl.getUserBrowsingHistory(type, page, new ResultCallback<IMWatchRecordListNewBean>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug("jchat->getUserBrowsingHistorySucc:" + s + "");
                iowrView.getUserBrowsingHistory((IMWatchRecordListNewBean) o);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug("jchat->getUserBrowsingHistoryFail:" + e.getLocalizedMessage());
                iowrView.getUserBrowsingHistoryFail(e.getLocalizedMessage());
            }
        });
    }

    /**
     * @param needNoitfiy 是否需要刷新界面
     */
    public void getProductInfo(String sourceId, String pageIds, boolean needNoitfiy) {
        // A null or empty result stores nothing and never notifies, whatever needNoitfiy says.
        // Errors are only logged.
        imJiujiControl.getProductInfo(sourceId, pageIds, new ResultCallback<List<IMProductDataBean>>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug("jchat->getProductInfoSucc:" + s + "");
                List<IMProductDataBean> productDataBeans = (List<IMProductDataBean>) o;
                if (productDataBeans != null && productDataBeans.size() > 0) {
                    for (IMProductDataBean bean : productDataBeans) {
                        // Copies uqId into ppid on each bean before saving, so the stored records
                        // carry the same value in both fields.
                        bean.setPpid(bean.getUqId());
                    }
                    IMProductDataRealmOperation.getInstance().insertOrUpdate(productDataBeans);
                    if (needNoitfiy) {
                        iclView.getOrderOrProductSucc();
                    }
                }

            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug("jchat->getProductInfoFail:" + e.getLocalizedMessage());
            }
        });
    }

    public void getUserOrderByTypeAndIds(String sourceId, String pageIds, boolean needNoitfiy) {
        imJiujiControl.getUserOrderByTypeAndIds(sourceId, pageIds, new ResultCallback<IMOrderDataListBean>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug("jchat->getUserOrderByTypeAndIdsSucc:" + s + "");
                IMOrderDataListBean list = (IMOrderDataListBean) o;
                // Needs a non-null wrapper whose list is non-null and non-empty. Otherwise nothing
                // is stored and the view is not told. Errors are only logged.
                if (list != null && list.getList() != null && list.getList().size() > 0) {
                    IMOrderDataRealmOperation.getInstance().insertOrUpdate(list.getList());
                    if (needNoitfiy) {
                        iclView.getOrderOrProductSucc();
                    }
                }

            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug("jchat->getUserOrderByTypeAndIdsFail:" + e.getLocalizedMessage());
            }
        });
    }

    public void getKeFuComment(int staffId) {
        imJiujiControl.getKeFuComment(staffId, new ResultCallback<List<IMEvaluateTagBean>>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                iclView.getKeFuCommentSucc(staffId, (List<IMEvaluateTagBean>) o);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                iclView.getKeFuCommentFail(e.getLocalizedMessage());
            }
        });
    }

    /**
     * The result goes straight to the caller's callback; the presenter neither logs it nor updates
     * a view.
     */
    public void addKeFuComment(int staffId, int score, String labels, String dialogueId, String content, int solved, ResultCallback callback) {
        imJiujiControl.addKeFuComment(staffId, score, labels, dialogueId, content, solved, callback);
    }

    public void getCurrentUserComment() {
        imJiujiControl.getCurrentUserComment(new ResultCallback<List<IMUserComment>>(mContext, new JsonGenericsSerializator()) {

            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                iclView.getCurrentUserCommentSucc((List<IMUserComment>) o);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // Worked cases: extra data {"code":1004} shows nothing, {"code":500} shows the
                // error, and an object without a code key also shows nothing. Only a null parse
                // result shows the toast when there is no code.
                JSONObject jsonObject = JSONObject.parseObject(getExtraData());
                // errors with code 1004 are not shown to the user
                if (jsonObject == null || (jsonObject.containsKey("code") && jsonObject.getIntValue("code") != 1004)) {
                    iclView.showToast(e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Picks one of three branches. With the flag off it reports failure without a request. A
     * non-empty cached string is parsed as the old bean, again with no request. Otherwise it
     * fetches from the old endpoint and caches the returned string.
     */
    public void getWelcomeInfo() {
        Logs.Debug("jchat->showWelcomeInfo:" + SharePreferenceManager.getShowWelcomeInfo());
        if (!SharePreferenceManager.getShowWelcomeInfo()) {
            //不需要显示欢迎信息
            iclView.getWelcomeInfoFail("正在对话中，不需要欢迎信息");
            return;
        }
        String welconInfo = SharePreferenceManager.getWelconeInfo();
        if (!Tools.isEmpty(welconInfo)) {
            // While the cached string stays non-empty, every call ends here, so the request below
            // runs only when the cache is empty.
            iclView.getWelcomeInfoSuccOld(new Gson().fromJson(welconInfo, IMWelcomeInfoBeanOld.class));
            return;
        }
        Logs.Debug("jchat->getWelcomeInfo---chat");
        imJiujiControl.getWelcomeInfoOld(new ResultCallback<String>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug("jchat->getWelcomeInfoSucc:" + s + "");
                Gson gson = new Gson();
                String info = (String) o;
                iclView.getWelcomeInfoSuccOld(gson.fromJson(info, IMWelcomeInfoBeanOld.class));
                // The string is cached only after the view has it. A string that Gson rejects
                // throws before this line, so it is never stored.
                SharePreferenceManager.setWelcomeInfo(info);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug("jchat->getWelcomeInfoFail:" + e.getLocalizedMessage());
                iclView.getWelcomeInfoFail(e.getLocalizedMessage());
            }
        });
    }

    /**
     * Success goes to the view, and failure is only logged, so the view gets no callback when this
     * request fails.
     */
    public void getExclusiveWelecomes(String uid) {
        imJiujiControl.getExclusiveWelecomes(uid, new ResultCallback<IMExclusiveWelcomeBean>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug("jchat->getExclusiveWelecomesSucc:" + s + "");
                iclView.getExclusiveWelcomeSucc((IMExclusiveWelcomeBean) o);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug("jchat->getExclusiveWelecomesFail:" + e.getLocalizedMessage());
            }
        });
    }

    public void reportExclusive() {
        // Results are never passed on: success and failure are only logged. addOrderInfo and
        // uploadEntrance below work the same way.
        imJiujiControl.reportExclusive(new ResultCallback<String>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug("reportExclusive:" + s + "");
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug("reportExclusive:" + e.getLocalizedMessage());
            }
        });
    }

    public void addOrderInfo(String staffUserName, int staffType, int orderId) {
        imJiujiControl.addOrderInfo(staffUserName, staffType, orderId, new ResultCallback<String>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug("addOrderInfoSucc:" + s + "");
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug("addOrderInfoFail:" + e.getLocalizedMessage());
            }
        });
    }

    public void uploadEntrance(String fromType, String fromId) {
        Logs.Debug("uploadEntrance:" + fromType + ":" + fromId);
        imJiujiControl.uploadEntrance(fromType, fromId, new ResultCallback<String>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug("uploadEntranceSucc:" + s + "");
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug("uploadEntranceFail:" + e.getLocalizedMessage());
            }
        });
    }

    public void deleteKefuHistory(long id) {
        // Passes s1, the callback's second string, to the view rather than the parsed object.
        // giveUpWaiting and requestCloseChat do the same.
        imJiujiControl.deleteKefuHistory(id, new ResultCallback<String>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug("deleteKefuHistorySucc:" + s + "");
                iclView.deleteKefuHistorySucc(s1);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug("deleteKefuHistoryFail:" + e.getLocalizedMessage());
                iclView.showToast(e.getLocalizedMessage());
            }
        });
    }

    public void getStaffList() {
        imJiujiControl.getStaffList(new ResultCallback<List<IMStaffInfo>>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug("getStaffListSucc:" + s + "");
                // The local list is read before the insert so the check below sees the store's
                // earlier size. With 0 staff stored, the view is told after saving. With, say, 5
                // already stored, the new list is saved without notice.
                List<IMStaffInfo> staffInfos = IMStaffInfoRealmOperation.getInstance().getAll();
                IMStaffInfoRealmOperation.getInstance().insertOrUpdate((List<IMStaffInfo>) o);
                if (staffInfos.size() == 0) {
                    iclView.getStaffListSucc();
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug("getStaffListFail:" + e.getLocalizedMessage());
            }
        });
    }

    public void recallMessage(final IMessage msg) {
        // The request is keyed by the message UUID. Failure shows a dialog through CustomMsgDialog
        // instead of calling the view, and leaves the local state unchanged.
        imJiujiControl.recallMessage(msg.getUUID(), new ResultCallback<String>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug("jchat->recallMessageSucc:" + s + "");
                // The local message state is written before the view is told, so a view that reads
                // the store sees the recall. The uuid finds the message in the peer or the group
                // store. A recall sets 2 and deleteMessage sets 1 on the same field.
                PeerMessageDB.getInstance().setMessageStats(msg.getUUID(), 2);
                GroupMessageDB.getInstance().setMessageStats(msg.getUUID(), 2);
                iclView.recallMsgSucc((String) o, msg);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug("jchat->recallMessageFail:" + e.getLocalizedMessage());
                CustomMsgDialog.showToastDilaog(mContext, e.getLocalizedMessage());
            }
        });
    }

    /**
     * Same flow as recallMessage, but it writes state 1 to both message stores before notifying
     * the view.
     */
    public void deleteMessage(final IMessage msg) {
        imJiujiControl.deleteMessage(msg.getUUID(), new ResultCallback<String>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug("jchat->deleteMessageSucc:" + s + "");
                PeerMessageDB.getInstance().setMessageStats(msg.getUUID(), 1);
                GroupMessageDB.getInstance().setMessageStats(msg.getUUID(), 1);
                iclView.deleteMsgSucc((String) o, msg);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug("jchat->deleteMessageFail:" + e.getLocalizedMessage());
                CustomMsgDialog.showToastDilaog(mContext, e.getLocalizedMessage());
            }
        });
    }

    public void getCommonWords(final int type) {
        // type is captured and passed back with the list so the view can tell the results apart.
        // Failure is only logged.
        imJiujiControl.imCommonlyUsedWords(type, new ResultCallback<List<IMCommonWordsBean>>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug("jchat->getCommonWordsSucc:" + s + "");
                iclView.getCommonWordsSucc((List<IMCommonWordsBean>) o, type);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug("jchat->getCommonWordsFail:" + e.getLocalizedMessage());
            }
        });
    }

    public void getEmployeeWorkStatus(int staffId) {
        // Failure is only logged; the view gets a callback only on success.
        imJiujiControl.getEmployeeWorkStatus(staffId, new ResultCallback<EmployeeWorkStatusBean>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug("jchat->getEmployeeWorkStatusSucc:" + s + "");
                iclView.getEmployeeWorkStatusSucc((EmployeeWorkStatusBean) o);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug("jchat->getEmployeeWorkStatusFail:" + e.getLocalizedMessage());

            }
        });
    }

    public void getDepartStaffInfo(final int staffId) {
        imJiujiControl.getDepartStaffInfo(staffId, new ResultCallback<IMUserInfo>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug("jchat->getDepartStaffInfoSucc:" + s + "");
                IMUserInfo imUserInfo = (IMUserInfo) o;
                // needChange is true when the returned username differs from "n_staff_" + staffId.
                // For staffId 12, a reply of n_staff_12 gives false and any other name gives true.
                // The returned name is passed along either way.
                iclView.getDepartStaffInfoSucc(!("n_staff_" + staffId).equals(imUserInfo.getUsername()), imUserInfo.getUsername());
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug("jchat->getDepartStaffInfoFail:" + e.getLocalizedMessage());
            }
        });
    }

    public void giveUpWaiting() {
        imJiujiControl.giveUpWaiting(new ResultCallback<String>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug("jchat->giveUpWaitingSucc:" + s + "");
                iclView.giveUpWaitingSucc(s1);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug("jchat->giveUpWaitingFail:" + e.getLocalizedMessage());
                iclView.showToast(e.getLocalizedMessage());
            }
        });
    }

    public void getWaitingNumber() {
        // Failure is only logged, so the view keeps whatever waiting count it last received.
        imJiujiControl.getWaitingNumber(new ResultCallback<IMRankInfo>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug("jchat->getWaitingNumberSucc:" + s + "");
                iclView.getWaitingNumberSucc((IMRankInfo) o);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug("jchat->getWaitingNumberFail:" + e.getLocalizedMessage());
            }
        });
    }

    public void requestCloseChat() {
        // Success passes s1 to the view, and failure shows the error through showToast.
        imJiujiControl.closeChat(new ResultCallback<String>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object o, String s, String s1, int i) {
                Logs.Debug("jchat->closeChatSucc:" + s + "");
                iclView.closeChatSucc(s1);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logs.Debug("jchat->closeChatFail:" + e.getLocalizedMessage());
                iclView.showToast(e.getLocalizedMessage());
            }
        });
    }

}
