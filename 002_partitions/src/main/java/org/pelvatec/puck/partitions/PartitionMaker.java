package org.pelvatec.puck.partitions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.pelvatec.puck.PuckException;
import org.pelvatec.puck.PuckExceptions;
import org.pelvatec.puck.census.chains.Chain;
import org.pelvatec.puck.census.workers.ChainValuator;
import org.pelvatec.puck.graphs.Node;
import org.pelvatec.puck.graphs.workers.NodeValuator;
import org.pelvatec.puck.net.Families;
import org.pelvatec.puck.net.Family;
import org.pelvatec.puck.net.Individual;
import org.pelvatec.puck.net.Individuals;
import org.pelvatec.puck.net.Net;
import org.pelvatec.puck.net.relations.Relation;
import org.pelvatec.puck.net.relations.Relations;
import org.pelvatec.puck.net.workers.FamilyValuator;
import org.pelvatec.puck.net.workers.IndividualValuator;
import org.pelvatec.puck.net.workers.RelationValuator;
import org.pelvatec.puck.partitions.Interval.EndpointStatus;
import org.pelvatec.puck.util.MathUtils;
import org.pelvatec.puck.util.NumberedValues;
import org.pelvatec.puck.util.Value;
import org.pelvatec.puck.util.Values;

/**
 * Tools to create and manage partitions.
 *
 */
public class PartitionMaker {

	private static final Logger logger = LoggerFactory.getLogger(PartitionMaker.class);

	/**
	 * Upper limit on the number of intervals a sized or counted grouping may create; larger
	 * requests throw OVERFLOW.
	 */
	static final double MAX_INTERVALS = 10000;
	/**
	 * Default lower limit used when neither an explicit start nor a min is given.
	 */
	static final double MIN_VALUE = 0;
	/**
	 * Default upper limit used when neither an explicit end nor a max is given.
	 */
	static final double MAX_VALUE = Double.MAX_VALUE / 4;

	/**
	 * Explodes a {@code source} net into individual clusters, according to the
	 * values of a {@code variable}.
	 * @param source the source net.
	 * @param criteria the partitioning criteria.
	 * @return a new partition.
	 * @throws PuckException if something goes wrong.
	 */
	public static Partition<Individual> create(Net source, PartitionCriteria criteria) throws PuckException {

		Partition<Individual> result;

		if ((source == null) || (criteria == null)) {

			result = null;

		} else {

			// The partition title is the net label and the criteria label joined by a space. A
			// null net or criteria yields null instead of throwing, as in every create variant
			// here.
			result = create(source.getLabel() + " " + criteria.getLabel(), source.individuals(), criteria);
		}

		return result;
	}

	/**
	 * Explodes source according to the values of a variable.
	 * @param title the title of the created partition.
	 * @param source the source net.
	 * @param criteria the partitioning criteria.
	 * @return a new variable
	 */
	public static Partition<Family> create(String title, Families source, PartitionCriteria criteria) throws PuckException {

		Partition<Family> result;

		if ((source == null) || (criteria == null)) {

			result = null;

		} else {

			result = new Partition<Family>();
			result.setLabel(title);
			result.setCriteria(criteria);

			NumberedValues values = FamilyValuator.get(source, criteria.getLabel(), criteria.getLabelParameter());
			NumberedValues partitionValues = getPartitionValues(values, criteria);

			for (Family family : source) {

				// Partition values are keyed by id, so each family is looked up by its own id.
				result.put(family, partitionValues.get(family.getId()));
			}
		}

		return result;
	}

	/**
	 * Explodes source according to the values of a variable.
	 * @param title the title of the created partition.
	 * @param source the source net.
	 * @param criteria the partitioning criteria.
	 * @return a new variable
	 */
	public static Partition<Individual> create(String title, Individuals source, PartitionCriteria criteria) throws PuckException {

		Partition<Individual> result;

		if ((source == null) || (criteria == null)) {

			result = null;

		} else {

			result = new Partition<Individual>();
			result.setLabel(title);
			result.setCriteria(criteria);

			NumberedValues values = IndividualValuator.get(source, criteria.getLabel(), criteria.getLabelParameter());
			NumberedValues partitionValues = getPartitionValues(values, criteria);

			for (Individual individual : source) {

				// Partition values are keyed by id, so each individual is looked up by its own id.
				result.put(individual, partitionValues.get(individual.getId()));
			}
		}

		return result;
	}

	/**
	 * Explodes source according to the values of a node variable.
	 * @param title the title of the created partition.
	 * @param source the source net.
	 * @param criteria the partitioning criteria.
	 * @return a new node-partition
	 * @throws PuckException if something goes wrong.
	 */
	public static <E> Partition<Node<E>> create(String title, List<Node<E>> source, PartitionCriteria criteria) throws PuckException {

		Partition<Node<E>> result;

		if ((source == null) || (criteria == null)) {

			result = null;

		} else {

			result = new Partition<Node<E>>();
			result.setLabel(title);
			result.setCriteria(criteria);

			// Values are matched to nodes by position. This relies on NodeValuator returning one
			// value per node in list order; the Values transforms in this class keep that order.
			Values values = NodeValuator.get(source, criteria.getLabel());
			Values partitionValues = getPartitionValues(values, criteria);

			for (int index = 0; index < source.size(); index++) {

				result.put(source.get(index), partitionValues.get(index));
			}
		}

		return result;
	}

