/* Stand-in for the WeChat SDK, which can't be had here: a request that the app hands to WeChat. */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
