/*
 * Parses the comments floor from a JSON string into a title and a list of comments; Comment has no
 * setters and is filled only by getBean.
 */
package com.ch999.home.model.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Comments floor content: a title and user comments. null for an empty or unparsable string.
 */
public class HomeCommentsBean {
    private String title;
    private List<Comment> list = new ArrayList<>();

    public static HomeCommentsBean getBean(String json) {
        // Every exception is caught, so a malformed string returns null rather than a partly
        // filled bean.
        try {
            JSONObject o = new JSONObject(json);
            HomeCommentsBean bean = new HomeCommentsBean();
            bean.title = o.optString("title");
            JSONArray array = o.optJSONArray("list");
            // A missing list leaves the comment list empty; entries that are not objects are
            // skipped, so the list can be shorter than the array.
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject c = array.optJSONObject(i);
                if (c == null) continue;
                Comment comment = new Comment();
                comment.userName = c.optString("userName");
                comment.content = c.optString("content");
                comment.link = c.optString("link");
                bean.list.add(comment);
            }
            return bean;
        } catch (Exception e) {
            return null;
        }
    }

    public String getTitle() { return title; }
    public List<Comment> getList() { return list; }

    public static class Comment {
        private String userName;
        private String content;
        private String link;

        public String getUserName() { return userName; }
        public String getContent() { return content; }
        public String getLink() { return link; }
    }
}