	/**
	 * Creates a partition with many values. The number of clusters fits the number of values
	 * @param title the partition title
	 * @param values the list of values
	 * @return a 1-value per cluster partition
	 */
	public static Partition<Value> create(String title, List<Value> values) {

		Partition<Value> result = new Partition<Value>();
		result.setLabel(title);

		for (Value value : values) {
			// Each value serves both as the item and as its cluster value.
			result.put(value, value);
		}

		return result;
	}

	/**
	 * Explodes source according to the values of a link attribute.
	 * @param title the title of the created partition.
	 * @param source the source net.
	 * @param criteria the partitioning criteria.
	 * @return a new variable
	 */
	public static Partition<Chain> create(String title, Partition<Chain> source, PartitionCriteria criteria) throws PuckException {

		Partition<Chain> result;

		if ((source == null) || (criteria == null)) {

			result = null;

		} else {

			result = new Partition<>();
			result.setLabel(title);
			result.setCriteria(criteria);

			// Only the first chain of each source cluster is valuated, and its value is given to
			// every chain of that cluster. Chains grouped together are thus assumed to share the
			// value.
			for (Cluster<Chain> cluster : source.getClusters()) {
				// TODO change with partition of partition
				result.putAll(cluster.getItems(), ChainValuator.get(cluster.getFirstItem(), criteria.getLabel(), criteria.getLabelParameter()));
			}
		}

		return result;
	}

	/**
	 * Explodes a small net into individual clusters, according to the values of a {@code link variable}.
	 * @param title the span partition title
	 * @param source the source small net.
	 * @param criteria the partitioning criteria.
	 * @return a new partition.
	 * @throws PuckException if something goes wrong.
	 */
	public static Partition<Relation> create(String title, Relations source, PartitionCriteria criteria) throws PuckException {

		Partition<Relation> result;

		if ((source == null) || (criteria == null)) {

			result = null;

		} else {

			result = new Partition<Relation>();
			result.setLabel(title);
			result.setCriteria(criteria);

			NumberedValues values = RelationValuator.get(source, criteria.getLabel(), criteria.getLabelParameter());
			NumberedValues partitionValues = getPartitionValues(values, criteria);

			for (Relation relation : source) {

				// Partition values are keyed by id, so each relation is looked up by its own id.
				result.put(relation, partitionValues.get(relation.getId()));
			}
		}

		return result;
	}

	/**
	 * Explodes source according to the values of a variable.
	 * @param source the exploded individuals.
	 * @param label the criteria label.
	 * @param pattern the pattern to binarize values.
	 * @return a new binarized variable
	 */
	public static Partition<Individual> createBinarization(Net source, String label, String pattern) throws PuckException {

		Partition<Individual> result =
					create(source, PartitionCriteria.createBinarization(label, null, pattern));

		return result;
	}

	/**
	 * Extract the source values of a binarized criteria.
	 * @param source the exploded individuals.
	 * @param label the criteria label.
	 * @param labelParameter the criteria label parameter.
	 * @param pattern the pattern to binarize values.
	 * @return a new binarized variable
	 */
	public static Partition<Individual> createBinarization(Net source, String label, String labelParameter, String pattern) throws PuckException {

		Partition<Individual> result =
					create(source, PartitionCriteria.createBinarization(label, labelParameter, pattern));

		return result;
	}

	/**
	 * Explodes source according to the values of a variable.
	 * @param title the title of the created variable.
	 * @param source the source net.
	 * @param label the criteria label.
	 * @param pattern the pattern to binarize values.
	 * @return a new binarized variable
	 */
	public static Partition<Individual> createBinarization(String title, Individuals source, String label, String pattern) throws PuckException {

		Partition<Individual> result =
					create(title, source, PartitionCriteria.createBinarization(label, null, pattern));

		return result;
	}

	/**
	 * Explodes source according to the values of a variable.
	 * @param title the title of the created binarization.
	 * @param source the source net.
	 * @param label the criteria label.
	 * @param labelParameter the criteria label parameter.
	 * @param pattern the pattern to binarize values.
	 * @return a new binarized partition
	 */
	public static Partition<Individual> createBinarization(String title, Individuals source, String label, String labelParameter, String pattern) throws PuckException {

		Partition<Individual> result =
					create(title, source, PartitionCriteria.createBinarization(label, labelParameter, pattern));

		return result;
	}

