/*
 * Builds and sends the message center's HTTP requests. Each method creates a fresh OkHttpUtils GET
 * or POST, adds any parameters, tags the request with the Context given to the constructor and
 * hands the outcome to a callback from the caller. Where user and city ids are sent, they are read
 * from BaseInfo at call time, so a change of login or city shows up in the next request without
 * rebuilding this object. LoadmsginfoList adapts its callback to a DataResponse, while the other
 * methods pass the caller's MsgResultCallback straight through.
 */
package com.ch999.msgcenter.model.request;

import android.content.Context;

import com.ch999.jiujibase.config.API;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.msgcenter.model.bean.MsgCenterNewData;
import com.ch999.msgcenter.model.bean.NewEditionMsgCenterData;
import com.ch999.util.BaseData;
import com.scorpio.baselib.http.OkHttpUtils;
import com.scorpio.baselib.http.builder.GetBuilder;
import com.scorpio.baselib.http.callback.JsonGenericsSerializator;
import com.scorpio.mylib.http.iface.DataResponse;

import okhttp3.Call;

public class MsgCenterControl {
    private Context mContext;
    private final String BASE_SEVER_URL = "https://m.msgcenter.example/web/api/";
    /**
     * Serves both the imservice paths and the /web/api msgCenterSetting paths used by the service
     * conversation methods.
     */
    private final String IM_SERVER_URL = "https://im.msgcenter.example";
    public MsgCenterControl(Context context){
        this.mContext=context;
    }

    /**
     * Requests one page of the older message info list from API.SALE_EXP and forwards the outcome
     * to a DataResponse: parsed data goes to onSucc and errors go to onFail.
     */
    public void LoadmsginfoList(String type, String kind, int page, final DataResponse response) {
        BaseData mBaseData = BaseInfo.getInstance(mContext).getInfo();
        GetBuilder getBuilder = new OkHttpUtils()
                .get()
                .url(API.SALE_EXP)
                ;
        getBuilder.param("act","Mymsginfo");
        getBuilder.param("cityid",mBaseData.getCityId());
        getBuilder.param("type","show");
        getBuilder.param("showtype",type);
        // The page number is sent as text here, so page 2 becomes "2", while getMsgCenterData
        // passes the int directly.
        getBuilder.param("page",page+"");
        getBuilder.param("kind",kind);
        getBuilder.param("plat","1");
        getBuilder.param("remedy","1");
        getBuilder.param("userid",mBaseData.getUserId());
        getBuilder.tag(mContext).build().execute(new MsgResultCallback(mContext,new JsonGenericsSerializator() ) {
            @Override
            public void onSucc(Object data, String h5Data, String jsonData, int id) {
                response.onSucc(data);
            }

            @Override
            public void onCache(Object result, int id) {
                // The parent handles the cache first, and the result reaches the caller only for
                // page 1. The first page can therefore reach onSucc twice, once from cache and
                // again with network data, while later pages wait for the network.
                super.onCache(result, id);
                if(page == 1)
                    response.onSucc(result);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // DataResponse gets only the message text, which is null for an exception created
                // without one.
                response.onFail(e.getMessage());
            }

        });
    }

    /**
     * GET to the v3 message center endpoint; the given callback receives the result typed as
     * MsgCenterNewData.
     */
    public void getMsgCenterDataV3(final Context mContext, String type, final boolean isRefresh, int page,
                                   final MsgResultCallback<MsgCenterNewData> response){
        new OkHttpUtils()
                .get()
                .url(BASE_SEVER_URL + "/user/msgCenter/v3")
                .tag(this.mContext)
                .build()
                .execute(response);
    }
    /**
     * Fetches a page of NewEditionMsgCenterData for the current city and user; type, page and
     * isRefresh go out as query parameters, with isRefresh sent as a boolean.
     */
    public void getMsgCenterData(String type, final boolean isRefresh, int page,
                                 final MsgResultCallback<NewEditionMsgCenterData> response){
        BaseData baseData = BaseInfo.getInstance(mContext).getInfo();
        GetBuilder getBuilder = new OkHttpUtils()
                .get()
                .url(BASE_SEVER_URL + "/user/msgCenter/v1")
                ;
        getBuilder.param("cityid", baseData.getCityId());
        getBuilder.param("type",type);
        getBuilder.param("page",page);
        getBuilder.param("isRefresh",isRefresh);
        getBuilder.param("userid",baseData.getUserId());
        getBuilder.tag(this.mContext)
                .build()
                .execute(response);
    }

    /**
     * Sends only the city and user ids, with no list type, so this request is not narrowed to one
     * message category.
     */
    public void clearUnreadMsg(final MsgResultCallback<NewEditionMsgCenterData> response){
        BaseData baseData = BaseInfo.getInstance(mContext).getInfo();
        new OkHttpUtils()
                .get()
                .url(BASE_SEVER_URL + "/user/clearMsg/v1")
                .param("cityid",baseData.getCityId())
                .param("userid",baseData.getUserId())
                .tag(this.mContext)
                .build()
                .execute(response);
    }

    /**
     * POST that turns do-not-disturb on or off for the given type; unlike the GET methods, it
     * sends no user or city id.
     */
    public void openMsgNotDisturb(boolean isOpen,int type,final MsgResultCallback<String> response){
        new OkHttpUtils().post()
                .url(BASE_SEVER_URL+"/msgcenterNodisturb/changeNoDisturb/v1")
                .param("noDisturb",isOpen)
                .param("type",type)
                .tag(this.mContext)
                .build()
                .execute(response);
    }

    //删除IM会话列表
    public void delIMConversation(String targetId,final MsgResultCallback<String> response){
        new OkHttpUtils().post()
                .url(IM_SERVER_URL + "/imservice/api/messageTools/delete/exclusive/session/v1")
                .param("targetId",targetId)
                .tag(this.mContext)
                .build()
                .execute(response);
    }
    //置顶IM会话列表
    public void topIMConversation(String targetId,int action,final MsgResultCallback<String> response){
        new OkHttpUtils().post()
                .url(IM_SERVER_URL + "/imservice/api/messageTools/top/exclusive/session/v1")
                .param("targetId",targetId)
                .param("action",action)
                .tag(this.mContext)
                .build()
                .execute(response);
    }

    //删除服务器通知会话列表
    public void delServiceConversation(int type,final MsgResultCallback<String> response){
        new OkHttpUtils().post()
                .url(IM_SERVER_URL + "/web/api/msgCenterSetting/saveDel/v1")
                .param("type",type)
                .tag(this.mContext)
                .build()
                .execute(response);
    }

    //置顶服务器通知会话列表
    public void topServiceConversation(int type,int action,final MsgResultCallback<String> response){
        new OkHttpUtils().post()
                .url(IM_SERVER_URL + "/web/api/msgCenterSetting/saveTop/v1")
                .param("action",action)
                .param("type",type)
                .tag(this.mContext)
                .build()
                .execute(response);
    }

}
