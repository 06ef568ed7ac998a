/*
 * Mirrors the member-centre answer as a tree of nested beans: the user, the header ads, property
 * tiles, a points badge, menu sections and an upgrade popup. Every class in the tree implements
 * Serializable, so parts of it can travel in a Bundle. UserSettingFragment receives a UserBean
 * that way and treats it as logged in only when userId is non-zero. Absent lists and objects stay
 * null, and absent ints and longs stay 0.
 */
package com.ch999.user.model;

import java.io.Serializable;
import java.util.List;

/**
 * Member-centre page data (member/index/v4, member/settingIndex/v1 and the bundled default).
 */
public class NewUserCenterData implements Serializable {

    /**
     * stay is kept exactly as delivered and is 0 when the answer omits it.
     */
    private int stay;
    /**
     * UserSettingFragment reads this bean from its arguments. A null user, or a userId of 0, shows
     * the login prompt instead of the profile.
     */
    private UserBean user;
    private HeadAdvertisingBean headAdvertising;
    private List<PropertyBean> property;
    /**
     * PropertyBean carries the same PointOverBean type as myPointOverVO, so a badge can come at
     * page level, per property, or both.
     */
    private PointOverBean pointOverVO;
    /**
     * Each MenuBean is one titled section with its own list of entries.
     */
    private List<MenuBean> menu;
    private MemberUpgradeRemindBean memberUpgradeRemind;

    public int getStay() { return stay; }
    public void setStay(int stay) { this.stay = stay; }
    public UserBean getUser() { return user; }
    public void setUser(UserBean user) { this.user = user; }
    public HeadAdvertisingBean getHeadAdvertising() { return headAdvertising; }
    public void setHeadAdvertising(HeadAdvertisingBean headAdvertising) { this.headAdvertising = headAdvertising; }
    public List<PropertyBean> getProperty() { return property; }
    public void setProperty(List<PropertyBean> property) { this.property = property; }
    public PointOverBean getPointOverVO() { return pointOverVO; }
    public void setPointOverVO(PointOverBean pointOverVO) { this.pointOverVO = pointOverVO; }
    public List<MenuBean> getMenu() { return menu; }
    public void setMenu(List<MenuBean> menu) { this.menu = menu; }
    public MemberUpgradeRemindBean getMemberUpgradeRemind() { return memberUpgradeRemind; }
    public void setMemberUpgradeRemind(MemberUpgradeRemindBean memberUpgradeRemind) { this.memberUpgradeRemind = memberUpgradeRemind; }

    /**
     * Because UserBean is put into fragment arguments, any field added to it must also be
     * Serializable, or writing the Bundle fails.
     */
    public static class UserBean implements Serializable {
        private String avatar;
        private String nickName;
        private String username;
        /**
         * userId is a long that defaults to 0. The settings page uses exactly that 0 as the
         * logged-out mark, so an id of 0 reads as no user.
         */
        private long userId;
        /**
         * integral pairs an int points value with a link string.
         */
        private IntegralBean integral;
        /**
         * A null level makes the settings page hide the level row. Otherwise the page shows the
         * level's name and icon.
         */
        private LevelBean level;
        /**
         * The settings page shows the WeChat row only when both wechat and its text are non-null.
         * An icon alone is not enough.
         */
        private WechatBean wechat;

        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        public String getUsername() { return username; }
        public void setUsername(String username) { this.username = username; }
        public long getUserId() { return userId; }
        public void setUserId(long userId) { this.userId = userId; }
        public IntegralBean getIntegral() { return integral; }
        public void setIntegral(IntegralBean integral) { this.integral = integral; }
        public LevelBean getLevel() { return level; }
        public void setLevel(LevelBean level) { this.level = level; }
        public WechatBean getWechat() { return wechat; }
        public void setWechat(WechatBean wechat) { this.wechat = wechat; }

        public static class IntegralBean implements Serializable {
            private String link;
            private int value;

            public String getLink() { return link; }
            public void setLink(String link) { this.link = link; }
            public int getValue() { return value; }
            public void setValue(int value) { this.value = value; }
        }

