/*
 * Sets the contract for responses that gather errors: adding them by code and message or as
 * ready-made errors, checking for any error or for one code, and reading them.
 */
package com.priteto.facade.response;

import com.priteto.facade.error.ErrorCode;
import com.priteto.facade.error.Errors;
import com.priteto.facade.error.ResponseError;

import java.util.List;

public interface ErrorResponse {

	List<ResponseError> getErrorList();

	void addError(ErrorCode errorCode, String message);
	
	void addError(ResponseError responseError);

	void addErrors(List<ResponseError> errorList);
	
	boolean hasErrors();

	boolean hasError(ErrorCode code);
	
	Errors getErrors();
}
