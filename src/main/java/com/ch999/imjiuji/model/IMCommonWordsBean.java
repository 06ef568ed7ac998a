/*
 * Holds one entry of a word list, its numeric id and text, with plain getters and setters.
 */
package com.ch999.imjiuji.model;

public class IMCommonWordsBean {
    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
