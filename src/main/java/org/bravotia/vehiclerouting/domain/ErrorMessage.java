/*
 * Holds an immutable failure report of an id and a text, both fixed at construction.
 */
package org.bravotia.vehiclerouting.domain;

/**
 * A failure to report to the user.
 */
public class ErrorMessage {

    /**
     * RouteListener fills this with a random UUID string.
     */
    private final String id;
    private final String text;

    public ErrorMessage(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
