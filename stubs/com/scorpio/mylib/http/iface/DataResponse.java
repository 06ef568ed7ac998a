// Stands in for the maker's com.scorpio.mylib DataResponse: result-or-failure listener.
package com.scorpio.mylib.http.iface;

public interface DataResponse {
    void onSucc(Object response);

    void onFail(String error);
}
