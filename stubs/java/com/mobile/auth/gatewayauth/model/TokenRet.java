// Stand-in for the one-key login SDK (com.mobile.auth gateway auth; a vendor sign-in service, not on
// Maven Central): a token answer.
package com.mobile.auth.gatewayauth.model;

public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public String getCode() { return code; }

    public String getMsg() { return msg; }

    public String getToken() { return token; }
}
