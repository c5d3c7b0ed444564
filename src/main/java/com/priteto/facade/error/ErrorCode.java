/*
 * Names an error kind with an optional message, which the tests and example fill as a %s template;
 * equality and hashing look only at the name, so codes built with and without a message are
 * interchangeable as lookup keys.
 */
package com.priteto.facade.error;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ErrorCode {

    private String name = null;

    private String message = null;

    public ErrorCode(String name) {
        this.name = name;
    }

    public ErrorCode(String name, String message) {
        this.name = name;
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Hashes the name alone to stay consistent with equals.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(name).toHashCode();
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        if (obj.getClass() != getClass()) {
            return false;
        }

        ErrorCode rhs = (ErrorCode) obj;
        return new EqualsBuilder().append(name, rhs.name).isEquals();
    }
}
