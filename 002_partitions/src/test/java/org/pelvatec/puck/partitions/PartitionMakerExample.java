/*
 * Builds a five-person net whose AGE texts are 4, 17, 35, 42 and 68, groups it by the boundaries
 * 0, 18, 65 and 100, then prints each cluster's value and member ids, with clusters in value
 * order.
 */
package org.pelvatec.puck.partitions;

import org.pelvatec.puck.PuckException;
import org.pelvatec.puck.net.Individual;
import org.pelvatec.puck.net.Net;

/**
 * The README's example: groups a few individuals by age and prints each cluster.
 */
public class PartitionMakerExample {

	public static void main(String[] args) throws PuckException {
		Net net = new Net("village");
		String[] ages = { "4", "17", "35", "42", "68" };
		// Ids run from 1, so id - 1 indexes ages.
		for (int id = 1; id <= ages.length; id++) {
			Individual individual = new Individual(id);
			individual.setAttribute("AGE", ages[id - 1]);
			net.individuals().add(individual);
		}

		Partition<Individual> partition = PartitionMaker.createGrouping(net, "AGE", "0 18 65 100");

		for (Cluster<Individual> cluster : partition.getClusters().toListSortedByValue()) {
			System.out.print(cluster.getValue() + ":");
			for (Individual individual : cluster.getItems()) {
				System.out.print(" " + individual.getId());
			}
			System.out.println();
		}
	}
}
