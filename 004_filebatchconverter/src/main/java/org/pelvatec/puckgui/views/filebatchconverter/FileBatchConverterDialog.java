/*
 * Collects the settings for a batch file conversion through a modal Swing dialog and returns them
 * as a FileBatchConverterCriteria. showDialog builds the dialog, and setVisible(true) blocks until
 * Cancel, Convert or the close box hides it. Each of those handlers first writes lastCriteria,
 * which showDialog reads before disposing the window. getCriteria reads the widgets into a fresh
 * criteria object, and setCriteria does the reverse. Reset and the constructor fill the widgets
 * through setCriteria, and Convert reads them back through getCriteria.
 */
package org.pelvatec.puckgui.views.filebatchconverter;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.pelvatec.puck.net.workers.FileBatchConverterCriteria;

/**
 * Keeps every widget that holds a setting as a field, so that getCriteria and setCriteria, which
 * run after the constructor, can read and set them.
 */
public class FileBatchConverterDialog extends JDialog {

	private static final long serialVersionUID = 7208254679850378876L;
	private final JPanel contentPanel = new JPanel();
	/**
	 * Result handed to showDialog: set by Convert, cleared by Cancel and the close box, and null
	 * until one of them runs.
	 */
	private FileBatchConverterCriteria lastCriteria;
	/**
	 * Groups Overwrite and Skip so that at most one of them is selected at a time.
	 */
	private final ButtonGroup btngrpMode = new ButtonGroup();
	private JTextField txtfldTargetDirectory;
	private JTextField txtfldSourceDirectory;
	private JRadioButton rdbtnSkip;
	private JRadioButton rdbtnPUC;
	private JRadioButton rdbtnIURODS;
	/**
	 * Groups all nine format buttons, so selecting one clears whichever was selected before.
	 */
	private final ButtonGroup btngrpTargetFormat = new ButtonGroup();
	private JRadioButton rdbtnIURTXT;
	private JRadioButton rdbtnIURXLS;
	private JRadioButton rdbtnIURTXTS;
	private JRadioButton rdbtnBARODS;
	private JRadioButton rdbtnBARTXT;
	private JRadioButton rdbtnBARXLS;
	private JRadioButton rdbtnGED;
	private JRadioButton rdbtnOverwrite;

