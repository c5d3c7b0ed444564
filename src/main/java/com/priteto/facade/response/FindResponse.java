/*
 * Represents the answer to a lookup, which carries either a resource of type T or a list of
 * errors. It combines a ResourceResponseData holder with an ErrorResponseImpl and forwards each
 * interface call to one of them. The error-adding methods log through this class and then hand off
 * to the delegate, which logs again with its own logger for additions by code and by list. The
 * static factories build either a successful response around a resource or a failed one that
 * copies another response's errors into a new type.
 */
package com.priteto.facade.response;

import com.priteto.facade.error.ErrorCode;
import com.priteto.facade.error.Errors;
import com.priteto.facade.error.ResponseError;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FindResponse<T> implements ErrorResponse, ResourceResponse<T> {

    private static final Logger logger = Logger.getLogger(FindResponse.class
            .getName());

    private ResourceResponseData<T> data = new ResourceResponseData<>();
    private ErrorResponseImpl errorResponse = new ErrorResponseImpl();

    @Override
    public T getResource() {
        return data.getResource();
    }

    @Override
    public void setResource(T resource) {
        data.setResource(resource);
    }

    @Override
    public List<ResponseError> getErrorList() {
        return errorResponse.getErrorList();
    }

    @Override
    public void addError(ErrorCode errorCode, String message) {
        logError(errorCode.getName(), message);
        errorResponse.addError(errorCode, message);
    }

    public void addErrorWithParams(ErrorCode errorCode, Object... params) {
        // The code's message is used as a String.format template; for a template "Item %s missing"
        // and param 42, the stored message is "Item 42 missing".
        String message = String.format(errorCode.getMessage(), params);
        logError(errorCode.getName(), message);
        errorResponse.addError(errorCode, message);
    }

    @Override
    public void addError(ResponseError responseError) {
        // Unlike the other add methods, this one writes no log entry, either here or in the
        // delegate.
        errorResponse.addError(responseError);
    }

    @Override
    public void addErrors(List<ResponseError> errorList) {
        logAListOfErrors(errorList);
        errorResponse.addErrors(errorList);
    }

    @Override
    public boolean hasErrors() {
        return errorResponse.hasErrors();
    }

    @Override
    public boolean hasError(ErrorCode code) {
        return errorResponse.hasError(code);
    }

    @Override
    public Errors getErrors() {
        return errorResponse.getErrors();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((data == null) ? 0 : data.hashCode());
        result = prime * result
                + ((errorResponse == null) ? 0 : errorResponse.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        FindResponse other = (FindResponse) obj;
        if (data == null) {
            if (other.data != null)
                return false;
        } else if (!data.equals(other.data))
            return false;
        if (errorResponse == null) {
            if (other.errorResponse != null)
                return false;
        } else if (!errorResponse.equals(other.errorResponse))
            return false;
        return true;
    }

    private void logError(String errorCode, String message) {
        // The class logged is that of the data holder, not of T, because getClass is called on
        // data.
        logger.log(Level.INFO, "Adding error to the FindResponse for {0} class having Error Code {1} and Error Message {2}",
                new Object[]{data.getClass().toString(), errorCode, message});
    }

    private void logAListOfErrors(List<ResponseError> errorList) {
        // A null list produces no log entries here.
        if (errorList != null) {
            for (ResponseError responseError : errorList) {
                logError(responseError.getCode(), responseError.getMessage());
            }
        }
    }

    public static <T> FindResponse<T> wrapFailed(FindResponse<?> other) {
        // The new response has no resource and only the errors are copied, so T may differ from
        // the source response's type.
        FindResponse<T> response = new FindResponse<>();
        response.addErrors(other.getErrorList());
        return response;
    }

    public static <T> FindResponse<T> successful(T t) {
        // No errors are added, so hasErrors returns false on the result.
        FindResponse<T> response = new FindResponse<>();
        response.setResource(t);
        return response;
    }

}
