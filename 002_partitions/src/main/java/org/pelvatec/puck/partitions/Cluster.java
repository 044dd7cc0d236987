package org.pelvatec.puck.partitions;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.pelvatec.puck.util.Value;

/**
 * The items of a partition that share one value. Clusters are ordered by value, the null value
 * first.
 */
public class Cluster<E> implements Comparable<Cluster<E>> {

	private final Value value;
	private final List<E> items = new ArrayList<E>();

	public Cluster(Value value) {
		this.value = value;
	}

	public Value getValue() {
		return value;
	}

	public List<E> getItems() {
		return items;
	}

	/**
	 * @return the first item, or null if the cluster is empty.
	 */
	public E getFirstItem() {
		return items.isEmpty() ? null : items.get(0);
	}

	public boolean isNotEmpty() {
		return !items.isEmpty();
	}

	@Override
	public int compareTo(Cluster<E> other) {
		return Comparator.nullsFirst(Comparator.<Value> naturalOrder()).compare(value, other.value);
	}
}
