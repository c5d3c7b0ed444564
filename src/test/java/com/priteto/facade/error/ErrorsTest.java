/*
 * Checks the Errors body: how contains matches codes and messages, and that both the JAXB and the
 * Jackson forms carry the resource, request id and each error.
 */
package com.priteto.facade.error;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class ErrorsTest {

    private static final ErrorCode NOT_FOUND = new ErrorCode("NOT_FOUND", "Order %s was not found");

    /**
     * Builds a new body on each call, so tests can compare separate equal instances.
     */
    private static Errors body() {
        Errors errors = new Errors();
        errors.setResource("orders/42");
        errors.setRequestId("req-1");
        errors.add(new ResponseError(NOT_FOUND, "Order 42 was not found"));
        errors.add(new ResponseError(new ErrorCode("INVALID"), "Bad id"));
        return errors;
    }

    @Test
    void containsMatchesTheCodeByNameAndTheMessageWhenGiven() {
        Errors errors = new Errors();
        errors.add(new ResponseError(NOT_FOUND, "Order 42 was not found"));

        // Without a message, a code matches any stored error with the same name.
        assertTrue(errors.contains(new ErrorCode("NOT_FOUND")));
        assertFalse(errors.contains(new ErrorCode("INVALID")));
        // With a message, both the code name and the exact message text must match.
        assertTrue(errors.contains(new ErrorCode("NOT_FOUND"), "Order 42 was not found"));
        assertFalse(errors.contains(new ErrorCode("NOT_FOUND"), "Order 7 was not found"));
        assertFalse(errors.contains(new ErrorCode("INVALID"), "Order 42 was not found"));
        // A null code matches nothing rather than throwing.
        assertFalse(errors.contains(null));
    }

    @Test
    void xmlBodyHoldsEveryErrorAndReadsBack() throws Exception {
        JAXBContext context = JAXBContext.newInstance(Errors.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(body(), xml);

        String text = xml.toString();
        // Default marshalling is unformatted, so elements run together; resource and requestId
        // precede the error entries.
        assertTrue(text.contains("<errors><resource>orders/42</resource><requestId>req-1</requestId>"), text);
        assertTrue(text.contains("<error><code>NOT_FOUND</code><message>Order 42 was not found</message></error>"), text);
        assertTrue(text.contains("<error><code>INVALID</code><message>Bad id</message></error>"), text);
        // Reading the XML back must give a body equal to a fresh one, so no field may be lost in
        // the round trip.
        assertEquals(body(), context.createUnmarshaller().unmarshal(new StringReader(text)));
    }

    @Test
    void jsonBodyHoldsEveryErrorAndNoDerivedGetter() throws Exception {
        JsonNode json = new ObjectMapper().valueToTree(body());

        assertEquals("orders/42", json.get("resource").asText());
        assertEquals("req-1", json.get("requestId").asText());
        assertEquals(2, json.get("errors").size());
        for (JsonNode error : json.get("errors")) {
            // Each JSON entry must name a code and message pair present in the original body.
            assertTrue(body().contains(new ErrorCode(error.get("code").asText()), error.get("message").asText()));
        }
        // Getters such as these must not appear in the JSON as extra properties.
        assertFalse(json.has("errorList") || json.has("empty") || json.has("first"));
    }
}
