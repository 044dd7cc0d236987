package org.pelvatec.puck.partitions;

import java.util.Collection;

import org.pelvatec.puck.util.Value;

/**
 * Items split into clusters by value.
 */
public class Partition<E> {

	private String label;
	private PartitionCriteria criteria;
	private final Clusters<E> clusters = new Clusters<E>();

	public Partition() {
	}

	public Partition(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setCriteria(PartitionCriteria criteria) {
		this.criteria = criteria;
	}

	public Clusters<E> getClusters() {
		return clusters;
	}

	/**
	 * Adds an item to the cluster of a value.
	 */
	public void put(E item, Value value) {
		putCluster(value).getItems().add(item);
	}

	/**
	 * Adds items to the cluster of a value, which is created even when items is empty.
	 */
	public void putAll(Collection<E> items, Value value) {
		putCluster(value).getItems().addAll(items);
	}

	/**
	 * Ensures a cluster exists for a value.
	 * @return the cluster of that value.
	 */
	public Cluster<E> putCluster(Value value) {
		return clusters.put(value);
	}

	/**
	 * @return true if every cluster value is a number.
	 */
	public boolean isNumeric() {
		boolean result = true;
		for (Cluster<E> cluster : clusters) {
			result &= (cluster.getValue() != null) && !cluster.getValue().isNotNumber();
		}
		return result;
	}
}