	/**
	 * Creates a cleaned from empty values partition. An empty value is a null value or an empty string.
	 * @param source a partition to clean.
	 * @param valueFilter the filter to apply.
	 * @return a cleaned partition
	 */
	public static <E> Partition<E> createCleaned(Partition<E> source, PartitionCriteria.SizeFilter valueFilter) {

		Partition<E> result;

		if (source == null) {

			result = null;

		} else if (valueFilter == null) {

			result = createCopy(source);

		} else {

			switch (valueFilter) {

			case NONE:
				result = createCopy(source);
				break;

			case HOLES:
				
				// Holes are filled only when every cluster value is numeric or null; otherwise the
				// source is copied unchanged.
				if (source.getClusters().isNumericOrNull()) {
					
					result = new Partition<E>(source.getLabel());
					
					List<Cluster<E>> clusters = source.getClusters().toListSortedByValue();
					Cluster<E> maxCluster = Collections.max(clusters);
					// When the greatest cluster has a null value, the partition is copied as is.
					// This break leaves the whole switch and skips the filling below.
					if (maxCluster.getValue() == null) {
						result = createCopy(source);
						break;
					}
					
					// count is the next integer value not yet present. Filling starts at 0, so
					// empty clusters are added for every integer from 0 up to each non-null value,
					// with values truncated by intValue. With values 1 and 4, the result holds
					// clusters 0, 1, 2, 3 and 4, of which 0, 2 and 3 are empty.
					int count = 0;

					for (int clusterIndex = 0; clusterIndex < clusters.size(); clusterIndex++) {

						Cluster<E> cluster = clusters.get(clusterIndex);
						
						if (cluster.getValue() != null) {
							
							int currentCount = cluster.getValue().intValue();
	
							for (; count < currentCount; count++) {
	
								result.putCluster(new Value(count));
							}
	
							result.putAll(cluster.getItems(), cluster.getValue());
							count++;
	
						} else {
							// The null-valued cluster is kept without affecting the count.
							result.putAll(cluster.getItems(), cluster.getValue());							
						}
					}
	
				} else {
					result = createCopy(source);
				}
				
				break;

			case EMPTY:

				// Drops every empty cluster, wherever it sits in the order.
				result = new Partition<E>(source.getLabel());

				for (Cluster<E> cluster : source.getClusters()) {

					if (cluster.isNotEmpty()) {

						result.putAll(cluster.getItems(), cluster.getValue());
					}
				}

				break;

			case TRIM:

				// Reduce to non empty clusters.
				List<Cluster<E>> clusters = source.getClusters().toListSortedByValue();
				// Drops empty clusters only at both ends of the value-sorted list; empty clusters
				// lying between two non-empty ones are kept. With empty, A, empty, B, empty, the
				// result keeps A, empty, B.
				int startIndex = 0;
				boolean ended = false;

				for (int index = 0; !ended; index++) {

					if (index < clusters.size()) {

						Cluster<E> cluster = clusters.get(index);

						if (cluster.isNotEmpty()) {

							ended = true;
							startIndex = index;
						}

					} else {

						ended = true;
						// No non-empty cluster was found, so the start index falls back to 0.
						startIndex = 0;
					}
				}

				int endIndex = 0;
				ended = false;

				for (int index = clusters.size() - 1; !ended; index--) {

					if (index >= 0) {

						Cluster<E> cluster = clusters.get(index);

						if (cluster.isNotEmpty()) {

							ended = true;
							endIndex = index;
						}

					} else {

						ended = true;
						// No non-empty cluster was found, so the end index falls back to -1 and
						// no cluster is kept.
						endIndex = -1;
					}
				}

				result = new Partition<E>(source.getLabel());

				for (int clusterIndex = startIndex; clusterIndex <= endIndex; clusterIndex++) {

					Cluster<E> cluster = clusters.get(clusterIndex);

					result.putAll(cluster.getItems(), cluster.getValue());
				}

				break;

			default:
				result = createCopy(source);
			}
		}

		return result;
	}

	/**
	 * Creates a cleaned from non zero values partition.
	 * @param source a partition.
	 * @param valueFilter the values filter to apply.
	 * @return a cleaned partition
	 */
	public static <E> Partition<E> createCleaned(Partition<E> source, PartitionCriteria.ValueFilter valueFilter) {

		Partition<E> result;

		if (source == null) {

			result = null;

		} else if (valueFilter == null) {

			result = createCopy(source);

		} else {

			switch (valueFilter) {

			case NONE:
				result = createCopy(source);
				break;

			case NULL:

				// Removes only the cluster with a null value.
				result = new Partition<E>(source.getLabel());

				for (Cluster<E> cluster : source.getClusters()) {

					if (cluster.getValue() != null) {

						result.putAll(cluster.getItems(), cluster.getValue());
					}
				}

				break;

			case ZERO:

				result = new Partition<E>(source.getLabel());

				for (Cluster<E> cluster : source.getClusters()) {

					Value value = cluster.getValue();

					// Removes the null-valued cluster as well as clusters whose numeric value is
					// 0. Clusters with non-numeric values are always kept.
					if ((value != null) && (value.isNotNumber() || (value.doubleValue() != 0.))) {

						result.putAll(cluster.getItems(), cluster.getValue());
					}
				}

				break;

			default:
				result = createCopy(source);
			}
		}

		return result;
	}

	/**
	 * Clones a partition.
	 * @param source a non-null partition to clone.
	 * @return a partition
	 */
	public static <E> Partition<E> createCopy(Partition<E> source) {

		Partition<E> result;

		if (source == null) {

			result = null;

		} else {

			// Clusters are rebuilt under the same label; the criteria is not set on the copy.
			result = new Partition<E>(source.getLabel());

			for (Cluster<E> cluster : source.getClusters()) {

				result.putAll(cluster.getItems(), cluster.getValue());
			}
		}

		return result;
	}

