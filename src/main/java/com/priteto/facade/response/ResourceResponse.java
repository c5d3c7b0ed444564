/*
 * Gives read and write access to the single resource a response carries.
 */
package com.priteto.facade.response;

public interface ResourceResponse<T> {

	T getResource();

	void setResource(T resource);
}
