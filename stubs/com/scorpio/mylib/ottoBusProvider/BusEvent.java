// Stands in for the maker's com.scorpio.mylib BusEvent: an int action with an object and a text.
package com.scorpio.mylib.ottoBusProvider;

public class BusEvent {
    private int action;
    private Object object;
    private String content;

    public BusEvent() {
    }

    public BusEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
