/*
 * Shows the library's lookup flow: findOrder answers id "42" with a successful response and any
 * other id with an ORDER_NOT_FOUND error whose template is filled with the id. main then carries
 * that failure into a response of another resource type, sets the resource path and request id on
 * its error body, and prints the body both as XML through JAXB and as JSON through Jackson.
 */
package com.priteto.facade;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.priteto.facade.error.ErrorCode;
import com.priteto.facade.error.Errors;
import com.priteto.facade.response.FindResponse;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * How a service answers lookups with the library: run it with
 * {@code mvn -q test-compile exec:java}.
 */
public class FindResponseExample {

    private static final ErrorCode ORDER_NOT_FOUND = new ErrorCode("ORDER_NOT_FOUND", "Order %s was not found");

    static FindResponse<String> findOrder(String id) {
        if ("42".equals(id)) {
            return FindResponse.successful("Order 42: 3 books");
        }
        FindResponse<String> response = new FindResponse<>();
        response.addErrorWithParams(ORDER_NOT_FOUND, id);
        return response;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("found: " + findOrder("42").getResource());

        FindResponse<String> order = findOrder("7");
        FindResponse<Integer> total = FindResponse.wrapFailed(order);
        // The probe has no message; ErrorCode.equals compares names only.
        System.out.println("total has ORDER_NOT_FOUND: " + total.hasError(new ErrorCode("ORDER_NOT_FOUND")));

        Errors body = total.getErrors();
        body.setResource("orders/7/total");
        body.setRequestId("req-1");

        Marshaller marshaller = JAXBContext.newInstance(Errors.class).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        marshaller.marshal(body, System.out);
        System.out.println(new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(body));
    }
}
