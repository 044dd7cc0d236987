/*
 * Shows a modal dialog in which the user picks source and target directories, a charset, a
 * skip-or-overwrite mode and one target format, and turns those choices into a
 * FileBatchConverterCriteria. The constructor builds the widgets, then fills them through
 * setCriteria. It uses the criteria saved in the preferences, or a fresh default object when none
 * are saved. Convert reads the widgets back through getCriteria, stores the result in the
 * preferences and in dialogCriteria, and hides the dialog; Cancel clears dialogCriteria first.
 * showDialog relies on setVisible(true) blocking until the dialog is hidden, then returns
 * dialogCriteria, which is null after Cancel or after closing the window.
 */
package org.pelvatec.puckgui.views.filebatchconverter;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import fr.mivodor.util.StringList;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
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
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.pelvatec.puck.net.workers.FileBatchConverterCriteria;
import org.pelvatec.puck.net.workers.FileBatchConverterCriteria.Mode;
import org.pelvatec.puck.net.workers.FileBatchConverterCriteria.TargetFormat;
import org.pelvatec.puckgui.PuckGUI;
import org.pelvatec.puckgui.views.OpenEncodingWindow;

public class FileBatchConverterDialog extends JDialog {
	private static final long serialVersionUID = 7208254679850378876L;
	private final JPanel contentPanel = new JPanel();
	private final ButtonGroup btngrpMode = new ButtonGroup();
	private JTextField txtfldTargetDirectory;
	private JTextField txtfldSourceDirectory;
	private JRadioButton rdbtnSkip;
	private JRadioButton rdbtnPUC;
	private JRadioButton rdbtnIURODS;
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
	 * Result handed back by showDialog: null from construction, set by Convert to the criteria
	 * read from the widgets, and set back to null by Cancel.
	 */
	private FileBatchConverterCriteria dialogCriteria;
	/**
	 * Items are charset labels, not charset names; getCriteria and setCriteria translate between
	 * the two through charsetLabel.
	 */
	private JComboBox cmbxCharset;

