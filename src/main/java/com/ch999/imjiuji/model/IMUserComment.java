package com.ch999.imjiuji.model;

/**
 * A rating the current user gave to a customer-service dialogue.
 */
public class IMUserComment {
    private String dialogueId;
    private int score;

    public String getDialogueId() {
        return dialogueId;
    }

    public void setDialogueId(String dialogueId) {
        this.dialogueId = dialogueId;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
