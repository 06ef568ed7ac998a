/*
 * Builds its screen in code as a toolbar above a list, fetches the hot cities from API.HOT_CITYS,
 * and fills the list with their county names once the request succeeds. A tap calls pick, which
 * first writes the choice to BaseInfo. It then either returns the choice or broadcasts it, and
 * finishes.
 */
package com.ch999.topic.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.UITools;
import com.ch999.jiujibase.config.API;
import com.ch999.jiujibase.config.BusAction;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.util.ResultCallback;
import com.scorpio.baselib.http.OkHttpUtils;
import com.scorpio.baselib.http.callback.JsonGenericsSerializator;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * City picker (routes AllCity and citySelect; CityActivity serves City): the hot cities. A tap
 * stores the city where the home tab and the appointment read it, hands it back as the result
 * the caller asked for (String extras cityId, cityName) or else posts CHANGE_CITY, and closes.
 */
public class AllCityActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        MDToolbar toolbar = new MDToolbar(this);
        toolbar.setMainTitle("选择城市");
        toolbar.setRightVisibility(View.GONE);
        // Back closes the picker without choosing; the right action is hidden and its callback
        // does nothing.
        toolbar.setOnMenuClickListener(new MDToolbar.OnMenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRigthClick() {
            }
        });
        // The toolbar takes full width and 48dp of height, converted to pixels for this screen.
        root.addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, UITools.dip2px(this, 48));
        ListView listView = new ListView(this);
        root.addView(listView);
        setContentView(root);
        // The request is tagged with this activity. The list stays empty until it succeeds, and a
        // failure only shows a toast.
        new OkHttpUtils().get().url(API.HOT_CITYS).tag(this).build().execute(new ResultCallback<List<LocationCity.AreaBean>>(this, new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                UITools.toastShowShort(AllCityActivity.this, e.getMessage());
            }

            @Override
            public void onSucc(Object result, String extraData, String extraMsg, int id) {
                List<LocationCity.AreaBean> cities = (List<LocationCity.AreaBean>) result;
                List<String> names = new ArrayList<>();
                // Names are collected in the same order as cities, so a tapped row's position
                // indexes the matching city.
                for (LocationCity.AreaBean city : cities) {
                    names.add(city.getCountyName());
                }
                listView.setAdapter(new ArrayAdapter<>(AllCityActivity.this, android.R.layout.simple_list_item_1, names));
                listView.setOnItemClickListener((parent, view, position, rowId) -> pick(cities.get(position)));
            }
        });
    }

    private void pick(LocationCity.AreaBean city) {
        // The id is stored as a string, so an id of 53 is saved as "53".
        BaseInfo.getInstance(this).update("cityid", city.getCountyId() + "");
        BaseInfo.getInstance(this).update("cityname", city.getCountyName());
        // getCallingActivity is non-null only when this screen was started for a result, so only
        // such callers get the extras.
        if (getCallingActivity() != null) {
            setResult(RESULT_OK, new Intent().putExtra("cityId", city.getCountyId() + "").putExtra("cityName", city.getCountyName()));
        } else {
            BusEvent event = new BusEvent();
            event.setAction(BusAction.CHANGE_CITY);
            BusProvider.getInstance().post(event);
        }
        // Closes in both branches, after the result is set, so the caller receives it.
        finish();
    }
}