        /**
         * LevelBean holds both link and url, plus an int growthValue. UserSettingFragment reads
         * only name and icon.
         */
        public static class LevelBean implements Serializable {
            private String name;
            private String icon;
            private String link;
            private String url;
            private int growthValue;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getIcon() { return icon; }
            public void setIcon(String icon) { this.icon = icon; }
            public String getLink() { return link; }
            public void setLink(String link) { this.link = link; }
            public String getUrl() { return url; }
            public void setUrl(String url) { this.url = url; }
            public int getGrowthValue() { return growthValue; }
            public void setGrowthValue(int growthValue) { this.growthValue = growthValue; }
        }

        public static class WechatBean implements Serializable {
            private String icon;
            private String text;

            public String getIcon() { return icon; }
            public void setIcon(String icon) { this.icon = icon; }
            public String getText() { return text; }
            public void setText(String text) { this.text = text; }
        }
    }

    /**
     * HeadAdvertisingBean pairs one background image string with a list of ad items.
     */
    public static class HeadAdvertisingBean implements Serializable {
        private String backgroundImg;
        private List<ItemsBean> items;

        public String getBackgroundImg() { return backgroundImg; }
        public void setBackgroundImg(String backgroundImg) { this.backgroundImg = backgroundImg; }
        public List<ItemsBean> getItems() { return items; }
        public void setItems(List<ItemsBean> items) { this.items = items; }

        /**
         * Each ad item keeps its title, description, image path and link as plain strings.
         */
        public static class ItemsBean implements Serializable {
            private String title;
            private String description;
            private String imagePath;
            private String link;

            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getDescription() { return description; }
            public void setDescription(String description) { this.description = description; }
            public String getImagePath() { return imagePath; }
            public void setImagePath(String imagePath) { this.imagePath = imagePath; }
            public String getLink() { return link; }
            public void setLink(String link) { this.link = link; }
        }
    }

    /**
     * A property's value is a string, so it is shown as delivered and is never summed or parsed
     * here.
     */
    public static class PropertyBean implements Serializable {
        private String title;
        private String value;
        private String link;
        /**
         * myPointOverVO gives a single property its own badge, separate from the page-level
         * pointOverVO.
         */
        private PointOverBean myPointOverVO;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
        public PointOverBean getMyPointOverVO() { return myPointOverVO; }
        public void setMyPointOverVO(PointOverBean myPointOverVO) { this.myPointOverVO = myPointOverVO; }
    }

    /**
     * One section of the function menu: a title with an optional "more" link and its entries.
     */
    public static class MenuBean implements Serializable {
        private String title;
        private String moreText;
        private String moreLink;
        private List<ItemBean> items;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getMoreText() { return moreText; }
        public void setMoreText(String moreText) { this.moreText = moreText; }
        public String getMoreLink() { return moreLink; }
        public void setMoreLink(String moreLink) { this.moreLink = moreLink; }
        public List<ItemBean> getItems() { return items; }
        public void setItems(List<ItemBean> items) { this.items = items; }

        /**
         * ItemBean is one menu entry. count defaults to 0 when absent, and tag is a free string.
         */
        public static class ItemBean implements Serializable {
            private String title;
            private String icon;
            private String link;
            private int count;
            private String tag;

            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getIcon() { return icon; }
            public void setIcon(String icon) { this.icon = icon; }
            public String getLink() { return link; }
            public void setLink(String link) { this.link = link; }
            public int getCount() { return count; }
            public void setCount(int count) { this.count = count; }
            public String getTag() { return tag; }
            public void setTag(String tag) { this.tag = tag; }
        }
    }

    /**
     * Member-upgrade popup content; shown when title is set.
     */
    public static class MemberUpgradeRemindBean implements Serializable {
        /**
         * The popup's text lives in title, benefitTitle and benefits, a list of plain strings,
         * while buttonText and link describe its action. icon and background are image strings.
         */
        private String title;
        private String icon;
        private String background;
        private String benefitTitle;
        private List<String> benefits;
        private String buttonText;
        private String link;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
        public String getBackground() { return background; }
        public void setBackground(String background) { this.background = background; }
        public String getBenefitTitle() { return benefitTitle; }
        public void setBenefitTitle(String benefitTitle) { this.benefitTitle = benefitTitle; }
        public List<String> getBenefits() { return benefits; }
        public void setBenefits(List<String> benefits) { this.benefits = benefits; }
        public String getButtonText() { return buttonText; }
        public void setButtonText(String buttonText) { this.buttonText = buttonText; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
    }
}
