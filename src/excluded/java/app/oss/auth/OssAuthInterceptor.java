/*
 * Signs outgoing OSS requests from the SignContext held as the interceptor's data, in one of two
 * ways. addAuthorizationHeader adds an "OSS keyId:signature" Authorization header using the
 * credentials it is given. addSignedHeaders takes credentials from the context's token source and
 * writes Expires, Signature and OSSAccessKeyId query parameters. In both methods, OssUtils builds
 * the string to sign from the method, the resource and the request, and HmacSigner signs it with
 * the secret.
 */
package app.oss.auth;

import app.flow.TokenHolder;

import common.Bridge;

import credentials.Credentials;

import ossutil.OssUtils;

import request.HttpRequest;

import search.http.RequestInterceptor;

import signing.SignContext;

public final class OssAuthInterceptor extends RequestInterceptor {
    @Override // search.http.RequestInterceptor
    public final void addAuthorizationHeader(HttpRequest httpRequest, Credentials credentials) {
        String accessKeyId = credentials.accessKeyId;
        String accessKeySecret = credentials.accessKeySecret;
        String signString = OssUtils.buildSignString(Bridge.toText(httpRequest.method), (String) ((SignContext) this.data).resource, httpRequest);
        httpRequest.addHeader("Authorization", "OSS " + accessKeyId + ":" + new HmacSigner().sign(accessKeySecret, signString));
    }

    @Override // search.http.RequestInterceptor
    public final void addSignedHeaders(HttpRequest httpRequest) {
        Credentials token;
        SignContext signContext = (SignContext) this.data;
        TokenHolder tokenHolder = (TokenHolder) signContext.tokenSource;
        if (tokenHolder instanceof TokenHolder) {
            token = tokenHolder.getCredentials();
        } else {
            token = null;
        }
        String resource = (String) signContext.resource;
        // Expiry in whole seconds: integer division drops the milliseconds and timeOffset is then
        // added, so 10_500 ms with an offset of 60 gives 70.
        String expires = String.valueOf((OssUtils.currentTimeMillis() / 1000) + signContext.timeOffset);
        httpRequest.addHeader("Date", expires);
        if (token != null) {
            String securityToken = token.securityToken;
            if (securityToken != null) {
                httpRequest.addParameter("security-token", securityToken);
            }
        }
        String signString = OssUtils.buildSignString(Bridge.toText(httpRequest.method), resource, httpRequest);
        String accessKeyId = token.accessKeyId;
        String accessKeySecret = token.accessKeySecret;
        HmacSigner hmacSigner = new HmacSigner();
        String signature = hmacSigner.sign(accessKeySecret, signString);
        // Expires, Signature and OSSAccessKeyId are added only after signing, so they are not on
        // the request when the sign string is computed.
        httpRequest.addParameter("Expires", expires);
        httpRequest.addParameter("Signature", signature);
        httpRequest.addParameter("OSSAccessKeyId", accessKeyId);
    }

    public OssAuthInterceptor(int retryCount, Object data) {
        super(retryCount, data);
    }
}
