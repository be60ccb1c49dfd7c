/*
 * Turns exceptions thrown from Spring MVC controllers into error response bodies. Most handlers
 * wrap the failure in a VodException that carries the request language and ret/err codes, and
 * buildResponseStatus turns it into an ExtendedResponseStatus with a formatted message and a
 * dotted code, sent with status 555. BizResponseException and validation failures return a
 * BaseResponse instead, with the error code's own HTTP status or 400. Spring calls the handler for
 * the most specific matching exception type, and Throwable catches everything else. Every path
 * copies the current trace id into the body and then clears it.
 */
package com.jalvonor.vod.common.web.tools;

import com.jalvonor.vod.api.exception.ApiException;
import com.jalvonor.vod.api.model.common.response.ExtendedResponseStatus;
import com.jalvonor.vod.api.model.common.response.ResponseStatus;
import com.jalvonor.vod.api.model.constant.response.HttpCode2;
import com.jalvonor.vod.common.web.constant.ErrorCode;
import com.jalvonor.vod.common.web.constant.SystemErrorCodes;
import com.jalvonor.vod.common.web.model.BaseResponse;
import com.jalvonor.vod.common.web.util.TraceContext;

import common.config.tools.config.ConfigTools3;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StringUtils;
import org.springframework.validation.FieldError;
import org.springframework.validation.ObjectError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.context.request.WebRequest;

@ConditionalOnMissingBean(annotation = ExceptionHandler.class)
@ControllerAdvice
public class VodExceptionHandler
{
    private static final Logger log = LoggerFactory.getLogger(VodExceptionHandler.class);

    /**
     * Nonstandard status used by every VodException-based handler, whatever HttpStatus the
     * exception carries.
     */
    private static final int VOD_ERROR_STATUS = 555;

    /**
     * Catch-all for anything no more specific handler matches; it also receives causes that
     * handUndeclaredThrowableException cannot dispatch.
     */
    @ExceptionHandler(Throwable.class)
    private ResponseEntity<ResponseStatus> handThrowable(WebRequest request, Throwable e) {
        log.error("An internal exception occurred. req:{}.", request, e);
        // The client sees only a fixed system code, errCode 1 and a generic text; the real
        // exception appears only in the log.
        ResponseStatus errorResponse = buildResponseStatus(VodException.builder()
                .language(getLanguage(request))
                .retCode(HttpCode2.RET_SYS_EXCEPTION)
                .errCode(1)
                .message("Internal Server Error.")
                .build());
        return ResponseEntity.status(VOD_ERROR_STATUS).body(errorResponse);
    }

    /**
     * Unlike the catch-all, this exposes e.getMessage() to the client as the message text.
     */
    @ExceptionHandler(IllegalArgumentException.class)
    private ResponseEntity<ResponseStatus> handIllegalArgumentException(WebRequest request, IllegalArgumentException e){
        log.warn("[Bad Request]", e);
        ResponseStatus errorResponse = buildResponseStatus(VodException.builder()
                .language(getLanguage(request))
                .retCode(HttpCode2.RET_INVALID_PARAM).errCode(HttpCode2.ERR_PARAM_INVALID)
                .message(e.getMessage())
                .build());
        return ResponseEntity.status(VOD_ERROR_STATUS).body(errorResponse);
    }

    /**
     * More specific than VodException, so these two subtypes come here and are logged; other
     * VodExceptions are not.
     */
    @ExceptionHandler({VodIllegalArgumentException.class, VodIllegalStateException.class})
    private ResponseEntity<ResponseStatus> handVodIllegalException(WebRequest request, VodException e) {
        log.warn("[Bad Request]", e);
        return ResponseEntity.status(VOD_ERROR_STATUS).body(buildResponseStatus(e));
    }

    /**
     * Not logged, because the VodException already carries the client-facing codes and message.
     */
    @ExceptionHandler(VodException.class)
    private ResponseEntity<ResponseStatus> handVodException(WebRequest request, VodException e) {
        return ResponseEntity.status(VOD_ERROR_STATUS).body(buildResponseStatus(e));
    }

    /**
     * Proxies wrap checked exceptions this way; unwrapping routes the cause to the handler it
     * would have reached on its own.
     */
    @ExceptionHandler(UndeclaredThrowableException.class)
    private ResponseEntity<ResponseStatus> handUndeclaredThrowableException(WebRequest request, UndeclaredThrowableException e) {
        Throwable undeclaredThrowable = e.getUndeclaredThrowable();
        if (undeclaredThrowable instanceof ApiException) {
            return handApiException(request, (ApiException) undeclaredThrowable);
        }
        if (undeclaredThrowable instanceof BusinessException) {
            return handBusinessException(request, (BusinessException) undeclaredThrowable);
        }
        if (undeclaredThrowable instanceof VodException) {
            return handVodException(request,(VodException) undeclaredThrowable);
        }
        // Any other cause goes to the generic handler, even an IllegalArgumentException, which
        // then gets the system error codes.
        return handThrowable(request, undeclaredThrowable);
    }

    @ExceptionHandler(ApiException.class)
    private ResponseEntity<ResponseStatus> handApiException(WebRequest request, ApiException e) {
        log.warn("A api exception occurred.", e);
        // The exception's codes are kept, but its own message is replaced by the fixed text.
        ResponseStatus errorResponse = buildResponseStatus(VodException.builder()
                .language(getLanguage(request))
                .retCode(e.getRetCode())
                .errCode(e.getErrCode())
                .message("Internal Server Error.")
                .build());
        return ResponseEntity.status(VOD_ERROR_STATUS).body(errorResponse);
    }

