/*
 * Holds an Errors instance and implements ErrorResponse by delegating to it. It logs at INFO when
 * errors are added by code or as a list, but not when a single ResponseError is added.
 */
package com.priteto.facade.response;

import com.priteto.facade.error.ErrorCode;
import com.priteto.facade.error.Errors;
import com.priteto.facade.error.ResponseError;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class ErrorResponseImpl implements ErrorResponse {

	private static Logger LOGGER = Logger.getLogger(ErrorResponseImpl.class.getName());

	private Errors errors = new Errors();

	@Override
	public List<ResponseError> getErrorList() {
		// Returns a new list copy, so callers cannot change the held errors through it.
		return new ArrayList<ResponseError>(errors.getErrors());
	}

	@Override
	public void addError(ErrorCode errorCode, String message) {
		LOGGER.info(errorCode.getName() + ": " + message);
		// Wraps the code and message in a new ResponseError; errorCode must not be null, since its
		// name is read first for the log line.
		errors.add(new ResponseError(errorCode, message));
	}

	@Override
	public void addError(ResponseError responseError) {
		errors.add(responseError);
	}

	@Override
	public void addErrors(List<ResponseError> errorList) {
		for (ResponseError re : errorList) {
			LOGGER.info(re.getCode() + ": " + re.getMessage());
		}
		errors.addAll(errorList);
	}

	@Override
	public boolean hasErrors() {
		return !errors.isEmpty();
	}

	@Override
	public boolean hasError(ErrorCode code) {
		return errors.contains(code);
	}

	@Override
	public Errors getErrors() {
		return errors;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hash and equality depend only on the held Errors, which in turn compares its error set
		// and resource.
		result = prime * result + ((errors == null) ? 0 : errors.hashCode());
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
		ErrorResponseImpl other = (ErrorResponseImpl) obj;
		if (errors == null) {
			if (other.errors != null)
				return false;
		} else if (!errors.equals(other.errors))
			return false;
		return true;
	}
}
