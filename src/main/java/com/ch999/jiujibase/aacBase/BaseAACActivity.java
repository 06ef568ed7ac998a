package com.ch999.jiujibase.aacBase;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ch999.jiujibase.view.JiujiBaseActivity;

/**
 * Activity with a ViewModel of getViewModelClass(): made in onCreate, joined to this screen, then
 * observeLiveData() is called. The subclass sets its content before and calls setUp() after.
 */
public abstract class BaseAACActivity<VM extends BaseViewModel> extends JiujiBaseActivity {
    public VM mViewModel;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(getViewModelClass());
        mViewModel.mViewInstance = this;
        mViewModel.observeLiveData();
    }

    public abstract Class<VM> getViewModelClass();
}
