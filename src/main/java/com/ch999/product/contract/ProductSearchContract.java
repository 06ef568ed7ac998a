/*
 * Defines the view, presenter and model roles for the product search screen. The view only
 * receives data, through bind methods for history strings, hot-search extras, URL searches,
 * adverts and live suggestions. The presenter exposes the user-triggered actions. The model splits
 * its work between local storage methods, named FromDB or ToDB, and server requests that report
 * back through ResultCallback. History reads from the database return their result through a
 * DataResponse callback rather than as a return value.
 */
package com.ch999.product.contract;

import android.content.Context;

import com.ch999.jiujibase.util.ResultCallback;
import com.ch999.product.common.PresenterCommon;
import com.ch999.product.common.ViewCommon;
import com.ch999.product.data.ImmediateSearchEntity;
import com.ch999.product.data.SearchHostoryEntity;
import com.scorpio.mylib.http.iface.DataResponse;

import java.util.ArrayList;
import java.util.List;

public interface ProductSearchContract {
    interface IProductSearchView extends ViewCommon<IProductSearchPresenter> {
        void bindSearchHistoryData(ArrayList<String> strings);

        void bindHotSearchData(SearchHostoryEntity.SearchExtraBean searchExtraBean);

        void bindUrlSearchesData(ArrayList<SearchHostoryEntity.UrlSearchesBean> data);

        void bindAdvertiseData(ArrayList<SearchHostoryEntity.AdvertiseBean> data);

        void bindImmediateSearchResult(final ArrayList<ImmediateSearchEntity> datas);// 搜索结果
    }

    interface IProductSearchPresenter extends PresenterCommon {
        void getSearchHistory(Context context);

        void getImmediateSearch(Context context, String key, String pinpai);

        void saveSearchHistory(Context context, String key);

        void clearSearchHistory(Context context, Class clearService);

        void clearSearchHistorySingle(Context context, String key);

        /**
         * Takes both the history list and a single key, while the model's
         * requestClearSearchHistory takes only the list.
         */
        void deleteSearchHistoryFromServer(Context context, List<String> strings, String key);
    }

    interface IProductSearchModel {
        void saveSearchHistoryToDB(Context context, String key);

        void getSearchHistoryFromDB(Context context, DataResponse dataResponse);

        void deleteSearchHistorySingleFromDB(Context context, String key);

        void deleteSearchHistoryFromDB(Context context, Class clearService);

        /**
         * Unlike the other model methods, this name begins with a capital letter, and
         * implementations and callers must use this exact spelling.
         */
        void RequestHotSearchTag(Context context, String key, String Function, ResultCallback<SearchHostoryEntity> result);

        //实时搜索
        void requestImmediateSearch(Context context, String key, String pinpai, ResultCallback<ArrayList<ImmediateSearchEntity>> resultCallback);


        void saveAllSearchHistoryToDB(Context context, ArrayList<String> strings);

        void requestClearSearchHistory(Context context, List<String> strings, ResultCallback<String> resultCallback);
    }
}
