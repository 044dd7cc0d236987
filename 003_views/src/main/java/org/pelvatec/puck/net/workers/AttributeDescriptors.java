package org.pelvatec.puck.net.workers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * A list of attribute descriptors.
 */
public class AttributeDescriptors extends ArrayList<AttributeDescriptor> {

	private static final long serialVersionUID = 1L;

	/**
	 * @return a new list of the distinct labels, in the descriptors' order.
	 */
	public List<String> labels() {
		List<String> result = new ArrayList<String>();
		for (AttributeDescriptor descriptor : this) {
			if (!result.contains(descriptor.getLabel())) {
				result.add(descriptor.getLabel());
			}
		}
		return result;
	}

	/**
	 * @return a new list of the distinct labels, sorted.
	 */
	public List<String> labelsSorted() {
		List<String> result = labels();
		Collections.sort(result);
		return result;
	}

	/**
	 * @return the descriptors of a scope.
	 */
	public AttributeDescriptors findByScope(AttributeDescriptor.Scope scope) {
		return find(descriptor -> descriptor.getScope() == scope);
	}

	/**
	 * @return the descriptors of a relation model's attributes.
	 */
	public AttributeDescriptors findByRelationModelName(String relationModelName) {
		return find(descriptor -> Objects.equals(descriptor.getRelationModelName(), relationModelName));
	}

	private AttributeDescriptors find(Predicate<AttributeDescriptor> predicate) {
		AttributeDescriptors result = new AttributeDescriptors();
		for (AttributeDescriptor descriptor : this) {
			if (predicate.test(descriptor)) {
				result.add(descriptor);
			}
		}
		return result;
	}
}