	/**
	 * Creates a counted grouping partition.
	 * @param source net to partition.
	 * @param label the partition variable label.
	 * @param start the intervals smallest value. If the value is null, minimal value is used
	 * @param count intervals count.
	 * @param end the intervals highest value. If the value is null, maximal value is used
	 * @return a partition
	 */
	public static Partition<Individual> createCountedGrouping(Net source, String label, Double start, Double count, Double end) throws PuckException {

		Partition<Individual> result =
					create(source, PartitionCriteria.createCountedGrouping(label, null, start, count, end));

		return result;
	}

	/**
	 * Creates a counted grouping partition.
	 * @param source net to partition.
	 * @param label the partition variable label.
	 * @param labelParameter the partition variable label parameter.
	 * @param start the intervals smallest value. If the value is null, minimal value is used
	 * @param count intervals count.
	 * @param end the intervals highest value. If the value is null, maximal value is used
	 * @return a partition
	 */
	public static Partition<Individual> createCountedGrouping(Net source, String label, String labelParameter, Double start, Double count, Double end) throws PuckException {

		Partition<Individual> result =
					create(source, PartitionCriteria.createCountedGrouping(label, labelParameter, start, count, end));

		return result;
	}

	/**
	 * Creates a counted grouping partition.
	 * @param title the partition title.
	 * @param source net to partition.
	 * @param label the partition variable label.
	 * @param start the intervals smallest value. If the value is null, mininal value is used
	 * @param count intervals count.
	 * @param end the intervals highest value. If the value is null, maximal value is used
	 * @return a partition
	 */
	public static Partition<Individual> createCountedGrouping(String title, Individuals source, String label, Double start, Double count, Double end) throws PuckException {

		Partition<Individual> result =
					create(title, source, PartitionCriteria.createCountedGrouping(label, null, start, count, end));

		return result;
	}

	/**
	 * Creates a counted grouping partition.
	 * @param title the partition title.
	 * @param source net to partition.
	 * @param label the partition variable label.
	 * @param labelParameter the partition variable label parameter.
	 * @param start the intervals smallest value. If the value is null, mininal value is used
	 * @param count intervals count.
	 * @param end the intervals highest value. If the value is null, maximal value is used
	 * @return a partition
	 */
	public static Partition<Individual> createCountedGrouping(String title, Individuals source, String label, String labelParameter, Double start, Double count, Double end) throws PuckException {

		Partition<Individual> result =
					create(title, source, PartitionCriteria.createCountedGrouping(label, labelParameter, start, count, end));

		return result;
	}

	/**
	 * Creates a grouping partition.
	 * @param source net to partition.
	 * @param label the partition variable label.
	 * @param intervals the values intervals.
	 * @return a partition
	 */
	public static Partition<Individual> createGrouping(Net source, String label, Intervals intervals) throws PuckException {

		Partition<Individual> result =
					create(source, PartitionCriteria.createGrouping(label, null, intervals));

		return result;
	}

	/**
	 * Creates a grouping partition.
	 * @param source net to partition.
	 * @param label the partition variable label.
	 * @param steps the list of values describing the intervals.
	 * @return a partition
	 */
	public static Partition<Individual> createGrouping(Net source, String label, String steps) throws PuckException {

		Partition<Individual> result =
					create(source, PartitionCriteria.createGrouping(label, null, getIntervals(steps)));

		return result;
	}

	/**
	 * Creates a grouping partition.
	 * @param title the partition title.
	 * @param source net to partition.
	 * @param label the partition variable label.
	 * @param intervals the values intervals.
	 * @return a partition
	 */
	public static Partition<Individual> createGrouping(String title, Individuals source, String label, Intervals intervals) throws PuckException {

		Partition<Individual> result = create(title, source, PartitionCriteria.createGrouping(label, null, intervals));

		return result;
	}

	/**
	 * Creates a grouping partition.
	 * @param title the partition title.
	 * @param source net to partition.
	 * @param label the partition variable label.
	 * @param steps the list of values describing the grouping steps.
	 * @return a partition
	 */
	public static Partition<Individual> createGrouping(String title, Individuals source, String label, String steps) throws PuckException {

		Partition<Individual> result = create(title, source, PartitionCriteria.createGrouping(label, null, getIntervals(steps)));

		return result;
	}

	/**
	 * Creates a grouping partition.
	 * @param title the partition title
	 * @param source net to partition.
	 * @param label individual attribute label.
	 * @param labelParameter the label parameter.
	 * @param intervals the values intervals.
	 * @return a partition variable
	 * @throws PuckException if something goes wrong.
	 */
	public static Partition<Individual> createGrouping(String title, Individuals source, String label, String labelParameter, Intervals intervals) throws PuckException {

		Partition<Individual> result = create(title, source, PartitionCriteria.createGrouping(label, labelParameter, intervals));

		return result;
	}

	/**
	 * Creates a grouping partition.
	 * @param title the new partition title
	 * @param source net to partition.
	 * @param label individual attribute label.
	 * @param labelParameter the label parameter.
	 * @param steps the list of values describing the steps.
	 * @return a partition variable
	 * @throws PuckException if something goes wrong.
	 */
	public static Partition<Individual> createGrouping(String title, Individuals source, String label, String labelParameter, String steps) throws PuckException {

		Partition<Individual> result = create(title, source, PartitionCriteria.createGrouping(label, labelParameter, getIntervals(steps)));

		return result;
	}

