/*
 * Composite primary key of a stored distance, embedded in DistanceEntity: the id of the location
 * the distance starts at and the id of the location it ends at. Order matters, so (1, 2) and (2,
 * 1) are different keys. JPA requires an embedded id to be Serializable and to compare by value,
 * which is why equals and hashCode compare both ids.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

@Embeddable
class DistanceKey implements Serializable {

    private Long fromId;

    private Long toId;

    DistanceKey() {
        // for JPA and the proxy
    }

    DistanceKey(long fromId, long toId) {
        this.fromId = fromId;
        this.toId = toId;
    }

    Long getFromId() {
        return fromId;
    }

    void setFromId(Long fromId) {
        this.fromId = fromId;
    }

    Long getToId() {
        return toId;
    }

    void setToId(Long toId) {
        this.toId = toId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DistanceKey)) {
            return false;
        }
        DistanceKey other = (DistanceKey) o;
        return Objects.equals(fromId, other.getFromId()) && Objects.equals(toId, other.getToId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(fromId, toId);
    }
}
