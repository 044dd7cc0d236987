package org.pelvatec.puck.partitions;

import java.util.Objects;

/**
 * An interval of numbers, each endpoint included or excluded. Intervals are ordered by their lower
 * then upper bound.
 */
public class Interval implements Comparable<Interval> {

	public enum EndpointStatus {
		INCLUDED,
		EXCLUDED
	}

	private final double min;
	private final EndpointStatus minStatus;
	private final double max;
	private final EndpointStatus maxStatus;

	public Interval(double min, EndpointStatus minStatus, double max, EndpointStatus maxStatus) {
		this.min = min;
		this.minStatus = minStatus;
		this.max = max;
		this.maxStatus = maxStatus;
	}

	/**
	 * Tells whether a value lies within this interval.
	 * @param value the value.
	 * @return true if value is between the endpoints, an endpoint counting only when included.
	 */
	public boolean contains(double value) {
		boolean aboveMin = (minStatus == EndpointStatus.INCLUDED) ? (value >= min) : (value > min);
		boolean belowMax = (maxStatus == EndpointStatus.INCLUDED) ? (value <= max) : (value < max);
		return aboveMin && belowMax;
	}

	@Override
	public int compareTo(Interval other) {
		int result = Double.compare(min, other.min);
		return (result == 0) ? Double.compare(max, other.max) : result;
	}

	@Override
	public boolean equals(Object object) {
		return (object instanceof Interval) && (compareTo((Interval) object) == 0) && (minStatus == ((Interval) object).minStatus)
				&& (maxStatus == ((Interval) object).maxStatus);
	}

	@Override
	public int hashCode() {
		return Objects.hash(min, minStatus, max, maxStatus);
	}

	@Override
	public String toString() {
		return ((minStatus == EndpointStatus.INCLUDED) ? "[" : "(") + min + ", " + max + ((maxStatus == EndpointStatus.INCLUDED) ? "]" : ")");
	}
}
