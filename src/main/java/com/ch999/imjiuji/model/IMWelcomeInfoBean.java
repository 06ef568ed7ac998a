package com.ch999.imjiuji.model;

import java.util.List;

/**
 * Welcome shown when the customer-service chat opens: a tip, question groups and the bottom
 * menu.
 */
public class IMWelcomeInfoBean {
    private String welcomeTip;
    /**
     * Question groups (QuestionsBean), or plain titles in the older format that shares the cache;
     * kept as they came for the welcome card.
     */
    private List<Object> questions;
    private List<MainMenusBean> mainMenus;

    public String getWelcomeTip() {
        return welcomeTip;
    }

    public List<MainMenusBean> getMainMenus() {
        return mainMenus;
    }

    public static class MainMenusBean {
        /**
         * "msg" sends the menu as a message, "jump" opens murl.
         */
        private String type;
        private String id;
        private String text;
        private String murl;

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public String getMurl() {
            return murl;
        }
    }

    public static class QuestionsBean {
        private String title;
        private List<QuestionItemsBean> questionItems;

        public String getTitle() {
            return title;
        }

        public List<QuestionItemsBean> getQuestionItems() {
            return questionItems;
        }

        public static class QuestionItemsBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
