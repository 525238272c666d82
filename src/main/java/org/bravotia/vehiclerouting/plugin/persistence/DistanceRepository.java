package org.bravotia.vehiclerouting.plugin.persistence;

import java.util.HashMap;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;

import io.quarkus.hibernate.orm.panache.PanacheRepositoryBase;

@ApplicationScoped
public class DistanceRepository implements PanacheRepositoryBase<DistanceEntity, DistanceKey> {

    public void saveDistance(long fromId, long toId, long distance) {
        persist(new DistanceEntity(new DistanceKey(fromId, toId), distance));
    }

    /**
     * @return every stored distance in metres, by the id of the location it starts at and then of the one it ends at
     */
    public Map<Long, Map<Long, Long>> distances() {
        Map<Long, Map<Long, Long>> distances = new HashMap<>();
        for (DistanceEntity entity : listAll()) {
            distances.computeIfAbsent(entity.getKey().getFromId(), fromId -> new HashMap<>())
                    .put(entity.getKey().getToId(), entity.getDistance());
        }
        return distances;
    }

    public void removeDistances(long locationId) {
        delete("key.fromId = ?1 or key.toId = ?1", locationId);
    }
}
