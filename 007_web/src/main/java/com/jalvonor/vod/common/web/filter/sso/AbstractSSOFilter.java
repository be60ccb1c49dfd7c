/*
 * Authenticates each request once. A path passes if it matches a built-in suffix or prefix rule or
 * a configured exclusion; otherwise verify runs the subclass steps getToken, decryptToken,
 * getTokenObj and verifyToken in that order. A result of 0 passes the request on, and any other
 * value makes onError either throw a VodException or forward to errorUrl. The filter instance and
 * excludedSet are shared by all requests, while errcode is kept per thread.
 */
package com.jalvonor.vod.common.web.filter.sso;

import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.Sets;
import com.jalvonor.vod.api.model.constant.response.HttpCode2;
import com.jalvonor.vod.common.tools.http.HttpParameterTools;
import com.jalvonor.vod.common.tools.http.HttpTools;
import com.jalvonor.vod.common.web.tools.VodException;

import java.io.IOException;
import java.util.Set;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.filter.OncePerRequestFilter;

public abstract class AbstractSSOFilter extends OncePerRequestFilter {
  private static final Logger logger = LoggerFactory.getLogger(AbstractSSOFilter.class);

  protected String errorUrl = "";
  protected String excluded = "";

  protected int retcode = HttpCode2.RET_UNAUTHORIZED;
  // Per request: the one filter instance serves concurrent requests.
  protected final ThreadLocal<Integer> errcode = ThreadLocal.withInitial(() -> 0);
  protected String message = "Unauthorized";

  protected Set<String> excludedSet = Sets.newHashSet();


  public String getErrorUrl() {
    return errorUrl;
  }

  public void setErrorUrl(String errorUrl) {
    this.errorUrl = errorUrl;
  }

  public String getExcluded() {
    return excluded;
  }

  public void setExcluded(String excluded) {
    this.excluded = excluded;
    try {
      excludedSet.addAll(Splitter.on(",").trimResults().splitToList(excluded));
    } catch (Exception e) {
      logger.error("{}", e);
    }
  }

  public void addExcluded(String excluded) {
    if (!Strings.isNullOrEmpty(excluded)) {
      excludedSet.add(excluded);
    }
  }

  public Set<String> getExcludedSet() {
    return excludedSet;
  }


