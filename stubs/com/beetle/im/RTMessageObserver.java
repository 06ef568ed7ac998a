// Stand-in for the GoBelieve IM SDK (customised fork): real-time message observer.
package com.beetle.im;

public interface RTMessageObserver {
    void onRTMessage(RTMessage rt);

    void onGroupRTMessage(RTMessage rt);
}
