package org.pelvatec.puck.graphs.workers;

import java.util.List;

import org.pelvatec.puck.graphs.Node;
import org.pelvatec.puck.util.Values;

/**
 * Valuates graph nodes by a label.
 */
public class NodeValuator {

	/**
	 * @param source the nodes.
	 * @param label the attribute label.
	 * @return one value per node, in the nodes' order.
	 */
	public static <E> Values get(List<Node<E>> source, String label) {
		Values result = new Values(source.size());
		for (Node<E> node : source) {
			result.add(node.getAttributes().getValue(label));
		}
		return result;
	}
}