  @Override
  protected void doFilterInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, FilterChain filterChain) throws ServletException, IOException {
    boolean isAllowRequest = false;
    String apiPath = HttpTools.getApiPath(httpServletRequest);

    // The same wrapper goes to verify and to the chain, even for excluded paths, so downstream
    // handlers receive the instance that verification worked on.
    HeaderMapRequestWrapper requestWrapper = new HeaderMapRequestWrapper(httpServletRequest);

    if (isExclude(apiPath)) {
      isAllowRequest = true;
    } else {
      // Stored before the check so that onError, which reads errcode on the same thread, reports
      // this request's code.
      errcode.set(verify(requestWrapper));
      if (errcode.get() == 0) {
        isAllowRequest = true;
      }
    }

    if (!isAllowRequest) {
      onError(httpServletRequest, httpServletResponse);
    } else {
      filterChain.doFilter(requestWrapper, httpServletResponse);
    }
  }

  /**
   * Must return null or empty when there is no token; verify then fails with
   * ERR_AUTH_TOKEN_IS_EMPTY.
   */
  abstract public String getToken(HttpServletRequest httpServletRequest);

  /**
   * Must not return null, because verify reads its length directly; an empty array marks the token
   * invalid.
   */
  abstract public byte[] decryptToken(String tokenString);

  /**
   * May throw or return null; verify treats both as ERR_AUTH_INVALID_TOKEN_TO_OBJECT.
   */
  abstract public Object getTokenObj(HttpServletRequest httpServletRequest, byte[] decryptedTokenString);

  /**
   * Returns 0 to accept the request; any other value is used as the error code.
   */
  abstract public int verifyToken(HeaderMapRequestWrapper httpServletRequest, Object tokenObj);

  public void onError(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse)
      throws ServletException, IOException {
    // Without an errorUrl, the failure is thrown as a VodException carrying retcode, this thread's
    // errcode and message.
    if (Strings.isNullOrEmpty(errorUrl)) {
      throw VodException.builder().retCode(retcode).errCode(errcode.get()).message(message).build();
    }

    // These attributes carry the failure details to the page at errorUrl, with _refer holding the
    // rejected API path.
    httpServletRequest.setAttribute("_retcode", retcode);
    httpServletRequest.setAttribute("_errcode", errcode.get());
    httpServletRequest.setAttribute("_errmsg", message);
    httpServletRequest.setAttribute("_refer", HttpTools.getApiPath(httpServletRequest));

    // ServletContext dispatch needs errorUrl to begin with "/" and resolves it against the context
    // root.
    httpServletRequest.getServletContext().getRequestDispatcher(errorUrl).forward(httpServletRequest, httpServletResponse);
  }

  public int verify(HeaderMapRequestWrapper httpRequest) {
    String host = HttpTools.getRemoteHost(httpRequest);
    String did = Strings.nullToEmpty(HttpParameterTools.getParameter(httpRequest, "did"));

    String token = getToken(httpRequest);
    if (Strings.isNullOrEmpty(token)) {
      logger.error("==========HOST:[{}] DID:[{}] Invalid token(empty)", host, did);
      errcode.set(HttpCode2.ERR_AUTH_TOKEN_IS_EMPTY);
      return errcode.get();
    }

    byte[] bytes = decryptToken(token);
    if (bytes.length == 0) {
      logger.error("==========HOST:[{}] DID:[{}] Invalid token:[{}]", host, did, token);
      errcode.set(HttpCode2.ERR_AUTH_INVALID_TOKEN);
      return errcode.get();
    }

    Object tokenObj = null;
    try {
      tokenObj = getTokenObj(httpRequest, bytes);
    } catch (Exception e) {
      logger.error("exception:", e);
    }
    // A thrown exception leaves tokenObj null, so both failure cases end here.
    if (tokenObj == null) {
      logger.error("==========HOST:[{}] DID:[{}] Invalid token(convert token object exception):[{}]", host, did, token);
      errcode.set(HttpCode2.ERR_AUTH_INVALID_TOKEN_TO_OBJECT);
      return errcode.get();
    }

    // The subclass result is returned as is; the caller writes it into errcode.
    return verifyToken(httpRequest, tokenObj);
  }

  /**
   * Built-in rules are checked first and match by suffix, so "/x/api/ping2" passes as well as
   * "/api/ping2". Only /api/cloudAcctBg matches by prefix.
   */
  private boolean isExclude(String path) {
    if (path.endsWith("api/ping2"))
      return true;

    if (path.endsWith("api/ping/v1"))
      return true;
    if (path.endsWith("api/ns")) {
      return true;
    }
    if (path.endsWith("loadPlaylistConfigs/v1")) {
      logger.info("ignore loadPlaylistConfigs authorize");
      return true;
    }
    if (path.endsWith("api/uac/activate/v1")){
      logger.info("api/uac/activate/v1");
      return true;
    }

    if(path.endsWith("loadRedisData/v1")) {
      logger.info("ignore loadRedisData authorize");
      return true;
    }

    if(path.endsWith("delOldData/v1")) {
      logger.info("ignore delOldData authorize");
      return true;
    }

    if (path.endsWith("rating/add/v2") || path.endsWith("rating/query")) {
      logger.info("ignore auth rating authorize");
      return true;
    }
    
    if (path.startsWith("/api/cloudAcctBg")) {
      return true;
    }

    for (String excludePath : getExcludedSet()) {
      if (isExclude(excludePath, path)) {
        return true;
      }
    }

    return false;
  }

  private boolean isExclude(String excludePath, String path) {
    if (excludePath.endsWith("*")) {
      int pos = excludePath.indexOf("*");
      if (pos > 0) {
        String excluded = excludePath.substring(0, pos);
        return path.startsWith(excluded);
      } else {
        return false;
      }
    } else {
      return excludePath.equalsIgnoreCase(path);
    }
  }
}