	/**
	 * Reclassifies a clustered object partition into a partition with numeric clusters values : 1 for the first cluster, 2 for the second, etc.<br>
	 * If the values of source partition are numerics, returns the source partition.
	 * @param source source partition to reclassify.
	 * @return a numeric partition
	 */
	public static <E> Partition<E> createNumerized(Partition<E> source) {

		Partition<E> result;

		// TODO use cluster.setValue(new Value(1, 2, 3 ...));
		if (source == null) {

			result = null;

		} else if (source.isNumeric()) {

			// The source instance itself is returned, not a copy, so changes to the result also
			// affect the source.
			result = source;

		} else {

			result = new Partition<E>();
			result.setLabel(source.getLabel());

			List<Cluster<E>> clusterList = source.getClusters().toListSortedByValue();

			// Values are replaced by ranks starting at 1, in cluster value order; clusters "a",
			// "b", "c" become 1, 2, 3. The criteria is not carried over.
			for (int i = 1; i <= clusterList.size(); i++) {

				result.putAll(clusterList.get(i - 1).getItems(), new Value(i));
			}
		}

		return result;
	}

	/**
	 * Creates a raw partition from a variable.
	 */
	public static Partition<Individual> createRaw(Net source, String label) throws PuckException {

		Partition<Individual> result = create(source, PartitionCriteria.createRaw(label, null));

		return result;
	}

	/**
	 * Creates a raw partition from a variable.
	 */
	public static Partition<Individual> createRaw(Net source, String label, String labelParameter) throws PuckException {

		Partition<Individual> result = create(source, PartitionCriteria.createRaw(label, labelParameter));

		return result;
	}

	/**
	 * Creates a raw partition with variable title as partition title.
	 * @param title the partition title, also used as criteria label.
	 * @param source individuals to partition.
	 * @return a raw partition
	 */
	public static Partition<Individual> createRaw(String title, Individuals source) throws PuckException {

		return create(title, source, PartitionCriteria.createRaw(title));
	}

	/**
	 * Creates a raw partition from a variable.
	 * @param title the variable title to create.
	 * @param source net to partition.
	 * @param label individual attribute label.
	 * @return a raw partition variable
	 */
	public static Partition<Individual> createRaw(String title, Individuals source, String label) throws PuckException {

		Partition<Individual> result = create(title, source, PartitionCriteria.createRaw(label, null));

		return result;
	}

	/**
	 * Creates a raw partition from a variable.
	 * @param title the partition title.
	 * @param source net to partition.
	 * @param label individual attribute label.
	 * @param labelParameter the label parameter.
	 * @return a raw partition variable
	 */
	public static Partition<Individual> createRaw(String title, Individuals source, String label, String labelParameter) throws PuckException {

		Partition<Individual> result = create(title, source, PartitionCriteria.createRaw(label, labelParameter));

		return result;
	}

	/**
	 * Creates a sized grouping partition.
	 * @param source individuals to partition.
	 * @param label the partition variable label.
	 * @param start the intervals smallest value. If the value is null, minimal value is used
	 * @param size the intervals size.
	 * @param end the intervals highest value. If the value is null, maximal value is used.
	 * @return a partition
	 */
	public static Partition<Individual> createSizedGrouping(Net source, String label, Double start, Double size, Double end) throws PuckException {

		Partition<Individual> result =
					create(source, PartitionCriteria.createSizedGrouping(label, null, start, size, end));

		return result;
	}

	/**
	 * Creates a sized grouping partition.
	 * @param source individuals to partition.
	 * @param label the partition variable label.
	 * @param labelParameter the partition variable label parameter.
	 * @param start the intervals smallest value. If the value is null, minimal value is used
	 * @param size the intervals size.
	 * @param end the intervals highest value. If the value is null, maximal value is used.
	 * @return a partition
	 */
	public static Partition<Individual> createSizedGrouping(Net source, String label, String labelParameter, Double start, Double size, Double end) throws PuckException {

		Partition<Individual> result =
					create(source, PartitionCriteria.createSizedGrouping(label, labelParameter, start, size, end));

		return result;
	}

	/**
	 * Creates a sized grouping partition.
	 * @param title the partition title.
	 * @param source individuals to partition.
	 * @param label the partition variable label.
	 * @param start the intervals smallest value. If the value is null, mininal value is used
	 * @param size the intervals size.
	 * @param end the intervals highest value. If the value is null, maximal value is used.
	 * @return a partition
	 */
	public static Partition<Individual> createSizedGrouping(String title, Individuals source, String label, Double start, Double size, Double end) throws PuckException {

		Partition<Individual> result =
					create(title, source, PartitionCriteria.createSizedGrouping(label, null, start, size, end));

		return result;
	}

	/**
	 * Creates a sized grouping partition.
	 * @param title the partition title.
	 * @param source individuals to partition.
	 * @param label the partition variable label.
	 * @param labelParameter the partition variable label parameter.
	 * @param start the intervals smallest value. If the value is null, mininal value is used
	 * @param size the intervals size.
	 * @param end the intervals highest value. If the value is null, maximal value is used.
	 * @return a partition
	 */
	public static Partition<Individual> createSizedGrouping(String title, Individuals source, String label, String labelParameter, Double start, Double size, Double end)
			throws PuckException {

		Partition<Individual> result =
					create(title, source, PartitionCriteria.createSizedGrouping(label, labelParameter, start, size, end));

		return result;
	}

