// Stand-in for the GoBelieve IM SDK (customised fork): peer message observer.
package com.beetle.im;

public interface PeerMessageObserver {
    void onPeerMessage(IMMessage msg, boolean isRecv);

    void onPeerSecretMessage(IMMessage msg);

    void onPeerMessageACK(IMMessage msg);

    void onPeerMessageFailure(IMMessage msg);
}
