// Stand-in for the GoBelieve IM SDK (customised fork): extras of a message asking the user to rate the staff member.
package com.beetle.bauhinia.db.message;

public class EBEvaluate {
    private int staffId;
    private String dialogueId;

    public int getStaffId() {
        return staffId;
    }

    public String getDialogueId() {
        return dialogueId;
    }
}
