/*
 * Checks PartitionMaker on small fixtures: individuals from net(), families, relations, graph
 * nodes, chains, bare values, and hand-made Integer partitions from partition(). Each assertion
 * compares a describe() string, in which clusters are sorted with null first and shown as
 * value=[item keys]. The expected strings therefore also fix cluster order, interval endpoints,
 * and which empty clusters exist.
 */
package org.pelvatec.puck.partitions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.Test;
import org.pelvatec.puck.PuckException;
import org.pelvatec.puck.census.chains.Chain;
import org.pelvatec.puck.graphs.Node;
import org.pelvatec.puck.net.Families;
import org.pelvatec.puck.net.Family;
import org.pelvatec.puck.net.Individual;
import org.pelvatec.puck.net.Net;
import org.pelvatec.puck.net.relations.Relation;
import org.pelvatec.puck.net.relations.Relations;
import org.pelvatec.puck.util.Value;

class PartitionMakerTest {

	/** A net whose individual i + 1 has values[i] as its attribute label, none where null. */
	private static Net net(String label, String... values) {
		Net result = new Net("net");
		for (int index = 0; index < values.length; index++) {
			Individual individual = new Individual(index + 1);
			// Leaving the attribute unset makes getValue return null, so that individual is
			// expected in the null cluster.
			if (values[index] != null) {
				individual.setAttribute(label, values[index]);
			}
			result.individuals().add(individual);
		}
		return result;
	}

	/** The clusters sorted by value, each as value=[item keys]. */
	private static <E> String describe(Partition<E> partition, Function<E, Object> key) {
		List<String> result = new ArrayList<String>();
		// Value order: numbers compare numerically, intervals by bounds, and a number against a
		// text by their strings, so 3 sorts before a.
		for (Cluster<E> cluster : partition.getClusters().toListSortedByValue()) {
			List<Object> keys = new ArrayList<Object>();
			cluster.getItems().forEach(item -> keys.add(key.apply(item)));
			result.add(cluster.getValue() + "=" + keys);
		}
		return String.join(" ", result);
	}

	private static String describe(Partition<Individual> partition) {
		return describe(partition, Individual::getId);
	}

	private static Partition<Integer> partition(Object... valueAndItems) {
		Partition<Integer> result = new Partition<Integer>("p");
		for (int index = 0; index < valueAndItems.length; index += 2) {
			// Arguments alternate a value and an Integer[] of items; putAll creates the cluster
			// even for an empty array, which the cleaning tests need.
			Value value = (valueAndItems[index] == null) ? null : new Value(valueAndItems[index]);
			result.putAll(Arrays.asList((Integer[]) valueAndItems[index + 1]), value);
		}
		return result;
	}

	@Test
	void rawPartitionHasOneClusterPerValue() throws PuckException {
		Partition<Individual> partition = PartitionMaker.createRaw(net("GENDER", "M", "F", "M", null), "GENDER");

		assertEquals("null=[4] F=[2] M=[1, 3]", describe(partition));
		// The partition label is expected to be the net label and the attribute label joined by a
		// space.
		assertEquals("net GENDER", partition.getLabel());
		// Both 5 and 5.0 parse to the whole number 5, so their Values are equal and share one
		// cluster; individual 3 has no AGE.
		assertEquals("null=[3] 5=[1, 2]", describe(PartitionMaker.createRaw("AGE", net("AGE", "5", "5.0", null).individuals())));
	}

	@Test
	void binarizationGathersMatchingValuesUnderThePattern() throws PuckException {
		Net net = net("NAME", "John", "Joan", "Ann", null);

		// John and Joan match Jo* and share a cluster named by the pattern; Ann joins the missing
		// name under null.
		assertEquals("null=[3, 4] Jo*=[1, 2]", describe(PartitionMaker.createBinarization(net, "NAME", "Jo*")));
		// With an empty pattern every present value is expected under nonnull.
		assertEquals("null=[4] nonnull=[1, 2, 3]", describe(PartitionMaker.createBinarization(net, "NAME", "")));
	}

	@Test
	void binarizedValueWithoutPatternIsNonNull() {
		assertEquals(new Value("nonnull"), PartitionMaker.getBinarizedValue(new Value("John"), null));
	}

	@Test
	void freeGroupingClosesOnlyTheLastInterval() throws PuckException {
		Partition<Individual> partition = PartitionMaker.createGrouping(net("AGE", "5", "10", "20", "25", "old"), "AGE", "0 10 20");

		// Boundaries 0 10 20 give [0, 10) and [10, 20]: 10 falls in the second, 20 is kept by the
		// closed last interval, and 25 and the non-number old both go under null.
		assertEquals("null=[4, 5] [0.0, 10.0)=[1] [10.0, 20.0]=[2, 3]", describe(partition));
	}

