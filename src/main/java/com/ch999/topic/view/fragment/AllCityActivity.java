package com.ch999.topic.view.fragment;

import android.app.Activity;

public class AllCityActivity extends Activity {
}
