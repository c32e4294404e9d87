/*
 * An immutable outcome of a billing call. Success means response OK, and toString joins the
 * message and code, as in "Setup successful. (response: 0)".
 */
package com.quanevex.time.billing;

/** The outcome of a billing call: a response code and a message. */
public final class BillingResult {
    /**
     * The codes are package-private: only billing classes create results, and callers read them
     * through isSuccess, isFailure and toString.
     */
    static final int OK = 0;
    static final int USER_CANCELED = 1;
    static final int BILLING_UNAVAILABLE = 3;
    static final int DEVELOPER_ERROR = 5;
    static final int ITEM_NOT_OWNED = 8;

    private final int response;
    private final String message;

    BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return message + " (response: " + response + ")";
    }
}
