// Stand-in for the GoBelieve IM SDK (customised fork): holds the access token the SDK's HTTP calls carry.
package com.beetle.bauhinia.api;

public class IMHttpAPI {
    private static String token;

    public static void setToken(String accessToken) {
        token = accessToken;
    }
}
