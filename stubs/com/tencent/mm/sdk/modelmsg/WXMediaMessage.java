/* Stand-in for the WeChat SDK, which can't be had here: the message that a share request carries. */
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {
    public WXWebpageObject mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;

    /**
     * Takes only a web page, whereas the SDK's constructor takes any IMediaObject.
     */
    public WXMediaMessage(WXWebpageObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
