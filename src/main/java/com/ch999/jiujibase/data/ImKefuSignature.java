/*
 * Holds what JiujiBaseControl.getSignature delivers to its callback: the IM server's host and
 * port, the user's IM uid and access token, a group id and xtenant.
 */
package com.ch999.jiujibase.data;

/**
 * IM login signature: server address, the user's IM uid and token, the service group.
 */
public class ImKefuSignature {
    private String goBelieveHost;
    /**
     * Holds 0 until set, so a signature without a port carries 0.
     */
    private int goBelievePort;
    private long uid;
    private String accessToken;
    private long groupId;
    private long xtenant;

    public String getGoBelieveHost() { return goBelieveHost; }
    public void setGoBelieveHost(String goBelieveHost) { this.goBelieveHost = goBelieveHost; }
    public int getGoBelievePort() { return goBelievePort; }
    public void setGoBelievePort(int goBelievePort) { this.goBelievePort = goBelievePort; }
    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public String getAccessToken() { return accessToken; }
    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
    public long getGroupId() { return groupId; }
    public void setGroupId(long groupId) { this.groupId = groupId; }
    public long getXtenant() { return xtenant; }
    public void setXtenant(long xtenant) { this.xtenant = xtenant; }

    @Override
    public String toString() {
        // Lists every field except accessToken, so printing or logging this object does not print
        // the token.
        return "ImKefuSignature{host=" + goBelieveHost + ", port=" + goBelievePort + ", uid=" + uid
                + ", groupId=" + groupId + ", xtenant=" + xtenant + "}";
    }
}
