// Stand-in for the GoBelieve IM SDK (customised fork): group message observer.
package com.beetle.im;

import java.util.List;

public interface GroupMessageObserver {
    void onGroupMessages(List<IMMessage> msgs, boolean isOffline);

    void onGroupMessageACK(IMMessage msg);

    void onGroupMessageFailure(IMMessage msg);

    void onGroupNotification(String notification);
}
