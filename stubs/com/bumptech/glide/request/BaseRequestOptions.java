// Stand-in for Glide's BaseRequestOptions: loads here take no options, so none are kept.
package com.bumptech.glide.request;

public class BaseRequestOptions {
    public BaseRequestOptions apply(BaseRequestOptions other) {
        return this;
    }

    public BaseRequestOptions set(Object option, Object value) {
        return this;
    }
}