	/**
	 * Tells a value corresponding to a binarizing of a source.
	 * null value stays null, other values match the pattern.
	 * @param value the source value.
	 * @param pattern the pattern to binarize values.
	 * @return a binarized value.
	 */
	public static Value getBinarizedValue(Value value, String pattern) {

		// The only wildcard is '*', turned into the regex '.*'. Every other character keeps its
		// regex meaning, and String.matches requires the whole value to match.
		Value result;

		if (value == null) {

			result = null;

		} else {

			if (StringUtils.isEmpty(pattern)) {

				// Any non null value.
				result = new Value("nonnull");

			} else if (value.stringValue().matches(pattern.replaceAll("\\*", ".*"))) {

				// A matching value is replaced by the pattern text itself, so all matching items
				// share one cluster named after the pattern. Every non-matching item gets a null
				// value.
				result = new Value(pattern);

			} else {

				result = null;
			}
		}

		return result;
	}

	/**
	 * Creates a binarization of values.
	 * null value stays null, other values match the pattern.
	 * @param source a values collection.
	 * @param pattern the pattern to binarize values. Use star pattern to indicate every non-null value. Use null pattern to
	 * leave source unchanged.
	 * @return binarized values
	 */
	public static NumberedValues getBinarizedValues(NumberedValues source, String pattern) {

		NumberedValues result;

		if (source == null) {

			result = null;

		} else if (pattern == null) {

			// Result is source untransformed.
			result = source;

		} else {

			// Ids are carried over unchanged; only the values are replaced, nulls included.
			result = new NumberedValues(source.size());

			for (Integer id : source.keySet()) {

				Value sourceValue = source.get(id);
				Value targetValue = getBinarizedValue(sourceValue, pattern);

				result.put(id, targetValue);
			}
		}

		return result;
	}

	/**
	 * Creates a binarization of values.
	 * null values stays null, other values match the pattern.
	 * @param source a values collection.
	 * @param pattern the pattern to binarize values. Use star pattern to indicate every non-null value. Use null pattern to
	 * leave source unchanged.
	 * @return binarized values
	 */
	public static Values getBinarizedValues(Values source, String pattern) {

		Values result;

		if (source == null) {

			result = null;

		} else if (pattern == null) {

			// Result is source untransformed.
			result = source;

		} else {

			// One output entry per source entry, in the same order, so positional matching with
			// the source still holds.
			result = new Values(source.size());

			for (Value sourceValue : source) {

				result.add(getBinarizedValue(sourceValue, pattern));
			}
		}

		return result;
	}

	/**
	 * Tells the interval containing a value.
	 * @param value the value.
	 * @return the matching interval or null otherwise.
	 */
	public static Value getGroupingValue(Value value, Intervals intervals) {

		Value result;

		// Null or non-numeric values, and numbers outside every interval, map to null. intervals
		// must not be null.
		if ((value == null) || value.isNotNumber()) {

			result = null;

		} else {

			Interval interval = intervals.find(value.doubleValue());

			if (interval == null) {

				result = null;

			} else {

				// The value wraps the interval itself, so items falling into the same interval
				// share a cluster.
				result = new Value(interval);
			}
		}

		return result;
	}

	/**
	 * Creates a grouping of values.
	 * @param source a values collection.
	 * @param intervals a set of consecutive intervals.
	 * @return grouped values
	 */
	public static NumberedValues getGroupingValues(NumberedValues source, Intervals intervals) {

		NumberedValues result;

		if (source == null) {

			result = null;

		} else if (intervals == null) {

			// Nothing to do.
			result = source;

		} else {

			// Ids are carried over unchanged; values outside every interval become null.
			result = new NumberedValues(source.size());

			for (Integer id : source.keySet()) {

				Value sourceValue = source.get(id);
				Value targetValue = getGroupingValue(sourceValue, intervals);

				result.put(id, targetValue);
			}
		}

		return result;
	}

	/**
	 * Creates a grouping of values.
	 * @param source a values collection.
	 * @param intervals the intervals set to apply.
	 * @return grouped values
	 */
	public static Values getGroupingValues(Values source, Intervals intervals) {

		Values result;

		if (source == null) {

			result = null;

		} else if (intervals == null) {

			// Nothing to do.
			result = source;

		} else {

			// One output entry per source entry, in the same order, so positional matching with
			// the source still holds.
			result = new Values(source.size());

			for (Value sourceValue : source) {

				result.add(getGroupingValue(sourceValue, intervals));
			}
		}

		return result;
	}

