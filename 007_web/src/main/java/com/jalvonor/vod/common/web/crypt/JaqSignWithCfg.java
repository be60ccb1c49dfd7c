/*
 * Loads a configuration once in the constructor and signs strings with it. The caller's key is
 * first resolved through that configuration, then the message bytes and resolved key bytes are
 * passed to e.a, and the result is encoded by d.a.
 */
package com.jalvonor.vod.common.web.crypt;

import com.google.common.base.Strings;
import com.taobao.a.b;
import com.taobao.a.d;
import com.taobao.a.e;
import com.taobao.wsgsvr.WsgException;

public class JaqSignWithCfg {

    private b jaqCfg = null;


    public JaqSignWithCfg(String strCfgPath) throws WsgException {
        jaqCfg = b.a(strCfgPath);
        if (jaqCfg == null) {
            throw new WsgException(WsgException.ErrorCode.ErrNoCfgLoaded);
        }
    }

    public String sign(final String message, final String jaqkey)
            throws WsgException {
        if (Strings.isNullOrEmpty(message)) {
            // An empty or null message yields an empty string without consulting the
            // configuration.
            return "";
        }
        String strKey = jaqCfg.d(jaqkey);
        byte[] signByte = e.a(message.getBytes(), strKey.getBytes());
        String sign = d.a(signByte);
        return sign;
    }
}
