package com.ch999.home.model.bean;

/**
 * Repair hint for the user's phone (repairFault): a title and a link, read as HomeOptimizeBean reads them.
 */
public class HomeMyModelRepairBean extends HomeOptimizeBean {
    public static HomeMyModelRepairBean getBean(String json) {
        HomeMyModelRepairBean bean = new HomeMyModelRepairBean();
        return bean.read(json) ? bean : null;
    }
}
