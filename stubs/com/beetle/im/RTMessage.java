// Stand-in for the GoBelieve IM SDK (customised fork): a real-time (not stored) message; content is JSON {"cmd","args"}.
package com.beetle.im;

public class RTMessage {
    public long sender;
    public long receiver;
    public String content;
}