	@Test
	void sizedGroupingAddsCatchAllIntervalsAroundExplicitStartAndEnd() throws PuckException {
		Partition<Individual> partition = PartitionMaker.createSizedGrouping(net("AGE", "3", "15", "30", "45"), "AGE", 10., 10., 30.);

		// Inner intervals are [10, 20) and [20, 30]; 3 below start gets [3, 10) and 45 above end
		// gets (30, 45], reaching the extreme values.
		assertEquals("[3.0, 10.0)=[1] [10.0, 20.0)=[2] [20.0, 30.0]=[3] (30.0, 45.0]=[4]", describe(partition));
	}

	@Test
	void sizedGroupingWithOnlyEndClosesTheTopIntervalOnEnd() throws PuckException {
		Partition<Individual> partition = PartitionMaker.createSizedGrouping(net("AGE", "3", "50", "70"), "AGE", null, 10., 50.);

		// Without a start, steps of 10 begin at the smallest value 3 and 50 closes [40, 50]; only
		// intervals holding a value appear as clusters.
		assertEquals("[3.0, 10.0]=[1] [40.0, 50.0]=[2] (50.0, 70.0]=[3]", describe(partition));
	}

	@Test
	void tooManyIntervalsOverflow() {
		PuckException exception = assertThrows(PuckException.class,
				() -> PartitionMaker.createSizedGrouping(net("AGE", "0", "100000"), "AGE", null, 1., null));

		// The message starts with the kind name that PuckExceptions.create puts before the detail.
		assertTrue(exception.getMessage().startsWith("OVERFLOW"));
	}

	@Test
	void countedGroupingRoundsWholeSizesUp() throws PuckException {
		Partition<Individual> partition = PartitionMaker.createCountedGrouping(net("AGE", "0", "5", "10"), "AGE", null, 3., null);

		// Three groups over 0 to 10 need width 10 / 3, about 3.33, which is expected rounded up to
		// 4.
		assertEquals("[0.0, 4.0)=[1] [4.0, 8.0)=[2] [8.0, 10.0]=[3]", describe(partition));
	}

	@Test
	void familiesArePartitionedByTheirAttribute() throws PuckException {
		Families families = new Families();
		for (String type : new String[] { "MARRIED", "UNION", "MARRIED" }) {
			Family family = new Family(families.size() + 10);
			family.getAttributes().put("TYPE", type);
			families.add(family);
		}

		Partition<Family> partition = PartitionMaker.create("families", families, PartitionCriteria.createRaw("TYPE"));

		assertEquals("MARRIED=[10, 12] UNION=[11]", describe(partition, Family::getId));
	}

	@Test
	void relationsArePartitionedByTheirAttribute() throws PuckException {
		Relations relations = new Relations();
		for (String year : new String[] { "1901", "1950", "1999" }) {
			Relation relation = new Relation(relations.size() + 20);
			relation.getAttributes().put("YEAR", year);
			relations.add(relation);
		}

		Partition<Relation> partition = PartitionMaker.create("relations", relations, PartitionCriteria.createGrouping("YEAR", null, PartitionMaker.getIntervals("1900 1950 2000")));

		// 1950 is the included lower bound of the second interval, so relation 21 joins 22.
		assertEquals("[1900.0, 1950.0)=[20] [1950.0, 2000.0]=[21, 22]", describe(partition, Relation::getId));
	}

	@Test
	void nodesGetTheValueAtTheirOwnPosition() throws PuckException {
		List<Node<String>> nodes = new ArrayList<Node<String>>();
		for (String degree : new String[] { "2", "0", "2", "7" }) {
			// Referents are n0 to n3 in list order; degrees 2, 0 and 2 fall in [0, 5), and 7 falls
			// in [5, 10].
			Node<String> node = new Node<String>("n" + nodes.size());
			node.getAttributes().put("DEGREE", degree);
			nodes.add(node);
		}

		Partition<Node<String>> partition = PartitionMaker.create("nodes", nodes, PartitionCriteria.createGrouping("DEGREE", null, PartitionMaker.getIntervals("0 5 10")));

		assertEquals("[0.0, 5.0)=[n0, n1, n2] [5.0, 10.0]=[n3]", describe(partition, Node::getReferent));
	}

	@Test
	void chainsOfASourceClusterShareTheValueOfItsFirstChain() throws PuckException {
		List<Chain> chains = new ArrayList<Chain>();
		for (String width : new String[] { "1", "3", "2" }) {
			Chain chain = new Chain();
			chain.getAttributes().put("WIDTH", width);
			chains.add(chain);
		}
		Partition<Chain> source = new Partition<Chain>();
		source.putAll(chains.subList(0, 2), new Value("a"));
		source.put(chains.get(2), new Value("b"));

		// Chains 0 and 1 share source cluster a, whose first chain has WIDTH 1, so chain 1 is
		// expected under 1 despite its own 3.
		Partition<Chain> partition = PartitionMaker.create("chains", source, PartitionCriteria.createRaw("WIDTH"));

		assertEquals("1=[0, 1] 2=[2]", describe(partition, chains::indexOf));
	}