	/**
	 * Create the dialog.
	 */
	public FileBatchConverterDialog() {
		// Being modal makes setVisible(true) in showDialog block until a button or the close box
		// hides the dialog.
		setModalityType(ModalityType.APPLICATION_MODAL);
		setModal(true);
		setAlwaysOnTop(true);
		setTitle("File Batch Converter");
		setIconImage(Toolkit.getDefaultToolkit().getImage(FileBatchConverterDialog.class.getResource("/org/pelvatec/puckgui/favicon-16x16.jpg")));
		// Closing through the window frame only hides the dialog without touching dialogCriteria,
		// which is still null then, because Convert hides the dialog as soon as it sets it.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				// Close the dialog.
				FileBatchConverterDialog.this.setVisible(false);
			}
		});
		this.setBounds(100, 100, 549, 443);
		this.getContentPane().setLayout(new BorderLayout());

		JPanel panel = new JPanel();
		panel.setBorder(new TitledBorder(new LineBorder(new Color(184, 207, 229)), "About File Batch Converter", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(51, 51, 51)));
		getContentPane().add(panel, BorderLayout.NORTH);
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

		{
			JTextPane txtpnIntroduction = new JTextPane();
			txtpnIntroduction.setEditable(false);
			txtpnIntroduction.setText("File Batch Converter allows to convert several files to one target format.");
			panel.add(txtpnIntroduction);
		}

		/*
		 * Configuration Panel.
		 */
		{
			{
				JPanel panelSourceTarget = new JPanel();
				panel.add(panelSourceTarget);
				panelSourceTarget.setLayout(new BorderLayout(0, 0));

				{
					JPanel panelDirectories = new JPanel();
					panelSourceTarget.add(panelDirectories);
					// FormLayout cells are addressed as "column, row" counting from 1, and odd
					// columns and rows are gaps. Label, field and browse button sit in columns 2,
					// 4 and 6, and the source, charset and target lines in rows 2, 4 and 6. Column
					// 4 starts at 350 pixels and takes spare width; row 6 takes spare height.
					panelDirectories.setLayout(new FormLayout(new ColumnSpec[] {
							FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
							FormFactory.DEFAULT_COLSPEC,
							FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
							ColumnSpec.decode("350px:grow"),
							FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
							FormFactory.DEFAULT_COLSPEC,
							FormFactory.LABEL_COMPONENT_GAP_COLSPEC,},
							new RowSpec[] {
							FormFactory.RELATED_GAP_ROWSPEC,
							FormFactory.DEFAULT_ROWSPEC,
							FormFactory.RELATED_GAP_ROWSPEC,
							FormFactory.DEFAULT_ROWSPEC,
							FormFactory.RELATED_GAP_ROWSPEC,
							RowSpec.decode("default:grow"),
							FormFactory.RELATED_GAP_ROWSPEC,}));

					{
						JLabel lblSource = new JLabel("Source:");
						panelDirectories.add(lblSource, "2, 2, left, center");
					}
					{
						txtfldSourceDirectory = new JTextField();
						// Not editable, so the path changes only through the browse button or
						// setCriteria.
						txtfldSourceDirectory.setEditable(false);
						panelDirectories.add(txtfldSourceDirectory, "4, 2, fill, center");
						txtfldSourceDirectory.setColumns(10);
					}
					{
						JButton button = new JButton("…");
						button.addActionListener(new ActionListener() {
							public void actionPerformed(final ActionEvent event) {
								// The selector opens at the directory now shown, and the File it
								// returns is written back as an absolute path; getCriteria later
								// reads the source directory from this text.
								File source = FileBatchConverterSourceDirectorySelector.showSelectorDialog(FileBatchConverterDialog.this, new File(txtfldSourceDirectory.getText()));
								txtfldSourceDirectory.setText(source.getAbsolutePath());
							}
						});
						panelDirectories.add(button, "6, 2, left, top");
					}
					{
						JLabel lblCharset = new JLabel("Charset:");
						panelDirectories.add(lblCharset, "2, 4, right, default");
					}
					{
						// The combo lists one "description (name)" label per known charset, built
						// by buildCharsetLabels.
						cmbxCharset = new JComboBox(buildCharsetLabels().toArray());
						// Picks a default by label, which setCriteria may replace with the saved
						// charset at the end of the constructor. On an uneditable JComboBox, an
						// item not in the list leaves the selection unchanged.
						cmbxCharset.setSelectedItem("Standard UTF-8 (UTF8)");
						panelDirectories.add(cmbxCharset, "4, 4, fill, default");
					}
					{
						JLabel lblTarget = new JLabel("Target:");
						panelDirectories.add(lblTarget, "2, 6, right, center");
					}
					{
						txtfldTargetDirectory = new JTextField();
						txtfldTargetDirectory.setEditable(false);
						txtfldTargetDirectory.setColumns(10);
						panelDirectories.add(txtfldTargetDirectory, "4, 6, fill, center");
					}
					{
						JButton button = new JButton("…");
						button.addActionListener(new ActionListener() {
							public void actionPerformed(final ActionEvent event) {
								File target = FileBatchConverterTargetDirectorySelector.showSelectorDialog(FileBatchConverterDialog.this, new File(txtfldTargetDirectory.getText()));
								txtfldTargetDirectory.setText(target.getAbsolutePath());
							}
						});
						panelDirectories.add(button, "6, 6, left, top");
					}
				}
			}
		}

		/*
		 * Main Panel.
		 */
		{
			// The options row sits in the centre, between the directory panel at the top and the
			// buttons at the bottom.
			this.contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
			this.getContentPane().add(this.contentPanel, BorderLayout.CENTER);
			this.contentPanel.setLayout(new BoxLayout(this.contentPanel, BoxLayout.X_AXIS));
			{
				{
					JPanel panelOptions = new JPanel();
					contentPanel.add(panelOptions);
					panelOptions.setLayout(new BoxLayout(panelOptions, BoxLayout.X_AXIS));

					{
						JPanel panelTargetFormat = new JPanel();
						panelOptions.add(panelTargetFormat);
						// Two radio columns: column 2 holds PUC and the IUR formats, column 4 the
						// BAR formats and Gedcom, using even rows 2 to 12 with odd rows as gaps.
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
						{
							JLabel lblTargetFormat = new JLabel("Target format:");
							panelTargetFormat.add(lblTargetFormat, "2, 2");
						}
						{
							this.rdbtnPUC = new JRadioButton("PUC ( .puc)");
							// All nine format buttons share btngrpTargetFormat, so at most one is
							// selected and the if-chain in getCriteria finds at most one match.
							this.btngrpTargetFormat.add(this.rdbtnPUC);
							panelTargetFormat.add(this.rdbtnPUC, "2, 4");
						}
						{
							this.rdbtnIURODS = new JRadioButton("IUR ODS ( .iur.ods)");
							this.btngrpTargetFormat.add(this.rdbtnIURODS);
							panelTargetFormat.add(this.rdbtnIURODS, "2, 6");
						}
						{
							this.rdbtnBARODS = new JRadioButton("BAR ODS ( .bar.ods)");
							this.btngrpTargetFormat.add(this.rdbtnBARODS);
							panelTargetFormat.add(this.rdbtnBARODS, "4, 6");
						}
						{
							this.rdbtnIURTXT = new JRadioButton("IUR TXT ( .iur.txt)");
							this.btngrpTargetFormat.add(this.rdbtnIURTXT);
							panelTargetFormat.add(this.rdbtnIURTXT, "2, 8");
						}
						{
							this.rdbtnBARTXT = new JRadioButton("BAR TXT ( .bar.txt)");
							this.btngrpTargetFormat.add(this.rdbtnBARTXT);
							panelTargetFormat.add(this.rdbtnBARTXT, "4, 8");
						}
						{
							this.rdbtnIURXLS = new JRadioButton("IUR XLS ( .iur.xls)");
							this.btngrpTargetFormat.add(this.rdbtnIURXLS);
							panelTargetFormat.add(this.rdbtnIURXLS, "2, 10");
						}
						{
							this.rdbtnBARXLS = new JRadioButton("BAR XLS ( .bar.xls)");
							this.btngrpTargetFormat.add(this.rdbtnBARXLS);
							panelTargetFormat.add(this.rdbtnBARXLS, "4, 10");
						}
						{
							this.rdbtnIURTXTS = new JRadioButton("IUR TXT Splitted ( .iurs.txt)");
							this.btngrpTargetFormat.add(this.rdbtnIURTXTS);
							panelTargetFormat.add(this.rdbtnIURTXTS, "2, 12");
						}
						{
							this.rdbtnGED = new JRadioButton("Gedcom ( .ged)");
							this.btngrpTargetFormat.add(this.rdbtnGED);
							panelTargetFormat.add(this.rdbtnGED, "4, 12");
						}
					}

					JSeparator separator = new JSeparator();
					separator.setOrientation(SwingConstants.VERTICAL);
					panelOptions.add(separator);

					{
						{
							JPanel panelMode = new JPanel();
							panelOptions.add(panelMode);
							// One column holding the label, Skip and Overwrite in rows 2, 4 and 6;
							// row 7 is the closing gap row.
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
							{
								JLabel lblMode = new JLabel("Mode:");
								panelMode.add(lblMode, "2, 2");
							}
							{
								this.rdbtnSkip = new JRadioButton("Skip");
								panelMode.add(this.rdbtnSkip, "2, 4");
								// Skip and Overwrite share btngrpMode, so selecting one, by hand
								// or through setCriteria, clears the other.
								this.btngrpMode.add(this.rdbtnSkip);
							}
							{
								this.rdbtnOverwrite = new JRadioButton("Overwrite");
								this.btngrpMode.add(this.rdbtnOverwrite);
								panelMode.add(this.rdbtnOverwrite, "2, 6");
							}
							{
								JPanel panelModeExtra = new JPanel();
								// An empty box placed in the last gap row of column 2; nothing is
								// added to it in this class.
								panelMode.add(panelModeExtra, "2, 7");
								panelModeExtra.setLayout(new BoxLayout(panelModeExtra, BoxLayout.Y_AXIS));
							}
						}
					}
				}
			}
		}

		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.CENTER));
			this.getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton btnCancel = new JButton("Cancel");
				btnCancel.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// Clearing the result makes showDialog return null even though the widgets
						// still hold choices.
						dialogCriteria = null;
						FileBatchConverterDialog.this.setVisible(false);
					}
				});
				btnCancel.setActionCommand("Cancel");
				buttonPane.add(btnCancel);
			}
			{
				JButton btnConvert = new JButton("Convert");
				btnConvert.addActionListener(new ActionListener() {
					public void actionPerformed(final ActionEvent event) {
						// Saving to the preferences before hiding makes the next dialog open with
						// these same choices.
						dialogCriteria = getCriteria();
						if (dialogCriteria != null) {
							PuckGUI.instance().getPreferences().setFileBatchConverterCriteria(dialogCriteria);
							FileBatchConverterDialog.this.setVisible(false);
						}
					}
				});
				{
					Component horizontalStrut = Box.createHorizontalStrut(20);
					buttonPane.add(horizontalStrut);
				}
				{
					JButton btnReset = new JButton("Reset");
					btnReset.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent event) {
							// Reloads the widgets from a default criteria object without closing
							// the dialog, changing dialogCriteria or writing the preferences.
							setCriteria(new FileBatchConverterCriteria());
						}
					});
					btnReset.setActionCommand("OK");
					buttonPane.add(btnReset);
				}
				{
					Component horizontalStrut = Box.createHorizontalStrut(20);
					buttonPane.add(horizontalStrut);
				}
				// Convert's listener is attached above but the button is added last, giving the
				// order Cancel, Reset, Convert with 20-pixel struts between them.
				btnConvert.setActionCommand("OK");
				buttonPane.add(btnConvert);
				// As the root pane's default button, Convert fires when Enter is pressed in the
				// dialog.
				this.getRootPane().setDefaultButton(btnConvert);
			}
		}

		// Starts with no result; saved criteria, when present, seed the widgets so each new dialog
		// resumes the last converted choices.
		this.dialogCriteria = null;
		FileBatchConverterCriteria criteria = PuckGUI.instance().getPreferences().getFileBatchConverterCriteria();
		if (criteria == null) {
			this.setCriteria(new FileBatchConverterCriteria());
		} else {
			this.setCriteria(criteria);
		}

	}

	/**
	 * Builds a new criteria object from the widgets alone, without touching dialogCriteria or the
	 * preferences; it always returns an object, never null.
	 */
	public FileBatchConverterCriteria getCriteria() {
		FileBatchConverterCriteria result = new FileBatchConverterCriteria();

		result.setSourceDirectory(new File(txtfldSourceDirectory.getText()));
		result.setTargetDirectory(new File(txtfldTargetDirectory.getText()));
		// Anything other than Overwrite, including no mode button selected, counts as SKIP.
		if (rdbtnOverwrite.isSelected()) {
			result.setMode(Mode.OVERWRITE);
		} else {
			result.setMode(Mode.SKIP);
		}
		// With no format button selected, setTargetFormat is not called and the new object keeps
		// whatever format it was constructed with.
		if (rdbtnBARODS.isSelected()) {
			result.setTargetFormat(TargetFormat.BARODS);
		} else if (rdbtnBARTXT.isSelected()) {
			result.setTargetFormat(TargetFormat.BARTXT);
		} else if (rdbtnBARXLS.isSelected()) {
			result.setTargetFormat(TargetFormat.BARXLS);
		} else if (rdbtnIURODS.isSelected()) {
			result.setTargetFormat(TargetFormat.IURODS);
		} else if (rdbtnIURTXT.isSelected()) {
			result.setTargetFormat(TargetFormat.IURTXT);
		} else if (rdbtnIURXLS.isSelected()) {
			result.setTargetFormat(TargetFormat.IURXLS);
		} else if (rdbtnIURTXTS.isSelected()) {
			result.setTargetFormat(TargetFormat.IURTXTS);
		} else if (rdbtnGED.isSelected()) {
			result.setTargetFormat(TargetFormat.GEDCOM);
		} else if (rdbtnPUC.isSelected()) {
			result.setTargetFormat(TargetFormat.PUC);
		}

		// The combo lists the labels sorted, so the chosen charset is found by its label.
		String charsetName = null;
		// Scans every known charset and keeps the name of the last one whose label equals the
		// selection; with no match, or no selection, the name stays null.
		for (String[] charset : OpenEncodingWindow.charsets()) {
			if (charsetLabel(charset).equals(this.cmbxCharset.getSelectedItem())) {
				charsetName = charset[0];
			}
		}
		result.setCharsetName(charsetName);

		return result;
	}

	/**
	 * Returns the result of the last Convert, or null; showDialog reads it after the modal dialog
	 * is hidden.
	 */
	public FileBatchConverterCriteria getDialogCriteria() {
		FileBatchConverterCriteria result = this.dialogCriteria;

		return result;
	}

	/**
	 * A null source is ignored. A null directory or charset leaves that field's current value
	 * unchanged, so Reset keeps any paths and charset already shown when the defaults have none.
	 */
	private void setCriteria(final FileBatchConverterCriteria source) {

		if (source != null) {
			if (source.getSourceDirectory() != null) {
				this.txtfldSourceDirectory.setText(source.getSourceDirectory().getAbsolutePath());
			}
			if (source.getTargetDirectory() != null) {
				this.txtfldTargetDirectory.setText(source.getTargetDirectory().getAbsolutePath());
			}
			// Selects by the label of the charset whose name matches; a name not among the known
			// charsets leaves the combo on its current item.
			for (String[] charset : OpenEncodingWindow.charsets()) {
				if (charset[0].equals(source.getCharsetName())) {
					this.cmbxCharset.setSelectedItem(charsetLabel(charset));
				}
			}

			// Mode values other than SKIP or OVERWRITE leave both mode buttons as they are.
			switch (source.getMode()) {
				case SKIP:
					this.rdbtnSkip.setSelected(true);
				break;
				case OVERWRITE:
					this.rdbtnOverwrite.setSelected(true);
				break;
				default:
				break;
			}

			// Each format maps to one button, and since they share a group, selecting one clears
			// the previously selected format.
			switch (source.getTargetFormat()) {
				case BARODS:
					this.rdbtnBARODS.setSelected(true);
				break;
				case BARTXT:
					this.rdbtnBARTXT.setSelected(true);
				break;
				case BARXLS:
					this.rdbtnBARXLS.setSelected(true);
				break;
				case GEDCOM:
					this.rdbtnGED.setSelected(true);
				break;
				case IURODS:
					this.rdbtnIURODS.setSelected(true);
				break;
				case IURTXT:
					this.rdbtnIURTXT.setSelected(true);
				break;
				case IURXLS:
					this.rdbtnIURXLS.setSelected(true);
				break;
				case IURTXTS:
					this.rdbtnIURTXTS.setSelected(true);
				break;
				case PUC:
					this.rdbtnPUC.setSelected(true);
				break;
				default:
				break;
			}

		}
	}

	/**
	 * Builds sorted labels of the form "description (name)" for the known charsets.
	 */
	public static StringList buildCharsetLabels() {
		String[][] charsets = OpenEncodingWindow.charsets();
		// One label is added per charset, so the list ends with exactly as many entries as there
		// are charsets.
		StringList result = new StringList(charsets.length);
		for (String[] charset : charsets) {
			result.add(charsetLabel(charset));
		}

		result.sort();

		return result;
	}

	/**
	 * The label "description (name)" of a {name, description} charset, as the combo lists it.
	 */
	private static String charsetLabel(String[] charset) {
		// Index 0 is the name and index 1 the description, so {"UTF8", "Standard UTF-8"} gives
		// "Standard UTF-8 (UTF8)", the label the constructor selects by default.
		return String.format("%s (%s)", charset[1], charset[0]);
	}

	public static void main(final String[] args) {
		// Runs the dialog on its own; the returned criteria are discarded.
		showDialog();
	}

	public static FileBatchConverterCriteria showDialog() {
		// Each call builds a new dialog, so the widgets are seeded afresh from the preferences.
		FileBatchConverterDialog dialog = new FileBatchConverterDialog();
		dialog.setLocationRelativeTo(null);
		dialog.pack();
		// Blocks here, because the dialog is modal, until Cancel, Convert or the close box hides
		// it.
		dialog.setVisible(true);
		FileBatchConverterCriteria result = dialog.getDialogCriteria();
		// Disposed only after the result has been read, since the result is kept in the dialog's
		// own field.
		dialog.dispose();

		return result;
	}
}
