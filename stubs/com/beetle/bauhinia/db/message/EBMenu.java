// Stand-in for the GoBelieve IM SDK (customised fork): extras of a menu (button) message.
package com.beetle.bauhinia.db.message;

public class EBMenu {
    private String menuId;
    private int menuType;
    private String menuText;

    public EBMenu() {
    }

    public EBMenu(String menuId, int menuType, String menuText) {
        this.menuId = menuId;
        this.menuType = menuType;
        this.menuText = menuText;
    }

    public String getMenuText() {
        return menuText;
    }
}