	@Test
	void valuesPartitionHasOneClusterPerValue() {
		List<Value> values = Arrays.asList(new Value("b"), new Value("a"), new Value("b"));

		assertEquals("a=[a] b=[b, b]", describe(PartitionMaker.create("values", values), Value::stringValue));
	}

	@Test
	void sizeFiltersKeepOrDropEmptyClusters() {
		Partition<Integer> source = partition(null, new Integer[] {}, 1, new Integer[] { 1 }, 2, new Integer[] {}, 4, new Integer[] { 4 }, 5, new Integer[] {});

		// EMPTY drops every empty cluster, null included; TRIM drops empty clusters only at the
		// ends of the value order, here null and 5, keeping the inner 2.
		assertEquals("null=[] 1=[1] 2=[] 4=[4] 5=[]", describe(PartitionMaker.createCleaned(source, PartitionCriteria.SizeFilter.NONE), Object::toString));
		assertEquals("1=[1] 4=[4]", describe(PartitionMaker.createCleaned(source, PartitionCriteria.SizeFilter.EMPTY), Object::toString));
		assertEquals("1=[1] 2=[] 4=[4]", describe(PartitionMaker.createCleaned(source, PartitionCriteria.SizeFilter.TRIM), Object::toString));
	}

	@Test
	void holesAreFilledFromZeroUpToEachValue() {
		Partition<Integer> source = partition(4, new Integer[] { 4 }, null, new Integer[] { 9 }, 1, new Integer[] { 1 });

		// Empty clusters 0, 2 and 3 are expected to fill from zero up to 4 while null stays; when
		// a text value is present, no holes are added.
		assertEquals("null=[9] 0=[] 1=[1] 2=[] 3=[] 4=[4]", describe(PartitionMaker.createCleaned(source, PartitionCriteria.SizeFilter.HOLES), Object::toString));

		Partition<Integer> text = partition("a", new Integer[] { 1 }, 3, new Integer[] { 3 });
		assertEquals("3=[3] a=[1]", describe(PartitionMaker.createCleaned(text, PartitionCriteria.SizeFilter.HOLES), Object::toString));
	}

	@Test
	void trimOfOnlyEmptyClustersOrOfNoClusterKeepsNone() {
		Partition<Integer> source = partition(1, new Integer[] {}, 2, new Integer[] {});

		// When every cluster is empty, TRIM removes them all; an empty partition stays empty.
		assertEquals("", describe(PartitionMaker.createCleaned(source, PartitionCriteria.SizeFilter.TRIM), Object::toString));
		assertEquals("", describe(PartitionMaker.createCleaned(partition(), PartitionCriteria.SizeFilter.TRIM), Object::toString));
	}

	@Test
	void valueFiltersDropNullAndZeroClusters() {
		Partition<Integer> source = partition(null, new Integer[] { 1 }, 0, new Integer[] { 2 }, "x", new Integer[] { 3 }, 7, new Integer[] { 4 });

		// NULL drops only the null cluster; ZERO is expected to drop both the 0 and the null
		// clusters, keeping the text x.
		assertEquals("0=[2] 7=[4] x=[3]", describe(PartitionMaker.createCleaned(source, PartitionCriteria.ValueFilter.NULL), Object::toString));
		assertEquals("7=[4] x=[3]", describe(PartitionMaker.createCleaned(source, PartitionCriteria.ValueFilter.ZERO), Object::toString));
	}

	@Test
	void copyKeepsLabelAndClusters() {
		Partition<Integer> source = partition(2, new Integer[] { 1, 2 }, null, new Integer[] { 3 });

		Partition<Integer> copy = PartitionMaker.createCopy(source);

		assertEquals("p", copy.getLabel());
		assertEquals("null=[3] 2=[1, 2]", describe(copy, Object::toString));
	}

	@Test
	void numerizeRanksClustersByValue() {
		Partition<Integer> source = partition("c", new Integer[] { 1 }, "a", new Integer[] { 2 }, "b", new Integer[] { 3 });

		// Text values are ranked in sorted order, a to 1, b to 2 and c to 3, so item 1 from c ends
		// under 3.
		assertEquals("1=[2] 2=[3] 3=[1]", describe(PartitionMaker.createNumerized(source), Object::toString));

		Partition<Integer> numeric = partition(5, new Integer[] { 1 });
		// A partition whose values are all numbers is expected back as the same instance.
		assertSame(numeric, PartitionMaker.createNumerized(numeric));
	}
}
