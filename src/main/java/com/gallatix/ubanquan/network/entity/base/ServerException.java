/*
 * Unchecked exception whose message is built on demand from its two fields.
 */
package com.gallatix.ubanquan.network.entity.base;

/**
 * A response that the server marked unsuccessful, carrying its error code and message.
 */
public class ServerException extends RuntimeException {

    public String errorCode;
    public String errorMsg;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public String getMessage() {
        // Built anew on each call as code, colon and message. Unset fields print as "null"; for
        // example, a null code with errorMsg "timeout" gives "null:timeout".
        return errorCode + ":" + errorMsg;
    }

}
