package com.ch999.imjiuji.model;

import java.util.List;

/**
 * Older welcome format: a tip, plain question titles and the same bottom menu.
 */
public class IMWelcomeInfoBeanOld {
    private String welcomeTip;
    /**
     * Plain titles, or question groups in the newer format that shares the cache.
     */
    private List<Object> questions;
    private List<IMWelcomeInfoBean.MainMenusBean> mainMenus;

    public String getWelcomeTip() {
        return welcomeTip;
    }

    public List<IMWelcomeInfoBean.MainMenusBean> getMainMenus() {
        return mainMenus;
    }
}
