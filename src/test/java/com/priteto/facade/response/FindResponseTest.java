/*
 * Checks FindResponse construction: a successful response holding a resource, an error added from
 * a code's message template, and failed errors carried into a response of another type.
 */
package com.priteto.facade.response;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.priteto.facade.error.ErrorCode;
import com.priteto.facade.error.ResponseError;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class FindResponseTest {

    private static final ErrorCode NOT_FOUND = new ErrorCode("NOT_FOUND", "Order %s was not found");

    /**
     * Builds a failed response whose single error fills NOT_FOUND's %s template with the id.
     */
    private static FindResponse<String> notFound(String id) {
        FindResponse<String> response = new FindResponse<>();
        response.addErrorWithParams(NOT_FOUND, id);
        return response;
    }

    @Test
    void successfulCarriesTheResource() {
        FindResponse<String> found = FindResponse.successful("order 42");

        assertEquals("order 42", found.getResource());
        assertFalse(found.hasErrors());
        // A distinct but equal String gives an equal response, so equality compares resource
        // values, not identity.
        assertEquals(FindResponse.successful(new String("order 42")), found);
        assertNotEquals(FindResponse.successful("order 7"), found);
    }

    @Test
    void addErrorWithParamsFormatsTheCodesTemplate() {
        FindResponse<String> response = notFound("42");

        // The expected error keeps the code name and the formatted text, not the template.
        assertEquals(Collections.singletonList(new ResponseError(NOT_FOUND, "Order 42 was not found")),
                response.getErrorList());
        assertTrue(response.hasError(new ErrorCode("NOT_FOUND")));
    }

    @Test
    void wrapFailedCarriesTheErrorsToAnotherType() {
        FindResponse<String> failed = notFound("42");

        FindResponse<Integer> wrapped = FindResponse.wrapFailed(failed);

        // Errors must compare equal across the change of resource type from String to Integer.
        assertEquals(failed.getErrors(), wrapped.getErrors());
        assertNull(wrapped.getResource());
    }
}
