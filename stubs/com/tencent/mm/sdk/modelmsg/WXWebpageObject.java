/* Stand-in for the WeChat SDK, which can't be had here: a shared link. */
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject {
    public String webpageUrl;
}
