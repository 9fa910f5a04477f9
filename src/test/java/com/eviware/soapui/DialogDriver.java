/*
 * Lets tests answer modal Swing dialogs. A JVM-wide AWT listener queues every dialog as it is
 * shown. run performs the action on the event thread while a helper thread pairs each queued
 * dialog, in show order, with the next answer consumer and runs that consumer on the event thread.
 * runMenu wraps run to open a main window and click a menu entry. openProject, rows, find and
 * click build projects, read trees and drive components.
 */
package com.eviware.soapui;

import static org.junit.Assert.assertEquals;

import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.ui.ApisNavigatorTree;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

/**
 * Answers the modal dialogs of a run, in the order they show, from another thread.
 */
public class DialogDriver {
	/**
	 * Shared by every run and filled from the event thread; run clears it first so dialogs left
	 * over from an earlier run are not answered.
	 */
	private static final Queue<JDialog> shown = new ConcurrentLinkedQueue<>();

	static {
		// Registered once, when the class is loaded, and it sees the shown events of dialogs from
		// any code in the JVM.
		Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
			if (e.getID() == ComponentEvent.COMPONENT_SHOWN && e.getSource() instanceof JDialog dialog) {
				shown.add(dialog);
			}
		}, AWTEvent.COMPONENT_EVENT_MASK);
	}

	/**
	 * Runs the action on the event thread; a dialog beyond the answers, or an answer that fails, is closed so
	 * that the test fails instead of hanging.
	 */
	@SafeVarargs
	public static void run(Runnable action, Consumer<JDialog>... answers) throws Exception {
		shown.clear();
		List<Throwable> failures = new CopyOnWriteArrayList<>();
		AtomicInteger answered = new AtomicInteger();
		AtomicBoolean done = new AtomicBoolean();
		// Polls every 20 ms until the action has returned. Each answer runs as a later
		// event-thread task, which the open modal dialog's own event loop dispatches.
		Thread answering = new Thread(() -> {
			while (!done.get()) {
				JDialog dialog = shown.poll();
				if (dialog == null) {
					LockSupport.parkNanos(20_000_000);
					continue;
				}
				// The index is taken on this thread in show order, so dialogs and answers stay
				// paired even though the answer tasks run later.
				int index = answered.getAndIncrement();
				SwingUtilities.invokeLater(() -> {
					try {
						// With two answers, a third dialog gets index 2 and fails here.
						if (index >= answers.length) {
							throw new AssertionError("Unexpected dialog " + dialog.getTitle());
						}
						answers[index].accept(dialog);
					} catch (Throwable t) {
						failures.add(t);
						// Hiding a failed dialog ends its modal wait, so the action and
						// invokeAndWait can return and the failure gets reported instead of
						// blocking.
						dialog.setVisible(false);
					}
				});
			}
		});
		answering.start();
		// Returns only after the action, and every modal dialog it opened and waited on, has
		// finished.
		SwingUtilities.invokeAndWait(action);
		done.set(true);
		answering.join();
		// Only the first failure is rethrown, wrapped as the cause of an AssertionError.
		if (!failures.isEmpty()) {
			throw new AssertionError(failures.get(0));
		}
		// Also fails when fewer dialogs were shown than answers were given.
		assertEquals("dialogs shown", answers.length, answered.get());
	}

	/**
	 * Picks the item's menu entry in a new main window, as a user does; returns that window's tree.
	 */
	@SafeVarargs
	public static JTree runMenu(WsdlProject project, ModelItem item, String entry, Consumer<JDialog>... answers) throws Exception {
		// The one-element array lets the lambda pass the new window's tree back out.
		ApisNavigatorTree[] tree = new ApisNavigatorTree[1];
		run(() -> click(Main.createMenu(tree[0] = Main.showMainWindow(project.getWorkspace()), item), entry), answers);
		return tree[0];
	}

	public static WsdlProject openProject(File folder, String name) throws Exception {
		File file = new File(folder, name + ".xml");
		// A minimal project document carrying only its name.
		Files.writeString(file.toPath(), "<con:soapui-project xmlns:con=\"http://eviware.com/soapui/config\" name=\"" + name + "\"/>");
		return new WorkspaceImpl().openProject(file);
	}

	public static List<String> rows(JTree tree) {
		// Reads each row's text as the tree renders it; only visible rows count, so children of
		// collapsed nodes are left out.
		return IntStream.range(0, tree.getRowCount()).mapToObj(row -> tree.convertValueToText(
				tree.getPathForRow(row).getLastPathComponent(), false, false, true, row, false)).toList();
	}

	@SuppressWarnings("unchecked")
	public static <T extends Component> T find(Container container, Class<T> type, Predicate<T> test) {
		// Searches depth first in component order, testing a component before its children, and
		// returns the first match.
		for (Component component : container.getComponents()) {
			if (type.isInstance(component) && test.test((T) component)) {
				return (T) component;
			}
			T found = component instanceof Container child ? find(child, type, test) : null;
			if (found != null) {
				return found;
			}
		}
		// Null when nothing matches, so click then throws a NullPointerException.
		return null;
	}

	public static void click(Container container, String text) {
		find(container, AbstractButton.class, button -> text.equals(button.getText())).doClick();
	}
}
