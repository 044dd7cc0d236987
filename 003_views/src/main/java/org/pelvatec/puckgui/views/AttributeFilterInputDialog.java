/*
 * Modal Swing dialog that builds an AttributeFilter from a target scope (all, corpus, individuals,
 * families, relations or one named relation model), an attribute label and one transformation
 * mode. The static showDialog builds the dialog and blocks on setVisible until Cancel, window
 * closing or an accepted Filter hides it, then returns dialogCriteria. Each accepted filter is
 * also kept in the static lastCriteria and loaded back through setCriteria in the next dialog's
 * constructor, so the form reopens with the previous choices. Target indexes 0 to 4 must keep the
 * same order in the target list, its listener, getCriteria and setCriteria.
 */
package org.pelvatec.puckgui.views;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

import org.apache.commons.lang3.StringUtils;
import org.pelvatec.puck.net.workers.AttributeDescriptor;
import org.pelvatec.puck.net.workers.AttributeDescriptors;
import org.pelvatec.puck.net.workers.AttributeFilter;

/**
 * Dialog for entering an attribute filter.
 */
public class AttributeFilterInputDialog extends JDialog {
	private static final long serialVersionUID = 7208254679850378876L;
	private final JPanel contentPanel = new JPanel();
	/**
	 * Result read by showDialog; it is Java's default null until Filter accepts, and it is set
	 * back to null by Cancel and by window closing.
	 */
	private AttributeFilter dialogCriteria;
	/**
	 * Shared by every dialog in the JVM, replaced only when Filter accepts a criteria, and read
	 * once at the end of the constructor.
	 */
	private static AttributeFilter lastCriteria = new AttributeFilter();
	private final ButtonGroup buttonGroupType = new ButtonGroup();
	private JComboBox cmbbxTarget;
	private JComboBox cmbbxLabel;
	private JRadioButton rdbtnClean;
	private JRadioButton rdbtnBlank;
	private JRadioButton rdbtnForcedBlank;
	private JRadioButton rdbtnAnonymizeByNumbering;
	private JRadioButton rdbtnRemove;
	private JRadioButton rdbtnCleanBlank;
	private JRadioButton rdbtnReduceDate;
	private JRadioButton rdbtnUpperCase;
	private JRadioButton rdbtnLowerCase;
	private JRadioButton rdbtnCapitalize;
	private JRadioButton rdbtnTrim;


