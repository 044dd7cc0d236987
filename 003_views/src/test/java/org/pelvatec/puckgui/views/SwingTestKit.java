package org.pelvatec.puckgui.views;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * Drives the modal dialogs from a test: opens them on a thread of their own and works their
 * widgets on the event thread.
 */
public final class SwingTestKit {

	private static final long TIMEOUT_MILLIS = 10000;

	private SwingTestKit() {
	}

	/**
	 * Calls a dialog's show method later on the event thread, where a modal dialog runs its own
	 * event loop before any action this kit posts is handled.
	 */
	public static <T> Future<T> open(Callable<T> show) {
		CompletableFuture<T> result = new CompletableFuture<T>();
		SwingUtilities.invokeLater(() -> {
			try {
				result.complete(show.call());
			} catch (Exception exception) {
				result.completeExceptionally(exception);
			}
		});
		return result;
	}

	/** The result of a dialog opened by open, once it is hidden. */
	public static <T> T result(Future<T> future) throws Exception {
		return future.get(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
	}

	/** Waits for a showing dialog of this title. */
	public static JDialog dialog(String title) throws InterruptedException {
		long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
		while (System.currentTimeMillis() < deadline) {
			for (Window window : Window.getWindows()) {
				if ((window instanceof JDialog) && window.isShowing() && title.equals(((JDialog) window).getTitle())) {
					return (JDialog) window;
				}
			}
			Thread.sleep(20);
		}
		throw new AssertionError("No dialog showing: " + title);
	}

	/** The components of a type under a container, in the order they were added. */
	public static <C extends Component> List<C> find(Container container, Class<C> type) {
		List<C> result = new ArrayList<C>();
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				result.add(type.cast(component));
			}
			if (component instanceof Container) {
				result.addAll(find((Container) component, type));
			}
		}
		return result;
	}

	/** The first button with this text under a container. */
	public static AbstractButton button(Container container, String text) {
		return buttons(container, text).stream().findFirst().orElseThrow(() -> new AssertionError("No button: " + text));
	}

	/** The buttons with this text under a container. */
	public static List<AbstractButton> buttons(Container container, String text) {
		return find(container, AbstractButton.class).stream().filter(button -> text.equals(button.getText())).collect(Collectors.toList());
	}

	/** The items of a combo box. */
	public static List<Object> items(JComboBox<?> comboBox) {
		List<Object> result = new ArrayList<Object>();
		for (int index = 0; index < comboBox.getItemCount(); index++) {
			result.add(comboBox.getItemAt(index));
		}
		return result;
	}

	/** Runs an action on the event thread and waits for it; its failures are thrown here. */
	public static void edt(Runnable action) throws Exception {
		try {
			SwingUtilities.invokeAndWait(action);
		} catch (InvocationTargetException exception) {
			if (exception.getCause() instanceof Error) {
				throw (Error) exception.getCause();
			}
			throw (Exception) exception.getCause();
		}
	}

	/** Clicks a button on the event thread without waiting, for a click that opens a modal dialog. */
	public static void clickLater(AbstractButton button) {
		SwingUtilities.invokeLater(button::doClick);
	}

	/** Closes a window by its close box. */
	public static void close(Window window) throws Exception {
		edt(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
	}

	/** Picks the source and target directories with a file batch converter's two browse buttons. */
	public static void chooseDirectories(JDialog dialog, File source, File target) throws Exception {
		List<AbstractButton> browse = buttons(dialog, "…");
		chooseDirectory(browse.get(0), "Source directory", source);
		chooseDirectory(browse.get(1), "Target directory", target);
	}

	/** Picks a directory in the chooser that a browse button opens. */
	private static void chooseDirectory(AbstractButton browse, String title, File directory) throws Exception {
		clickLater(browse);
		JFileChooser chooser = find(dialog(title), JFileChooser.class).get(0);
		edt(() -> {
			chooser.setSelectedFile(directory);
			chooser.approveSelection();
		});
	}
}
