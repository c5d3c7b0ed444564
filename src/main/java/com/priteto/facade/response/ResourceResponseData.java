/*
 * Wraps a single resource of any type, with equality and hashing delegating to that resource and
 * treating two null resources as equal.
 */
package com.priteto.facade.response;

public class ResourceResponseData<T> {

	private T resource;

	public T getResource() {
		return resource;
	}

	public void setResource(T resource) {
		this.resource = resource;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With a null resource this yields 31 * 1 + 0 = 31.
		result = prime * result + ((resource == null) ? 0 : resource.hashCode());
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
		ResourceResponseData other = (ResourceResponseData) obj;
		if (resource == null) {
			if (other.resource != null)
				return false;
		} else if (!resource.equals(other.resource))
			return false;
		return true;
	}
}
