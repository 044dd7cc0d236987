/*
 * Drives the attribute filter dialog from a test thread: each test opens it on the event thread
 * with fixed descriptors, finds its window by title, works its widgets inside event-thread actions
 * and then reads the AttributeFilter, or null, that its Future yields within the kit's ten-second
 * timeout.
 */
package org.pelvatec.puckgui.views;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.pelvatec.puckgui.views.SwingTestKit.button;
import static org.pelvatec.puckgui.views.SwingTestKit.clickLater;
import static org.pelvatec.puckgui.views.SwingTestKit.close;
import static org.pelvatec.puckgui.views.SwingTestKit.dialog;
import static org.pelvatec.puckgui.views.SwingTestKit.edt;
import static org.pelvatec.puckgui.views.SwingTestKit.find;
import static org.pelvatec.puckgui.views.SwingTestKit.items;
import static org.pelvatec.puckgui.views.SwingTestKit.open;
import static org.pelvatec.puckgui.views.SwingTestKit.result;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;
import org.pelvatec.puck.net.workers.AttributeDescriptor;
import org.pelvatec.puck.net.workers.AttributeDescriptor.Scope;
import org.pelvatec.puck.net.workers.AttributeDescriptors;
import org.pelvatec.puck.net.workers.AttributeFilter;

class AttributeFilterInputDialogTest {

	private static final String TITLE = "Filter Exogenous Attribute";

	/**
	 * Six descriptors over four scopes; the two RELATION ones carry the names Godparent and
	 * Apprentice, which are also passed as the relation list that the target box offers by name.
	 */
	private static Future<AttributeFilter> openDialog() {
		AttributeDescriptors descriptors = new AttributeDescriptors();
		descriptors.add(new AttributeDescriptor(Scope.CORPUS, null, "SOURCE"));
		descriptors.add(new AttributeDescriptor(Scope.INDIVIDUALS, null, "OCCUPATION"));
		descriptors.add(new AttributeDescriptor(Scope.INDIVIDUALS, null, "BIRTH_PLACE"));
		descriptors.add(new AttributeDescriptor(Scope.FAMILIES, null, "MARR_DATE"));
		descriptors.add(new AttributeDescriptor(Scope.RELATION, "Godparent", "ROLE"));
		descriptors.add(new AttributeDescriptor(Scope.RELATION, "Apprentice", "TRADE"));
		return open(() -> AttributeFilterInputDialog.showDialog(Arrays.asList("Godparent", "Apprentice"), descriptors));
	}

	/**
	 * find returns a raw list of JComboBox, hence the unchecked cast; boxes come in the order they
	 * were added, so 0 is the target box and 1 the label box.
	 */
	@SuppressWarnings("unchecked")
	private static JComboBox<Object> comboBox(JDialog dialog, int index) {
		return find(dialog, JComboBox.class).get(index);
	}

	@Test
	void filterGivesTheChosenTargetLabelAndMode() throws Exception {
		Future<AttributeFilter> future = openDialog();
		JDialog dialog = dialog(TITLE);
		JComboBox<Object> target = comboBox(dialog, 0);
		JComboBox<Object> label = comboBox(dialog, 1);

		// Runs as one event-thread action ending with Filter, which hides the modal dialog so its
		// show call returns and completes the future. The target box lists the five non-relation
		// scopes and then the relation names in the order given, and INDIVIDUALS shows its labels
		// sorted, BIRTH_PLACE before OCCUPATION, though they were added the other way round.
		edt(() -> {
			assertEquals(List.of("ALL", "CORPUS", "INDIVIDUALS", "FAMILIES", "RELATIONS", "Godparent", "Apprentice"), items(target));
			target.setSelectedItem("INDIVIDUALS");
			assertEquals(List.of("BIRTH_PLACE", "OCCUPATION"), items(label));
			target.setSelectedItem("Apprentice");
			assertEquals(List.of("TRADE"), items(label));
			label.setSelectedItem("TRADE");
			button(dialog, "remove").doClick();
			button(dialog, "Filter").doClick();
		});
		AttributeFilter filter = result(future);

		assertEquals(AttributeFilter.Scope.RELATION, filter.getScope());
		assertEquals("Apprentice", filter.getOptionalRelationName());
		assertEquals("TRADE", filter.getLabel());
		assertEquals(AttributeFilter.Mode.REMOVE, filter.getMode());
	}

	@Test
	void nextOpeningStartsFromTheLastFilterAndCancelGivesNull() throws Exception {
		Future<AttributeFilter> first = openDialog();
		JDialog dialog = dialog(TITLE);
		// The first opening sets the state that the second must show, so the test does not depend
		// on what earlier tests left.
		edt(() -> {
			comboBox(dialog, 0).setSelectedItem("FAMILIES");
			comboBox(dialog, 1).setSelectedItem("MARR_DATE");
			button(dialog, "capitalize value").doClick();
			button(dialog, "Filter").doClick();
		});
		assertEquals(AttributeFilter.Scope.FAMILIES, result(first).getScope());

		Future<AttributeFilter> second = openDialog();
		JDialog next = dialog(TITLE);
		edt(() -> {
			assertEquals("FAMILIES", comboBox(next, 0).getSelectedItem());
			assertEquals("MARR_DATE", comboBox(next, 1).getSelectedItem());
			assertTrue(button(next, "capitalize value").isSelected());
			button(next, "Cancel").doClick();
		});

		assertNull(result(second));
	}

	@Test
	void blankLabelIsRefusedAndTheCloseBoxGivesNull() throws Exception {
		Future<AttributeFilter> future = openDialog();
		JDialog dialog = dialog(TITLE);
		edt(() -> comboBox(dialog, 1).setSelectedItem("  "));

		// clickLater, not edt: the click opens a modal message whose show blocks that event-thread
		// task, so waiting on it would stall until the message closed.
		clickLater(button(dialog, "Filter"));
		JDialog message = dialog("Invalid input");
		assertEquals("Please, enter a label not empty.", find(message, JOptionPane.class).get(0).getMessage());
		edt(() -> button(message, "OK").doClick());
		// The filter dialog is still up after OK, so the blank label was refused rather than
		// accepted.
		assertTrue(dialog.isShowing());

		close(dialog);
		assertNull(result(future));
	}

	@Test
	void mainOpensTheDialogWithItsIcon() throws Exception {
		// main returns nothing, so the callable yields null; result then waits for main to end
		// after the close box.
		Future<Object> future = open(() -> {
			AttributeFilterInputDialog.main(new String[0]);
			return null;
		});
		JDialog dialog = dialog(TITLE);
		assertFalse(dialog.getIconImages().isEmpty());

		close(dialog);
		result(future);
	}
}
