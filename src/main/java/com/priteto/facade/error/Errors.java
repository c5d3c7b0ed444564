/*
 * Collects response errors in a set together with the resource name and request id they belong to,
 * and maps them to an XML "errors" element with one "error" child per entry. Callers add errors,
 * test for them by code, or read them as a list. Equality and hashing look only at the error set
 * and the resource, so two instances that differ only in requestId are equal.
 */
package com.priteto.facade.error;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

@XmlRootElement(name = "errors")
@XmlType(namespace = "", name = "errors")
@XmlAccessorType(XmlAccessType.NONE)
public class Errors {

    @XmlElement(required = true)
    private String resource = null;

    @XmlElement(required = false)
    private String requestId = null;

    @XmlElements({
        @XmlElement(name = "error", type = ResponseError.class)
    })
    Set<ResponseError> errors = null;

    public Errors() {
        this.errors = new HashSet<>();
    }

    /**
     * Keeps the passed set itself rather than a copy, so later changes made through either
     * reference are seen by both.
     */
    public Errors(Set<ResponseError> errors) {
        this.errors = errors;
    }

    public void add(ResponseError error) {
        errors.add(error);
    }

    public void addAll(List<ResponseError> errorList) {
        errors.addAll(errorList);
    }

    public Set<ResponseError> getErrors() {
        return errors;
    }

    public void setErrors(Set<ResponseError> errors) {
        this.errors = errors;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this);
    }

    @JsonIgnore
    public List<ResponseError> getErrorList() {
        // Copies the set into a new list in the set's iteration order; changing the returned list
        // does not change this object.
        List<ResponseError> errorList = new ArrayList<ResponseError>();

        for (Iterator<ResponseError> iterator = errors.iterator(); iterator.hasNext();) {
            ResponseError responseError = iterator.next();
            errorList.add(responseError);
        }

        return errorList;
    }

    @JsonIgnore
    public boolean isEmpty() {
        if (errors == null) {
            return true;
        } else {
            return errors.isEmpty();
        }
    }

    @JsonIgnore
    public ResponseError getFirst() {
        // Precondition: at least one error is held; on an empty set the iterator's next throws
        // NoSuchElementException.
        return iterator().next();
    }

    public Iterator<ResponseError> iterator() {
        return errors.iterator();
    }

    public boolean contains(ErrorCode errorCode) {
        if (errorCode == null) {
            return false;
        }

        for (ResponseError error : errors) {
            if (error == null) {
                continue;
            }

            // Rebuilds an ErrorCode from the stored code string, so the match is decided by
            // ErrorCode.equals.
            ErrorCode codeOfCurrentError = new ErrorCode(error.getCode());

            if (errorCode.equals(codeOfCurrentError)) {
                return true;
            }
        }

        return false;
    }

    public boolean contains(ErrorCode errorCode, String message) {
        if (errorCode == null) {
            return false;
        }

        for (ResponseError error : errors) {
            if (error == null) {
                continue;
            }

            ErrorCode codeOfCurrentError = new ErrorCode(error.getCode());

            // Both the code and the exact message must match. Null entries are skipped, and a null
            // errorCode yields false.
            if (errorCode.equals(codeOfCurrentError) && message.equals(error.getMessage())) {
                return true;
            }
        }

        return false;
    }

    public int hashCode() {
        return new HashCodeBuilder().append(errors).append(resource).toHashCode();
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

        Errors rhs = (Errors) obj;
        return new EqualsBuilder().append(errors, rhs.errors).append(resource, rhs.resource).isEquals();
    }
}
