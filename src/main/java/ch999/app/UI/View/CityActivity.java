package ch999.app.UI.View;

import com.ch999.topic.view.fragment.AllCityActivity;

/** Route City: the city picker. */
public class CityActivity extends AllCityActivity {
}