	/**
	 * Tells the intervals according to a list of values describing the steps.
	 * @param steps a list of numeric values.
	 * @return a list of intervals.
	 */
	public static Intervals getIntervals(String steps) {

		// Tokens are split on whitespace, non-numeric tokens are skipped, and the rest are sorted.
		// So "10 x 0 5" yields [0,5), [5,10]. Blank input gives an empty Intervals.
		Intervals result = new Intervals();

		if (StringUtils.isNotBlank(steps)) {

			List<Double> values = new ArrayList<Double>();

			for (String string : steps.split("[\\s]+")) {

				if (NumberUtils.isNumber(string)) {

					values.add(Double.parseDouble(string));
				}
			}

			Collections.sort(values);

			// A single step gives the degenerate closed interval [v,v], which matches only that
			// exact value.
			if (values.size() == 1) {

				Interval interval = new Interval(values.get(0), EndpointStatus.INCLUDED, values.get(0), EndpointStatus.INCLUDED);

				result.add(interval);

			} else {

				if (values.size() > 1) {

					// n sorted steps give n-1 consecutive intervals sharing their boundaries. A
					// repeated step gives a degenerate interval, e.g. "0 5 5" yields [0,5) and
					// [5,5].
					for (int index = 0; index < values.size() - 1; index++) {

						Interval interval;

						// The last interval includes its upper bound.
						if (index == values.size() - 2) {

							interval = new Interval(values.get(index), EndpointStatus.INCLUDED, values.get(index + 1), EndpointStatus.INCLUDED);

						} else {

							interval = new Interval(values.get(index), EndpointStatus.INCLUDED, values.get(index + 1), EndpointStatus.EXCLUDED);
						}

						result.add(interval);
					}
				}
			}
		}

		return result;
	}

	/**
	 * Creates a list of intervals. The size of each interval approaches but does not exceed {@code size}.
	 * @param start the smallest high bound. If the start value is null, the minimal value of source is used.
	 * @param count intervals count.
	 * @param end the biggest low bound. If the end value is nill, the maximal value of source is used.
	 * @return a list of intervals.
	 * @throws PuckException if there are too many intervals.
	 */
	public static Intervals getIntervalsByCount(Double start, Double count, Double end) throws PuckException {

		Intervals result =
					getIntervalsByCount(start, count, end, MIN_VALUE, MAX_VALUE);

		return result;
	}

	/**
	 * Creates a list of intervals. The size of each interval approaches but does not exceed {@code size}.
	 * @param start the smallest high bound. If the start value is null, the minimal value of source is used.
	 * @param count intervals count.
	 * @param end the biggest low bound. If the end value is nill, the maximal value of source is used.
	 * @return a list of intervals.
	 * @throws PuckException if there are too many intervals.
	 */
	public static Intervals getIntervalsByCount(Double start, Double count, Double end, Double min, Double max) throws PuckException {

		// Check count.
		if ((count == null) || (count == 0.)) {

			// TODO Throw exception ?
			count = 1.;
		}

		// Compute limits.
		double targetStart = (start == null) ? ((min == null) ? MIN_VALUE : min) : start;
		double targetEnd = (end == null) ? ((max == null) ? MAX_VALUE : max) : end;
		double targetSize;

		// A null or zero count has already been replaced by 1, giving a single interval. When both
		// limits are whole numbers, the size is rounded up so every boundary stays an integer.
		// With start 0, end 10 and count 3, the size is ceil(3.33) = 4, giving [0,4), [4,8),
		// [8,10]. The count produced can therefore be lower than the one requested. Otherwise the
		// size is the exact quotient, e.g. 0.5 to 2.0 with count 3 gives size 0.5.
		if (MathUtils.isDecimalInteger(targetStart) && MathUtils.isDecimalInteger(targetEnd)) {

			// No further decimal number.
			targetSize = Math.ceil((targetEnd - targetStart) / count);

		} else {

			targetSize = (targetEnd - targetStart) / count;
		}

		// Start and end are passed already resolved, so getIntervalsBySize always takes its
		// ascending branch from here. It adds a catch-all interval only when start lies above min
		// or end lies below max.
		Intervals result =
					getIntervalsBySize(targetStart, targetSize, targetEnd, min, max);

		return result;
	}

	/**
	 * Creates a list of intervals. The size of each interval approaches but does not exceed {@code size}.
	 * @param start the smallest high bound. If the start value is null, the minimal value of source is used.
	 * @param size the size of each interval.
	 * @param end the biggest low bound. If the end value is nill, the maximal value of source is used.
	 * @return a list of intervals.
	 * @throws PuckException if there are too many intervals.
	 */
	public static Intervals getIntervalsBySize(Double start, Double size, Double end) throws PuckException {

		Intervals result =
					getIntervalsBySize(start, size, end, MIN_VALUE, MAX_VALUE);

		return result;
	}

