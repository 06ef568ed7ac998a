// Stands in for the maker's MDRouters (not served): a builder that opens a route through ActivityRouter's Routers.
package com.scorpio.mylib.Routers;

import android.content.Context;
import android.os.Bundle;

import com.github.mzule.activityrouter.router.Routers;

public class MDRouters {
    private final Context context;
    private final String url;
    private final Bundle bundle;
    private final int requestCode;

    private MDRouters(Context context, String url, Bundle bundle, int requestCode) {
        this.context = context;
        this.url = url;
        this.bundle = bundle;
        this.requestCode = requestCode;
    }

    /** Opens the route; a url that no route maps opens nothing. */
    public boolean go() {
        return Routers.open(context, url, bundle, requestCode);
    }

    public static class Builder {
        private String url;
        private Bundle bundle;
        private int requestCode = -1;

        public Builder build(String url) {
            this.url = url;
            return this;
        }

        public Builder bind(Bundle bundle) {
            this.bundle = bundle;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public MDRouters create(Context context) {
            return new MDRouters(context, url, bundle, requestCode);
        }
    }
}
