// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served; the newer opensdk is).
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {
    boolean sendReq(PayReq req);
}