	/**
	 * Creates a list of intervals. The size of each interval approaches but does not exceed {@code size}.
	 * @param start the smallest high bound. If the start value is null, the minimal value of source is used.
	 * @param size the size of each interval.
	 * @param end the biggest low bound. If the end value is nill, the maximal value of source is used.
	 * @return a list of intervals.
	 * @throws PuckException if there are too many intervals.
	 */
	public static Intervals getIntervalsBySize(Double start, Double size, Double end, Double min, Double max) throws PuckException {

		// Compute limits.
		double targetStart = (start == null) ? ((min == null) ? MIN_VALUE : min) : start;
		double targetEnd = (end == null) ? ((max == null) ? MAX_VALUE : max) : end;
		// A null size defaults to 1, giving unit-wide intervals.
		double targetSize = (size == null) ? 1. : size;

		// With a size of zero and end above start this is infinite, so the check below throws.
		// With end equal to start it is NaN, the check passes, and the loops below produce
		// nothing.
		double intervalCount = ((targetEnd - targetStart) / targetSize);

		// Check interval count.
		if (intervalCount > MAX_INTERVALS) {

			throw PuckExceptions.OVERFLOW.create("Too numerous intervals: " + intervalCount + " > " + MAX_INTERVALS + ".");
		}

		// Produce intervals.
		Intervals result = new Intervals();

		// When only end is given, intervals are laid out downward from end so that their
		// boundaries line up on end instead of on start. The loop builds them from high to low,
		// and the list is reversed afterwards into ascending order. The top interval is closed on
		// end; the lowest is clipped to start and closed there.
		if ((start == null) && (end != null)) {

			for (double value = targetEnd; value > targetStart; value -= targetSize) {

				Interval interval;

				if (value - targetSize <= targetStart) {

					interval = new Interval(targetStart, EndpointStatus.INCLUDED, value, EndpointStatus.INCLUDED);

				} else {

					interval = new Interval(value - targetSize, EndpointStatus.INCLUDED, value, (value == targetEnd) ? EndpointStatus.INCLUDED : EndpointStatus.EXCLUDED);
				}

				result.add(interval);
			}

			Collections.reverse(result);

		} else {

			// Ascending layout anchored on start. Every interval is closed below and open above,
			// except the last, which is clipped to end and closed. With start 0, size 4 and end 10
			// this gives [0,4), [4,8), [8,10]. When start is not below end, no regular interval is
			// produced.
			for (double value = targetStart; value < targetEnd; value += targetSize) {

				Interval interval;

				if (value + targetSize >= targetEnd) {

					interval = new Interval(value, EndpointStatus.INCLUDED, targetEnd, EndpointStatus.INCLUDED);

				} else {

					interval = new Interval(value, EndpointStatus.INCLUDED, value + targetSize, EndpointStatus.EXCLUDED);
				}

				result.add(interval);
			}
			
			// TODO add a infinite interval ?
		}

		// Add additional intervals.
		if ((start != null) && (min < start)) {

			result.add(new Interval(min, EndpointStatus.INCLUDED, start, EndpointStatus.EXCLUDED));
		}

		// Catch-all interval above an explicit end, open at end and closed at max. It is appended
		// last.
		if ((end != null) && (end < max)) {

			result.add(new Interval(end, EndpointStatus.EXCLUDED, max, EndpointStatus.INCLUDED));
		}

		return result;
	}

	/**
	 * Retrieves values according to a partition criteria.
	 * @param values source values.
	 * @param criteria the partitioning criteria.
	 * @return filtered or undisturbed values
	 * @throws PuckException if something goes wrong.
	 */
	public static NumberedValues getPartitionValues(NumberedValues values, PartitionCriteria criteria) throws PuckException {

		NumberedValues result;

		if (values == null) {

			result = null;

		} else if (criteria == null) {

			// Without criteria, as with RAW, the same instance is returned untransformed.
			result = values;

		} else {

			switch (criteria.getType()) {

			case RAW:

				result = values;
				break;

			case BINARIZATION:

				result = getBinarizedValues(values, criteria.getPattern());
				break;

			case FREE_GROUPING:

				result = getGroupingValues(values, criteria.getIntervals());
				break;

			case SIZED_GROUPING:

				// Without an explicit start or end, the observed minimum and maximum of the values
				// become the limits. They are also the far ends of the catch-all intervals added
				// around an explicit start or end.
				Intervals sizedIntervals =
							getIntervalsBySize(criteria.getStart(), criteria.getSize(), criteria.getEnd(), values.min(), values.max());

				result = getGroupingValues(values, sizedIntervals);
				break;

			case COUNTED_GROUPING:

				Intervals countIntervals =
							getIntervalsByCount(criteria.getStart(), criteria.getCount(), criteria.getEnd(), values.min(), values.max());

				result = getGroupingValues(values, countIntervals);
				break;

			default:

				// An unhandled criteria type yields an empty value set.
				result = new NumberedValues();
			}
		}

		return result;
	}

	/**
	 * Retrieves values according to a partition criteria.
	 * @param source source values.
	 * @param criteria the partitioning criteria.
	 * @return filtered or undisturbed values
	 * @throws PuckException if something goes wrong.
	 */
	public static Values getPartitionValues(Values source, PartitionCriteria criteria) throws PuckException {

		Values result;

		if (source == null) {

			result = null;

		} else if (criteria == null) {

			// Without criteria, as with RAW, the same instance is returned untransformed.
			result = source;

		} else {

			switch (criteria.getType()) {

			case RAW:

				result = source;
				break;

			case BINARIZATION:

				result = getBinarizedValues(source, criteria.getPattern());
				break;

			case FREE_GROUPING:

				result = getGroupingValues(source, criteria.getIntervals());
				break;

			case SIZED_GROUPING:

				// Same limits as the numbered variant, taken from the observed minimum and maximum
				// of the list.
				Intervals sizedIntervals =
							getIntervalsBySize(criteria.getStart(), criteria.getSize(), criteria.getEnd(), source.min(), source.max());

				result = getGroupingValues(source, sizedIntervals);
				break;

			case COUNTED_GROUPING:

				Intervals countedIntervals =
							getIntervalsByCount(criteria.getStart(), criteria.getCount(), criteria.getEnd(), source.min(), source.max());

				result = getGroupingValues(source, countedIntervals);
				break;

			default:

				// An unhandled criteria type yields an empty value list.
				result = new Values();
			}
		}

		return result;
	}
}
