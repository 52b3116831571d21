/* Stand-in for the WeChat SDK, which can't be had here: WeChat's answer to a pay request (type 5). */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    public static final int TYPE = 5;

    /**
     * The SDK's PayResp also has prepayId and returnKey.
     */
    public String extData;

    @Override
    public int getType() {
        return TYPE;
    }
}
