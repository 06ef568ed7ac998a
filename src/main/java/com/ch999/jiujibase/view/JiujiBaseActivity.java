package com.ch999.jiujibase.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ch999.View.MDProgressDialog;

/**
 * Base screen: sets context and a loading dialog in onCreate; the subclass calls findViewById(),
 * setUp() and refreshView() itself.
 */
public abstract class JiujiBaseActivity extends AppCompatActivity {
    protected Context context;
    protected Dialog dialog;
    private boolean alive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        dialog = new MDProgressDialog(this);
        alive = true;
    }

    @Override
    protected void onDestroy() {
        alive = false;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /** True from onCreate until the screen is finishing or destroyed. */
    public boolean isAlive() {
        return alive && !isFinishing();
    }

    public abstract void findViewById();

    public abstract void setUp();

    public abstract void refreshView();
}
