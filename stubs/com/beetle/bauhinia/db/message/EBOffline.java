// Stand-in for the GoBelieve IM SDK (customised fork): extras of the tip that the staff member is away.
package com.beetle.bauhinia.db.message;

public class EBOffline {
    private String tips;
    private String color;
    private boolean onlineService;

    public EBOffline() {
    }

    public EBOffline(String tips, String color, boolean onlineService) {
        this.tips = tips;
        this.color = color;
        this.onlineService = onlineService;
    }

    public String getTips() {
        return tips;
    }

    public String getColor() {
        return color;
    }
}
