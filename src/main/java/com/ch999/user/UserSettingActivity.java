/*
 * Opens through startActivity, which packs a page type and a member into the intent. onCreate
 * reads them back and places the factory's fragment in the container on first creation only.
 */
package com.ch999.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ch999.user.model.NewUserCenterData;
import com.ch999.user.util.UserFragmentFactory;

/**
 * Hosts one of the user pages (UserFragmentFactory type) with the member's data as its argument.
 */
public class UserSettingActivity extends AppCompatActivity {

    public static final String KEY_TYPE = "type";
    public static final String KEY_USER = "user";

    public static void startActivity(Context context, int type, NewUserCenterData.UserBean user) {
        Intent intent = new Intent(context, UserSettingActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_USER, user);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_setting);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            // The member travels as a Serializable extra and is handed on under the same key.
            args.putSerializable(KEY_USER, getIntent().getSerializableExtra(KEY_USER));
            // A missing type extra falls back to UserFragmentFactory.Setting.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_user_center, UserFragmentFactory.create(getIntent().getIntExtra(KEY_TYPE, UserFragmentFactory.Setting), args))
                    .commit();
        }
    }
}
