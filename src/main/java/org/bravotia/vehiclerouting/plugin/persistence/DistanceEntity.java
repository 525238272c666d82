/*
 * Persists one directed distance as a row keyed by the ordered pair of location ids, so the
 * distance from A to B and the distance from B to A are separate rows. Equality and hash code
 * compare both the key and the distance value.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.util.Objects;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

@Entity
class DistanceEntity {

    @EmbeddedId
    private DistanceKey key;

    /**
     * Boxed Long, as JPA loads it; DistanceRepository copies it into the nested map unchanged.
     */
    private Long distance;

    DistanceEntity() {
        // for JPA and the proxy
    }

    DistanceEntity(DistanceKey key, Long distance) {
        this.key = key;
        this.distance = distance;
    }

    DistanceKey getKey() {
        return key;
    }

    Long getDistance() {
        return distance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DistanceEntity)) {
            return false;
        }
        DistanceEntity other = (DistanceEntity) o;
        return Objects.equals(key, other.getKey()) && Objects.equals(distance, other.getDistance());
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, distance);
    }
}