	/**
	 * Create the dialog.
	 */
	public AttributeFilterInputDialog(List<String> relationModelNames, AttributeDescriptors attributeDescriptors) {

		{
			// Indexes 0 to 4 are these fixed entries; relation model names start at index 5, so
			// with names [A, B] index 6 is B.
			List<String> targetLabels = new ArrayList<String>();
			targetLabels.add("ALL");
			targetLabels.add("CORPUS");
			targetLabels.add("INDIVIDUALS");
			targetLabels.add("FAMILIES");
			targetLabels.add("RELATIONS");
			// A null list is accepted, as main passes one; then only the five fixed targets are
			// offered.
			if (relationModelNames != null) {
				for (String name : relationModelNames) {
					targetLabels.add(name);
				}
			}

			// Being modal makes setVisible(true) in showDialog block until one of the handlers
			// below hides the dialog.
			setModalityType(ModalityType.APPLICATION_MODAL);
			setModal(true);
			setAlwaysOnTop(true);
			setTitle("Filter Exogenous Attribute");
			setIconImage(Toolkit.getDefaultToolkit().getImage(AttributeFilterInputDialog.class.getResource("/org/pelvatec/puckgui/favicon-16x16.jpg")));
			// Closing from the title bar is treated like Cancel, so showDialog returns null.
			addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(final WindowEvent e) {
					dialogCriteria = null;
					setVisible(false);
				}
			});
			setBounds(100, 100, 420, 439);
			getContentPane().setLayout(new BorderLayout());
			contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
			getContentPane().add(contentPanel, BorderLayout.CENTER);
			contentPanel.setLayout(new FormLayout(new ColumnSpec[] {
					FormFactory.RELATED_GAP_COLSPEC,
					FormFactory.DEFAULT_COLSPEC,
					FormFactory.RELATED_GAP_COLSPEC,
					ColumnSpec.decode("default:grow"),
					FormFactory.RELATED_GAP_COLSPEC,},
					new RowSpec[] {
							FormFactory.RELATED_GAP_ROWSPEC,
							FormFactory.DEFAULT_ROWSPEC,
							FormFactory.RELATED_GAP_ROWSPEC,
							FormFactory.DEFAULT_ROWSPEC,
							FormFactory.RELATED_GAP_ROWSPEC,
							RowSpec.decode("default:grow"),
							FormFactory.RELATED_GAP_ROWSPEC,
							FormFactory.DEFAULT_ROWSPEC,}));
			JLabel lblTarget = new JLabel("Target:");
			contentPanel.add(lblTarget, "2, 2, right, default");
			cmbbxTarget = new JComboBox(targetLabels.toArray());
			// cmbbxTarget already selected its first item when it was built, before this listener
			// existed, so no event reaches the not yet created cmbbxLabel; later changes come from
			// the user or from setCriteria.
			cmbbxTarget.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent event) {
					if (event.getStateChange() == ItemEvent.SELECTED) {
						List<String> labels;
						// Index 4 uses the descriptor scope RELATION, while getCriteria maps the
						// same index to the filter scope RELATIONS; the two enums differ.
						switch (cmbbxTarget.getSelectedIndex()) {
							case 0:
								labels = attributeDescriptors.labels();
								break;
							case 1:
								labels = attributeDescriptors.findByScope(AttributeDescriptor.Scope.CORPUS).labels();
								break;
							case 2:
								labels = attributeDescriptors.findByScope(AttributeDescriptor.Scope.INDIVIDUALS).labels();
								break;
							case 3:
								labels = attributeDescriptors.findByScope(AttributeDescriptor.Scope.FAMILIES).labels();
								break;
							case 4:
								labels = attributeDescriptors.findByScope(AttributeDescriptor.Scope.RELATION).labels();
								break;
							default:
								// Any index from 5 up is a relation model name, looked up by the
								// selected text.
								labels = attributeDescriptors.findByRelationModelName((String) cmbbxTarget.getSelectedItem()).labels();
						}
						// Sorting keeps the order consistent with the initial list built from
						// labelsSorted.
						Collections.sort(labels);
						cmbbxLabel.setModel(new DefaultComboBoxModel(labels.toArray()));
						// Clearing the selection stops a label from the previous target staying
						// chosen; since the box is editable, a label can still be typed.
						cmbbxLabel.setSelectedIndex(-1);
					}
				}
			});
			contentPanel.add(cmbbxTarget, "4, 2, fill, default");
			JLabel lblLabel = new JLabel("Label:");
			contentPanel.add(lblLabel, "2, 4, right, default");
			// Starts with every label, matching target index 0, which is selected at construction.
			cmbbxLabel = new JComboBox(attributeDescriptors.labelsSorted().toArray());
			// Editable, so a label not listed by the descriptors can be typed and is read back as
			// a String in getCriteria.
			cmbbxLabel.setEditable(true);
			contentPanel.add(cmbbxLabel, "4, 4, fill, default");
			JLabel lblFilter = new JLabel("Filter:");
			contentPanel.add(lblFilter, "2, 6, right, default");
			JPanel panel = new JPanel();
			contentPanel.add(panel, "4, 6, fill, fill");
			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
			// The ButtonGroup allows at most one mode selected; with none selected getCriteria
			// yields Mode.NONE.
			rdbtnCleanBlank = new JRadioButton("clean blank value");
			buttonGroupType.add(rdbtnCleanBlank);
			panel.add(rdbtnCleanBlank);
			rdbtnClean = new JRadioButton("clean (blank and zero value)");
			buttonGroupType.add(rdbtnClean);
			panel.add(rdbtnClean);
			rdbtnAnonymizeByNumbering = new JRadioButton("anonymize by numbering");
			buttonGroupType.add(rdbtnAnonymizeByNumbering);
			panel.add(rdbtnAnonymizeByNumbering);
			rdbtnBlank = new JRadioButton("replace by an empty string");
			buttonGroupType.add(rdbtnBlank);
			panel.add(rdbtnBlank);
			rdbtnForcedBlank = new JRadioButton("set to an empty string");
			buttonGroupType.add(rdbtnForcedBlank);
			panel.add(rdbtnForcedBlank);
			rdbtnReduceDate = new JRadioButton("reduce date");
			buttonGroupType.add(rdbtnReduceDate);
			panel.add(rdbtnReduceDate);
			rdbtnLowerCase = new JRadioButton("lower case value");
			buttonGroupType.add(rdbtnLowerCase);
			panel.add(rdbtnLowerCase);
			rdbtnCapitalize = new JRadioButton("capitalize value");
			buttonGroupType.add(rdbtnCapitalize);
			panel.add(rdbtnCapitalize);
			rdbtnUpperCase = new JRadioButton("upper case value");
			buttonGroupType.add(rdbtnUpperCase);
			panel.add(rdbtnUpperCase);
			rdbtnTrim = new JRadioButton("trim value");
			buttonGroupType.add(rdbtnTrim);
			panel.add(rdbtnTrim);
			rdbtnRemove = new JRadioButton("remove");
			buttonGroupType.add(rdbtnRemove);
			panel.add(rdbtnRemove);
		}
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.CENTER));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			JButton cancelButton = new JButton("Cancel");
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					dialogCriteria = null;
					setVisible(false);
				}
			});
			cancelButton.setActionCommand("Cancel");
			buttonPane.add(cancelButton);

			JButton okButton = new JButton("Filter");
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					AttributeFilter criteria = getCriteria();
					// A null, empty or whitespace-only label shows an error and keeps the dialog
					// open without storing anything.
					if (StringUtils.isBlank(criteria.getLabel())) {
						String title = "Invalid input";
						String message = "Please, enter a label not empty.";
						JOptionPane.showMessageDialog(null, message, title, JOptionPane.ERROR_MESSAGE);
					} else {
						// Stored before hiding so the next dialog built opens with these choices.
						lastCriteria = criteria;
						dialogCriteria = criteria;
						setVisible(false);
					}
				}
			});
			okButton.setActionCommand("OK");
			buttonPane.add(okButton);
			// Pressing Enter in the dialog triggers Filter.
			getRootPane().setDefaultButton(okButton);
		}

		// Runs after every component exists; selecting a target here can fire the target listener,
		// which needs cmbbxLabel.
		setCriteria(lastCriteria);

	}

	/**
	 * Returns the criteria.
	 *
	 * @return the criteria.
	 */
	public AttributeFilter getCriteria() {
		// Builds a new filter from the current widget state on each call; the Filter button uses
		// it to validate before accepting.
		AttributeFilter result = new AttributeFilter();

		AttributeFilter.Scope scope;
		String optionalName;

		// Index 0 to 4 map to fixed scopes with no name; for example with relation names [A, B],
		// index 5 gives scope RELATION with name A.
		switch (cmbbxTarget.getSelectedIndex()) {
			case 0:
				scope = AttributeFilter.Scope.ALL;
				optionalName = null;
				break;
			case 1:
				scope = AttributeFilter.Scope.CORPUS;
				optionalName = null;
				break;
			case 2:
				scope = AttributeFilter.Scope.INDIVIDUALS;
				optionalName = null;
				break;
			case 3:
				scope = AttributeFilter.Scope.FAMILIES;
				optionalName = null;
				break;
			case 4:
				scope = AttributeFilter.Scope.RELATIONS;
				optionalName = null;
				break;
			default:
				scope = AttributeFilter.Scope.RELATION;
				optionalName = (String) cmbbxTarget.getSelectedItem();
		}
		result.setScope(scope);
		result.setOptionalRelationName(optionalName);

		// Null when the target listener cleared the selection and nothing was typed, which the
		// Filter check rejects as blank.
		result.setLabel((String) cmbbxLabel.getSelectedItem());

		// The ButtonGroup allows at most one match; the final else gives NONE when no mode is
		// chosen.
		if (rdbtnClean.isSelected()) {
			result.setMode(AttributeFilter.Mode.CLEAN);
		} else if (rdbtnCleanBlank.isSelected()) {
			result.setMode(AttributeFilter.Mode.CLEAN_BLANK);
		} else if (rdbtnAnonymizeByNumbering.isSelected()) {
			result.setMode(AttributeFilter.Mode.ANONYMIZE_BY_NUMBERING);
		} else if (rdbtnBlank.isSelected()) {
			result.setMode(AttributeFilter.Mode.REPLACE_BY_BLANK);
		} else if (rdbtnForcedBlank.isSelected()) {
			result.setMode(AttributeFilter.Mode.FORCE_TO_BLANK);
		} else if (rdbtnTrim.isSelected()) {
			result.setMode(AttributeFilter.Mode.TRIM_VALUE);
		} else if (rdbtnCapitalize.isSelected()) {
			result.setMode(AttributeFilter.Mode.CAPITALIZE_VALUE);
		} else if (rdbtnLowerCase.isSelected()) {
			result.setMode(AttributeFilter.Mode.LOWERCASE_VALUE);
		} else if (rdbtnUpperCase.isSelected()) {
			result.setMode(AttributeFilter.Mode.UPPERCASE_VALUE);
		} else if (rdbtnReduceDate.isSelected()) {
			result.setMode(AttributeFilter.Mode.REDUCE_DATE);
		} else if (rdbtnRemove.isSelected()) {
			result.setMode(AttributeFilter.Mode.REMOVE);
		} else {
			result.setMode(AttributeFilter.Mode.NONE);
		}

		return (result);
	}

	/**
	 * Returns the criteria.
	 *
	 * @return the criteria.
	 */
	public AttributeFilter getDialogCriteria() {
		// Returned as stored: null unless Filter accepted a criteria.
		AttributeFilter result = dialogCriteria;

		return (result);
	}

	/**
	 * Sets the criteria.
	 *
	 * @param source is the criteria to set.
	 */
	private void setCriteria(AttributeFilter source) {

		// A null source leaves the widgets as the constructor built them.
		if (source != null) {

			// Scope is set before the label because a target change makes the listener replace the
			// label list and clear its selection.
			switch (source.getScope()) {
				case ALL:
					cmbbxTarget.setSelectedIndex(0);
					break;
				case CORPUS:
					cmbbxTarget.setSelectedIndex(1);
					break;
				case INDIVIDUALS:
					cmbbxTarget.setSelectedIndex(2);
					break;
				case FAMILIES:
					cmbbxTarget.setSelectedIndex(3);
					break;
				case RELATIONS:
					cmbbxTarget.setSelectedIndex(4);
					break;
				default:
					// RELATION and any other scope select by name; a name missing from this
					// dialog's targets leaves the non-editable target box unchanged.
					cmbbxTarget.setSelectedItem(source.getOptionalRelationName());
			}
			// Set after the target so the listener's reset does not erase it; an editable box
			// accepts a label that is not in its list.
			cmbbxLabel.setSelectedItem(source.getLabel());

			// NONE and any unlisted mode select no button, so getCriteria on a new dialog gives
			// NONE again.
			switch (source.getMode()) {
				case CLEAN_BLANK:
					unsetMode();
					rdbtnCleanBlank.setSelected(true);
					break;
				case CLEAN:
					unsetMode();
					rdbtnClean.setSelected(true);
					break;
				case REMOVE:
					unsetMode();
					rdbtnRemove.setSelected(true);
					break;
				case REPLACE_BY_BLANK:
					unsetMode();
					rdbtnBlank.setSelected(true);
					break;
				case FORCE_TO_BLANK:
					unsetMode();
					rdbtnForcedBlank.setSelected(true);
					break;
				case ANONYMIZE_BY_NUMBERING:
					unsetMode();
					rdbtnAnonymizeByNumbering.setSelected(true);
					break;
				case REDUCE_DATE:
					unsetMode();
					rdbtnReduceDate.setSelected(true);
					break;
				case TRIM_VALUE:
					unsetMode();
					rdbtnTrim.setSelected(true);
					break;
				case UPPERCASE_VALUE:
					unsetMode();
					rdbtnUpperCase.setSelected(true);
					break;
				case LOWERCASE_VALUE:
					unsetMode();
					rdbtnLowerCase.setSelected(true);
					break;
				case CAPITALIZE_VALUE:
					unsetMode();
					rdbtnCapitalize.setSelected(true);
					break;
				default:
					unsetMode();
			}
		}

	}

	/**
	 * Clears the mode radio buttons.
	 */
	private void unsetMode() {
		rdbtnClean.setSelected(false);
		rdbtnCleanBlank.setSelected(false);
		rdbtnAnonymizeByNumbering.setSelected(false);
		rdbtnBlank.setSelected(false);
		rdbtnForcedBlank.setSelected(false);
		rdbtnRemove.setSelected(false);
	}

	/**
	 * Launch the application for test.
	 *
	 * @param args is not used.
	 */
	public static void main(String[] args) {
		// Test run with no relation names and empty descriptors; the returned criteria is ignored.
		showDialog(null, new AttributeDescriptors());
	}

	/**
	 * Shows the dialog, without parent.
	 *
	 * @param relationModelNames the relation model names offered as targets.
	 * @param attributeDescriptors the attribute descriptors offering the labels.
	 * @return the entered criteria, or null if the dialog was cancelled.
	 */
	public static AttributeFilter showDialog(List<String> relationModelNames, AttributeDescriptors attributeDescriptors) {
		AttributeFilter result;

		// A new dialog on each call; only lastCriteria carries choices from one call to the next.
		AttributeFilterInputDialog dialog = new AttributeFilterInputDialog(relationModelNames, attributeDescriptors);
		dialog.setLocationRelativeTo(null);
		dialog.pack();
		// Blocks here, as the dialog is modal, until Cancel, closing or an accepted Filter hides
		// it.
		dialog.setVisible(true);
		// Read after hiding: null for Cancel or closing, otherwise the accepted filter.
		result = dialog.getDialogCriteria();
		// The returned filter was built by getCriteria as a separate object, so it can still be
		// used after the dialog's resources are released.
		dialog.dispose();

		return (result);
	}

}