    @ExceptionHandler(BusinessException.class)
    private ResponseEntity<ResponseStatus> handBusinessException(WebRequest request, BusinessException e) {
        log.warn("A business exception occurred.", e);
        // Handled the same way as ApiException: its codes are kept and the message is replaced by
        // the fixed text.
        ResponseStatus errorResponse = buildResponseStatus(VodException.builder()
                .language(getLanguage(request))
                .retCode(e.getRetCode())
                .errCode(e.getErrCode())
                .message("Internal Server Error.")
                .build());
        return ResponseEntity.status(VOD_ERROR_STATUS).body(errorResponse);
    }


    /**
     * 统一异常处理 - 业务逻辑异常消息响应
     *
     * @param ex:
     * @return ResponseEntity<BaseResponse>
     * @Description 业务逻辑异常消息响应
     **/
    @ExceptionHandler(BizResponseException.class)
    public ResponseEntity<BaseResponse<Object>> handleBizResponseException(WebRequest request,
                                                                           BizResponseException ex) {
        if (ex.isLog()) {
            // 有些异常本身的栈是没用的，可以不打印出来
            log.warn("A business exception occurred.", ex);
        }
        BaseResponse<Object> resp = new BaseResponse<>();
        ErrorCode errorCode = ex.getErrorCode();
        // Throws NullPointerException if the exception carries no ErrorCode, before any response
        // is built.
        String code = ErrorManager.getRespCode(errorCode);
        String language = getLanguage(request);
        resp.setCode(code);
        // The message key is the language plus the respCode, e.g. "pt.00.00.99998"; without it
        // the exception message is used.
        resp.setMsg(ConfigTools3.getString(language+"."+code, ex.getMessage()));
        setAndRemoveTraceId(resp);
        // The status is the error code's httpCode, which ErrorManager keeps within 100–599 for
        // registered codes.
        return ResponseEntity.status(errorCode.getHttpCode()).body(resp);
    }

    /**
     * 统一异常处理 - Controller入参校验的一般异常处理
     *
     * @param ex:
     * @return ResponseEntity<BaseResponse>
     * @Description 入参校验的一般异常处理
     **/
    @ExceptionHandler(MethodArgumentNotValidException.class)
    public ResponseEntity<BaseResponse<Object>> handleMethodArgumentException(MethodArgumentNotValidException ex) {
        BaseResponse<Object> resp = new BaseResponse<>();
        // Same dotted code for every validation failure; only the message changes.
        resp.setCode(ErrorManager.getRespCode(SystemErrorCodes.PARAM_INVALID));

        List<ObjectError> errors = ex.getBindingResult().getAllErrors();
        // Only the first binding error is reported, even when several fields fail.
        if (errors.size() > 0) {
            ObjectError error = errors.get(0);
            if (StringUtils.hasText(error.getDefaultMessage())) {
                resp.setMsg(error.getDefaultMessage());
            } else {
                // Without a default message the text reads, for example, "<desc> in object 'user'
                // on field 'name'".
                StringBuilder sb = new StringBuilder(SystemErrorCodes.PARAM_INVALID.getDesc());
                sb.append(" in object '").append(error.getObjectName()).append("'");
                if (error instanceof FieldError) {
                    FieldError fieldError = (FieldError) error;
                    sb.append(" on field '").append(fieldError.getField()).append("'");
                }

                resp.setMsg(sb.toString());
            }

        } else {
            resp.setMsg(SystemErrorCodes.PARAM_INVALID.getDesc());
        }
        setAndRemoveTraceId(resp);

        return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(resp);
    }

    /**
     * The trace id is read before removal; in the other order the body would carry whatever
     * TraceContext returns after removal.
     */
    private void setAndRemoveTraceId(ResponseStatus errorResponse) {
        errorResponse.setTraceId(TraceContext.getTraceId());
        TraceContext.removeTraceId();
    }

    private void setAndRemoveTraceId(BaseResponse<?> errorResponse) {
        errorResponse.setTraceId(TraceContext.getTraceId());
        TraceContext.removeTraceId();
    }

    /**
     * A missing or blank Accept-Language header means English, as the plain locale lookup is not
     * used then.
     */
    private String getLanguage(WebRequest request) {
        if (!StringUtils.hasText(request.getHeader("Accept-Language"))) {
            return Locale.ENGLISH.getLanguage();
        }
        // The highest-ranked entry's language, e.g. "pt" for "pt-BR,pt;q=0.9".
        return request.getLocale().getLanguage();
    }

    /**
     * Builds the body for every VodException-based handler; the same formatted text goes into
     * status, errMessage and msg.
     */
    private ResponseStatus buildResponseStatus(VodException e) {
        ExtendedResponseStatus<Object> errorResponse = new ExtendedResponseStatus<>();

        // This uses the ErrorMsgBuilder in com.jalvonor.vod.common.tools.http, not the one in this
        // package.
        String errorMessage = com.jalvonor.vod.common.tools.http.ErrorMsgBuilder.buildErrMsgNotAppendCode(e.getLanguage(),
                e.getDeviceId(),
                e.getRetCode(),
                e.getErrCode(),
                e.getMessage());
        errorResponse.setStatus(e.getRetCode(), e.getErrCode(), errorMessage);
        errorResponse.setErrMessage(errorMessage);
        setAndRemoveTraceId(errorResponse);
        // The dotted code comes from the built-in code that matches retCode, not from errCode.
        SystemErrorCodes errorCode = SystemErrorCodes.getByRetCode(e.getRetCode());
        errorResponse.setCode(ErrorManager.getRespCode(errorCode));
        errorResponse.setMsg(errorMessage);
        return errorResponse;
    }
}
