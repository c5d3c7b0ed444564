/*
 * Holds one reported error as a code name and a final message text, bound to XML through JAXB;
 * unlike ErrorCode, equality and hashing cover both fields, so two errors with the same code but
 * different messages are distinct.
 */
package com.priteto.facade.error;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@XmlType(namespace = "", name = "error")
@XmlAccessorType(XmlAccessType.NONE)
public class ResponseError {

    @XmlElement(required = true)
    private String code = null;

    @XmlElement(required = true)
    private String message = null;

    /**
     * Needed by JAXB to create instances when unmarshalling.
     */
    public ResponseError() {
    }

    public ResponseError(ErrorCode errorCode, String message) {
        this.code = errorCode.getName();
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int hashCode() {
        return new HashCodeBuilder().append(code).append(message).toHashCode();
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

        ResponseError rhs = (ResponseError) obj;
        return new EqualsBuilder().append(code, rhs.code).append(message, rhs.message).isEquals();
    }
}
