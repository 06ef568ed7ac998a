package com.ch999.imjiuji.model;

import java.util.List;

/**
 * Older welcome format: a tip, plain question titles and the same bottom menu.
 */
public class IMWelcomeInfoBeanOld {
    private String welcomeTip;
    private List<String> questions;
    private List<IMWelcomeInfoBean.MainMenusBean> mainMenus;

    public String getWelcomeTip() {
        return welcomeTip;
    }

    public List<String> getQuestions() {
        return questions;
    }

    public List<IMWelcomeInfoBean.MainMenusBean> getMainMenus() {
        return mainMenus;
    }
}
