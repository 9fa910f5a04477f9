/*
 * Opens the project files named on the command line into one workspace and records an import event
 * for each. It then builds the navigator window on the Swing event thread. Right-clicking a row
 * selects it and pops up a menu chosen by the item's type. Each menu entry runs its action, then
 * clears the tree's search and re-expands every row so the change shows.
 */
package com.eviware.soapui;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.actions.AbstractCreateRESTFromWADLAction;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.actions.project.AddWadlAction;
import com.eviware.soapui.impl.wsdl.panels.assertions.AddAssertionDialog;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.ui.ApisNavigatorTree;
import com.eviware.soapui.ui.SearchModelItemTreeModel;
import com.eviware.soapui.ui.readydialog.support.AddRestRequestDialog;
import com.welvitro.ready.util.ProjectUtils;
import com.welvitro.ready.util.search.ComponentMarker;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Opens each project file given into the workspace and shows the workspace's tree.
 */
public class Main {
	/**
	 * Each action's class must carry an ActionConfiguration annotation, because createMenu reads
	 * its target type to decide which rows offer the action.
	 */
	private static final List<AbstractCreateRESTFromWADLAction<?>> actions = List.of(new AddWadlAction());

	public static void main(String[] args) throws Exception {
		WorkspaceImpl workspace = new WorkspaceImpl();
		for (String arg : args) {
			// A file that cannot be read or parsed throws out of main, so no window opens.
			WsdlProject project = workspace.openProject(new File(arg));
			Analytics.trackAction(ReadyApiActions.IMPORT_PROJECT, ProjectUtils.getParamsForProjectImportEvent(project, null));
		}
		// Swing components are created on the event dispatch thread, after every project has
		// loaded.
		SwingUtilities.invokeLater(() -> showMainWindow(workspace));
	}

	static ApisNavigatorTree showMainWindow(WorkspaceImpl workspace) {
		ApisNavigatorTree tree = new ApisNavigatorTree(workspace, workspace.getName(), item -> true, new ComponentMarker());
		tree.addMouseListener(new MouseAdapter() {
			// Some platforms report the popup trigger on press and others on release, so both
			// events go to showMenu, which checks isPopupTrigger.
			@Override
			public void mousePressed(MouseEvent e) {
				showMenu(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				showMenu(e);
			}

			private void showMenu(MouseEvent e) {
				// The row is -1 when the click is not on a row, such as below the last one.
				int row = tree.getRowForLocation(e.getX(), e.getY());
				if (e.isPopupTrigger() && row >= 0) {
					// The clicked row becomes the selection before the menu appears.
					tree.setSelectionRow(row);
					createMenu(tree, (ModelItem) tree.getPathForRow(row).getLastPathComponent()).show(tree, e.getX(), e.getY());
				}
			}
		});
		JFrame frame = new JFrame("API Tester");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(new JScrollPane(tree));
		frame.setSize(400, 600);
		frame.setVisible(true);
		return tree;
	}

	/**
	 * The actions whose target type the item is, then Add Assertion on an Assertable and Add Request on a test case.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	static JPopupMenu createMenu(ApisNavigatorTree tree, ModelItem item) {
		JPopupMenu menu = new JPopupMenu();
		for (AbstractCreateRESTFromWADLAction action : actions) {
			// For example, an action whose target type is WsdlProject would show only on project
			// rows.
			if (action.getClass().getAnnotation(ActionConfiguration.class).targetType().isInstance(item)) {
				addMenuItem(menu, tree, action.getName(), () -> action.perform(item, null)).setToolTipText(action.getDescription());
			}
		}
		if (item instanceof Assertable assertable) {
			addMenuItem(menu, tree, "Add Assertion", () -> new AddAssertionDialog(assertable).setVisible(true));
		}
		if (item instanceof WsdlTestCase testCase) {
			addMenuItem(menu, tree, "Add Request", () -> {
				AddRestRequestDialog dialog = new AddRestRequestDialog(testCase.getProject());
				dialog.setVisible(true);
				// Only a RestMethod selection adds a step; a null or any other selection adds
				// nothing.
				if (dialog.getSelection() instanceof RestMethod method) {
					testCase.addTestStep(method);
				}
			});
		}
		return menu;
	}

	private static JMenuItem addMenuItem(JPopupMenu menu, ApisNavigatorTree tree, String name, Runnable action) {
		JMenuItem menuItem = menu.add(name);
		menuItem.addActionListener(e -> {
			// The action runs first so that the refresh sees what it added. Clearing the search
			// fires a structure change that collapses the tree, so every row is expanded again
			// afterwards.
			action.run();
			((SearchModelItemTreeModel) tree.getModel()).setSearchText(null);
			tree.restoreNodeExpansion();
		});
		return menuItem;
	}
}
