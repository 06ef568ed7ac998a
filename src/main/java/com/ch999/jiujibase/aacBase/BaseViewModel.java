package com.ch999.jiujibase.aacBase;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel that knows the screen it serves; BaseAACActivity sets mViewInstance before observeLiveData.
 */
public abstract class BaseViewModel<V> extends ViewModel {
    public V mViewInstance;

    public abstract void observeLiveData();

    @Override
    protected void onCleared() {
        super.onCleared();
        mViewInstance = null;
    }
}
