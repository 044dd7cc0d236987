package org.pelvatec.puck.partitions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.pelvatec.puck.util.Value;

/**
 * The clusters of a partition, one per value, in the order they were created.
 */
public class Clusters<E> implements Iterable<Cluster<E>> {

	private final Map<Value, Cluster<E>> clusters = new LinkedHashMap<Value, Cluster<E>>();

	/**
	 * Gives the cluster of a value, created empty if there is none yet.
	 * @param value the cluster value, null allowed.
	 * @return the cluster of that value.
	 */
	public Cluster<E> put(Value value) {
		return clusters.computeIfAbsent(value, key -> new Cluster<E>(key));
	}

	/**
	 * @return true if every cluster value is a number or null.
	 */
	public boolean isNumericOrNull() {
		return clusters.keySet().stream().allMatch(value -> (value == null) || !value.isNotNumber());
	}

	/**
	 * @return a new list of the clusters, sorted by value.
	 */
	public List<Cluster<E>> toListSortedByValue() {
		List<Cluster<E>> result = new ArrayList<Cluster<E>>(clusters.values());
		Collections.sort(result);
		return result;
	}

	@Override
	public Iterator<Cluster<E>> iterator() {
		return clusters.values().iterator();
	}
}
