// Stand-in for the GoBelieve IM SDK (customised fork): connection state observer.
package com.beetle.im;

public interface IMServiceObserver {
    void onConnectState(IMService.ConnectState state);
}
