/*
 * Checks that ErrorResponseImpl starts without errors and keeps each distinct error once, however
 * it is added.
 */
package com.priteto.facade.response;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.priteto.facade.error.ErrorCode;
import com.priteto.facade.error.ResponseError;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

class ErrorResponseImplTest {

    @Test
    void collectsErrorsOnceEach() {
        ErrorCode invalid = new ErrorCode("INVALID");
        ResponseError badId = new ResponseError(invalid, "Bad id");
        ResponseError badDate = new ResponseError(invalid, "Bad date");
        ResponseError missing = new ResponseError(new ErrorCode("MISSING"), "No name");
        ErrorResponseImpl response = new ErrorResponseImpl();
        assertFalse(response.hasErrors());

        response.addError(invalid, "Bad id");
        response.addError(badDate);
        // badId repeats the error already added from the code and message, so four additions
        // should leave three entries; badDate shares its code but not its message and stays
        // separate.
        response.addErrors(Arrays.asList(missing, badId));

        assertTrue(response.hasErrors());
        assertEquals(3, response.getErrorList().size());
        // Comparing as sets ignores the order in which the errors are listed.
        assertEquals(new HashSet<>(Arrays.asList(badId, badDate, missing)), new HashSet<>(response.getErrorList()));
    }
}
