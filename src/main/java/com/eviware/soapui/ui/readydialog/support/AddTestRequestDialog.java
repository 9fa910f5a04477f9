/*
 * Builds the body of a dialog for choosing a model item from the workspace tree, and remembers the
 * item the user picks. The tree uses the given filter and sits below a search bar; typing filters
 * and expands the tree, and ending the search restores the prior expansion and selection. Clicks,
 * tree selection events, the initial selection and setSelection all write the shared selection
 * field, which getSelection returns and a cancel clears. Subclasses supply the row of the initial
 * selection through getLevelOfAppropriateModelItem.
 */
package com.eviware.soapui.ui.readydialog.support;

import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.actions.project.SimpleDialog;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.ui.ApisNavigatorTree;
import com.eviware.soapui.ui.SearchModelItemTreeModel;
import com.welvitro.ready.util.search.ComponentMarker;
import com.welvitro.ready.util.search.SearchField;
import com.welvitro.ready.util.search.SearchStateListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

public abstract class AddTestRequestDialog extends SimpleDialog {

	private final WsdlProject project;
	private final ApisNavigatorTree.ProjectModelFilter modelItemFilter;
	private final ComponentMarker componentMarker = new ComponentMarker();

	private ApisNavigatorTree apisNavigatorTree;
	/**
	 * Holds the picked item: a ModelItem from the tree, or whatever object setSelection was given.
	 * It is null after a cancel or a click off any row.
	 */
	private Object selection;

	public AddTestRequestDialog(String title, String description, String helpUrl, WsdlProject project,
	                            ApisNavigatorTree.ProjectModelFilter modelItemFilter) {
		super(title, description, helpUrl, true);
		this.project = project;
		this.modelItemFilter = modelItemFilter;

		// Closing the window is sent through handleCancel, so the selection is cleared, and the
		// dialog hides only when handleCancel returns true.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				if (handleCancel()) {
					setVisible(false);
				}
			}
		});
	}

	@Override
	protected Component buildContent() {
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(getSearchBar(), BorderLayout.NORTH);

		apisNavigatorTree = new ApisNavigatorTree(project.getWorkspace(), "SoapUI", modelItemFilter, componentMarker);

		// setSelection can run before the tree exists, and selectVisibleItem then does nothing, so
		// a stored selection is applied here once the tree is built.
		if (selection != null) {
			selectVisibleItem(selection);
		} else {
			setInitialSelection();
		}

		apisNavigatorTree.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// If the tree has no rows, the closest row is -1, getPathForRow gives null and the
				// selection becomes null.
				selection = getModelItemAtRow(apisNavigatorTree.getClosestRowForLocation(e.getX(), e.getY()));
			}
		});

		apisNavigatorTree.setShowsRootHandles(true);
		apisNavigatorTree.getSelectionModel().setSelectionMode(DefaultTreeSelectionModel.SINGLE_TREE_SELECTION);
		apisNavigatorTree.addTreeSelectionListener(e -> {
			TreePath treePath = e.getNewLeadSelectionPath();
			if (treePath != null) {
				SoapUITreeNode treeNode = (SoapUITreeNode) treePath.getLastPathComponent();
				if (treeNode != null) {
					ModelItem modelItem = treeNode.getModelItem();
					selection = modelItem;
					// Interfaces and REST resources are recorded as the selection, but OK stays
					// disabled while one of them is selected.
					if (modelItem instanceof Interface || modelItem instanceof RestResource) {
						setOkButtonEnabled(false);
					} else {
						setOkButtonEnabled(true);
					}

				}
			}
		});

		JScrollPane scrollPane = new JScrollPane(apisNavigatorTree);
		scrollPane.setBorder(new EmptyBorder(0, 8, 0, 0));
		scrollPane.setViewportBorder(null);
		panel.add(scrollPane, BorderLayout.CENTER);

		return panel;
	}

	private Component getSearchBar() {
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBorder(new EmptyBorder(8, 10, 8, 10));

		SearchField searchText = new SearchField(new SearchStateListener() {
			@Override
			public void search(String text) {
				((SearchModelItemTreeModel) apisNavigatorTree.getModel()).setSearchText(text);
				// getRowCount is read again on each pass, so rows revealed by an expansion are
				// expanded too and the whole filtered tree opens.
				for (int i = 0; i < apisNavigatorTree.getRowCount(); i++) {
					apisNavigatorTree.expandRow(i);
				}

				componentMarker.mark(text);
			}

			@Override
			public void searchFinished() {
				// The path is read before the search text is cleared, so it can be expanded and
				// reselected after restoreNodeExpansion.
				TreePath selectionPath = apisNavigatorTree.getSelectionPath();

				((SearchModelItemTreeModel) apisNavigatorTree.getModel()).setSearchText(null);
				apisNavigatorTree.restoreNodeExpansion();
				if (selectionPath != null) {
					apisNavigatorTree.expandPath(selectionPath);
					apisNavigatorTree.setSelectionPath(selectionPath);
				} else {
					// With nothing selected during the search, selection falls back to the
					// subclass's initial row.
					setInitialSelection();
				}

				componentMarker.unmarkAllMarked();
			}
		});

		panel.add(searchText);
		return panel;
	}

	private void setInitialSelection() {
		// The subclass returns a row index, and that row is selected and recorded as the
		// selection.
		int initialRow = getLevelOfAppropriateModelItem();
		apisNavigatorTree.selectRowInCurrentProject(initialRow);
		selection = getModelItemAtRow(initialRow);
	}

	protected abstract int getLevelOfAppropriateModelItem();

	private ModelItem getModelItemAtRow(int row) {
		TreePath pathForRow = apisNavigatorTree.getPathForRow(row);
		// Yields null when the row is out of range, e.g. -1.
		return pathForRow == null ? null : ((SoapUITreeNode) pathForRow.getLastPathComponent()).getModelItem();
	}

	@Override
	protected boolean handleOk() {
		return true;
	}

	@Override
	protected boolean handleCancel() {
		// Clearing the selection lets callers read a null from getSelection after a cancel.
		selection = null;
		return true;
	}

	public void setSelection(Object selection) {
		this.selection = selection;
		selectVisibleItem(selection);
	}

	private void selectVisibleItem(Object item) {
		// Values that are not ModelItems are stored by setSelection but not shown in the tree.
		if (!(item instanceof ModelItem)) {
			return;
		}

		if (apisNavigatorTree != null) {
			SearchModelItemTreeModel treeModel = (SearchModelItemTreeModel) apisNavigatorTree.getModel();
			TreePath modelPath = treeModel.getPath((ModelItem) item);
			if (modelPath != null) {
				apisNavigatorTree.expandPath(modelPath);
				apisNavigatorTree.setSelectionPath(modelPath);
			}
		}
	}

	public Object getSelection() {
		return selection;
	}

	public ApisNavigatorTree.ProjectModelFilter getModelItemFilter() {
		return modelItemFilter;
	}

	@Override
	protected void beforeShow() {
		super.beforeShow();
		// This relies on buildContent having created the tree first.
		apisNavigatorTree.requestFocusInWindow();
	}
}