	/**
	 * Constructor.
	 */
	public FileBatchConverterDialog() {
		// Application modality makes setVisible(true) in showDialog block until the dialog is
		// hidden, and blocks input to the program's other windows meanwhile.
		setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		setModal(true);
		setAlwaysOnTop(true);
		setTitle("File Batch Converter");
		setIconImage(Toolkit.getDefaultToolkit().getImage(FileBatchConverterDialog.class.getResource("/org/pelvatec/puckgui/favicon-16x16.jpg")));
		// Closing the window by its close box counts as a cancel: lastCriteria becomes null and
		// the dialog is only hidden, which leaves dispose to showDialog.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				lastCriteria = null;
				setVisible(false);
			}
		});
		setBounds(100, 100, 525, 430);
		getContentPane().setLayout(new BorderLayout());

		JPanel panel = new JPanel();
		panel.setBorder(new TitledBorder(new LineBorder(new Color(184, 207, 229)), "About File Batch Converter", TitledBorder.LEADING, TitledBorder.TOP,
		        null, new Color(51, 51, 51)));
		getContentPane().add(panel, BorderLayout.NORTH);
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

		JTextPane txtpnIntroduction = new JTextPane();
		txtpnIntroduction.setEditable(false);
		txtpnIntroduction.setText("File Batch Converter allows to convert several files to one target format.");
		panel.add(txtpnIntroduction);

		JPanel panelSourceTarget = new JPanel();
		panel.add(panelSourceTarget);
		panelSourceTarget.setLayout(new BorderLayout(0, 0));

		JPanel panelDirectories = new JPanel();
		panelSourceTarget.add(panelDirectories);
		// Odd columns and rows are gap specs, so components sit in even cells; for example "4, 2"
		// is the growing 350px text column on the first content row.
		panelDirectories.setLayout(new FormLayout(new ColumnSpec[] {
		        FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
		        ColumnSpec.decode("44px"),
		        FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
		        ColumnSpec.decode("350px:grow"),
		        FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
		        ColumnSpec.decode("46px"),
		        FormFactory.LABEL_COMPONENT_GAP_COLSPEC,},
				new RowSpec[] {
				        FormFactory.RELATED_GAP_ROWSPEC,
				        FormFactory.DEFAULT_ROWSPEC,
				        FormFactory.RELATED_GAP_ROWSPEC,
				        FormFactory.DEFAULT_ROWSPEC,
				        FormFactory.RELATED_GAP_ROWSPEC,
				        RowSpec.decode("default:grow"),
				        FormFactory.RELATED_GAP_ROWSPEC,}));

		JLabel lblSource = new JLabel("Source:");
		panelDirectories.add(lblSource, "2, 2, left, center");

		txtfldSourceDirectory = new JTextField();
		// The directory fields are read-only, so only the browse buttons below change their text.
		txtfldSourceDirectory.setEditable(false);
		panelDirectories.add(txtfldSourceDirectory, "4, 2, fill, center");
		txtfldSourceDirectory.setColumns(10);

		JLabel lblTarget = new JLabel("Target:");
		panelDirectories.add(lblTarget, "2, 4, right, center");

		txtfldTargetDirectory = new JTextField();
		txtfldTargetDirectory.setEditable(false);
		txtfldTargetDirectory.setColumns(10);
		panelDirectories.add(txtfldTargetDirectory, "4, 4, fill, center");

		JButton buttonSourceBrowse = new JButton("…");
		// Opens the selector at the path now shown and writes the chosen directory's absolute path
		// back into the field, from which getCriteria later builds the source File.
		buttonSourceBrowse.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				File source = FileBatchConverterSourceDirectorySelector
				        .showSelectorDialog(FileBatchConverterDialog.this, new File(txtfldSourceDirectory.getText()));
				txtfldSourceDirectory.setText(source.getAbsolutePath());
			}
		});
		panelDirectories.add(buttonSourceBrowse, "6, 2, left, top");

		JButton buttonTargetBrowse = new JButton("…");
		// Same round trip as the source button, but for the target field.
		buttonTargetBrowse.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				File target = FileBatchConverterTargetDirectorySelector
				        .showSelectorDialog(FileBatchConverterDialog.this, new File(txtfldTargetDirectory.getText()));
				txtfldTargetDirectory.setText(target.getAbsolutePath());
			}
		});
		panelDirectories.add(buttonTargetBrowse, "6, 4, left, top");
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.X_AXIS));

		JPanel panelOptions = new JPanel();
		contentPanel.add(panelOptions);
		panelOptions.setLayout(new BoxLayout(panelOptions, BoxLayout.X_AXIS));

		JPanel panelTargetFormat = new JPanel();
		panelOptions.add(panelTargetFormat);
		panelTargetFormat.setLayout(new FormLayout(new ColumnSpec[] {
		        FormFactory.RELATED_GAP_COLSPEC,
		        FormFactory.DEFAULT_COLSPEC,
		        FormFactory.RELATED_GAP_COLSPEC,
		        FormFactory.DEFAULT_COLSPEC,},
				new RowSpec[] {
				        FormFactory.RELATED_GAP_ROWSPEC,
				        FormFactory.DEFAULT_ROWSPEC,
				        FormFactory.RELATED_GAP_ROWSPEC,
				        FormFactory.DEFAULT_ROWSPEC,
				        FormFactory.RELATED_GAP_ROWSPEC,
				        FormFactory.DEFAULT_ROWSPEC,
				        FormFactory.RELATED_GAP_ROWSPEC,
				        FormFactory.DEFAULT_ROWSPEC,
				        FormFactory.RELATED_GAP_ROWSPEC,
				        FormFactory.DEFAULT_ROWSPEC,
				        FormFactory.RELATED_GAP_ROWSPEC,
				        FormFactory.DEFAULT_ROWSPEC,}));

		JLabel lblTargetFormat = new JLabel("Target format:");
		panelTargetFormat.add(lblTargetFormat, "2, 2");

		// Each format button joins btngrpTargetFormat; its cell picks the column, with PUC and the
		// IUR formats on the left and the BAR formats and Gedcom on the right.
		rdbtnPUC = new JRadioButton("PUC ( .puc)");
		btngrpTargetFormat.add(rdbtnPUC);
		panelTargetFormat.add(rdbtnPUC, "2, 4");

		rdbtnIURODS = new JRadioButton("IUR ODS ( .iur.ods)");
		btngrpTargetFormat.add(rdbtnIURODS);
		panelTargetFormat.add(rdbtnIURODS, "2, 6");

		rdbtnBARODS = new JRadioButton("BAR ODS ( .bar.ods)");
		btngrpTargetFormat.add(rdbtnBARODS);
		panelTargetFormat.add(rdbtnBARODS, "4, 6");

		rdbtnIURTXT = new JRadioButton("IUR TXT ( .iur.txt)");
		btngrpTargetFormat.add(rdbtnIURTXT);
		panelTargetFormat.add(rdbtnIURTXT, "2, 8");

		rdbtnBARTXT = new JRadioButton("BAR TXT ( .bar.txt)");
		btngrpTargetFormat.add(rdbtnBARTXT);
		panelTargetFormat.add(rdbtnBARTXT, "4, 8");

		rdbtnIURXLS = new JRadioButton("IUR XLS ( .iur.xls)");
		btngrpTargetFormat.add(rdbtnIURXLS);
		panelTargetFormat.add(rdbtnIURXLS, "2, 10");

		rdbtnBARXLS = new JRadioButton("BAR XLS ( .bar.xls)");
		btngrpTargetFormat.add(rdbtnBARXLS);
		panelTargetFormat.add(rdbtnBARXLS, "4, 10");

		rdbtnIURTXTS = new JRadioButton("IUR TXT Splitted ( .iurs.txt)");
		btngrpTargetFormat.add(rdbtnIURTXTS);
		panelTargetFormat.add(rdbtnIURTXTS, "2, 12");

		rdbtnGED = new JRadioButton("Gedcom ( .ged)");
		btngrpTargetFormat.add(rdbtnGED);
		panelTargetFormat.add(rdbtnGED, "4, 12");

		JPanel panelMode = new JPanel();
		panelOptions.add(panelMode);
		panelMode.setLayout(new FormLayout(new ColumnSpec[] {
		        FormFactory.RELATED_GAP_COLSPEC,
		        FormFactory.DEFAULT_COLSPEC,
		        FormFactory.RELATED_GAP_COLSPEC,},
				new RowSpec[] {
				        FormFactory.RELATED_GAP_ROWSPEC,
				        FormFactory.DEFAULT_ROWSPEC,
				        FormFactory.RELATED_GAP_ROWSPEC,
				        FormFactory.DEFAULT_ROWSPEC,
				        FormFactory.RELATED_GAP_ROWSPEC,
				        FormFactory.DEFAULT_ROWSPEC,
				        FormFactory.RELATED_GAP_ROWSPEC,}));

		JLabel lblMode = new JLabel("Mode:");
		panelMode.add(lblMode, "2, 2");

		// Both mode buttons join btngrpMode; getCriteria only asks whether Overwrite is selected.
		rdbtnOverwrite = new JRadioButton("Overwrite");
		btngrpMode.add(rdbtnOverwrite);
		panelMode.add(rdbtnOverwrite, "2, 4");

		rdbtnSkip = new JRadioButton("Skip");
		panelMode.add(rdbtnSkip, "2, 6");
		btngrpMode.add(rdbtnSkip);

		JPanel panelModeExtra = new JPanel();
		panelMode.add(panelModeExtra, "2, 7");
		panelModeExtra.setLayout(new BoxLayout(panelModeExtra, BoxLayout.Y_AXIS));
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.CENTER));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton btnCancel = new JButton("Cancel");
				// Cancel clears lastCriteria before hiding, so showDialog returns null rather than
				// any earlier result.
				btnCancel.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						lastCriteria = null;
						setVisible(false);
					}
				});
				btnCancel.setActionCommand("Cancel");
				buttonPane.add(btnCancel);
			}
			{
				// Created here but added after Reset, so the bar reads Cancel, Reset, Convert from
				// left to right.
				JButton btnConvert = new JButton("Convert");
				btnConvert.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent event) {
						// Snapshots the widgets into a new criteria before hiding, so showDialog
						// still gets the values after it disposes the dialog.
						lastCriteria = getCriteria();
						setVisible(false);
					}
				});
				Component strutLeft = Box.createHorizontalStrut(20);
				buttonPane.add(strutLeft);
				{
					JButton btnReset = new JButton("Reset");
					btnReset.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent event) {
							// Pushes a default criteria through setCriteria; a field whose
							// directory is null in that criteria keeps its current text.
							setCriteria(new FileBatchConverterCriteria());
						}
					});
					btnReset.setActionCommand("OK");
					buttonPane.add(btnReset);
				}
				Component strutRight = Box.createHorizontalStrut(20);
				buttonPane.add(strutRight);
				btnConvert.setActionCommand("OK");
				buttonPane.add(btnConvert);
				// Pressing Enter in the dialog triggers Convert.
				getRootPane().setDefaultButton(btnConvert);
			}
		}

		// While the constructor runs, lastCriteria is still null, so the widgets take the values
		// of a fresh criteria here. The next call passes that same null, and setCriteria leaves
		// the widgets unchanged.
		if (lastCriteria == null) {
			setCriteria(new FileBatchConverterCriteria());
		}
		setCriteria(lastCriteria);
	}

	/**
	 * @return the criteria
	 */
	public FileBatchConverterCriteria getCriteria() {
		// Builds and returns a new object on each call; the dialog keeps no reference to it unless
		// Convert stores it in lastCriteria.
		FileBatchConverterCriteria result = new FileBatchConverterCriteria();

		result.setSourceDirectory(new File(txtfldSourceDirectory.getText()));
		result.setTargetDirectory(new File(txtfldTargetDirectory.getText()));

		// Any state other than Overwrite selected yields SKIP, including when no mode button is
		// selected.
		if (rdbtnOverwrite.isSelected()) {
			result.setMode(FileBatchConverterCriteria.Mode.OVERWRITE);
		} else {
			result.setMode(FileBatchConverterCriteria.Mode.SKIP);
		}

		// Buttons are tested in this fixed order and the first selected one wins; the group allows
		// at most one. With none selected, setTargetFormat is not called, and the format stays as
		// a new criteria holds it.
		if (rdbtnBARODS.isSelected()) {
			result.setTargetFormat(FileBatchConverterCriteria.TargetFormat.BARODS);
		} else if (rdbtnBARTXT.isSelected()) {
			result.setTargetFormat(FileBatchConverterCriteria.TargetFormat.BARTXT);
		} else if (rdbtnBARXLS.isSelected()) {
			result.setTargetFormat(FileBatchConverterCriteria.TargetFormat.BARXLS);
		} else if (rdbtnIURODS.isSelected()) {
			result.setTargetFormat(FileBatchConverterCriteria.TargetFormat.IURODS);
		} else if (rdbtnIURTXT.isSelected()) {
			result.setTargetFormat(FileBatchConverterCriteria.TargetFormat.IURTXT);
		} else if (rdbtnIURXLS.isSelected()) {
			result.setTargetFormat(FileBatchConverterCriteria.TargetFormat.IURXLS);
		} else if (rdbtnIURTXTS.isSelected()) {
			result.setTargetFormat(FileBatchConverterCriteria.TargetFormat.IURTXTS);
		} else if (rdbtnGED.isSelected()) {
			result.setTargetFormat(FileBatchConverterCriteria.TargetFormat.GEDCOM);
		} else if (rdbtnPUC.isSelected()) {
			result.setTargetFormat(FileBatchConverterCriteria.TargetFormat.PUC);
		}

		return result;
	}

	/** 
	 * Set the criteria.
	 * 
	 * @param source the new criteria.
	 */
	private void setCriteria(FileBatchConverterCriteria source) {
		// A null source changes nothing, and a null directory leaves its text field as it was.
		if (source != null) {
			if (source.getSourceDirectory() != null) {
				txtfldSourceDirectory.setText(source.getSourceDirectory().getAbsolutePath());
			}
			if (source.getTargetDirectory() != null) {
				txtfldTargetDirectory.setText(source.getTargetDirectory().getAbsolutePath());
			}
			// The mode and target format must not be null, since a switch on a null enum throws
			// NullPointerException. A value without a case falls to default and keeps the current
			// selection.
			switch (source.getMode()) {
				case SKIP:
					rdbtnSkip.setSelected(true);
					break;
				case OVERWRITE:
					rdbtnOverwrite.setSelected(true);
					break;
				default:
					break;
			}
			switch (source.getTargetFormat()) {
				case BARODS:
					rdbtnBARODS.setSelected(true);
					break;
				case BARTXT:
					rdbtnBARTXT.setSelected(true);
					break;
				case BARXLS:
					rdbtnBARXLS.setSelected(true);
					break;
				case GEDCOM:
					rdbtnGED.setSelected(true);
					break;
				case IURODS:
					rdbtnIURODS.setSelected(true);
					break;
				case IURTXT:
					rdbtnIURTXT.setSelected(true);
					break;
				case IURXLS:
					rdbtnIURXLS.setSelected(true);
					break;
				case IURTXTS:
					rdbtnIURTXTS.setSelected(true);
					break;
				case PUC:
					rdbtnPUC.setSelected(true);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Main
	 * 
	 * @param args
	 *          unused
	 */
	public static void main(String[] args) {
		// Runs the dialog on its own and discards the returned criteria.
		showDialog();
	}

	/**
	 * Open modal dialog.
	 * 
	 * @return the criteria, or null after Cancel or the close box
	 */
	public static FileBatchConverterCriteria showDialog() {
		// The constructor builds all widgets and sets the default selections before the dialog is
		// shown.
		FileBatchConverterDialog dialog = new FileBatchConverterDialog();
		// pack() after this keeps the top-left corner and changes the size, so the centering
		// follows the 525x430 bounds set in the constructor.
		dialog.setLocationRelativeTo(null);
		dialog.pack();
		// Returns only after one of the handlers hides the modal dialog.
		dialog.setVisible(true);
		// lastCriteria holds what Convert built, or null after Cancel or the close box.
		FileBatchConverterCriteria result = dialog.lastCriteria;
		// Disposing after lastCriteria has been read frees the window, and the returned criteria
		// object stays usable.
		dialog.dispose();
		return result;
	}
}
