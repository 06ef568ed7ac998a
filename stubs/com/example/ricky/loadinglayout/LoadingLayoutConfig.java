// Stand-in for the maker's loadinglayout library: the retry callbacks of LoadingLayout.
package com.example.ricky.loadinglayout;

public class LoadingLayoutConfig {
    public interface IOnLoadingRepeat {
        void onErrorRepeat();

        void onNoNetworkRepeat();
    }
}
